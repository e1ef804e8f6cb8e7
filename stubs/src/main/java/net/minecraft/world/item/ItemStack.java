// Stand-in for Minecraft 1.20.1 (not the real class): a stack of items with its count, tag and damage.
package net.minecraft.world.item;

import java.util.function.Consumer;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((ItemLike) null, 0);
    @Nullable
    private final Item item;
    private int count;
    private int damage;
    @Nullable
    private CompoundTag tag;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(@Nullable ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public Item m_41720_() {
        return m_41619_() ? Items.AIR : item;
    }

    public boolean m_41619_() {
        return item == null || item == Items.AIR || count <= 0;
    }

    public boolean m_150930_(Item other) {
        return m_41720_() == other;
    }

    public void m_41774_(int amount) {
        count -= amount;
    }

    public ItemStack m_41777_() {
        // An empty stack is copied as is; Minecraft returns EMPTY for it.
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        copy.tag = tag == null ? null : tag.m_6426_();
        return copy;
    }

    public CompoundTag m_41784_() {
        if (tag == null) {
            tag = new CompoundTag();
        }
        return tag;
    }

    public void m_41700_(String key, Object value) {
        m_41784_().m_128365_(key, value);
    }

    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        int max = m_41720_().maxDamage();
        if (max <= 0 || entity.m_9236_().f_46443_ || entity instanceof Player player && player.m_7500_()) {
            return;
        }
        // Unbreaking is ignored here, unlike Minecraft, where it can skip damage.
        damage += amount;
        if (damage >= max) {
            onBroken.accept(entity);
            m_41774_(1);
            damage = 0;
        }
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Damage lives in a field here, not in the tag's Damage entry as in Minecraft.
     */
    public int getDamage() {
        return damage;
    }

    public boolean m_41782_() {
        return tag != null;
    }

    @Nullable
    public CompoundTag m_41783_() {
        return tag;
    }

    @Override
    public String toString() {
        return count + " " + m_41720_();
    }
}
