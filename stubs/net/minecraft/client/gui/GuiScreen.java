// Stand-in for Minecraft 1.12.2's GuiScreen, not the real class.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Mouse;

public class GuiScreen extends Gui {

    public Minecraft mc;
    public int width;
    public int height;
    public FontRenderer fontRenderer;
    public List<GuiButton> buttonList = new ArrayList<>();

    public void setWorldAndResolution(Minecraft mc, int width, int height) {
        this.mc = mc;
        this.fontRenderer = mc.fontRenderer;
        this.width = width;
        this.height = height;
        buttonList.clear();
        initGui();
    }

    public void initGui() {
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : buttonList)
            button.drawButton(mc, mouseX, mouseY, partialTicks);
    }

    public void drawDefaultBackground() {
        drawRect(0, 0, width, height, 0xC0101010);
    }

    public boolean doesGuiPauseGame() {
        return true;
    }

    /** A press goes to the screen at the cursor, in scaled coordinates with a top-left origin. */
    public void handleMouseInput() {
        // This stub acts only on presses and drops releases, while the real GuiScreen passes a
        // release on to mouseReleased.
        if (Mouse.getEventButtonState())
            mouseClicked(Mouse.getX() * width / mc.displayWidth,
                    height - Mouse.getY() * height / mc.displayHeight - 1, Mouse.getEventButton());
    }

    protected void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        if (mouseButton != 0)
            return;
        for (GuiButton button : buttonList) {
            if (button.mousePressed(mc, mouseX, mouseY)) {
                // The real screen also plays the button's press sound here.
                actionPerformed(button);
                return;
            }
        }
    }

    protected void actionPerformed(GuiButton button) {
    }
}
