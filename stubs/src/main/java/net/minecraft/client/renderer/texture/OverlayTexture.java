// Stand-in for Minecraft 1.20.1 (not the real class): overlay coordinates.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    /**
     * Plain 0 here; Minecraft packs a non-zero value.
     */
    public static final int f_118083_ = 0;
}
