/*
 * Gives Forge's mod list a config screen for the mod. hasConfigGui always answers true,
 * createConfigGui builds a new ModConfigScreen on each call, and initialize keeps no state.
 */
package com.dornerel.blockidentifiermod1122mod;

import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.client.IModGuiFactory;

/**
 * Opens ModConfigScreen from the Config button of Forge's Mods list.
 */
public class ModGuiFactory implements IModGuiFactory {

    @Override
    public void initialize(Minecraft minecraftInstance) {
    }

    @Override
    public boolean hasConfigGui() {
        return true;
    }

    @Override
    public GuiScreen createConfigGui(GuiScreen parentScreen) {
        // A new screen per call, so edits dropped with Cancel do not carry into the next opening,
        // as the config-screen test checks.
        return new ModConfigScreen(parentScreen);
    }

    @Override
    public Set<RuntimeOptionCategoryElement> runtimeGuiCategories() {
        return null;
    }
}
