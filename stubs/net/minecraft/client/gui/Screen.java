package net.minecraft.client.gui;

import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the host game's menu screen: a plain dim panel over the whole window.
 */
public class Screen {
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glColor4f(0.1F, 0.1F, 0.2F, 0.6F);
        GL11.glRectf(-1.0F, -1.0F, 1.0F, 1.0F);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }
}
