/*
 * Forge configuration screen for the on/off switch and the target range. The screen edits local
 * copies: range buttons change targetRange within 1..100, Done copies the checkbox and range into
 * ConfigHandler and saves, and Cancel returns to the parent screen without changing anything. The
 * game keeps running while it is open.
 */
package com.dornerel.blockidentifiermod1122mod;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.client.config.GuiCheckBox;

public class ModConfigScreen extends GuiScreen {

    private final GuiScreen parent;

    private boolean displayEnabled;
    private int targetRange;

    private GuiCheckBox cbEnabled;

    public ModConfigScreen(GuiScreen parent) {
        this.parent = parent;
    }

    @Override
    public void initGui() {
        displayEnabled = ConfigHandler.displayEnabled;
        targetRange = ConfigHandler.targetRange;

        // Offsets the checkbox from the centre so it starts 75 left and 30 above the middle.
        int centerX = width / 2 - 75;
        int centerY = height / 2 - 30;

        cbEnabled = new GuiCheckBox(0, centerX, centerY, "Show Block Identifier Overlay", displayEnabled);
        buttonList.add(cbEnabled);

        // Range controls — decrease by 1, increase by 1, increase by 10
        int rangeY = centerY + 30;
        int col1 = width / 2 - 155;
        buttonList.add(new GuiButton(1, col1, rangeY, 80, 20, "< Range"));
        buttonList.add(new GuiButton(2, col1 + 90, rangeY, 75, 20, "Range >1"));
        buttonList.add(new GuiButton(3, col1 + 170, rangeY, 90, 20, "Range >>10"));

        // Done / Cancel
        int bottomY = height - 28;
        buttonList.add(new GuiButton(10, width / 2 - 155, bottomY, 150, 20, "Done"));
        buttonList.add(new GuiButton(11, width / 2 + 5, bottomY, 150, 20, "Cancel"));
    }

    @Override
    protected void actionPerformed(GuiButton button) {
        switch (button.id) {
            case 1: // decrease by 1
                // Each step clamps at the limits that ConfigHandler.load enforces: 1 - 1 stays 1,
                // and 95 + 10 becomes 100.
                targetRange = Math.max(1, targetRange - 1);
                break;
            case 2: // increase by 1
                targetRange = Math.min(100, targetRange + 1);
                break;
            case 3: // increase by 10
                targetRange = Math.min(100, targetRange + 10);
                break;
            case 10: // Done
                // The checkbox is read directly here; save also writes the current posX/posY from
                // memory.
                ConfigHandler.displayEnabled = cbEnabled.isChecked();
                ConfigHandler.targetRange = targetRange;
                ConfigHandler.save();
                mc.displayGuiScreen(parent);
                break;
            case 11: // Cancel
                mc.displayGuiScreen(parent);
                break;
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        drawDefaultBackground();

        // Title
        String title = "Block Identifier Config";
        drawCenteredString(fontRenderer, title, width / 2, 20, 0xFFFFFFFF);

        // The range and hint text are drawn after the buttons, at height / 2 + 26 and + 40, just
        // below the range buttons that sit at height / 2 and are 20 high.
        super.drawScreen(mouseX, mouseY, partialTicks);

        // Range display (drawn after buttons so it's on top)
        int rangeY = height / 2;
        String rangeLabel = "Range: " + targetRange + " blocks  (max 100)";
        drawCenteredString(fontRenderer, rangeLabel, width / 2, rangeY + 26, 0xFFFFFFFF);

        // Hotkey hint
        String hint = "Tip: Press Shift + B in-game to toggle. Drag the label to reposition.";
        drawCenteredString(fontRenderer, hint, width / 2, height / 2 + 40, 0xFFAAAAAA);
    }

    @Override
    public boolean doesGuiPauseGame() {
        return false;
    }
}
