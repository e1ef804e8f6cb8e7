// Stand-in for Minecraft 1.20.1 (not the real class): an item stack lying in the level.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ItemEntity extends Entity {
    public static final EntityType<ItemEntity> TYPE = new EntityType<>(null, MobCategory.MISC, new EntityDimensions(0.25F, 0.25F), null);
    private final ItemStack item;
    public int pickupDelay;

    public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
        super(TYPE, level);
        this.item = item;
        m_146884_(new Vec3(x, y, z));
    }

    public ItemStack getItem() { return item; }
    public void m_32060_() { pickupDelay = 10; }
    protected void m_8097_() { }
    /**
     * Reading and writing save data do nothing here; Minecraft stores the stack, age and pickup
     * delay.
     */
    protected void m_7378_(CompoundTag tag) { }
    protected void m_7380_(CompoundTag tag) { }
}
