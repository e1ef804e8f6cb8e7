// Stand-in for Minecraft 1.20.1 (not the real class): the player on the client.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class LocalPlayer extends Player {
    private ItemStack useItem = ItemStack.EMPTY;

    public LocalPlayer(ClientLevel level) { super(level); }

    public ItemStack m_21211_() { return useItem; }
    public void startUsing(ItemStack stack) { useItem = stack; }
}
