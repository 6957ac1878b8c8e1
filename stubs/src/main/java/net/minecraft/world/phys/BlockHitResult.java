// Stand-in for Minecraft's BlockHitResult: a looked-at block at a distance, or a miss.
package net.minecraft.world.phys;

public class BlockHitResult extends HitResult {
    public final double distance;

    public BlockHitResult(double distance) { this.distance = distance; }

    public static BlockHitResult miss() { return new BlockHitResult(-1); }

    @Override public Type getType() { return distance < 0 ? Type.MISS : Type.BLOCK; }
}
