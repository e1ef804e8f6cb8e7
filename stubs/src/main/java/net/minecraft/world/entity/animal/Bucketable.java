// Stand-in for Minecraft 1.20.1 (not the real class): a mob that a water bucket can pick up, with its bucket data.
package net.minecraft.world.entity.animal;

import java.util.Optional;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public interface Bucketable {
    boolean m_27487_();
    void m_27497_(boolean fromBucket);
    void m_6872_(ItemStack stack);
    void m_142278_(CompoundTag tag);
    ItemStack m_28282_();
    SoundEvent m_142623_();

    static void m_148822_(Mob mob, ItemStack stack) { stack.m_41784_().m_128350_("Health", mob.getHealth()); }

    static void m_148825_(Mob mob, CompoundTag tag) { if (tag.contains("Health")) mob.m_21153_(tag.m_128457_("Health")); }

    /** A water bucket in the hand takes the living mob: the bucket becomes the mob's filled bucket and the mob leaves the level. */
    static <T extends LivingEntity & Bucketable> Optional<InteractionResult> m_148828_(Player player, InteractionHand hand, T entity) {
        ItemStack held = player.m_21120_(hand);
        if (held.m_41720_() != Items.WATER_BUCKET || !entity.m_6084_()) return Optional.empty();
        player.m_9236_().m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity.m_142623_(), net.minecraft.sounds.SoundSource.NEUTRAL, 1, 1);
        ItemStack bucket = entity.m_28282_();
        entity.m_6872_(bucket);
        // Replaces the held stack outright and ignores the hand, unlike the game, which keeps the
        // water bucket in creative.
        player.setItemInHand(bucket);
        entity.m_146870_();
        return Optional.of(InteractionResult.SUCCESS);
    }
}
