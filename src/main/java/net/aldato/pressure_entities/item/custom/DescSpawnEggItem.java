/*
 * A spawn egg whose tooltip begins with a translated description line, looked up from the item's
 * registry name, followed by the lines the Forge spawn egg base adds.
 */
package net.aldato.pressure_entities.item.custom;

import java.util.List;
import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

public class DescSpawnEggItem extends ForgeSpawnEggItem {
    public DescSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Properties props) {
        super(type, backgroundColor, highlightColor, props);
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
        // The key is "tooltip.pressure_entities." plus the path of the item's registry key.
        // requireNonNull throws if the item has no key, so the item must be registered before its
        // tooltip is built.
        pTooltip.add(Component.m_237115_("tooltip.pressure_entities." + Objects.requireNonNull(ForgeRegistries.ITEMS.getKey(pStack.m_41720_())).m_135815_()));

        super.m_7373_(pStack, pLevel, pTooltip, pFlag);
    }
}
