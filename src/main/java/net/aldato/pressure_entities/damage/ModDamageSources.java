/*
 * Extends the vanilla damage-source factory with a gaze radiation source; the constructor keeps
 * the damage type registry from the given registry access so gazeRadiation can build sources from
 * it later.
 */
package net.aldato.pressure_entities.damage;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;

public class ModDamageSources extends DamageSources {
    private final Registry<DamageType> damageTypes;
    public ModDamageSources(RegistryAccess pRegistry) {
        super(pRegistry);
        // Fetched once here so each gazeRadiation call only needs a key lookup in this registry.
        this.damageTypes = pRegistry.m_175515_(Registries.f_268580_);
    }

    /**
     * Resolves the GAZE_RADIATION key in the stored registry and pairs that damage type with the
     * given entity.
     */
    public DamageSource gazeRadiation(Entity pEntity) {
        return new DamageSource(this.damageTypes.m_246971_(ModDamageTypes.GAZE_RADIATION), pEntity);
    }
}
