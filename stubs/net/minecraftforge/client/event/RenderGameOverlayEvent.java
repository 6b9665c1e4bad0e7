// Stand-in for Forge 1.12.2's RenderGameOverlayEvent, not the real class.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.ScaledResolution;

public class RenderGameOverlayEvent {

    /** The HUD is drawn in passes; ALL comes last and covers the whole HUD. */
    public enum ElementType { CROSSHAIRS, ALL }

    private final ScaledResolution resolution;
    private final float partialTicks;
    private final ElementType type;

    public RenderGameOverlayEvent(ScaledResolution resolution, float partialTicks, ElementType type) {
        this.resolution = resolution;
        this.partialTicks = partialTicks;
        this.type = type;
    }

    public ScaledResolution getResolution() {
        return resolution;
    }

    public float getPartialTicks() {
        return partialTicks;
    }

    public ElementType getType() {
        return type;
    }

    /** Posted after a pass is drawn. */
    public static class Post extends RenderGameOverlayEvent {

        public Post(ScaledResolution resolution, float partialTicks, ElementType type) {
            super(resolution, partialTicks, type);
        }
    }
}
