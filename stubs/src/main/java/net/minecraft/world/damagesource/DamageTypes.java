// Stand-in for Minecraft 1.20.1 (not the real class): keys of the game's damage types that the stand-in uses.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface DamageTypes {
    ResourceKey<DamageType> DROWN = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("drown"));
    ResourceKey<DamageType> MAGIC = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("magic"));
    ResourceKey<DamageType> MOB_ATTACK = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("mob_attack"));
    ResourceKey<DamageType> OUT_OF_WORLD = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("out_of_world"));
    ResourceKey<DamageType> GENERIC = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("generic"));
}
