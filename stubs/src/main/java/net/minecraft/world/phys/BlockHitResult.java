// Stand-in for Minecraft's BlockHitResult.
package net.minecraft.world.phys;

public class BlockHitResult extends HitResult {
    public final double distance;

    public BlockHitResult(double distance) { this.distance = distance; }
}
