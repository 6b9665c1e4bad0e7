// Stand-in for Forge 1.12.2's GuiCheckBox, not the real class: draws by printing a line.
package net.minecraftforge.fml.client.config;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

public class GuiCheckBox extends GuiButton {

    private boolean isChecked;

    public GuiCheckBox(int id, int x, int y, String displayString, boolean isChecked) {
        super(id, x, y, 13 + Minecraft.getMinecraft().fontRenderer.getStringWidth(displayString), 11, displayString);
        this.isChecked = isChecked;
    }

    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public void drawButton(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
        System.out.printf("checkbox [%s] \"%s\" at %d,%d%n", isChecked ? "x" : " ", displayString, x, y);
    }

    /** A click on the box flips it. */
    @Override
    public boolean mousePressed(Minecraft mc, int mouseX, int mouseY) {
        if (!super.mousePressed(mc, mouseX, mouseY))
            return false;
        isChecked = !isChecked;
        return true;
    }
}
