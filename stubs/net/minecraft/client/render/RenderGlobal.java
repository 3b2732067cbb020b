package net.minecraft.client.render;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.frustum.Frustum;
import net.minecraft.game.entity.Entity;
import net.minecraft.game.entity.player.Player;
import net.minecraft.game.item.ItemStack;
import net.minecraft.game.level.World;
import net.minecraft.game.level.block.Block;
import net.minecraft.game.physics.MovingObjectPosition;
import net.minecraft.game.physics.Vec3;

import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the host game's world renderer: draws the world's blocks with BlockRenderer,
 * section by section in the order that EntitySorter gives, and the selection of the targeted
 * block. It keeps no display lists: each call draws afresh.
 */
public class RenderGlobal {
    /** Atlas tile drawn over the targeted block. */
    private static final int CRACK_TEXTURE = 240;
    private final Minecraft mc;
    private final List<SortableEntity> sections = new ArrayList<>();
    private World sectionWorld;

    public RenderGlobal(Minecraft mc) {
        this.mc = mc;
    }

    public void renderSky(float partialTicks) {
    }

    public void setFrustum(Frustum frustum) {
    }

    public void setupTerrain(Vec3 position, Frustum frustum, float partialTicks) {
    }

    /**
     * Moves the view to the entity, so that what follows is drawn in world coordinates.
     */
    public void setRenderViewEntity(Entity entity) {
        GL11.glTranslated(-entity.posX, -entity.posY, -entity.posZ);
    }

    /**
     * Draws the blocks of one pass (0: all but liquids, 1: liquids), farthest section first, in
     * one batch, and returns how many blocks it drew.
     */
    public int sortAndRender(Player player, int pass, float partialTicks) {
        World world = this.mc.world;
        if (this.sectionWorld != world) {
            this.sectionWorld = world;
            this.sections.clear();
            for (int x = 0; x < world.width; x += SortableEntity.SIZE) {
                for (int y = 0; y < world.height; y += SortableEntity.SIZE) {
                    for (int z = 0; z < world.length; z += SortableEntity.SIZE) {
                        SortableEntity section = new SortableEntity(x, y, z, this.sections.size());
                        section.hidden = this.drawSection(section, -1, null) == 0;
                        this.sections.add(section);
                    }
                }
            }
        }
        this.sections.sort(new EntitySorter(player));
        BlockRenderer blockRenderer = new BlockRenderer(world);
        ParticleRenderer.instance.startDrawingQuads();
        int drawn = 0;
        for (SortableEntity section : this.sections) {
            if (!section.hidden) {
                drawn += this.drawSection(section, pass, blockRenderer);
            }
        }
        ParticleRenderer.instance.draw();
        return drawn;
    }

    /**
     * Counts the section's blocks of the pass (any pass for -1), drawing them when a renderer is
     * given.
     */
    private int drawSection(SortableEntity section, int pass, BlockRenderer blockRenderer) {
        World world = this.sectionWorld;
        int count = 0;
        for (int x = section.posX; x < section.posX + SortableEntity.SIZE; x++) {
            for (int y = section.posY; y < section.posY + SortableEntity.SIZE; y++) {
                for (int z = section.posZ; z < section.posZ + SortableEntity.SIZE; z++) {
                    Block block = Block.blocksByID[world.getBlockId(x, y, z)];
                    if (block == null || (pass >= 0 && block.material.isLiquid() != (pass == 1))) {
                        continue;
                    }
                    if (blockRenderer != null) {
                        blockRenderer.renderStandardBlock(block, x, y, z);
                    }
                    count++;
                }
            }
        }
        return count;
    }

    public void renderAllRenderLists(int pass, float partialTicks) {
        this.sortAndRender(this.mc.player, pass, partialTicks);
    }

    /**
     * The breaking overlay: the targeted block again, every face with the crack tile.
     */
    public void drawSelectionBox(Player player, MovingObjectPosition hit, int layer, ItemStack item, float partialTicks) {
        if (hit.entityHit != null) {
            return;
        }
        Block block = Block.blocksByID[this.mc.world.getBlockId(hit.blockX, hit.blockY, hit.blockZ)];
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_DST_COLOR, GL11.GL_SRC_COLOR);
        GL11.glEnable(GL11.GL_POLYGON_OFFSET_FILL);
        GL11.glPolygonOffset(-3.0F, -3.0F);
        ParticleRenderer.instance.startDrawingQuads();
        new BlockRenderer(this.mc.world).renderBlockTextured(block, hit.blockX, hit.blockY, hit.blockZ, CRACK_TEXTURE);
        ParticleRenderer.instance.draw();
        GL11.glDisable(GL11.GL_POLYGON_OFFSET_FILL);
        GL11.glDisable(GL11.GL_BLEND);
    }

    /**
     * Outlines the targeted cell in black lines.
     */
    public void drawSelectionBox(Player player, MovingObjectPosition hit, int layer, float partialTicks) {
        if (hit.entityHit != null) {
            return;
        }
        double grow = 0.002D;
        double[] min = {hit.blockX - grow, hit.blockY - grow, hit.blockZ - grow};
        double[] max = {hit.blockX + 1 + grow, hit.blockY + 1 + grow, hit.blockZ + 1 + grow};
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glColor4f(0.0F, 0.0F, 0.0F, 0.4F);
        GL11.glBegin(GL11.GL_LINES);
        // Each of the twelve edges runs along one axis, at one of four corners of the other two.
        for (int axis = 0; axis < 3; axis++) {
            for (int corner = 0; corner < 4; corner++) {
                double[] point = new double[3];
                point[(axis + 1) % 3] = (corner & 1) == 0 ? min[(axis + 1) % 3] : max[(axis + 1) % 3];
                point[(axis + 2) % 3] = (corner & 2) == 0 ? min[(axis + 2) % 3] : max[(axis + 2) % 3];
                point[axis] = min[axis];
                GL11.glVertex3d(point[0], point[1], point[2]);
                point[axis] = max[axis];
                GL11.glVertex3d(point[0], point[1], point[2]);
            }
        }
        GL11.glEnd();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }
}
