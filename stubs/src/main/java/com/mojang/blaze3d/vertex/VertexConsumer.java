// Stand-in for Minecraft 1.20.1 (not the real class): a buffer that records each model part drawn into it instead of vertices.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

import org.joml.Vector3f;

import net.minecraft.client.renderer.RenderType;

public class VertexConsumer {
    public record Draw(String part, Vector3f origin, int cubes, int light, int overlay, float red, float green, float blue, float alpha) {}

    public final RenderType type;
    public final List<Draw> draws = new ArrayList<>();

    public VertexConsumer(RenderType type) {
        this.type = type;
    }
}
