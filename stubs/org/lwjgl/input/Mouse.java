// Stand-in for LWJGL 2's Mouse, not the real class: the cursor and button state that the host
// sets. Positions are raw display pixels with the origin at the bottom-left.
package org.lwjgl.input;

public class Mouse {

    private static int x;
    private static int y;
    private static int eventButton = -1;
    private static boolean eventButtonState;
    // The game grabs the cursor for mouselook while playing.
    private static boolean grabbed = true;

    public static int getX() {
        return x;
    }

    public static int getY() {
        return y;
    }

    public static void setCursorPosition(int newX, int newY) {
        x = newX;
        y = newY;
    }

    public static boolean isGrabbed() {
        return grabbed;
    }

    public static void setGrabbed(boolean grab) {
        grabbed = grab;
    }

    public static int getEventButton() {
        return eventButton;
    }

    public static boolean getEventButtonState() {
        return eventButtonState;
    }

    public static void setEvent(int button, boolean pressed) {
        eventButton = button;
        eventButtonState = pressed;
    }
}
