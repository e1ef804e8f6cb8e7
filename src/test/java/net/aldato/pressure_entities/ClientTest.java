package net.aldato.pressure_entities;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import java.lang.reflect.Field;
import java.util.*;
import java.util.function.Consumer;
import mezz.jei.api.IModPlugin;
import net.aldato.pressure_entities.entity.ModEntities;
import net.aldato.pressure_entities.entity.animations.*;
import net.aldato.pressure_entities.entity.client.*;
import net.aldato.pressure_entities.entity.custom.CrookedEntity;
import net.aldato.pressure_entities.item.ModItems;
import net.aldato.pressure_entities.item.custom.TheFreakignTHING;
import net.aldato.pressure_entities.particle.ModParticles;
import net.minecraft.client.Minecraft;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.EntityRenderersEvent.RegisterLayerDefinitions;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;
import standin.JeiRunner;

/** The client side as the host sets it up: renderers, models, particles, the seaglide's hand hooks and JEI. */
class ClientTest {
    /**
     * A layer that was never registered gives null from the map, so this throws instead of
     * returning an empty part.
     */
    private static ModelPart bake(ModelLayerLocation layer) {
        return RegisterLayerDefinitions.DEFINITIONS.get(layer).get().bake();
    }

    /**
     * Only parts that carry cubes draw anything, so these names, in tree order, are what a
     * renderer is expected to emit.
     */
    private static List<String> boxedParts(ModelPart root) {
        return root.m_171331_().filter(p -> !p.cubes.isEmpty()).map(p -> p.name).toList();
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void everyEntityTypeRendersItsRegisteredModel() {
        Map<EntityType<?>, EntityRenderer<?>> renderers = EntityRenderers.createRenderers();
        // Both squiddle kinds share one layer, which Map.of allows because only duplicate keys are
        // rejected.
        Map<EntityType<?>, ModelLayerLocation> layers = Map.of(ModEntities.SQUIDDLE.get(), ModModelLayers.SQUIDDLE_LAYER,
                ModEntities.SIMPLE_SQUIDDLE.get(), ModModelLayers.SQUIDDLE_LAYER, ModEntities.DEEP_SEA_BUNNY.get(), ModModelLayers.DEEP_SEA_BUNNY_LAYER,
                ModEntities.EYEFESTATION_ENTITY.get(), ModModelLayers.EYEFESTATION_LAYER, ModEntities.CROOKED.get(), ModModelLayers.CROOKED_LAYER,
                ModEntities.DEFENSE_TURRET.get(), ModModelLayers.DEFENSE_TURRET_LAYER);
        ClientLevel level = new ClientLevel();
        layers.forEach((type, layer) -> {
            EntityRenderer renderer = renderers.get(type);
            Entity entity = type.create(level);
            MultiBufferSource buffers = new MultiBufferSource();
            PoseStack pose = new PoseStack();
            renderer.m_7392_(entity, 0F, 0F, pose, buffers, 0xF000F0);
            // This takes the draws of the first buffer only, so it assumes the renderer drew every
            // part into a single buffer.
            List<String> drawn = buffers.buffers.values().iterator().next().draws.stream().map(d -> d.part()).toList();
            assertEquals(boxedParts(bake(layer)), drawn, type.toString());
            // A pose stack starts at depth 1, so this shows every push during rendering was
            // matched by a pop.
            assertEquals(1, pose.depth());
        });
    }

    @Test
    void everyBoneTheAnimationsNameIsAPartOfTheModel() throws IllegalAccessException {
        Map<ModelLayerLocation, List<AnimationDefinition>> animations = new HashMap<>();
        Map<Class<?>, ModelLayerLocation> sources = Map.of(CrookedAnimations.class, ModModelLayers.CROOKED_LAYER,
                DeepSeaBunnyAnimations.class, ModModelLayers.DEEP_SEA_BUNNY_LAYER, DefenseTurretAnimations.class, ModModelLayers.DEFENSE_TURRET_LAYER);
        for (Class<?> c : List.of(CrookedAnimations.class, DeepSeaBunnyAnimations.class, DefenseTurretAnimations.class, ModAnimationDefinitions.class))
            for (Field f : c.getFields()) {
                // ModAnimationDefinitions has no entry in sources, so its fields are split by
                // name: SQUIDDLE-prefixed fields go to the squiddle layer and all others to the
                // eyefestation layer.
                ModelLayerLocation layer = sources.getOrDefault(c, f.getName().startsWith("SQUIDDLE") ? ModModelLayers.SQUIDDLE_LAYER : ModModelLayers.EYEFESTATION_LAYER);
                animations.computeIfAbsent(layer, l -> new ArrayList<>()).add((AnimationDefinition) f.get(null));
            }
        // 5 is the three mapped classes plus the squiddle and eyefestation layers; a smaller count
        // means some class contributed no fields.
        assertEquals(5, animations.size());
        animations.forEach((layer, defs) -> {
            Set<String> parts = new HashSet<>(bake(layer).m_171331_().map(p -> p.name).toList());
            // Only containment is checked, so a model may have parts that no animation moves.
            defs.forEach(d -> assertTrue(parts.containsAll(d.bones().keySet()), layer + " lacks a bone of " + d.bones().keySet()));
        });
    }

    @Test
    void setupAnimResetsThePoseAndPlaysOnlyStartedStates() {
        CrookedModel<CrookedEntity> model = new CrookedModel<>(bake(ModModelLayers.CROOKED_LAYER));
        CrookedEntity crooked = ModEntities.CROOKED.get().create(new ClientLevel());
        model.m_6973_(crooked, 0F, 0F, 10F, 0F, 0F);
        List<Vector3f> rest = pose(model);
        // Starting the salute state must change the pose away from the rest pose.
        crooked.saluteAnimationState.m_216977_(0);
        model.m_6973_(crooked, 0F, 0F, 10F, 0F, 0F);
        List<Vector3f> saluting = pose(model);
        assertNotEquals(rest, saluting);
        // The same inputs must give the same pose again, so offsets from the previous call are
        // reset, not accumulated.
        model.m_6973_(crooked, 0F, 0F, 10F, 0F, 0F);
        assertEquals(saluting, pose(model));
    }

    @Test
    void aCrookedStandingStillTakesItsStillPoseAndAWalkingOneDoesNot() {
        ClientLevel level = new ClientLevel();
        CrookedEntity still = ModEntities.CROOKED.get().create(level), walking = ModEntities.CROOKED.get().create(level);
        // The still bunny keeps zero velocity, while the walking one gets its velocity set anew
        // before each of the five ticks.
        for (int t = 0; t < 5; t++) {
            still.m_8119_();
            walking.m_20256_(new Vec3(0.2, 0, 0));
            walking.m_8119_();
        }
        assertTrue(still.frozenAnimationState.m_216984_());
        assertFalse(walking.frozenAnimationState.m_216984_());
    }

    private static List<Vector3f> pose(CrookedModel<?> model) {
        // Position and rotation of every part are flattened, so two poses compare element by
        // element.
        return model.m_142109_().m_171331_().flatMap(p -> List.of(new Vector3f(p.x, p.y, p.z), new Vector3f(p.f_104203_, p.f_104204_, p.zRot)).stream()).toList();
    }

    @Test
    void particlesComeFromTheirProvidersAndMoveAsTheirKindDoes() {
        ParticleEngine engine = Minecraft.m_91087_().f_91061_;
        assertTrue(engine.providers.keySet().containsAll(List.of(ModParticles.ITEM_PARTICLES.get(), ModParticles.MR_LOPEE_PARTICLE.get(),
                ModParticles.LOPEE_GLITCH_1.get(), ModParticles.LOPEE_GLITCH_2.get())));
        Particle glitch = spawn(ModParticles.LOPEE_GLITCH_1.get(), 0D);
        // The item particle gets an x speed of 0.5 and the glitch gets none; one tick later the
        // item is at 10 + 0.5 = 10.5.
        Particle item = spawn(ModParticles.ITEM_PARTICLES.get(), 0.5D);
        try {
            engine.tick();
            assertEquals(10.5, item.x, 1e-9);
            engine.tick();
            // After the second tick the glitch is still at its spawn point, and from the third it
            // jitters by at most 0.125 sideways and 1/12 up or down.
            assertArrayEquals(new double[] {10, 64, 10}, new double[] {glitch.x, glitch.y, glitch.z});
            engine.tick();
            assertTrue(Math.abs(glitch.x - 10) <= 0.125 && Math.abs(glitch.y - 64) <= 1 / 12D && Math.abs(glitch.z - 10) <= 0.125);
            // This makes 20 ticks in all: the glitch survives them and is gone on the 21st, by
            // which time the item particle is gone too.
            for (int i = 3; i < 20; i++) engine.tick();
            assertFalse(glitch.removed);
            engine.tick();
            assertTrue(glitch.removed && item.removed);
        } finally {
            // The engine is shared through Minecraft's single instance, so the spawned particles
            // are removed even when an assertion fails.
            engine.particles.removeAll(List.of(glitch, item));
        }
    }

    private static Particle spawn(SimpleParticleType type, double speed) {
        new ClientLevel().m_7106_(type, 10, 64, 10, speed, 0, 0);
        List<Particle> all = Minecraft.m_91087_().f_91061_.particles;
        // This relies on the new particle being appended last to the shared list.
        return all.get(all.size() - 1);
    }

    @Test
    void seaglideMovesTheHeldItemAndPosesTheArmOnlyWhileEnabledAndInUse() {
        TheFreakignTHING seaglide = (TheFreakignTHING) ModItems.SEAGLIDE.get();
        IClientItemExtensions[] ext = new IClientItemExtensions[1];
        // The item hands its client extension to this consumer, which is how the test gets hold of
        // it.
        seaglide.initializeClient((Consumer<IClientItemExtensions>) e -> ext[0] = e);
        ClientLevel level = new ClientLevel();
        LocalPlayer player = new LocalPlayer(level);
        ItemStack stack = new ItemStack(seaglide);
        player.setItemInHand(stack);
        PoseStack pose = new PoseStack();
        assertTrue(ext[0].applyForgeHandTransform(pose, player, HumanoidArm.LEFT, stack, 0F, 0F, 0F));
        // While disabled, the left-hand transform moves the item to (-0.56, -0.52, -0.72).
        assertEquals(new Vector3f(-0.56F, -0.52F, -0.72F), pose.pose().getTranslation(new Vector3f()));
        player.setUsedHand(InteractionHand.MAIN_HAND);
        // While disabled, even an item in use gets the empty arm pose.
        assertSame(HumanoidModel.ArmPose.EMPTY, ext[0].getArmPose(player, InteractionHand.MAIN_HAND, stack));
        toggle(seaglide, player, level);
        try {
            assertNotSame(HumanoidModel.ArmPose.EMPTY, ext[0].getArmPose(player, InteractionHand.MAIN_HAND, stack));
            // Only the hand actually in use gets the non-empty pose.
            assertSame(HumanoidModel.ArmPose.EMPTY, ext[0].getArmPose(player, InteractionHand.OFF_HAND, stack));
            player.setUsedHand(null);
            assertSame(HumanoidModel.ArmPose.EMPTY, ext[0].getArmPose(player, InteractionHand.MAIN_HAND, stack));
            pose = new PoseStack();
            ext[0].applyForgeHandTransform(pose, player, HumanoidArm.RIGHT, stack, 0F, 0F, 0F);
            // Once enabled, the right-hand transform is only a drop of 0.05.
            assertEquals(new Vector3f(0F, -0.05F, 0F), pose.pose().getTranslation(new Vector3f()));
        } finally {
            // This toggles the item back so its enabled state does not leak into other tests, as
            // the check below confirms.
            toggle(seaglide, player, level);
        }
        assertFalse(seaglide.itemIsEnabled(stack));
    }

    /**
     * This flips the enabled state with twenty inventory ticks on the main-hand item followed by
     * one use.
     */
    private static void toggle(TheFreakignTHING item, LocalPlayer player, ClientLevel level) {
        for (int i = 0; i < 20; i++) item.m_6883_(player.m_21120_(InteractionHand.MAIN_HAND), level, player, 0, true);
        item.m_7203_(level, player, InteractionHand.MAIN_HAND);
    }

    @Test
    void jeiFindsThePluginByItsAnnotation() throws ReflectiveOperationException {
        List<IModPlugin> plugins = JeiRunner.run();
        // Exactly one plugin must be found through the annotation, identified by this uid.
        assertEquals(List.of("pressure_entities:jei_plugin"), plugins.stream().map(p -> p.getPluginUid().toString()).toList());
    }
}
