// Stand-in for Minecraft 1.20.1 (not the real class): shared block state properties.
package net.minecraft.world.level.block.state.properties;

public class BlockStateProperties {
    public static final BooleanProperty f_61362_ = BooleanProperty.m_61465_("waterlogged");
    public static final BooleanProperty f_61448_ = BooleanProperty.m_61465_("powered");
}
