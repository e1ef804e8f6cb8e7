// Stand-in for Minecraft 1.20.1 (not the real class): a baked model part with its boxes, pose and named children.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;

import org.joml.Quaternionf;
import org.joml.Vector3f;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.builders.CubeListBuilder;

public class ModelPart {
    public final String name;
    public final List<CubeListBuilder.Box> cubes;
    public final Map<String, ModelPart> children;
    public final PartPose initialPose;
    public float x, y, z, zRot, xScale = 1F, yScale = 1F, zScale = 1F;
    public float f_104203_, f_104204_;

    public ModelPart(String name, List<CubeListBuilder.Box> cubes, Map<String, ModelPart> children, PartPose pose) {
        this.name = name;
        this.cubes = cubes;
        this.children = children;
        this.initialPose = pose;
        m_233569_();
    }

    public ModelPart m_171324_(String child) {
        ModelPart part = children.get(child);
        if (part == null) throw new NoSuchElementException("Can't find part " + child);
        return part;
    }

    public Stream<ModelPart> m_171331_() {
        return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::m_171331_));
    }

    public void m_233569_() {
        PartPose p = initialPose;
        x = p.x();
        y = p.y();
        z = p.z();
        f_104203_ = p.xRot();
        f_104204_ = p.yRot();
        zRot = p.zRot();
        xScale = yScale = zScale = 1F;
    }

    public void offsetPos(Vector3f v) {
        x += v.x;
        y += v.y;
        z += v.z;
    }

    public void offsetRotation(Vector3f v) {
        f_104203_ += v.x;
        f_104204_ += v.y;
        zRot += v.z;
    }

    /**
     * Minecraft adds this offset to each scale, and its scale keyframes hold the value minus one;
     * this stub multiplies instead.
     */
    public void offsetScale(Vector3f v) {
        xScale *= v.x;
        yScale *= v.y;
        zScale *= v.z;
    }

    // Records this part (when it has boxes) and its children on the buffer, at their transformed origins.
    public void m_104306_(PoseStack poseStack, VertexConsumer buffer, int light, int overlay, float red, float green, float blue, float alpha) {
        poseStack.m_85836_();
        poseStack.m_252880_(x / 16F, y / 16F, z / 16F);
        poseStack.m_252781_(new Quaternionf().rotationZYX(zRot, f_104204_, f_104203_));
        poseStack.pose().scale(xScale, yScale, zScale);
        // Minecraft writes each box's vertices and skips parts that are not visible; this stub
        // records one entry per part with boxes.
        if (!cubes.isEmpty()) {
            Vector3f origin = poseStack.pose().transformPosition(new Vector3f());
            buffer.draws.add(new VertexConsumer.Draw(name, origin, cubes.size(), light, overlay, red, green, blue, alpha));
        }
        for (ModelPart child : children.values()) {
            child.m_104306_(poseStack, buffer, light, overlay, red, green, blue, alpha);
        }
        poseStack.m_85849_();
    }
}
