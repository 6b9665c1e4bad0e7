// Plays the game's part for the mod, against the stand-in host in stubs/: loads it, sends it key,
// mouse and frame events and opens its config screen, printing what the screen shows.

import java.io.File;
import java.nio.file.Files;

import com.dornerel.blockidentifiermod1122mod.dornerel;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.common.Loader;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class Example {

    static final Minecraft mc = Minecraft.getMinecraft();

    public static void main(String[] args) throws Exception {
        File settings = new File("config/blockidentifiermod.properties");
        settings.delete(); // a fresh install
        IModGuiFactory factory = Loader.load(dornerel.class);

        mc.world = new WorldClient();
        mc.world.setBlockState(new BlockPos(0, 63, 0), new Block("Stone").getDefaultState());
        mc.world.setBlockState(new BlockPos(0, 65, 4), new Block("Dirt").getDefaultState());
        mc.player = new EntityPlayerSP();
        mc.player.setPositionAndRotation(0.5, 64, 0.5, 0, 90);
        step("Looking down at the stone under the player");
        mc.player.setPositionAndRotation(0.5, 64, 0.5, 0, 0);
        step("Turned to the dirt ahead");

        mc.pressKey(Keyboard.KEY_LSHIFT);
        mc.pressKey(Keyboard.KEY_B);
        mc.releaseKey(Keyboard.KEY_B);
        mc.releaseKey(Keyboard.KEY_LSHIFT);
        System.out.println("== Shift+B: cursor " + (Mouse.isGrabbed() ? "grabbed" : "free"));

        // The box is at the top-left; the display is twice the scaled screen.
        mc.mouseButton(0, true, 10 * 2, (239 - 10) * 2);
        Mouse.setCursorPosition(110 * 2, (239 - 60) * 2);
        step("Pressed on the box and moved the cursor 100 right and 50 down");
        mc.mouseButton(0, false, 110 * 2, (239 - 60) * 2);

        mc.displayGuiScreen(factory.createConfigGui(null));
        step("Config screen");
        mc.clickButton("Range >>10");
        mc.clickButton("Show Block Identifier Overlay");
        step("Clicked Range >>10 and unticked the checkbox");
        mc.clickButton("Done");
        step("Done: the overlay is off");
        System.out.println("== " + settings);
        System.out.print(new String(Files.readAllBytes(settings.toPath()), "ISO-8859-1"));
    }

    static void step(String what) {
        System.out.println("== " + what);
        mc.drawFrame();
    }
}
