// Stand-in for Minecraft 1.20.1 (not the real class): a damage of some type, perhaps caused by an entity.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final Holder<DamageType> type;
    private final Entity entity;

    public DamageSource(Holder<DamageType> type, Entity entity) {
        this.type = type;
        this.entity = entity;
    }

    public Holder<DamageType> type() { return type; }
    public Entity m_7639_() { return entity; }
    public boolean m_269533_(TagKey<DamageType> tag) { return type.m_203656_(tag); }
}
