/*
 * Handles Forge input events while no screen is open. Shift+B steps through three cases: with the
 * overlay off it turns it on and frees the cursor; with it on and the cursor grabbed it frees the
 * cursor so the box can be dragged; with the cursor already free it resets the box to the top-left
 * corner. A left press with the cursor free either starts a drag on the box or grabs the cursor
 * again, and the left release ends the drag.
 */
package com.dornerel.blockidentifiermod1122mod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class KeyHandler {

    public static final KeyBinding toggleKey = new KeyBinding(
            "key.blockidentifiermod.toggle",
            Keyboard.KEY_B,
            "key.categories.misc");

    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event) {
        Minecraft mc = Minecraft.getMinecraft();

        if (mc.currentScreen != null)
            return;
        // isPressed consumes the press, so B pressed without Shift is used up here and does
        // nothing.
        if (!toggleKey.isPressed())
            return;
        if (!Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) && !Keyboard.isKeyDown(Keyboard.KEY_RSHIFT))
            return;

        boolean guiOn = ConfigHandler.displayEnabled;
        boolean mouseGrabbed = Mouse.isGrabbed();

        if (!guiOn) {
            ConfigHandler.displayEnabled = true;
            mc.mouseHelper.ungrabMouseCursor();
            ConfigHandler.saveState();
        } else if (mouseGrabbed) {
            mc.mouseHelper.ungrabMouseCursor();
            ConfigHandler.saveState();
        } else {
            // A fraction of 0 puts the box at pixel (0,0) on the next frame, whatever the screen
            // size.
            ConfigHandler.posX = 0.0;
            ConfigHandler.posY = 0.0;
            ConfigHandler.savePosition();
        }
    }

    @SubscribeEvent
    public void onMouseInput(InputEvent.MouseInputEvent event) {
        Minecraft mc = Minecraft.getMinecraft();

        // Only care if no Minecraft screen is open
        if (mc.currentScreen != null)
            return;
        if (!ConfigHandler.displayEnabled)
            return;

        int button = Mouse.getEventButton();
        if (button != 0)
            return; // left click only
        if (!Mouse.getEventButtonState())
            return; // press only
        if (Mouse.isGrabbed())
            return; // no dragging during mouselook

        int dw = mc.displayWidth;
        int dh = mc.displayHeight;
        // Same scaled coordinates the overlay is rendered in
        ScaledResolution sr = new ScaledResolution(mc);
        int scaledW = sr.getScaledWidth();
        int scaledH = sr.getScaledHeight();
        // The same conversion as the drag code in render, so the offset from startDrag matches the
        // coordinates used to move the box.
        double mx = Mouse.getX() * (double) scaledW / dw;
        double my = scaledH - Mouse.getY() * (double) scaledH / dh - 1;

        if (BlockIdentifierOverlay.isMouseOverLabel(mx, my, mc.getRenderPartialTicks())) {
            BlockIdentifierOverlay.startDrag(mx, my);
        } else {
            // Not on the label — grab the mouse cursor normally
            mc.mouseHelper.grabMouseCursor();
        }
    }

    @SubscribeEvent
    public void onMouseRelease(InputEvent.MouseInputEvent event) {
        Minecraft mc = Minecraft.getMinecraft();

        if (mc.currentScreen != null)
            return;
        if (!ConfigHandler.displayEnabled)
            return;

        int button = Mouse.getEventButton();
        if (button != 0)
            return;
        if (Mouse.getEventButtonState())
            return; // release only

        BlockIdentifierOverlay.stopDrag();
    }
}
