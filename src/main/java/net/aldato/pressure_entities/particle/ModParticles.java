/*
 * Registers four simple particle types under the mod id through one deferred register. register
 * must be called on the mod event bus before the RegistryObject fields resolve.
 */
package net.aldato.pressure_entities.particle;

import net.aldato.pressure_entities.PressureEntities;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModParticles {
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES =
            DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, PressureEntities.MOD_ID);

    /**
     * Each type is built by its supplier when the register fires, not when this class loads.
     */
    public static final RegistryObject<SimpleParticleType> ITEM_PARTICLES =
            PARTICLE_TYPES.register("item_particles", () -> new SimpleParticleType(true));

    public static final RegistryObject<SimpleParticleType> MR_LOPEE_PARTICLE =
            PARTICLE_TYPES.register("mr_lopee_particle", () -> new SimpleParticleType(true));

    /**
     * The constructor flag is false here, while the other three types pass true.
     */
    public static final RegistryObject<SimpleParticleType> LOPEE_GLITCH_1 =
            PARTICLE_TYPES.register("lopee_glitch_1", () -> new SimpleParticleType(false));

    public static final RegistryObject<SimpleParticleType> LOPEE_GLITCH_2 =
            PARTICLE_TYPES.register("lopee_glitch_2", () -> new SimpleParticleType(true));
    public static void register(IEventBus eventBus) {
        PARTICLE_TYPES.register(eventBus);
    }
}
