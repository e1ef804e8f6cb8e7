// Stand-in for Minecraft 1.20.1 (not the real class): a flower tied to an effect.
package net.minecraft.world.level.block;

import java.util.function.Supplier;
import net.minecraft.world.effect.MobEffect;

public class FlowerBlock extends Block {
    public FlowerBlock(Supplier<MobEffect> effect, int effectDuration, Properties properties) {
        // Effect and duration are ignored here; the game keeps them for suspicious stew.
        super(properties);
    }
}
