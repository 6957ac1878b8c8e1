// Stand-in for Minecraft's ModelPart.
package net.minecraft.client.model.geom;

import java.util.*;
import com.mojang.blaze3d.vertex.*;
import org.joml.*;

public final class ModelPart {
    public record Cube(float x, float y, float z, float w, float h, float d, int u, int v) { }

    public float x, y, z, xRot, yRot, zRot;
    public float xScale = 1, yScale = 1, zScale = 1;
    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) { this.cubes = cubes; this.children = children; }


    public void translateAndRotate(PoseStack pose) {
        pose.translate(x / 16, y / 16, z / 16);
        if (xRot != 0 || yRot != 0 || zRot != 0) pose.mulPose(new Quaternionf().rotationZYX(zRot, yRot, xRot));
        if (xScale != 1 || yScale != 1 || zScale != 1) pose.scale(xScale, yScale, zScale);
    }

    /**
     * Light and overlay are ignored, and each cube goes to the consumer as eight corner points
     * rather than textured vertices.
     */
    public void render(PoseStack pose, VertexConsumer consumer, int light, int overlay) {
        pose.pushPose();
        translateAndRotate(pose);
        var matrix = pose.last().pose();
        for (Cube cube : cubes) {
            var corners = new Vector3f[8];
            for (int i = 0; i < 8; i++) {
                var corner = new Vector3f(cube.x + ((i & 1) == 0 ? 0 : cube.w), cube.y + ((i & 2) == 0 ? 0 : cube.h), cube.z + ((i & 4) == 0 ? 0 : cube.d));
                corners[i] = matrix.transformPosition(corner.div(16));
            }
            consumer.addCube(corners, cube.u, cube.v);
        }
        for (ModelPart child : children.values()) child.render(pose, consumer, light, overlay);
        pose.popPose();
    }
}
