// Stand-in for Forge 47 (not the real class): Forge's own attributes.
package net.minecraftforge.common;

import java.util.function.Supplier;
import net.minecraft.world.entity.ai.attributes.Attribute;

public class ForgeMod {
    private static final Attribute SWIM = new Attribute("forge:swim_speed", 1);
    public static final Supplier<Attribute> SWIM_SPEED = () -> SWIM;
}
