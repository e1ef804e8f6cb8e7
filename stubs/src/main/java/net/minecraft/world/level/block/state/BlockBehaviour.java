// Stand-in for Minecraft 1.20.1 (not the real class): base of blocks, holding their settings type.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
    public static class Properties {
        public static Properties m_284310_() {
            return new Properties();
        }
    }
}
