/*
 * Tests the mod's registered items and blocks: the creative tab's order, icon and title, tooltip
 * first lines, IMAGINARY_FRIEND_REMOTE used on client levels, the block-placing item, the two
 * helmets and the crooked spawn egg. The server-side tests share one setup. levelWithFloor starts
 * a server from Host in the per-test temp directory and puts a block at FLOOR. The on helper then
 * builds a main-hand use context that clicks a face of that block. The client test reads the
 * particle engine reached through Minecraft.m_91087_() and then trims it, so later tests start
 * from the same particle count.
 */
package net.aldato.pressure_entities.item;

import static net.aldato.pressure_entities.item.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Stream;
import net.aldato.pressure_entities.block.ModBlocks;
import net.aldato.pressure_entities.block.custom.DescFlowerBlock;
import net.aldato.pressure_entities.block.custom.DescriptionBlock;
import net.aldato.pressure_entities.entity.ModEntities;
import net.aldato.pressure_entities.entity.custom.CrookedEntity;
import net.aldato.pressure_entities.item.custom.DescSpawnEggItem;
import net.aldato.pressure_entities.item.custom.ItemPlacingBlockItem;
import net.aldato.pressure_entities.particle.ModParticles;
import net.aldato.pressure_entities.sound.ModSounds;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Host;

/** The mod's items and blocks: creative tab, tooltips, description item use, placing item, armour, spawn eggs. */
class ItemsTest {
    /**
     * Block clicked by the server tests; clicking its top face leads to (0, 64, 0), where placed
     * blocks and spawned entities are expected.
     */
    static final BlockPos FLOOR = new BlockPos(0, 63, 0);
    /**
     * JUnit gives each test its own empty directory, which levelWithFloor passes to
     * Host.startServer.
     */
    @TempDir Path dir;

    /**
     * Always uses the main hand; the player may be null, as the placing and spawn egg tests pass
     * it.
     */
    static UseOnContext on(Level level, Player player, ItemStack stack, BlockPos pos, Direction face) {
        return new UseOnContext(level, player, InteractionHand.MAIN_HAND, stack, pos, face);
    }

    ServerLevel levelWithFloor() {
        ServerLevel level = Host.startServer(dir);
        // Puts the default state of Blocks.f_50335_ at FLOOR so every use in these tests clicks a
        // known block.
        level.m_46597_(FLOOR, Blocks.f_50335_.m_49966_());
        return level;
    }

    @Test
    void creativeTabListsFifteenItemsWithRemoteIconAndTitle() {
        CreativeModeTab tab = ModCreativeModeTabs.PRESSURE_ENTITIES_TAB.get();
        // Expected order is seven registry items (five spawn eggs, two buckets), then the two
        // block items, then six more, 15 in all; the list comparison checks this order, not only
        // membership.
        List<Item> expected = new ArrayList<>(Stream.of(EYEFESTATION_SPAWN_EGG, CROOKED_SPAWN_EGG, SIMPLE_SQUIDDLE_SPAWN_EGG, SQUIDDLE_SPAWN_EGG,
                DEEP_SEA_BUNNY_SPAWN_EGG, DSB_BUCKET, MODIFIED_DSB_BUCKET).map(RegistryObject::get).toList());
        // The warren and nest enter the tab through their block items, taken from each block by
        // m_5456_.
        expected.add(ModBlocks.DSB_WARREN.get().m_5456_());
        expected.add(ModBlocks.DSB_NEST.get().m_5456_());
        Stream.of(REFLECTIVE_VISOR, FERRYMAN_TOKEN, REVERIE_TROPHY, RAD_EYE, IMAGINARY_FRIEND_REMOTE, MASK_OF_SADNESS).forEach(i -> expected.add(i.get()));
        // The returned stacks are compared by item in order, and each must hold exactly one.
        List<ItemStack> contents = tab.buildContents();
        assertEquals(expected, contents.stream().map(ItemStack::m_41720_).toList());
        assertTrue(contents.stream().allMatch(s -> s.getCount() == 1));
        // The icon stack must hold the remote, and the title text must equal the key string
        // itself.
        assertEquals(IMAGINARY_FRIEND_REMOTE.get(), tab.icon().m_41720_());
        assertEquals("creativetab.pressure_entities_tab", tab.title().getString());
    }

    /**
     * Runs a tooltip call against an empty list and returns its first line's text; a call that
     * adds no lines makes get(0) throw IndexOutOfBoundsException.
     */
    static String firstLine(Consumer<List<Component>> tooltip) {
        List<Component> lines = new ArrayList<>();
        tooltip.accept(lines);
        return lines.get(0).getString();
    }

    @Test
    void tooltipsStartWithTheKeyOfTheItemsRegistryPath() {
        TooltipFlag flag = TooltipFlag.NORMAL;
        // For each registered item the key is the mod prefix plus its registry path; the level
        // argument is null, so these tooltips must work without a level.
        for (RegistryObject<Item> item : List.of(REVERIE_TROPHY, MODIFIED_DSB_BUCKET, FERRYMAN_TOKEN))
            assertEquals("tooltip.pressure_entities." + item.getId().m_135815_(), firstLine(l -> item.get().m_7373_(new ItemStack(item.get()), null, l, flag)));
        // A new, unregistered egg with zero colours; its first line follows the stack's item, so a
        // stack of the registered crooked egg gives crooked_spawn_egg.
        DescSpawnEggItem egg = new DescSpawnEggItem(ModEntities.CROOKED, 0, 0, new Item.Properties());
        assertEquals("tooltip.pressure_entities.crooked_spawn_egg", firstLine(l -> egg.m_7373_(new ItemStack(CROOKED_SPAWN_EGG.get()), null, l, flag)));
        // With a stack of this unregistered egg itself, the call is expected to throw
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> egg.m_7373_(new ItemStack(egg), null, new ArrayList<>(), flag));
        // Same pattern for blocks: a new DescriptionBlock given the nest's stack gives the nest's
        // key.
        DescriptionBlock block = new DescriptionBlock(BlockBehaviour.Properties.m_284310_());
        ItemStack nest = new ItemStack(ModBlocks.DSB_NEST.get());
        assertEquals("tooltip.pressure_entities.dsb_nest", firstLine(l -> block.m_5871_(nest, null, l, flag)));
        DescFlowerBlock flower = new DescFlowerBlock(() -> null, 5, BlockBehaviour.Properties.m_284310_());
        // The flower's first line does not come from the nest stack's path.
        assertEquals("tooltip.tutorium_mod.air.tooltip", firstLine(l -> flower.m_5871_(nest, null, l, flag)));
    }

    @Test
    void descriptionItemUseShowsParticlesOrMrLopee() {
        // Particle list of the shared client engine; its size is taken first so the growth can be
        // checked and the added particles removed at the end.
        List<Particle> engine = Minecraft.m_91087_().f_91061_.particles;
        int before = engine.size();
        BlockPos pos = new BlockPos(2, 5, 7);
        Item remote = IMAGINARY_FRIEND_REMOTE.get();
        ClientLevel sneakLevel = new ClientLevel();
        LocalPlayer sneaking = new LocalPlayer(sneakLevel);
        // Sneaking: the use passes and records 18 ITEM_PARTICLES, all at y 6, one above the
        // clicked y of 5.
        sneaking.shiftKeyDown = true;
        assertEquals(InteractionResult.PASS, remote.m_6225_(on(sneakLevel, sneaking, new ItemStack(remote), pos, Direction.UP)));
        assertEquals(18, sneakLevel.recorded.size());
        assertTrue(sneakLevel.recorded.stream().allMatch(r -> r.what() == ModParticles.ITEM_PARTICLES.get() && r.where().m_7098_() == 6));

        // Not sneaking: 16 glitch particles rising from y 6 in steps of 1/8 (the 16th at 6 + 15/8
        // = 7.875), then MR_LOPEE_PARTICLE and the jumpscare sound.
        ClientLevel level = new ClientLevel();
        assertEquals(InteractionResult.PASS, remote.m_6225_(on(level, new LocalPlayer(level), new ItemStack(remote), pos, Direction.UP)));
        List<Object> what = level.recorded.stream().map(Level.Recorded::what).toList();
        assertEquals(18, what.size());
        assertTrue(what.subList(0, 16).stream().allMatch(p -> p == ModParticles.LOPEE_GLITCH_1.get() || p == ModParticles.LOPEE_GLITCH_2.get()));
        for (int i = 0; i < 16; i++) assertEquals(6 + i / 8.0, level.recorded.get(i).where().m_7098_(), 1e-9);
        assertEquals(List.of(ModParticles.MR_LOPEE_PARTICLE.get(), ModSounds.LOPEE_JUMPSCARE.get()), what.subList(16, 18));
        // 35 is the 18 particles from the sneaking use plus the 17 particle records of the second
        // use, whose 18th record is a sound.
        assertEquals(before + 35, engine.size());
        // Removes only this test's particles so other tests see the engine as it was.
        engine.subList(before, engine.size()).clear();
    }

    @Test
    void placingItemPlacesItsBlockWhereItCanStand() {
        ServerLevel level = levelWithFloor();
        // Built for the nest; the stack of 2 lets the count drop to 1 after one placement.
        ItemPlacingBlockItem placer = new ItemPlacingBlockItem(new Item.Properties(), ModBlocks.DSB_NEST.get());
        ItemStack stack = new ItemStack(placer, 2);
        // Clicking the top face of FLOOR places the nest's default state in the cell above and
        // spends one item.
        assertEquals(InteractionResult.SUCCESS, placer.m_6225_(on(level, null, stack, FLOOR, Direction.UP)));
        assertEquals(ModBlocks.DSB_NEST.get().m_49966_(), level.m_8055_(FLOOR.m_7494_()));
        assertEquals(1, stack.getCount());
        // the nest now in that cell is not replaced
        assertEquals(InteractionResult.PASS, placer.m_6225_(on(level, null, stack, FLOOR, Direction.UP)));
        assertEquals(1, stack.getCount());
        // The east face aims at (1, 63, 0), beside the floor; the use passes, the cell stays air
        // and nothing is spent.
        assertEquals(InteractionResult.PASS, placer.m_6225_(on(level, null, stack, FLOOR, Direction.EAST)));
        assertTrue(level.m_8055_(FLOOR.m_121945_(Direction.EAST)).isAir());
        assertEquals(1, stack.getCount());
    }

    @Test
    void visorAndMaskAreHelmetsOfTheModsMaterials() {
        // Both helmets must share the head slot, durability 165, defense 2 for their type and a
        // repair ingredient accepting Items.f_42647_; the equip sound from m_7344_ is checked per
        // item and differs.
        for (RegistryObject<Item> item : List.of(REFLECTIVE_VISOR, MASK_OF_SADNESS)) {
            ArmorItem armor = (ArmorItem) item.get();
            assertEquals(EquipmentSlot.HEAD, armor.m_40402_());
            assertEquals(165, armor.maxDamage());
            assertEquals(2, armor.material().m_7366_(armor.type()));
            assertTrue(armor.material().m_6230_().test(new ItemStack(Items.f_42647_)));
        }
        assertEquals(SoundEvents.f_11677_, ((ArmorItem) REFLECTIVE_VISOR.get()).material().m_7344_());
        assertEquals(SoundEvents.f_11678_, ((ArmorItem) MASK_OF_SADNESS.get()).material().m_7344_());
    }

    @Test
    void crookedSpawnEggSpawnsACrookedOnTheClickedBlock() {
        ServerLevel level = levelWithFloor();
        ItemStack egg = new ItemStack(CROOKED_SPAWN_EGG.get());
        // Used on FLOOR's top face with no player; the result is not checked, only that exactly
        // one CrookedEntity stands at (0, 64, 0).
        egg.m_41720_().m_6225_(on(level, null, egg, FLOOR, Direction.UP));
        assertEquals(1, level.entities().stream().filter(e -> e instanceof CrookedEntity && e.m_20183_().equals(FLOOR.m_7494_())).count());
    }
}
