// Stand-in host (not part of Minecraft or Forge): loads the mod as Forge does and runs a server level with players.
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public final class Host {
    private static boolean started;

    /** Loads the mod once: mixins, construction, registries, then the mod bus setup events in Forge's order. */
    public static synchronized void start() {
        if (started) return;
        started = true;
        ModLoader.load();
        IEventBus bus = ModLoader.modBus();
        Blocks.NAMES.forEach((name, block) -> ForgeRegistries.BLOCKS.register(new ResourceLocation(name), block));
        Items.NAMES.forEach((name, item) -> ForgeRegistries.ITEMS.register(new ResourceLocation(name), item));
        Registry<DamageType> damageTypes = Registry.of(Registries.f_268580_);
        for (ResourceKey<DamageType> key : List.of(DamageTypes.DROWN, DamageTypes.MAGIC, DamageTypes.MOB_ATTACK, DamageTypes.OUT_OF_WORLD, DamageTypes.GENERIC))
            damageTypes.register(key.m_135782_(), new DamageType(key.m_135782_().m_135815_(), 0.1F));
        damageTypes.bindTag(DamageTypeTags.f_268738_.location(), Set.of(DamageTypes.OUT_OF_WORLD.m_135782_()));
        List<ResourceKey<?>> order = new ArrayList<>(List.of(ForgeRegistries.BLOCKS.key(), ForgeRegistries.ITEMS.key()));
        for (ResourceKey<?> key : new ArrayList<>(Registry.ALL.keySet())) if (!order.contains(key)) order.add(key);
        for (ResourceKey<?> key : order) bus.post(new RegisterEvent((ResourceKey) key));
        bus.post(new EntityAttributeCreationEvent());
        bus.post(new SpawnPlacementRegisterEvent());
        ModLoader.loadConfigs(ModConfig.Type.COMMON, Paths.get("config", ModLoader.modId() + "-common.toml"));
        bus.post(new FMLCommonSetupEvent());
        // Client setup follows every time, as the host counts as a physical client; a dedicated
        // Forge server does not post it.
        bus.post(new FMLClientSetupEvent());
        bus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
        bus.post(new RegisterParticleProvidersEvent());
        bus.post(new BuildCreativeModeTabContentsEvent());
    }

    /** Starts a server on a world folder: its server config, the tags and damage types in the loaded data, then a fresh overworld. */
    public static ServerLevel startServer(Path world) {
        start();
        ModLoader.loadConfigs(ModConfig.Type.SERVER, world.resolve("serverconfig").resolve(ModLoader.modId() + "-server.toml"));
        loadData();
        MinecraftServer server = new MinecraftServer();
        // Posted before any level exists, whereas Forge posts it once the server's levels are
        // loaded.
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent(server));
        return new ServerLevel(server);
    }

    /** Reads every data/NAMESPACE/tags/FOLDER/NAME.json on the class path into the registry the folder names, and every data/NAMESPACE/damage_type/NAME.json. */
    static void loadData() {
        try {
            Enumeration<URL> roots = Host.class.getClassLoader().getResources("data");
            while (roots.hasMoreElements()) {
                URL root = roots.nextElement();
                // Data inside jar files is skipped, as only folder roots on the class path are
                // walked; the game's data pack loading reads jars too.
                if (!root.getProtocol().equals("file")) continue;
                Path data = Paths.get(root.toURI());
                try (Stream<Path> files = Files.walk(data)) {
                    for (Path file : files.filter(f -> f.toString().endsWith(".json")).toList()) {
                        Path rel = data.relativize(file);
                        ResourceLocation id = new ResourceLocation(rel.getName(0).toString(), rel.getFileName().toString().replace(".json", ""));
                        boolean damageType = rel.getNameCount() == 3 && rel.getName(1).toString().equals("damage_type");
                        // Folders must match a registry path or its plural whole, so
                        // tags/blocks/mineable/pickaxe.json finds no registry and is skipped,
                        // where vanilla reads it as a tag named mineable/pickaxe.
                        Registry<?> tagged = rel.getNameCount() >= 4 && rel.getName(1).toString().equals("tags")
                                ? registryFor(rel.subpath(2, rel.getNameCount() - 1).toString().replace('\\', '/')) : null;
                        if (!damageType && tagged == null) continue;
                        JsonObject json;
                        try (Reader in = new InputStreamReader(Files.newInputStream(file))) {
                            json = JsonParser.parseReader(in).getAsJsonObject();
                        }
                        if (damageType) {
                            Registry.of(Registries.f_268580_).register(id, new DamageType(json.get("message_id").getAsString(), json.get("exhaustion").getAsFloat()));
                        } else {
                            Set<ResourceLocation> members = new HashSet<>();
                            // Values are read only as plain id strings and the replace flag is
                            // ignored, where vanilla tag files also take # tag references and
                            // object entries with a required flag.
                            json.getAsJsonArray("values").forEach(v -> members.add(new ResourceLocation(v.getAsString())));
                            tagged.bindTag(id, members);
                        }
                    }
                }
            }
        } catch (IOException | java.net.URISyntaxException e) {
            throw new IllegalStateException("Loading data failed", e);
        }
    }

    private static Registry<?> registryFor(String folder) {
        for (ResourceKey<?> key : Registry.ALL.keySet()) {
            String path = key.m_135782_().m_135815_();
            if (path.equals(folder) || (path + "s").equals(folder)) return Registry.ALL.get(key);
        }
        return null;
    }

    /** Data run: posts GatherDataEvent on the mod bus and writes what each provider produces under the output folder. */
    public static List<String> runData(Path output) {
        start();
        DataGenerator generator = new DataGenerator(output);
        // The lookup provider here is an empty anonymous one, where Forge completes it with the
        // game's registries.
        ModLoader.modBus().post(new GatherDataEvent(generator, new ExistingFileHelper(), CompletableFuture.completedFuture(new HolderLookup.Provider() {})));
        return generator.run();
    }

    /** Runs the mod with one player on a stone floor for the given number of ticks (default 200) and prints what it loaded. */
    public static void main(String[] args) {
        if (args.length > 1 && args[0].equals("data")) {
            System.out.println("Data providers run: " + runData(Paths.get(args[1])));
            return;
        }
        start();
        Example.run(args);
    }

    /** Kept apart so that no game class is loaded (and verified) before the mixins are in place. */
    static final class Example {
        static void run(String[] args) {
            int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 200;
            ServerLevel level = startServer(Paths.get("run", "world"));
            for (int x = -8; x <= 8; x++) for (int z = -8; z <= 8; z++) level.m_46597_(new BlockPos(x, 63, z), Blocks.f_50335_.m_49966_());
            ServerPlayer player = new ServerPlayer(level);
            player.m_7678_(0.5, 64, 0.5, 0, 0);
            level.m_7967_(player);
            System.out.println("Mod " + ModLoader.modId() + " loaded; mixins applied: " + (player instanceof net.aldato.pressure_entities.util.IEntityDataSaver));
            Registry.ALL.forEach((key, registry) -> {
                List<String> ids = registry.entries().keySet().stream().filter(id -> id.getNamespace().equals(ModLoader.modId()))
                        .map(ResourceLocation::toString).sorted().toList();
                if (!ids.isEmpty()) System.out.println("Registered " + key.m_135782_() + " (" + ids.size() + "): " + ids);
            });
            for (ModConfig config : ModLoadingContext.get().configs)
                for (ForgeConfigSpec.ConfigValue<?> value : config.spec.values)
                    System.out.println("Config " + config.type + " " + value.path + " = " + value.get());
            for (int i = 0; i < ticks; i++) level.tick();
            System.out.printf("Ran %d ticks: day time %d, player at %s with %.1f health, %d entities in the level%n",
                    ticks, level.m_46468_(), player.m_20182_(), player.getHealth(), level.entities().size());
        }
    }
}
