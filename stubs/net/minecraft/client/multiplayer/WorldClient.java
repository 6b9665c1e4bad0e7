// Stand-in for Minecraft 1.12.2's WorldClient, not the real class: full-cube blocks in a grid.
package net.minecraft.client.multiplayer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;

public class WorldClient {

    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();

    public void setBlockState(BlockPos pos, IBlockState state) {
        blocks.put(pos, state);
    }

    /**
     * An empty position gives null in this stub, while the real world gives the air block's state.
     */
    public IBlockState getBlockState(BlockPos pos) {
        return blocks.get(pos);
    }

    /** Walks the segment cell by cell; the hit is where it enters the first block, or null. */
    public RayTraceResult rayTraceBlocks(Vec3d start, Vec3d end, boolean stopOnLiquid,
            boolean ignoreBlockWithoutBoundingBox, boolean returnLastUncollidableBlock) {
        // The three flags are ignored, and any stored cell is hit as a full cube.
        double[] s = {start.x, start.y, start.z};
        double[] d = {end.x - start.x, end.y - start.y, end.z - start.z};
        int[] cell = new int[3];
        double[] next = new double[3];
        double[] stepT = new double[3];
        for (int i = 0; i < 3; i++) {
            cell[i] = (int) Math.floor(s[i]);
            stepT[i] = Math.abs(1 / d[i]);
            next[i] = d[i] > 0 ? (cell[i] + 1 - s[i]) / d[i] : d[i] < 0 ? (cell[i] - s[i]) / d[i] : Double.POSITIVE_INFINITY;
        }
        double t = 0;
        while (t <= 1) {
            BlockPos pos = new BlockPos(cell[0], cell[1], cell[2]);
            if (blocks.containsKey(pos))
                return new RayTraceResult(new Vec3d(s[0] + d[0] * t, s[1] + d[1] * t, s[2] + d[2] * t), pos);
            int i = next[0] < next[1] ? (next[0] < next[2] ? 0 : 2) : (next[1] < next[2] ? 1 : 2);
            t = next[i];
            next[i] += stepT[i];
            cell[i] += d[i] > 0 ? 1 : -1;
        }
        return null;
    }
}
