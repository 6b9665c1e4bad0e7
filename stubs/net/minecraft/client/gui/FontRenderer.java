// Stand-in for Minecraft 1.12.2's FontRenderer, not the real class: every glyph is 6 px wide, and
// text is drawn by printing it.
package net.minecraft.client.gui;

public class FontRenderer {

    public int FONT_HEIGHT = 9;

    public int getStringWidth(String text) {
        return text.length() * 6;
    }

    public int drawString(String text, float x, float y, int color, boolean dropShadow) {
        System.out.printf("text \"%s\" at %d,%d #%08X%n", text, (int) x, (int) y, color);
        return (int) x + getStringWidth(text);
    }
}
