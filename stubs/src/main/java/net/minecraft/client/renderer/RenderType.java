// Stand-in for Minecraft 1.20.1 (not the real class): how a texture is drawn, as a name and the texture.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public record RenderType(String name, ResourceLocation texture) {
    public static RenderType m_110488_(ResourceLocation texture) {
        return new RenderType("eyes", texture);
    }
}
