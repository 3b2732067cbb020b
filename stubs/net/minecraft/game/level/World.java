/*
 * Keeps block ids and metadata in flat byte arrays, x fastest, then z, then y, and reads any cell
 * outside the grid as air. A ray walks cell by cell to the first block that is not a liquid, and
 * an entity list answers box queries.
 */
package net.minecraft.game.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.game.entity.Entity;
import net.minecraft.game.level.block.Block;
import net.minecraft.game.level.material.Material;
import net.minecraft.game.physics.AxisAlignedBB;
import net.minecraft.game.physics.MovingObjectPosition;
import net.minecraft.game.physics.Vec3;
import util.MathHelper;

/**
 * Stand-in for the host game's level: a fixed-size grid of block ids and metadata, and a list of
 * entities. Cells outside the grid hold air.
 */
public class World {
    public final int width;
    public final int height;
    public final int length;
    private final byte[] blocks;
    private final byte[] metadata;
    private final List<Entity> entities = new ArrayList<>();

    public World(int width, int height, int length) {
        this.width = width;
        this.height = height;
        this.length = length;
        this.blocks = new byte[width * height * length];
        this.metadata = new byte[width * height * length];
    }

    public boolean blockExists(int x, int y, int z) {
        return x >= 0 && y >= 0 && z >= 0 && x < this.width && y < this.height && z < this.length;
    }

    private int index(int x, int y, int z) {
        return (y * this.length + z) * this.width + x;
    }

    public void setBlockWithMetadata(int x, int y, int z, int id, int meta) {
        this.blocks[this.index(x, y, z)] = (byte) id;
        this.metadata[this.index(x, y, z)] = (byte) meta;
    }

    public int getBlockId(int x, int y, int z) {
        return this.blockExists(x, y, z) ? this.blocks[this.index(x, y, z)] & 255 : 0;
    }

    public int getBlockMetadata(int x, int y, int z) {
        return this.blockExists(x, y, z) ? this.metadata[this.index(x, y, z)] : 0;
    }

    public Material getBlockMaterial(int x, int y, int z) {
        int id = this.getBlockId(x, y, z);
        return id == 0 ? Material.AIR : Block.blocksByID[id].material;
    }

    public boolean isBlockNormalCube(int x, int y, int z) {
        Block block = Block.blocksByID[this.getBlockId(x, y, z)];
        return block != null && block.getRenderType() == 0 && block.material.isSolid();
    }

    /**
     * 1.0 in a cell open to the sky, 0.2 under a solid block.
     */
    public float getLightBrightness(int x, int y, int z) {
        // Light here is a fixed pair of levels: a cell is dimmed only when a solid block stands
        // somewhere above it, and no light from blocks or neighbouring cells spreads into it.
        for (int above = y + 1; above < this.height; above++) {
            if (this.getBlockMaterial(x, above, z).isSolid()) {
                return 0.2F;
            }
        }
        return 1.0F;
    }

    public Vec3 getSkyColor(float partialTicks) {
        return new Vec3(0.5D, 0.7D, 1.0D);
    }

    public Vec3 getFogColor(float partialTicks) {
        return new Vec3(0.75D, 0.85D, 1.0D);
    }

    /**
     * Walks the cells along the segment from..to and returns the first that holds a block other
     * than a liquid, with the side it was entered through, or null.
     */
    public MovingObjectPosition rayTraceBlocks(Vec3 from, Vec3 to) {
        double[] start = {from.xCoord, from.yCoord, from.zCoord};
        double[] delta = {to.xCoord - from.xCoord, to.yCoord - from.yCoord, to.zCoord - from.zCoord};
        int[] cell = {MathHelper.floor(start[0]), MathHelper.floor(start[1]), MathHelper.floor(start[2])};
        double along = 0.0D;
        int side = -1;
        while (along <= 1.0D) {
            int id = this.getBlockId(cell[0], cell[1], cell[2]);
            if (id > 0 && !Block.blocksByID[id].material.isLiquid()) {
                return new MovingObjectPosition(cell[0], cell[1], cell[2], side,
                        new Vec3(start[0] + delta[0] * along, start[1] + delta[1] * along, start[2] + delta[2] * along));
            }
            // Steps into the neighbour cell whose boundary the segment crosses first.
            int axis = -1;
            double next = Double.POSITIVE_INFINITY;
            for (int a = 0; a < 3; a++) {
                if (delta[a] != 0.0D) {
                    double crossing = (cell[a] + (delta[a] > 0.0D ? 1 : 0) - start[a]) / delta[a];
                    if (crossing < next) {
                        next = crossing;
                        axis = a;
                    }
                }
            }
            if (axis < 0) {
                return null;
            }
            along = next;
            cell[axis] += delta[axis] > 0.0D ? 1 : -1;
            side = MovingObjectPosition.sideEntered(axis, delta[axis] > 0.0D);
        }
        return null;
    }

    public void spawnEntity(Entity entity) {
        this.entities.add(entity);
    }

    public List getEntitiesWithinAABBExcludingEntity(Entity excluded, AxisAlignedBB box) {
        List<Entity> found = new ArrayList<>();
        for (Entity entity : this.entities) {
            if (entity != excluded && entity.boundingBox.intersectsWith(box)) {
                found.add(entity);
            }
        }
        return found;
    }
}
