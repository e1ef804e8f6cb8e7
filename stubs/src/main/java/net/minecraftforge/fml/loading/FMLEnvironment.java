// Stand-in for Forge 47 (not the real class): the physical side the game runs on; the host is a physical client.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    public static final Dist dist = Dist.CLIENT;
}
