// Stand-in for Minecraft 1.20.1 (not the real class): game renderer; records the item activations it is asked to show.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class GameRenderer {
    public final List<ItemStack> activations = new ArrayList<>();

    public void m_109113_(ItemStack stack) {
        activations.add(stack);
    }
}
