// Stand-in for Minecraft 1.20.1 (not the real class): stack of transform matrices used while drawing.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
    private final Deque<Matrix4f> stack = new ArrayDeque<>();

    public PoseStack() {
        stack.push(new Matrix4f());
    }

    public Matrix4f pose() {
        return stack.peek();
    }

    public int depth() {
        return stack.size();
    }

    public void m_85836_() {
        // Copies only the matrix; Minecraft's pushPose also copies a normal matrix.
        stack.push(new Matrix4f(stack.peek()));
    }

    public void m_85849_() {
        stack.pop();
    }

    public void m_85837_(double x, double y, double z) {
        m_252880_((float) x, (float) y, (float) z);
    }

    public void m_252880_(float x, float y, float z) {
        pose().translate(x, y, z);
    }

    public void m_252781_(Quaternionf rotation) {
        pose().rotate(rotation);
    }
}
