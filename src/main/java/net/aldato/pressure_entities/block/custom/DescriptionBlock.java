/*
 * A block that adds one extra tooltip line, keyed by its item's registry name, ahead of the lines
 * the parent class adds.
 */
package net.aldato.pressure_entities.block.custom;

import java.util.List;
import java.util.Objects;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

public class DescriptionBlock extends Block {

    public DescriptionBlock(Properties properties) {
        super(properties);
    }

    @Override
    public void m_5871_(ItemStack pStack, @Nullable BlockGetter pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
        // getKey gives null for an item that is not in the item registry; requireNonNull turns
        // that into an immediate NullPointerException at this call.
        pTooltip.add(Component.m_237115_("tooltip.pressure_entities." +
                Objects.requireNonNull(ForgeRegistries.ITEMS.getKey(pStack.m_41720_())).m_135815_()));
        super.m_5871_(pStack, pLevel, pTooltip, pFlag);
    }



}
