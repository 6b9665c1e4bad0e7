// Stand-in for Minecraft 1.12.2's ItemStack, not the real class: one block's item.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemStack {

    private final Block block;

    public ItemStack(Block block) {
        this.block = block;
    }

    public boolean isEmpty() {
        return block == null;
    }

    public String getDisplayName() {
        return block.getLocalizedName();
    }
}
