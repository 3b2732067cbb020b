package net.minecraft.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.game.item.ItemStack;
import net.minecraft.game.level.block.Block;

import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the host game's held-item renderer: draws the held block at the lower right of the
 * view with BlockRenderer, lit from the viewer by GL's first light so that its faces shade apart.
 */
public class HandRenderer {
    private final Minecraft mc;

    public HandRenderer(Minecraft mc) {
        this.mc = mc;
    }

    public void update() {
    }

    public void renderHand(float partialTicks) {
        ItemStack item = this.mc.player.inventory.getCurrentItem();
        if (item == null) {
            return;
        }
        GL11.glPushMatrix();
        GL11.glTranslatef(0.56F, -0.52F, -0.72F);
        GL11.glScalef(0.4F, 0.4F, 0.4F);
        GL11.glRotatef(45.0F, 0.0F, 1.0F, 0.0F);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, this.mc.renderEngine.getTexture("/terrain.png"));
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_LIGHT0);
        GL11.glEnable(GL11.GL_NORMALIZE);
        new BlockRenderer().renderBlockInInventory(Block.blocksByID[item.itemID]);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glPopMatrix();
    }

    public void renderHandOverlay(float partialTicks) {
    }
}
