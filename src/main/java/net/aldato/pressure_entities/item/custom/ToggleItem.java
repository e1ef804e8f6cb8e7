package net.aldato.pressure_entities.item.custom;

import java.util.List;
import java.util.Objects;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

/**
 * Item with an on/off state toggled by right-click, limited by a tick cooldown.
 */
public class ToggleItem extends Item {
    /**
     * The state of a stack that was never toggled; each stack keeps its own state and cooldown in
     * its tag.
     */
    private boolean isEnabled;
    private boolean hasDescription;

    private static final int maxToggleCooldown = 20;
    /**
     * A stack's cooldown; it starts full, so the stack's first toggle is possible only after 20
     * inventory ticks.
     */
    private static int getToggleCooldown(ItemStack pStack) {
        return pStack.m_41782_() && pStack.m_41783_().m_128425_("toggleCooldown", 99) ? pStack.m_41783_().m_128451_("toggleCooldown") : maxToggleCooldown;
    }

    public ToggleItem(Properties pProperties) {
        super(pProperties);
        isEnabled = true;
    }

    public ToggleItem(Properties pProperties, boolean enabledByDefault, boolean hasDescription) {
        super(pProperties);
        this.isEnabled = enabledByDefault;
        this.hasDescription = hasDescription;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        ItemStack itemstack = pPlayer.m_21120_(pUsedHand);

        // Toggle allowed only once the stack's cooldown reaches zero; it then resets to 20.
        if (getToggleCooldown(itemstack) <= 0) {
            itemstack.m_41784_().m_128379_("isEnabled", !itemIsEnabled(itemstack));
            itemstack.m_41784_().m_128405_("toggleCooldown", maxToggleCooldown);
            // Success swings the arm on the client; while on cooldown the use is passed on.
            return InteractionResultHolder.m_19092_(itemstack, pLevel.m_5776_());
        } else {
            return InteractionResultHolder.m_19098_(itemstack);
        }
    }

    @Override
    public void m_6883_(ItemStack pStack, Level pLevel, Entity pEntity, int pSlotId, boolean pIsSelected) {
        super.m_6883_(pStack, pLevel, pEntity, pSlotId, pIsSelected);

        // Counts down once per inventory tick while the stack sits in any inventory, stopping at
        // zero.
        int toggleCooldown = getToggleCooldown(pStack);
        if (toggleCooldown > 0)
            pStack.m_41784_().m_128405_("toggleCooldown", toggleCooldown - 1);
    }

    public boolean itemIsEnabled(ItemStack pStack) {
        return pStack.m_41782_() && pStack.m_41783_().m_128425_("isEnabled", 99) ? pStack.m_41783_().m_128471_("isEnabled") : isEnabled;
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
        if (hasDescription)
            pTooltip.add(Component.m_237115_("tooltip.pressure_entities." + Objects.requireNonNull(ForgeRegistries.ITEMS.getKey(pStack.m_41720_())).m_135815_()));

        // The on/off line always shows, after any description line.
        if (itemIsEnabled(pStack))
            pTooltip.add(Component.m_237115_("item.pressure_entities.toggle_item.on"));
        else
            pTooltip.add(Component.m_237115_("item.pressure_entities.toggle_item.off"));

        super.m_7373_(pStack, pLevel, pTooltip, pFlag);
    }
}
