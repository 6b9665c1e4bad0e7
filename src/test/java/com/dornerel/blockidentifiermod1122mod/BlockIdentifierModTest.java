/*
 * Drives the mod through the host's key, mouse and frame calls, then checks what it draws, saves
 * and sets. load writes a settings file with range 7 and loads the mod once, and rangeAtLoad
 * records what loading read. Before each test, reset puts back the static state the tests touch:
 * ConfigHandler fields, the open screen, any drag, the settings file, the cursor grab, Shift and
 * queued key presses, and the world and player. frame captures one frame's drawing from standard
 * output, and saved reads back the properties file the mod wrote.
 */
package com.dornerel.blockidentifiermod1122mod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Properties;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.common.Loader;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

/**
 * The mod is loaded once, as the game loads it; each test then drives it through the host's events.
 * The display is 854 x 480, scaled by 2 to 427 x 240. The player stands on stone and looks down
 * at it from 1.62 blocks.
 */
public class BlockIdentifierModTest {

    static final Minecraft mc = Minecraft.getMinecraft();
    /**
     * The mod reads this path when it loads and writes it on save, so tests write it beforehand
     * and read it back with saved.
     */
    static final File SETTINGS = new File("config/blockidentifiermod.properties");
    /**
     * Kept from loading so that openConfig can build config screens.
     */
    static IModGuiFactory factory;
    /**
     * Read straight after loading, before reset puts targetRange back to 10, so the first test can
     * still see the 7 taken from the file.
     */
    static int rangeAtLoad;

    @BeforeClass
    public static void load() throws Exception {
        // Written before Loader.load so that rangeAtLoad can show the file was read on loading.
        write("targetRange=7\n");
        factory = Loader.load(dornerel.class);
        rangeAtLoad = ConfigHandler.targetRange;
    }

    @Before
    public void reset() {
        ConfigHandler.displayEnabled = true;
        mc.displayGuiScreen(null);
        mc.mouseButton(0, false, 0, 0); // ends a drag left by a failed test
        // Each test starts with no file, which the no-file case and savingPositionKeepsOtherKeys
        // rely on.
        SETTINGS.delete();
        ConfigHandler.targetRange = 10;
        ConfigHandler.posX = 0;
        ConfigHandler.posY = 0;
        // Grabbed is the in-game state; tests that need a free cursor ungrab it themselves.
        Mouse.setGrabbed(true);
        // pressKey leaves keys down and shiftB never releases them, so Shift is lifted here.
        Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, false);
        // Drains any press still counted on the toggle binding so that it cannot fire in a later
        // test.
        while (KeyHandler.toggleKey.isPressed())
            ;
        // Only one block: with pitch 90 the eye at 64 + 1.62 = 65.62 looks straight down onto the
        // top of the stone at y 64.
        mc.world = new WorldClient();
        mc.world.setBlockState(new BlockPos(0, 63, 0), new Block("Stone").getDefaultState());
        mc.player = new EntityPlayerSP();
        mc.player.setPositionAndRotation(0.5, 64, 0.5, 0, 90);
    }

    @Test
    public void loadingReadsSettingsAndJoinsKeyAndOverlay() {
        // The 7 comes from the file written in load, not the 10 that reset puts back.
        assertEquals(7, rangeAtLoad);
        // A drawn overlay shows that the render handler was registered; the Shift+B below shows
        // the key handler was too.
        assertTrue(frame().contains("Stone (1.6m)"));
        shiftB();
        assertFalse(Mouse.isGrabbed());
    }

    @Test
    public void overlayDrawsIconNameAndEyeDistanceOnce() {
        // The host posts a CROSSHAIRS pass and an ALL pass, so a single rect line shows the box is
        // drawn for one pass only. The distance runs from the eye to the hit point: 65.62 - 64 =
        // 1.62, shown as 1.6m.
        assertEquals(String.format("rect 0,0 to 100,24 #AA000000%nicon Stone at 4,4%n"
                + "text \"Stone (1.6m)\" at 24,7 #FFFFFFFF%n"), frame());
    }

    @Test
    public void shiftBTurnsOnAndFreesCursorThenMovesBoxTopLeft() throws IOException {
        ConfigHandler.displayEnabled = false;
        shiftB();
        assertTrue(ConfigHandler.displayEnabled);
        assertFalse(Mouse.isGrabbed());
        assertEquals("true", saved().getProperty("displayEnabled"));
        // Grabbed again so the second Shift+B must free the cursor once more, which shows it frees
        // the cursor instead of flipping the grab.
        Mouse.setGrabbed(true);
        shiftB();
        assertFalse(Mouse.isGrabbed());
        // A box moved off the corner goes back to 0,0, and the new position is saved at once.
        ConfigHandler.posY = 0.5;
        shiftB();
        assertEquals(0.0, ConfigHandler.posY, 0);
        assertEquals("0.0", saved().getProperty("posY"));
    }

    @Test
    public void dragMovesBoxWithCursorAndSavesPosition() throws IOException {
        frame();
        Mouse.setGrabbed(false);
        mc.mouseButton(0, true, 20, 458); // scaled 10,10: on the box
        Mouse.setCursorPosition(220, 358); // scaled 110,60
        // The cursor moved 100 right and 50 down from the press, so the box's top-left goes from
        // 0,0 to 100,50 and its size stays 100 x 24.
        assertTrue(frame().startsWith("rect 100,50 to 200,74"));
        mc.mouseButton(0, false, 220, 358);
        // The position is saved as fractions of the 427 x 240 scaled screen, in the text
        // String.valueOf gives for a double.
        assertEquals(String.valueOf(100.0 / 427), saved().getProperty("posX"));
        assertEquals(String.valueOf(50.0 / 240), saved().getProperty("posY"));
    }

    @Test
    public void configScreenDoneAppliesAndSavesCancelDiscards() throws IOException {
        // Starting from 10, the steps +10, +1, -1, -1 give 19, and the checkbox click turns the
        // overlay off.
        String[] edits = {"Range >>10", "Range >1", "< Range", "< Range", "Show Block Identifier Overlay"};
        openConfig(edits);
        mc.clickButton("Cancel");
        assertNull(mc.currentScreen);
        assertEquals(10, ConfigHandler.targetRange);
        assertTrue(ConfigHandler.displayEnabled);
        // Cancel writes nothing, so the file deleted in reset is still missing.
        assertFalse(SETTINGS.exists());
        // The second screen starts again from 10, so the same edits give 19 and not 28.
        openConfig(edits);
        // The screen shows the pending range before Done applies it.
        assertTrue(frame().contains("Range: 19 blocks"));
        mc.clickButton("Done");
        assertEquals(19, ConfigHandler.targetRange);
        assertFalse(ConfigHandler.displayEnabled);
        assertEquals("19", saved().getProperty("targetRange"));
        assertEquals("false", saved().getProperty("displayEnabled"));
    }

    @Test
    public void loadingKeepsDefaultsWithoutFileAndClampsOrKeepsBadValues() throws IOException {
        // With no file, the fields keep what reset set and loading creates no file.
        ConfigHandler.load();
        assertEquals(10, ConfigHandler.targetRange);
        assertFalse(SETTINGS.exists());
        // Out-of-range values are clamped: 500 to 100, posX -1 to 0 and posY 2 to 1.
        write("targetRange=500\nposX=-1\nposY=2\n");
        ConfigHandler.load();
        assertEquals(100, ConfigHandler.targetRange);
        assertEquals(0.0, ConfigHandler.posX, 0);
        assertEquals(1.0, ConfigHandler.posY, 0);
        // 0 is raised to the lower bound of 1.
        write("targetRange=0\n");
        ConfigHandler.load();
        assertEquals(1, ConfigHandler.targetRange);
        // A value that is not a number leaves targetRange at its previous value, the 1 from the
        // last load, and not at 10.
        write("targetRange=far\n");
        ConfigHandler.load();
        assertEquals(1, ConfigHandler.targetRange);
    }

    @Test
    public void savingPositionKeepsOtherKeys() throws IOException {
        // The extra key must survive a position save, which is a merge with the file rather than a
        // rewrite.
        write("targetRange=30\nother=kept\n");
        Mouse.setGrabbed(false);
        shiftB();
        assertEquals("30", saved().getProperty("targetRange"));
        assertEquals("kept", saved().getProperty("other"));
        assertEquals("0.0", saved().getProperty("posX"));
    }

    @Test
    public void overlayHiddenWhenOffUnderScreenOrOutOfRangeAndKeptOnScreen() {
        ConfigHandler.displayEnabled = false;
        assertEquals("", frame());
        ConfigHandler.displayEnabled = true;
        mc.displayGuiScreen(new GuiScreen());
        assertEquals("", frame());
        mc.displayGuiScreen(null);
        // At range 1 the stone, 1.62 blocks from the eye, is out of reach.
        ConfigHandler.targetRange = 1;
        assertEquals("", frame());
        ConfigHandler.targetRange = 10;
        // 1,1 puts the box in the far corner: its right and bottom edges stop at 427 and 240, so
        // it starts at 327,216.
        ConfigHandler.posX = 1;
        ConfigHandler.posY = 1;
        assertTrue(frame().startsWith("rect 327,216 to 427,240"));
    }

    @Test
    public void bWithoutShiftIsUsedUpAndKeysIgnoredUnderScreen() {
        ConfigHandler.displayEnabled = false;
        // B is pressed while Shift is up, and that counted press is used up; the later Shift press
        // alone does not turn the overlay on.
        mc.pressKey(Keyboard.KEY_B);
        mc.pressKey(Keyboard.KEY_LSHIFT);
        assertFalse(ConfigHandler.displayEnabled);
        mc.displayGuiScreen(new GuiScreen());
        // Shift is still down from above, yet with a screen open Shift+B does nothing.
        mc.pressKey(Keyboard.KEY_B);
        assertFalse(ConfigHandler.displayEnabled);
    }

    @Test
    public void clickOffBoxGrabsCursorAndGrabbedPressStartsNoDrag() {
        frame();
        Mouse.setGrabbed(false);
        // Raw 600,100 scales to 300,189, which is off the box, so the click grabs the cursor.
        mc.mouseButton(0, true, 600, 100);
        assertTrue(Mouse.isGrabbed());
        // This press lands on the box while the cursor is grabbed, so no drag starts and the later
        // move leaves the box at 0,0.
        mc.mouseButton(0, true, 20, 458);
        Mouse.setGrabbed(false);
        Mouse.setCursorPosition(220, 358);
        assertTrue(frame().startsWith("rect 0,0 "));
    }

    @Test
    public void rangeButtonsStayWithin1To100() {
        ConfigHandler.targetRange = 95;
        // 95 + 10 stops at 100.
        openConfig("Range >>10", "Done");
        assertEquals(100, ConfigHandler.targetRange);
        // +1 at 100 stays at 100.
        openConfig("Range >1", "Done");
        assertEquals(100, ConfigHandler.targetRange);
        ConfigHandler.targetRange = 1;
        // -1 at 1 stays at 1.
        openConfig("< Range", "Done");
        assertEquals(1, ConfigHandler.targetRange);
    }

    /** What one frame draws. */
    static String frame() {
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // The stubs draw by printing, so standard output is redirected to a buffer for one frame
        // and then restored.
        System.setOut(new PrintStream(buf));
        mc.drawFrame();
        System.setOut(out);
        return buf.toString();
    }

    static void shiftB() {
        // Shift goes down first so it is already held when B's key event arrives.
        mc.pressKey(Keyboard.KEY_LSHIFT);
        mc.pressKey(Keyboard.KEY_B);
    }

    static void openConfig(String... labels) {
        // Each call opens a new screen with no parent.
        mc.displayGuiScreen(factory.createConfigGui(null));
        for (String label : labels)
            mc.clickButton(label);
    }

    static void write(String text) throws IOException {
        // The config folder may not exist yet when the first file is written.
        SETTINGS.getParentFile().mkdirs();
        try (FileWriter w = new FileWriter(SETTINGS)) {
            w.write(text);
        }
    }

    static Properties saved() throws IOException {
        Properties p = new Properties();
        // This throws if the mod has not written the file.
        try (FileReader r = new FileReader(SETTINGS)) {
            p.load(r);
        }
        return p;
    }
}
