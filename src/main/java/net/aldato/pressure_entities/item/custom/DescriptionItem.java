/*
 * An item that shows a translated description in its tooltip and plays particles when used on a
 * block. A sneaking player gets a ring of item particles above the clicked block. Otherwise, on
 * the client only, a separate effect helper spawns its effect half a block above the block's
 * center. Either way the use ends with the base item's result.
 */
package net.aldato.pressure_entities.item.custom;

import java.util.List;
import java.util.Objects;

import net.aldato.pressure_entities.particle.ModParticles;
import net.aldato.pressure_entities.util.MrLopeeVFX;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

public class DescriptionItem extends Item {
    public DescriptionItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
        pTooltip.add(Component.m_237115_("tooltip.pressure_entities." + Objects.requireNonNull(ForgeRegistries.ITEMS.getKey(pStack.m_41720_())).m_135815_()));

        super.m_7373_(pStack, pLevel, pTooltip, pFlag);
    }

    private void spawnFoundParticles(UseOnContext pContext, BlockPos positionClicked) {
        // Only multiples of 20 below 360 pass the check, giving 18 particles. Each starts at the
        // top center of the clicked block with upward speed 0.15, and cos(i) and sin(i) of the raw
        // loop value, scaled by 0.15, set its horizontal speed.
        for (int i = 0; i < 360; i++) {
            if (i % 20 == 0) {
                pContext.m_43725_().m_7106_((ModParticles.ITEM_PARTICLES.get()), positionClicked.m_123341_() + 0.5,
                    positionClicked.m_123342_() + 1, positionClicked.m_123343_() + 0.5, Math.cos(i) * 0.15, 0.15, Math.sin(i) * 0.15);
            }
        }
    }

    public InteractionResult m_6225_(UseOnContext pContext) {
        if (pContext.m_43723_().m_6047_()) {
            // Sneaking is checked first, so a sneaking player never triggers the client-side
            // effect below.
            spawnFoundParticles(pContext, pContext.m_8083_());
        } else if (pContext.m_43725_().m_5776_()) {
            // the visual effect only exists on the client level
            MrLopeeVFX.spawnParticles((ClientLevel) pContext.m_43725_(), pContext.m_8083_().m_252807_().m_82520_(0, 0.5, 0));
        }

        // For a plain item the base result is PASS, so the effects do not count as a successful
        // use.
        return super.m_6225_(pContext);
    }
}
