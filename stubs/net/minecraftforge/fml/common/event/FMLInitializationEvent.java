// Stand-in for Forge 1.12.2's FMLInitializationEvent, not the real class.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
