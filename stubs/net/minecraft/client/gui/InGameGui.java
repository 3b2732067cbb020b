package net.minecraft.client.gui;

/**
 * Stand-in for the host game's in-game overlay; it has nothing to show.
 */
public class InGameGui {
    public void renderGameOverlay(float partialTicks) {
    }
}
