// Stand-in host (not part of Minecraft or Forge): Mixin service, class provider and bytecode provider for the Mixin library.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.bytebuddy.agent.ByteBuddyAgent;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.logging.ILogger;
import org.spongepowered.asm.logging.LoggerAdapterConsole;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;
import org.spongepowered.asm.service.*;

public class MixinService extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider {
    private static volatile IMixinTransformerFactory factory;
    // Failures inside the class file transformer (the JVM would ignore them and load the class untransformed).
    public static final List<Throwable> FAILURES = Collections.synchronizedList(new ArrayList<>());

    // Applies a mixin config to every net/minecraft class loaded from now on, then loads each target
    // (without initialising it) and fails unless every mixin was merged into every target.
    static void start(String config) throws Exception {
        MixinBootstrap.init();
        Mixins.addConfiguration(config);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        // A real launch reaches the DEFAULT phase through Mixin's own lifecycle; here the private
        // gotoPhase is called reflectively instead.
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = (IMixinTransformer) factory.createTransformer();
        ByteBuddyAgent.install().addTransformer(new ClassFileTransformer() {
            public byte[] transform(ClassLoader l, String name, Class<?> c, ProtectionDomain d, byte[] bytes) {
                // Only net/minecraft classes pass through the transformer here, while a real Mixin
                // launch service offers every loaded class to it, so mixins on other packages are
                // never applied.
                if (name == null || !name.startsWith("net/minecraft/")) return null;
                try {
                    return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
                } catch (Throwable t) {
                    FAILURES.add(t);
                    System.err.println("MIXIN TRANSFORM FAILED for " + name);
                    t.printStackTrace();
                    return null;
                }
            }
        });
        JsonObject json;
        try (InputStream in = loader().getResourceAsStream(config)) {
            json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        for (String key : new String[] {"mixins", "client", "server"}) {
            if (!json.has(key)) continue;
            for (JsonElement e : json.getAsJsonArray(key)) {
                String mixin = json.get("package").getAsString() + "." + e.getAsString();
                for (String target : targets(mixin)) {
                    Class<?> c = Class.forName(target, false, loader());
                    if (!FAILURES.isEmpty()) throw new IllegalStateException("Mixin " + mixin + " failed on " + target, FAILURES.get(0));
                    if (Arrays.stream(c.getDeclaredMethods()).noneMatch(m -> m.isAnnotationPresent(MixinMerged.class)
                            && m.getAnnotation(MixinMerged.class).mixin().equals(mixin)))
                        throw new IllegalStateException("Mixin " + mixin + " was not applied to " + target);
                }
            }
        }
    }

    private static List<String> targets(String mixin) throws Exception {
        List<String> out = new ArrayList<>();
        for (AnnotationNode a : readNode(mixin).invisibleAnnotations) {
            if (!a.desc.equals("Lorg/spongepowered/asm/mixin/Mixin;")) continue;
            for (int i = 0; i < a.values.size(); i += 2) {
                if (!a.values.get(i).equals("value") && !a.values.get(i).equals("targets")) continue;
                for (Object v : (List<?>) a.values.get(i + 1)) {
                    out.add(v instanceof Type t ? t.getClassName() : ((String) v).replace('/', '.'));
                }
            }
        }
        return out;
    }

    static ClassLoader loader() {
        return MixinService.class.getClassLoader();
    }

    public String getName() { return "StandIn"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return this; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return loader().getResourceAsStream(name); }
    protected ILogger createLogger(String name) { return new LoggerAdapterConsole(name); }

    public void offer(IMixinInternal internal) {
        if (internal instanceof IMixinTransformerFactory f) factory = f;
        super.offer(internal);
    }

    public URL[] getClassPath() { return new URL[0]; }
    public Class<?> findClass(String name) throws ClassNotFoundException { return Class.forName(name, true, loader()); }
    public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, loader()); }
    public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, loader()); }
    public ClassNode getClassNode(String name) throws ClassNotFoundException, java.io.IOException { return getClassNode(name, true); }

    public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, java.io.IOException {
        // The runTransformers flag is ignored, and the raw class bytes are always returned,
        // whereas the flag asks a real bytecode provider to run the other transformers first.
        return readNode(name);
    }

    private static ClassNode readNode(String name) throws ClassNotFoundException, java.io.IOException {
        try (InputStream in = loader().getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) throw new ClassNotFoundException(name);
            ClassNode node = new ClassNode();
            new ClassReader(in.readAllBytes()).accept(node, ClassReader.EXPAND_FRAMES);
            return node;
        }
    }

    public static class Properties implements IGlobalPropertyService {
        record Key(String name) implements IPropertyKey {}
        private final Map<IPropertyKey, Object> values = new ConcurrentHashMap<>();
        public IPropertyKey resolveKey(String name) { return new Key(name); }
        @SuppressWarnings("unchecked")
        public <T> T getProperty(IPropertyKey key) { return (T) values.get(key); }
        public void setProperty(IPropertyKey key, Object value) { values.put(key, value); }
        @SuppressWarnings("unchecked")
        public <T> T getProperty(IPropertyKey key, T def) { return (T) values.getOrDefault(key, def); }
        public String getPropertyString(IPropertyKey key, String def) { Object v = values.get(key); return v == null ? def : v.toString(); }
    }
}
