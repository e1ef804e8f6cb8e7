// Stand-in for Minecraft 1.20.1 (not the real class): names a model layer (model id and layer name).
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public record ModelLayerLocation(ResourceLocation model, String layer) {}
