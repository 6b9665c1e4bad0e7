// Stand-in for Minecraft 1.12.2's KeyBinding, not the real class.
package net.minecraft.client.settings;

public class KeyBinding {

    private final int keyCode;
    private int pressTime;

    public KeyBinding(String description, int keyCode, String category) {
        this.keyCode = keyCode;
    }

    public int getKeyCode() {
        return keyCode;
    }

    public void press() {
        pressTime++;
    }

    /** Reports each counted press once. */
    public boolean isPressed() {
        if (pressTime == 0)
            return false;
        pressTime--;
        return true;
    }
}
