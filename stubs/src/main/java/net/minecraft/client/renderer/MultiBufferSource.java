// Stand-in for Minecraft's MultiBufferSource.
package net.minecraft.client.renderer;

import java.util.*;
import com.mojang.blaze3d.vertex.VertexConsumer;
import org.joml.Vector3f;

public interface MultiBufferSource {
    VertexConsumer getBuffer(RenderType type);

    class BufferSource implements MultiBufferSource {
        public record Cube(RenderType type, Vector3f[] corners, int u, int v) { }

        public final List<Cube> cubes = new ArrayList<>();

        /**
         * Records each cube instead of building vertex data.
         */
        @Override public VertexConsumer getBuffer(RenderType type) { return (corners, u, v) -> cubes.add(new Cube(type, corners, u, v)); }
    }
}
