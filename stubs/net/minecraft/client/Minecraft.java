// Stand-in for Minecraft 1.12.2's Minecraft, not the real class. Beside the members the mod reads,
// it has the host's input and frame calls, which the game itself makes in its loop.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.util.MouseHelper;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.gameevent.InputEvent;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();

    public EntityPlayerSP player;
    public WorldClient world;
    public GuiScreen currentScreen;
    public int displayWidth = 854;
    public int displayHeight = 480;
    public final FontRenderer fontRenderer = new FontRenderer();
    public final MouseHelper mouseHelper = new MouseHelper();
    private final RenderItem renderItem = new RenderItem();

    public static Minecraft getMinecraft() {
        return INSTANCE;
    }

    public RenderItem getRenderItem() {
        return renderItem;
    }

    /** Nothing moves between ticks here, so any point in the tick gives the same frame. */
    public float getRenderPartialTicks() {
        return 1.0F;
    }

    public void displayGuiScreen(GuiScreen screen) {
        currentScreen = screen;
        if (screen != null) {
            ScaledResolution sr = new ScaledResolution(this);
            screen.setWorldAndResolution(this, sr.getScaledWidth(), sr.getScaledHeight());
        }
    }

    /** Host: the key goes down, counts for the registered bindings on it, then the mods hear it. */
    public void pressKey(int key) {
        Keyboard.setKeyDown(key, true);
        for (KeyBinding binding : ClientRegistry.BINDINGS)
            if (binding.getKeyCode() == key)
                binding.press();
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
    }

    public void releaseKey(int key) {
        Keyboard.setKeyDown(key, false);
    }

    /** Host: a button press or release at raw display pixels (origin bottom-left). */
    public void mouseButton(int button, boolean pressed, int rawX, int rawY) {
        Mouse.setCursorPosition(rawX, rawY);
        Mouse.setEvent(button, pressed);
        if (currentScreen != null)
            currentScreen.handleMouseInput();
        MinecraftForge.EVENT_BUS.post(new InputEvent.MouseInputEvent());
    }

    /** Host: a left click on the middle of the open screen's button with that label. */
    public void clickButton(String label) {
        for (GuiButton b : currentScreen.buttonList) {
            if (b.displayString.equals(label)) {
                int x = (b.x + b.width / 2) * displayWidth / currentScreen.width;
                int y = (currentScreen.height - 1 - b.y - b.height / 2) * displayHeight / currentScreen.height;
                mouseButton(0, true, x, y);
                mouseButton(0, false, x, y);
                return;
            }
        }
    }

    /** Host: one frame, the HUD passes and then the open screen. */
    public void drawFrame() {
        ScaledResolution sr = new ScaledResolution(this);
        for (RenderGameOverlayEvent.ElementType type : RenderGameOverlayEvent.ElementType.values())
            MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(sr, getRenderPartialTicks(), type));
        if (currentScreen != null)
            currentScreen.drawScreen(Mouse.getX() * sr.getScaledWidth() / displayWidth,
                    sr.getScaledHeight() - Mouse.getY() * sr.getScaledHeight() / displayHeight - 1,
                    getRenderPartialTicks());
    }
}
