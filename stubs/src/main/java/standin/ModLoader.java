// Stand-in host (not part of Minecraft or Forge): loads the mod as Forge would (mixins, @Mod class, event subscribers, config files).
package standin;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.electronwill.nightconfig.toml.TomlFormat;
import java.io.InputStream;
import java.io.Reader;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.stream.Stream;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;

public final class ModLoader {
    private static final String MOD = "Lnet/minecraftforge/fml/common/Mod;";
    private static final String SUBSCRIBER = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;";
    private static final IEventBus MOD_BUS = new EventBus();
    private static String modId;
    private static Object mod;
    private static String pkg;
    // Every scanned class name (internal form) per annotation descriptor.
    private static final Map<String, List<String>> ANNOTATED = new HashMap<>();
    private static boolean started;

    private ModLoader() {
    }

    public static IEventBus modBus() {
        return MOD_BUS;
    }

    public static String modId() {
        return modId;
    }

    public static Object mod() {
        return mod;
    }

    public static synchronized void load() {
        if (started) {
            if (mod == null) throw new IllegalStateException("Loading the mod failed earlier");
            return;
        }
        started = true;
        try {
            ClassLoader loader = ModLoader.class.getClassLoader();
            URL toml = Objects.requireNonNull(loader.getResource("META-INF/mods.toml"), "META-INF/mods.toml not found");
            Config mods;
            try (InputStream in = toml.openStream()) {
                mods = TomlFormat.instance().createParser().parse(in);
            }
            List<Config> entries = mods.get("mods");
            // Only the first [[mods]] entry is loaded, while Forge loads every mod that the file
            // declares.
            modId = entries.get(0).get("modId");
            MixinService.start(modId + ".mixins.json");
            Map<String, AnnotationNode> annotated = new TreeMap<>();
            String modClass = null;
            for (ClassNode node : classes(toml)) {
                for (AnnotationNode a : node.visibleAnnotations == null ? List.<AnnotationNode>of() : node.visibleAnnotations) {
                    if (a.desc.equals(MOD) && modId.equals(value(a, "value"))) modClass = node.name;
                    if (a.desc.equals(SUBSCRIBER)) annotated.put(node.name, a);
                    ANNOTATED.computeIfAbsent(a.desc, d -> new ArrayList<>()).add(node.name);
                }
            }
            if (modClass == null) throw new IllegalStateException("No @Mod(\"" + modId + "\") class found");
            pkg = modClass.substring(0, modClass.lastIndexOf('/') + 1);
            mod = Class.forName(modClass.replace('/', '.'), true, loader).getConstructor().newInstance();
            annotated.forEach((name, a) -> {
                Object id = value(a, "modid");
                // The subscriber's value (its Dist list) is never checked here, so client-only
                // subscribers are registered too, whereas Forge skips subscribers that do not
                // match the current side.
                if (!name.startsWith(pkg) || id != null && !id.equals(modId)) return;
                String[] bus = (String[]) value(a, "bus");
                try {
                    Class<?> c = Class.forName(name.replace('/', '.'), false, loader);
                    (bus != null && bus[1].equals("MOD") ? MOD_BUS : MinecraftForge.EVENT_BUS).register(c);
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            });
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException("Loading the mod failed", e);
        }
    }

    // The mod's classes (in the package of its @Mod class) that carry the given annotation.
    public static List<String> annotated(Class<?> annotation) {
        return ANNOTATED.getOrDefault(Type.getDescriptor(annotation), List.of()).stream()
                .filter(n -> n.startsWith(pkg)).map(n -> n.replace('/', '.')).toList();
    }

    private static Object value(AnnotationNode a, String key) {
        for (int i = 0; a.values != null && i < a.values.size(); i += 2) {
            if (a.values.get(i).equals(key)) return a.values.get(i + 1);
        }
        return null;
    }

    // Every class file of the classpath entry (directory or jar) that holds the given resource.
    private static List<ClassNode> classes(URL resource) throws Exception {
        List<ClassNode> out = new ArrayList<>();
        FileSystem jar = null;
        Path root;
        if (resource.getProtocol().equals("jar")) {
            Path file = Path.of(((JarURLConnection) resource.openConnection()).getJarFileURL().toURI());
            jar = FileSystems.newFileSystem(file);
            root = jar.getPath("/");
        } else {
            root = Path.of(resource.toURI()).getParent().getParent();
        }
        try (Stream<Path> files = Files.walk(root)) {
            for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                ClassNode node = new ClassNode();
                new ClassReader(Files.readAllBytes(p)).accept(node, ClassReader.SKIP_CODE);
                out.add(node);
            }
        } finally {
            if (jar != null) jar.close();
        }
        return out;
    }

    // Loads (or creates) the file of every config of this type, correcting bad values, then posts ModConfigEvent.Loading.
    public static void loadConfigs(ModConfig.Type type, Path file) {
        // Forge names each config file after the mod and the config type, watches it and posts
        // Reloading on change; here the caller picks one path for every config of the type, and
        // the file is read only once.
        for (ModConfig config : ModLoadingContext.get().configs) {
            if (config.type != type) continue;
            try {
                CommentedConfig read = null;
                if (Files.exists(file)) {
                    try (Reader in = Files.newBufferedReader(file)) {
                        read = TomlFormat.instance().createParser().parse(in);
                    } catch (RuntimeException e) {
                        System.err.println("Config " + file + " is not valid TOML, rewriting it with defaults: " + e);
                    }
                }
                boolean rewrite = read == null;
                CommentedConfig out = CommentedConfig.of(LinkedHashMap::new, TomlFormat.instance());
                for (ForgeConfigSpec.ConfigValue<?> v : config.spec.values) {
                    Object raw = read == null ? null : read.get(v.path);
                    rewrite |= set(v, raw, out);
                }
                if (rewrite) {
                    if (file.getParent() != null) Files.createDirectories(file.getParent());
                    TomlFormat.instance().createWriter().write(out, file, WritingMode.REPLACE);
                }
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            MOD_BUS.post(new ModConfigEvent.Loading(config));
        }
    }

    private static <T> boolean set(ForgeConfigSpec.ConfigValue<T> v, Object raw, CommentedConfig out) {
        T value = v.correct(raw);
        v.set(value);
        out.set(v.path, value);
        if (!v.comment.isEmpty()) out.setComment(v.path, " " + v.comment);
        return !value.equals(raw);
    }
}
