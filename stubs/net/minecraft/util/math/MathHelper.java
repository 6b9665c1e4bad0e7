// Stand-in for Minecraft 1.12.2's MathHelper, not the real class.
package net.minecraft.util.math;

public class MathHelper {

    public static int clamp(int value, int min, int max) {
        return value < min ? min : value > max ? max : value;
    }
}
