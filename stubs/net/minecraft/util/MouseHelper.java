// Stand-in for Minecraft 1.12.2's MouseHelper, not the real class.
package net.minecraft.util;

import org.lwjgl.input.Mouse;

public class MouseHelper {

    public void grabMouseCursor() {
        Mouse.setGrabbed(true);
    }

    public void ungrabMouseCursor() {
        Mouse.setGrabbed(false);
    }
}
