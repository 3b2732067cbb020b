/*
 * Each block registers itself in blocksByID under its id when it is built, and carries a material,
 * a render type and a tile index into the atlas. Lava, torches and fire get light values, and
 * crops shift their tile by the growth stage.
 */
package net.minecraft.game.level.block;

import net.minecraft.game.level.World;
import net.minecraft.game.level.material.Material;

/**
 * Stand-in for the host game's blocks: one block for each render type that BlockRenderer draws,
 * with texture indices into the placeholder atlas /terrain.png.
 */
public class Block {
    public static final Block[] blocksByID = new Block[256];
    public static final int[] lightValue = new int[256];

    public static final Block stone = new Block(1, 1, Material.ROCK, 0);
    public static final Block planks = new Block(2, 4, Material.WOOD, 0);
    public static final Block water = new Block(3, 14, Material.WATER, 4);
    public static final Block lava = new Block(4, 30, Material.LAVA, 0);
    public static final Block flower = new Block(5, 12, Material.DECORATION, 1);
    public static final Block torch = new Block(6, 80, Material.DECORATION, 2);
    public static final FireBlock fire = new FireBlock(7, 31);
    public static final Block ladder = new Block(8, 83, Material.DECORATION, 5);
    /** The growth stage in the metadata, 0 to 7, picks one of eight tiles. */
    public static final Block crops = new Block(9, 88, Material.DECORATION, 6) {
        @Override
        public int getBlockTextureFromSideAndMetadata(int side, int metadata) {
            return this.blockIndexInTexture + (metadata & 7);
        }
    };

    static {
        lightValue[lava.blockID] = 15;
        lightValue[torch.blockID] = 14;
        lightValue[fire.blockID] = 15;
    }

    public final int blockID;
    public final int blockIndexInTexture;
    public final Material material;
    private final int renderType;
    public double minX = 0.0D;
    public double minY = 0.0D;
    public double minZ = 0.0D;
    public double maxX = 1.0D;
    public double maxY = 1.0D;
    public double maxZ = 1.0D;

    protected Block(int id, int texture, Material material, int renderType) {
        this.blockID = id;
        this.blockIndexInTexture = texture;
        this.material = material;
        this.renderType = renderType;
        blocksByID[id] = this;
    }

    public int getRenderType() {
        return this.renderType;
    }

    /**
     * Whether the side facing the neighbour cell at x, y, z shows: not against an opaque cube.
     */
    public boolean shouldSideBeRendered(World world, int x, int y, int z, int side) {
        return !world.isBlockNormalCube(x, y, z);
    }

    public float getBrightness(World world, int x, int y, int z) {
        return world.getLightBrightness(x, y, z);
    }

    public int getBlockTexture(World world, int x, int y, int z, int side) {
        return this.getBlockTextureFromSideAndMetadata(side, world.getBlockMetadata(x, y, z));
    }

    public int getBlockTextureFromSide(int side) {
        return this.getBlockTextureFromSideAndMetadata(side, 0);
    }

    public int getBlockTextureFromSideAndMetadata(int side, int metadata) {
        return this.blockIndexInTexture;
    }
}
