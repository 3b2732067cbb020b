/*
 * Runs BlockRenderer against a 16-cube world and counts and measures the vertices that the shared
 * ParticleRenderer.instance batch collects. Vertex arrays are read as x, y, z at indices 0 to 2
 * and texture u, v at 3 and 4. A quad is four vertices, so 24 is a six-faced cube. Each check
 * starts a new batch, so a count covers only one draw.
 */
package net.minecraft.client.render;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import net.minecraft.game.level.World;
import net.minecraft.game.level.block.Block;

import org.junit.Test;
import org.lwjgl.opengl.GL11;

public class BlockRendererTest {
    private final World world = new World(16, 16, 16);
    private final BlockRenderer renderer = new BlockRenderer(this.world);

    /**
     * Returns the block so that a test can place it and keep a reference in one step.
     */
    private Block place(Block block, int x, int y, int z, int metadata) {
        this.world.setBlockWithMetadata(x, y, z, block.blockID, metadata);
        return block;
    }

    /**
     * The block's vertices in a fresh batch, after checking that it reports itself drawn.
     */
    private List<double[]> drawn(Block block, int x, int y, int z) {
        ParticleRenderer.instance.startDrawingQuads();
        assertTrue(this.renderer.renderStandardBlock(block, x, y, z));
        // Returns the batch's own list rather than a copy. A caller that keeps a vertex across
        // another draw clones it first, as the torch test does.
        return ParticleRenderer.instance.vertices;
    }

    @Test
    public void eachRenderTypeDrawsItsShape() {
        // The stone under the fire's cell gives the fire a floor. The stone beside the ladder's
        // cell gives the ladder a wall.
        this.place(Block.stone, 4, 4, 6, 0);
        this.place(Block.stone, 9, 4, 6, 0);
        // The cases are three cells apart along x, or on another row, so no drawn block culls a
        // face of another.
        int[][] cases = {
            // block id, x, y, z, vertices: four a quad
            {Block.stone.blockID, 1, 1, 1, 24}, {Block.flower.blockID, 4, 1, 1, 16}, {Block.torch.blockID, 7, 1, 1, 20},
            {Block.fire.blockID, 4, 5, 6, 32}, {Block.water.blockID, 10, 1, 1, 24}, {Block.ladder.blockID, 10, 4, 6, 4},
            {Block.crops.blockID, 13, 1, 1, 32},
        };
        for (int[] c : cases) {
            Block block = this.place(Block.blocksByID[c[0]], c[1], c[2], c[3], 0);
            // The message names the render type, so a failure shows which shape drew the wrong
            // number of vertices.
            assertEquals("render type " + block.getRenderType(), c[4], this.drawn(block, c[1], c[2], c[3]).size());
        }
    }

    @Test
    public void inventoryBlocksAreDrawnAroundTheOrigin() {
        GLSupport.client(this.world, 0.0D, 0.0D, 0.0D);
        // The modelview starts as identity, so an identity afterwards shows that the inventory
        // draw undoes every matrix change it makes.
        GL11.glLoadIdentity();
        List<double[]> cube = GLSupport.recordDraws(() -> new BlockRenderer().renderBlockInInventory(Block.stone));
        assertEquals(24, cube.size());
        assertArrayEquals(new float[] {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1}, GLSupport.glFloats(GL11.GL_MODELVIEW_MATRIX), 0.0F);
        for (double[] vertex : GLSupport.recordDraws(() -> new BlockRenderer().renderBlockInInventory(Block.flower))) {
            // Each flower vertex lies within half a block of the origin along every axis. Only y
            // may reach exactly 0.5.
            assertTrue(Math.abs(vertex[0]) < 0.5D && Math.abs(vertex[1]) <= 0.5D && Math.abs(vertex[2]) < 0.5D);
        }
    }

    @Test
    public void neighboursCullFacesUnlessAllFacesAreForced() {
        this.place(Block.stone, 5, 5, 5, 0);
        for (int side = 0; side < 6; side++) {
            // The offsets follow the side numbering the test assumes: 0 is -y, 1 is +y, 2 is -z, 3
            // is +z, 4 is -x and 5 is +x.
            this.place(Block.stone, 5 + (side == 4 ? -1 : side == 5 ? 1 : 0), 5 + (side == 0 ? -1 : side == 1 ? 1 : 0), 5 + (side == 2 ? -1 : side == 3 ? 1 : 0), 0);
        }
        ParticleRenderer.instance.startDrawingQuads();
        // When every neighbour is stone, the draw reports false and adds no quads.
        assertFalse(this.renderer.renderStandardBlock(Block.stone, 5, 5, 5));
        assertEquals(0, ParticleRenderer.instance.vertices.size());
        // No new batch is started here, so the count rises from 0 to 24 and shows all six faces
        // were drawn.
        this.renderer.renderBlockAllFaces(Block.stone, 5, 5, 5);
        assertEquals(24, ParticleRenderer.instance.vertices.size());
        // Clearing the block above to id 0 exposes only the top face, which is one quad.
        this.world.setBlockWithMetadata(5, 6, 5, 0, 0);
        assertEquals(4, this.drawn(Block.stone, 5, 5, 5).size());
    }

    @Test
    public void aTextureOverrideAppliesToOneDrawOnly() {
        this.place(Block.stone, 1, 1, 1, 0);
        ParticleRenderer.instance.startDrawingQuads();
        this.renderer.renderBlockTextured(Block.stone, 1, 1, 1, 240);
        // Tile 240 is column 0 of row 15; the stone's own tile 1 is column 1 of row 0.
        for (double[] vertex : ParticleRenderer.instance.vertices) {
            assertTrue(vertex[3] < 16 / 256.0D && vertex[4] >= 240 / 256.0D);
        }
        // The plain draw that follows goes back to stone's own tile, so the override did not
        // outlast its one call.
        for (double[] vertex : this.drawn(Block.stone, 1, 1, 1)) {
            assertTrue(vertex[3] >= 16 / 256.0D && vertex[3] < 32 / 256.0D && vertex[4] < 16 / 256.0D);
        }
    }

    @Test
    public void waterTopSinksWithItsLevelAndItsSidesShowAboveLowerNeighbours() {
        // The level-3 water sits between level-6 water on the west and stone on the east.
        Block water = this.place(Block.water, 5, 5, 5, 3);
        this.place(Block.water, 4, 5, 5, 6);
        this.place(Block.stone, 6, 5, 5, 0);
        List<double[]> vertices = this.drawn(water, 5, 5, 5);
        // Bottom, top, -z, +z, -x, +x: the east side is drawn though stone stands there.
        assertEquals(24, vertices.size());
        // The top quad is the second of the six, so vertex 4 is its first corner. Level 3 lowers
        // the surface by 3/9 of a block, from 6 to about 5.667.
        assertEquals(6.0D - 3 / 9.0D, vertices.get(4)[1], 1e-6D);
        double[] westHeights = {vertices.get(16)[1], vertices.get(17)[1], vertices.get(18)[1], vertices.get(19)[1]};
        // The west side runs from this water's surface down to the neighbour's lower surface: 6 -
        // 6/9 equals 5 + 3/9.
        assertArrayEquals(new double[] {6.0D - 3 / 9.0D, 6.0D - 3 / 9.0D, 5.0D + 3 / 9.0D, 5.0D + 3 / 9.0D}, westHeights, 1e-6D);
        // The east side's lower edge reaches the cell floor at y 5.
        assertEquals(5.0D, vertices.get(20)[1], 1e-6D);
        // The block bounds are back to 0..1 after the draw, so the lowered surface does not
        // outlast it.
        assertEquals(0.0D, water.minY, 0.0D);
        assertEquals(1.0D, water.maxY, 0.0D);
    }

    @Test
    public void aTorchTiltsTowardTheWallItsMetadataNames() {
        Block torch = this.place(Block.torch, 1, 1, 1, 0);
        // The clone is needed because the next draw reuses the batch that this vertex belongs to.
        double[] upright = this.drawn(torch, 1, 1, 1).get(0).clone();
        this.place(Block.torch, 1, 1, 1, 1);
        double[] tilted = this.drawn(torch, 1, 1, 1).get(0);
        // The cap moves 0.1 plus 0.375 of the -0.4 tilt toward -x and rises 0.2.
        assertEquals(-0.25D, tilted[0] - upright[0], 1e-6D);
        assertEquals(0.2D, tilted[1] - upright[1], 1e-6D);
        assertEquals(upright[2], tilted[2], 1e-6D);
    }

    @Test
    public void fireStandsOnABlockOrClingsToFlammableNeighbours() {
        Block fire = this.place(Block.fire, 5, 5, 5, 0);
        // With nothing around it, the fire draws no quads, though drawn() still requires the call
        // to report true.
        assertEquals(0, this.drawn(fire, 5, 5, 5).size());
        this.place(Block.stone, 6, 5, 5, 0);
        assertEquals(0, this.drawn(fire, 5, 5, 5).size());
        this.place(Block.planks, 4, 5, 5, 0);
        List<double[]> clinging = this.drawn(fire, 5, 5, 5);
        // Two quads, all within 0.2 of the cell's west face, cling to the planks at x 4.
        assertEquals(8, clinging.size());
        for (double[] vertex : clinging) {
            assertTrue(vertex[0] >= 5.0D && vertex[0] <= 5.2D + 1e-6D);
        }
        // With a stone floor, the fire switches to its standing shape even though the planks are
        // still beside it. Its flames reach 1.4 above the cell floor at y 5.
        this.place(Block.stone, 5, 4, 5, 0);
        double top = 0.0D;
        for (double[] vertex : this.drawn(fire, 5, 5, 5)) {
            top = Math.max(top, vertex[1]);
        }
        assertEquals(6.4D, top, 1e-6D);
    }

    @Test
    public void aLadderLiesOnlyAgainstSolidNeighbours() {
        Block ladder = this.place(Block.ladder, 5, 5, 5, 0);
        this.place(Block.flower, 6, 5, 5, 0);
        this.place(Block.water, 5, 5, 6, 0);
        // Neither the flower nor the water holds the ladder up, so nothing is drawn.
        assertEquals(0, this.drawn(ladder, 5, 5, 5).size());
        this.place(Block.stone, 4, 5, 5, 0);
        List<double[]> vertices = this.drawn(ladder, 5, 5, 5);
        assertEquals(4, vertices.size());
        for (double[] vertex : vertices) {
            // The single quad lies 0.05 off the west face, against the stone at x 4.
            assertEquals(5.05D, vertex[0], 1e-6D);
        }
    }
}
