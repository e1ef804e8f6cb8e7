/*
 * Declares the gaze radiation damage type key, and a bootstrap hook that registers its definition
 * during data generation; ModDamageSources resolves the same key.
 */
package net.aldato.pressure_entities.damage;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;

public interface ModDamageTypes extends DamageTypes {
    /**
     * No namespace is given, so the key lands in the default minecraft namespace rather than the
     * mod's.
     */
    ResourceKey<DamageType> GAZE_RADIATION = ResourceKey.m_135785_(Registries.f_268580_,
            new ResourceLocation("gaze_radiation"));

    static void bootstrap(BootstapContext<DamageType> pContext) {
        // The string is the message id and 0.0F is the exhaustion caused per hit.
        pContext.m_255272_(GAZE_RADIATION, new DamageType("gaze_radiation", 0.0F));
    }

}
