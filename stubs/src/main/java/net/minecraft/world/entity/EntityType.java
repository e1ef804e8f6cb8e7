// Stand-in for Minecraft 1.20.1 (not the real class): a kind of entity: its factory, category, size and attributes; creates, spawns and loads entities.
package net.minecraft.world.entity;

import java.util.function.Function;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
    private final EntityFactory<T> factory;
    private final MobCategory category;
    public final EntityDimensions dimensions;
    private AttributeSupplier attributes;

    public EntityType(EntityFactory<T> factory, MobCategory category, EntityDimensions dimensions, AttributeSupplier attributes) {
        this.factory = factory;
        this.category = category;
        this.dimensions = dimensions;
        this.attributes = attributes;
    }

    public static ResourceLocation getKey(EntityType<?> type) { return ForgeRegistries.ENTITY_TYPES.getKey(type); }

    public MobCategory category() { return category; }
    public AttributeSupplier attributes() { return attributes; }
    public void setAttributes(AttributeSupplier attributes) { this.attributes = attributes; }

    public T create(Level level) { return factory.create(this, level); }

    /** Creates the entity at the bottom centre of the block and adds it to the level. */
    public T m_20592_(ServerLevel level, ItemStack stack, Player player, BlockPos pos, MobSpawnType reason, boolean alignPosition, boolean invertY) {
        T entity = create(level);
        // The yaw is fixed at 0, and the stack, player, reason and both flags go unused. The game
        // picks a random yaw and applies the item's data.
        entity.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, 0, 0);
        level.m_7967_(entity);
        return entity;
    }

    /** Loads an entity from a saved tag by its id. */
    public static Entity m_20645_(CompoundTag tag, Level level, Function<Entity, Entity> onLoad) {
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.get(new ResourceLocation(tag.m_128461_("id")));
        if (type == null) return null;
        Entity entity = type.create(level);
        // Passengers saved in the tag are not loaded here, unlike in the game.
        entity.load(tag);
        return onLoad.apply(entity);
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private EntityDimensions dimensions = new EntityDimensions(0.6F, 1.8F);

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, category); }

        public Builder<T> m_20699_(float width, float height) {
            dimensions = new EntityDimensions(width, height);
            return this;
        }

        public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, category, dimensions, null); }
    }
}
