// Stand-in for Minecraft 1.12.2's GlStateManager, not the real class: there is no GL state here.
package net.minecraft.client.renderer;

public class GlStateManager {

    public static void pushMatrix() {
    }

    public static void popMatrix() {
    }

    public static void enableBlend() {
    }

    public static void disableBlend() {
    }

    public static void enableLighting() {
    }

    public static void disableLighting() {
    }

    public static void color(float red, float green, float blue, float alpha) {
    }
}
