// Stand-in for Minecraft 1.12.2's Gui, not the real class: draws by printing a line.
package net.minecraft.client.gui;

public class Gui {

    public static void drawRect(int left, int top, int right, int bottom, int color) {
        System.out.printf("rect %d,%d to %d,%d #%08X%n", left, top, right, bottom, color);
    }

    public void drawCenteredString(FontRenderer fontRenderer, String text, int x, int y, int color) {
        fontRenderer.drawString(text, x - fontRenderer.getStringWidth(text) / 2, y, color, true);
    }
}
