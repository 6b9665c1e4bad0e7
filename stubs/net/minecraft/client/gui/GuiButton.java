// Stand-in for Minecraft 1.12.2's GuiButton, not the real class: draws by printing a line.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui {

    public int id;
    public int x;
    public int y;
    public int width;
    public int height;
    public String displayString;

    public GuiButton(int id, int x, int y, int width, int height, String displayString) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.displayString = displayString;
    }

    public void drawButton(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
        System.out.printf("button \"%s\" at %d,%d size %dx%d%n", displayString, x, y, width, height);
    }

    /** True when the point is on the button. */
    public boolean mousePressed(Minecraft mc, int mouseX, int mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }
}
