/*
 * Client-only Forge entry point. preInit loads the settings from file before init registers the
 * key binding and the event handlers, so the ConfigHandler fields are filled in before any handler
 * reads them.
 */
package com.dornerel.blockidentifiermod1122mod;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = dornerel.MODID, name = "Sample Author's Block Identifier Mod", version = dornerel.VERSION, clientSideOnly = true, guiFactory = "com.dornerel.blockidentifiermod1122mod.ModGuiFactory")
public class dornerel {
    public static final String MODID = "dornerel";
    public static final String VERSION = "1.2.0";

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        ConfigHandler.init();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // Always register the keybinding; the handlers consult
        // ConfigHandler.displayEnabled themselves.
        ClientRegistry.registerKeyBinding(KeyHandler.toggleKey);

        // Each handler instance is registered on the Forge event bus, which then calls its
        // @SubscribeEvent methods.
        MinecraftForge.EVENT_BUS.register(new KeyHandler());
        MinecraftForge.EVENT_BUS.register(new ClientEvents());
    }
}
