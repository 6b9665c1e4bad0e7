// Stand-in for Minecraft 1.12.2's Block, not the real class: a block is just its name.
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.util.math.BlockPos;

public class Block {

    private final String name;

    public Block(String name) {
        this.name = name;
    }

    public IBlockState getDefaultState() {
        return () -> this;
    }

    public String getLocalizedName() {
        return name;
    }

    /** Only blocks placed in the world are traced, and none of them is air. */
    public boolean isAir(IBlockState state, WorldClient world, BlockPos pos) {
        return false;
    }
}
