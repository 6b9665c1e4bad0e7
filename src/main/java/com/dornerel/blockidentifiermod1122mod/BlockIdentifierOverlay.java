/*
 * Draws a translucent box in the corner of the screen with the icon, localized name and eye
 * distance of the block under the crosshair, and lets the user drag it with the mouse. The box's
 * place is stored in ConfigHandler.posX/posY as fractions of the scaled screen size, and render
 * turns these into the pixel fields labelX/labelY each frame. isMouseOverLabel hit-tests against
 * the pixels from the last frame, using the same size formula as render. startDrag records where
 * the box was grabbed, render moves the box while the cursor is free and writes the fractions
 * back, and stopDrag saves them to disk.
 */
package com.dornerel.blockidentifiermod1122mod;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;

import org.lwjgl.input.Mouse;

public class BlockIdentifierOverlay extends Gui {

    /**
     * Drag state shared between the input handlers and render; the offsets are in scaled GUI
     * units.
     */
    private static boolean dragging = false;
    private static double dragOffsetX = 0;
    private static double dragOffsetY = 0;
    /**
     * Pixel position of the box's top-left corner, recomputed from the config fractions at the
     * start of every drawn frame.
     */
    private static int labelX = 8;
    private static int labelY = 8;

    private static final int PADDING = 4;
    private static final int TEXT_COLOR = 0xFFFFFFFF;
    private static final int BG_COLOR = 0xAA000000; // 67% opaque black

    /** Ray trace to get the block the player is looking at, capped at ConfigHandler.targetRange blocks. */
    private static RayTraceResult getTargetHit(Minecraft mc, float partialTicks) {
        if (mc.player == null || mc.world == null)
            return null;

        Vec3d eyePos = mc.player.getPositionEyes(partialTicks);
        Vec3d lookVec = mc.player.getLook(partialTicks);
        Vec3d endPos = eyePos.addVector(
                lookVec.x * ConfigHandler.targetRange,
                lookVec.y * ConfigHandler.targetRange,
                lookVec.z * ConfigHandler.targetRange);

        RayTraceResult result = mc.world.rayTraceBlocks(eyePos, endPos, false, false, false);
        if (result != null && result.typeOfHit == RayTraceResult.Type.BLOCK)
            return result;

        return null;
    }

    /**
     * Repeats render's box-size arithmetic so the clickable area matches the drawn box; the two
     * must change together. For "Stone (3.3m)" the box is 28 plus the text width wide and 8 +
     * max(16, FONT_HEIGHT) tall, and the edges count as inside. It returns false when no solid
     * block is targeted, because no box is drawn then.
     */
    public static boolean isMouseOverLabel(double mx, double my, float partialTicks) {
        Minecraft mc = Minecraft.getMinecraft();
        RayTraceResult hit = getTargetHit(mc, partialTicks);
        if (hit == null)
            return false;

        BlockPos pos = hit.getBlockPos();
        IBlockState state = mc.world.getBlockState(pos);
        if (state.getBlock().isAir(state, mc.world, pos))
            return false;

        String name = state.getBlock().getLocalizedName();
        double distance = mc.player.getPositionEyes(partialTicks).distanceTo(hit.hitVec);
        String display = name + String.format(" (%.1fm)", distance);

        int iconSize = 16;
        int spacing = 4;
        int textWidth = mc.fontRenderer.getStringWidth(display);
        int boxW = PADDING * 2 + iconSize + spacing + textWidth;
        int boxH = PADDING * 2 + Math.max(iconSize, mc.fontRenderer.FONT_HEIGHT);

        return mx >= labelX && mx <= labelX + boxW && my >= labelY && my <= labelY + boxH;
    }

    /**
     * Storing the offset keeps the grabbed point under the cursor instead of snapping the corner
     * to it: with the box at (8,8) and a click at (20,12), the offset is (12,4).
     */
    public static void startDrag(double mx, double my) {
        dragging = true;
        dragOffsetX = mx - labelX;
        dragOffsetY = my - labelY;
    }

    /**
     * Saves only when a drag was active, so a release with no drag leaves the file untouched.
     */
    public static void stopDrag() {
        if (dragging) {
            dragging = false;
            ConfigHandler.savePosition();
        }
    }

    /**
     * Returns before drawing when a screen is open, the display is off, nothing is targeted or the
     * target is air, which is when isMouseOverLabel also reports no box.
     */
    public static void render(ScaledResolution sr, float partialTicks) {
        Minecraft mc = Minecraft.getMinecraft();

        if (mc.player == null || mc.world == null || mc.currentScreen != null)
            return;
        if (!ConfigHandler.displayEnabled)
            return;

        RayTraceResult hit = getTargetHit(mc, partialTicks);
        if (hit == null)
            return;

        BlockPos pos = hit.getBlockPos();
        IBlockState state = mc.world.getBlockState(pos);
        if (state.getBlock().isAir(state, mc.world, pos))
            return;

        String name = state.getBlock().getLocalizedName();

        double distance = mc.player.getPositionEyes(partialTicks).distanceTo(hit.hitVec);

        // A block with no item form gives an empty stack; the icon is then skipped, but the
        // 16-pixel slot is still kept in the layout.
        ItemStack stack = new ItemStack(state.getBlock());

        String display = name + String.format(" (%.1fm)", distance);

        int iconSize = 16;
        int spacing = 4;
        int textWidth = mc.fontRenderer.getStringWidth(display);
        int boxW = PADDING * 2 + iconSize + spacing + textWidth;
        int boxH = PADDING * 2 + Math.max(iconSize, mc.fontRenderer.FONT_HEIGHT);

        int screenW = sr.getScaledWidth();
        int screenH = sr.getScaledHeight();
        // The floor of 0 keeps the clamp range valid when the box is wider or taller than the
        // screen.
        int maxX = Math.max(0, screenW - boxW);
        int maxY = Math.max(0, screenH - boxH);

        // The pixel position is rebuilt from the stored fractions each frame, then clamped so the
        // box stays fully on screen. Rounding keeps a fraction saved from a pixel on that pixel,
        // and the clamp leaves the stored fractions as the user set them.
        labelX = (int) Math.round(ConfigHandler.posX * screenW);
        labelY = (int) Math.round(ConfigHandler.posY * screenH);
        labelX = MathHelper.clamp(labelX, 0, maxX);
        labelY = MathHelper.clamp(labelY, 0, maxY);

        if (dragging && !Mouse.isGrabbed()) {
            int dw = mc.displayWidth;
            int dh = mc.displayHeight;
            // LWJGL reports display pixels with the origin at the bottom left, so X is scaled and
            // Y is scaled and flipped. With a 1920x1080 display, a 960x540 scaled screen and the
            // mouse at (400,1000), rawX is 200 and rawY is 540 - 500 - 1 = 39.
            double rawX = Mouse.getX() * (double) screenW / dw;
            double rawY = screenH - Mouse.getY() * (double) screenH / dh - 1;
            int newX = (int) (rawX - dragOffsetX);
            int newY = (int) (rawY - dragOffsetY);
            newX = MathHelper.clamp(newX, 0, maxX);
            newY = MathHelper.clamp(newY, 0, maxY);
            labelX = newX;
            labelY = newY;
            // These writes only change memory; the file is written when stopDrag runs.
            if (screenW > 0)
                ConfigHandler.posX = (double) labelX / screenW;
            if (screenH > 0)
                ConfigHandler.posY = (double) labelY / screenH;
        } else if (dragging) {
            stopDrag();
        }

        GlStateManager.pushMatrix();
        GlStateManager.enableBlend();
        GlStateManager.disableLighting();

        // The background goes first so the icon and text are drawn on top of it; blending lets its
        // alpha show the world through.
        drawRect(labelX, labelY, labelX + boxW, labelY + boxH, BG_COLOR);

        if (!stack.isEmpty()) {
            RenderItem ri = mc.getRenderItem();
            GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
            ri.renderItemAndEffectIntoGUI(stack, labelX + PADDING, labelY + PADDING);
        }

        int textX = labelX + PADDING + iconSize + spacing;
        // Centres the text in the inner height: with an inner height of 16 and a FONT_HEIGHT of 9,
        // it sits (16 - 9) / 2 = 3 pixels below the padding.
        int textY = labelY + PADDING + ((boxH - PADDING * 2) - mc.fontRenderer.FONT_HEIGHT) / 2;
        mc.fontRenderer.drawString(display, textX, textY, TEXT_COLOR, false);

        GlStateManager.enableLighting();
        GlStateManager.disableBlend();
        GlStateManager.popMatrix();
    }
}
