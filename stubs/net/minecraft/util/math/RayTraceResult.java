// Stand-in for Minecraft 1.12.2's RayTraceResult, not the real class: block hits only.
package net.minecraft.util.math;

public class RayTraceResult {

    public enum Type { BLOCK }

    public final Type typeOfHit = Type.BLOCK;
    public final Vec3d hitVec;
    private final BlockPos blockPos;

    public RayTraceResult(Vec3d hitVec, BlockPos blockPos) {
        this.hitVec = hitVec;
        this.blockPos = blockPos;
    }

    public BlockPos getBlockPos() {
        return blockPos;
    }
}
