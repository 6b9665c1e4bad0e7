// Stand-in for Minecraft 1.12.2's ScaledResolution, not the real class.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {

    private final int scaledWidth;
    private final int scaledHeight;

    /** Uses the largest whole scale that keeps the screen at least 320 x 240. */
    public ScaledResolution(Minecraft mc) {
        int scale = 1;
        while (mc.displayWidth / (scale + 1) >= 320 && mc.displayHeight / (scale + 1) >= 240)
            scale++;
        scaledWidth = (int) Math.ceil((double) mc.displayWidth / scale);
        scaledHeight = (int) Math.ceil((double) mc.displayHeight / scale);
    }

    public int getScaledWidth() {
        return scaledWidth;
    }

    public int getScaledHeight() {
        return scaledHeight;
    }
}
