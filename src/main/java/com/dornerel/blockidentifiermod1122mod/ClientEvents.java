package com.dornerel.blockidentifiermod1122mod;

import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Draws the overlay once a frame, after the whole HUD.
 */
public class ClientEvents {

    @SubscribeEvent
    public void onRenderOverlay(RenderGameOverlayEvent.Post event) {
        if (event.getType() != RenderGameOverlayEvent.ElementType.ALL)
            return;
        BlockIdentifierOverlay.render(event.getResolution(), event.getPartialTicks());
    }
}
