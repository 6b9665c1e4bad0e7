// Stand-in for LWJGL 2's Keyboard, not the real class: the key state that the host sets.
package org.lwjgl.input;

public class Keyboard {

    public static final int KEY_LSHIFT = 42;
    public static final int KEY_B = 48;
    public static final int KEY_RSHIFT = 54;

    private static final boolean[] down = new boolean[256];

    public static boolean isKeyDown(int key) {
        return down[key];
    }

    public static void setKeyDown(int key, boolean isDown) {
        down[key] = isDown;
    }
}
