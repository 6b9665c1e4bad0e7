// Stand-in for Forge 1.12.2's ClientRegistry, not the real class.
package net.minecraftforge.fml.client.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {

    /** The bindings the game counts key presses for. */
    public static final List<KeyBinding> BINDINGS = new ArrayList<>();

    public static void registerKeyBinding(KeyBinding binding) {
        BINDINGS.add(binding);
    }
}
