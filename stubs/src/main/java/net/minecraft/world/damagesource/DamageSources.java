// Stand-in for Minecraft 1.20.1 (not the real class): makes damage sources from the level's damage type registry.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public class DamageSources {
    private final Registry<DamageType> types;

    public DamageSources(RegistryAccess registries) { types = registries.m_175515_(Registries.f_268580_); }

    public DamageSource source(ResourceKey<DamageType> key, Entity cause) { return new DamageSource(types.m_246971_(key), cause); }
    public DamageSource m_269063_() { return source(DamageTypes.DROWN, null); }
    public DamageSource m_269264_() { return source(DamageTypes.MAGIC, null); }
}
