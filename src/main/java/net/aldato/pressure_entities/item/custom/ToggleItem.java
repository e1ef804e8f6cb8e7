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
     * State and cooldown live on the item instance rather than the stack, so all stacks of this
     * item share them.
     */
    private boolean isEnabled;
    private boolean hasDescription;

    private static final int maxToggleCooldown = 20;
    /**
     * Starts full, so the first toggle is possible only after 20 inventory ticks.
     */
    private int toggleCooldown = maxToggleCooldown;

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

        // Toggle allowed only once the cooldown reaches zero; it then resets to 20.
        if (toggleCooldown <= 0) {
            isEnabled = !isEnabled;
            toggleCooldown = maxToggleCooldown;
            // Success swings the arm on the client; while on cooldown the use is passed on.
            return InteractionResultHolder.m_19092_(itemstack, pLevel.m_5776_());
        } else {
            return InteractionResultHolder.m_19098_(itemstack);
        }
    }

    @Override
    public void m_6883_(ItemStack pStack, Level pLevel, Entity pEntity, int pSlotId, boolean pIsSelected) {
        super.m_6883_(pStack, pLevel, pEntity, pSlotId, pIsSelected);

        // Counts down once per inventory tick while the item sits in any inventory, stopping at
        // zero.
        if (toggleCooldown > 0)
            toggleCooldown--;
    }

    public boolean itemIsEnabled() {
        return isEnabled;
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
        if (hasDescription)
            pTooltip.add(Component.m_237115_("tooltip.pressure_entities." + Objects.requireNonNull(ForgeRegistries.ITEMS.getKey(pStack.m_41720_())).m_135815_()));

        // The on/off line always shows, after any description line.
        if (isEnabled)
            pTooltip.add(Component.m_237115_("item.pressure_entities.toggle_item.on"));
        else
            pTooltip.add(Component.m_237115_("item.pressure_entities.toggle_item.off"));

        super.m_7373_(pStack, pLevel, pTooltip, pFlag);
    }
}
