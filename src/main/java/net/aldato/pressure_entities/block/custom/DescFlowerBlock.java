/*
 * Extends the flower block only to add a translated line to the item tooltip; the effect supplier
 * and duration go straight to FlowerBlock.
 */
package net.aldato.pressure_entities.block.custom;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

import org.jetbrains.annotations.Nullable;

public class DescFlowerBlock extends FlowerBlock {
    public DescFlowerBlock(Supplier<MobEffect> pEffect, int pEffectDuration, BlockBehaviour.Properties pProperties) {
        super(pEffect, pEffectDuration, pProperties);
    }

    @Override
    public void m_5871_(ItemStack pStack, @Nullable BlockGetter pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
        // The key joins a fixed prefix, the string form of a value reached from this block, and
        // ".tooltip". It is added before the superclass lines, so it comes ahead of them in the
        // list.
        pTooltip.add(Component.m_237115_("tooltip.tutorium_mod." + this.m_7374_().m_5456_() + ".tooltip"));
        super.m_5871_(pStack, pLevel, pTooltip, pFlag);
    }
}
