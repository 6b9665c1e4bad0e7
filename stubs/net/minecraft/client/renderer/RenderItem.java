// Stand-in for Minecraft 1.12.2's RenderItem, not the real class: draws by printing a line.
package net.minecraft.client.renderer;

import net.minecraft.item.ItemStack;

public class RenderItem {

    public void renderItemAndEffectIntoGUI(ItemStack stack, int x, int y) {
        System.out.printf("icon %s at %d,%d%n", stack.getDisplayName(), x, y);
    }
}
