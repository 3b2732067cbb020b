package net.minecraft.client.render;

import net.minecraft.game.level.World;
import net.minecraft.game.level.block.Block;
import net.minecraft.game.level.material.Material;
import org.lwjgl.opengl.GL11;

/**
 * Turns blocks into textured quads on the shared ParticleRenderer.instance, either at world
 * positions or centred on the origin for inventory display.
 */
public final class BlockRenderer
{
  private World world;
  /**
   * -1 means no override. Any value of 0 or above replaces the texture of every face and shape
   * drawn.
   */
  private int textureOverride = -1;
  /**
   * When set, the per-side visibility test is skipped so hidden faces are drawn too.
   */
  private boolean forceAllFaces = false;

  public BlockRenderer(World world1)
  {
    this.world = world1;
  }

  /**
   * Leaves world null. Only renderBlockInInventory draws without reading it.
   */
  public BlockRenderer() {
  }

  /**
   * Draws one block with the same texture on every face. The override is cleared afterwards so
   * later draws use the block's own textures.
   */
  public final void renderBlockTextured(Block block, int x, int y, int z, int texture) {
    this.textureOverride = texture;
    renderStandardBlock(block, x, y, z);
    this.textureOverride = -1;
  }

  /**
   * Draws every face regardless of neighbours, then restores normal culling.
   */
  public final void renderBlockAllFaces(Block block, int x, int y, int z) {
    this.forceAllFaces = true;
    renderStandardBlock(block, x, y, z);
    this.forceAllFaces = false;
  }

  /**
   * Appends this block's quads to ParticleRenderer.instance at world block coordinates. It never
   * starts or ends a batch, so the caller must have one open. Returns false for render types with
   * no branch here.
   */
  public final boolean renderStandardBlock(Block block, int x, int y, int z) {
    int renderType = block.getRenderType();
    // plain cube
    if (renderType == 0) {
      ParticleRenderer tessellator = ParticleRenderer.instance;
      boolean rendered = false;
      // A face is emitted only if the block reports that side visible next to the neighbour,
      // unless forceAllFaces is set.
      if ((this.forceAllFaces) || (block.shouldSideBeRendered(this.world, x, y - 1, z, 0))) {
        float brightness = block.getBrightness(this.world, x, y - 1, z);
        // Light-emitting blocks ignore the neighbour's light and draw at full brightness.
        if (Block.lightValue[block.blockID] > 0) {
          brightness = 1.0F;
        }
        // Each face has a fixed shade times the neighbour cell's brightness: 0.5 for the bottom,
        // 1.0 for the top, 0.8 for the z faces and 0.6 for the x faces.
        tessellator.setColorOpaque(0.5F * brightness, 0.5F * brightness, 0.5F * brightness);
        renderBottomFace(block, x, y, z, block.getBlockTexture(this.world, x, y, z, 0));
        rendered = true;
      }
      if ((this.forceAllFaces) || (block.shouldSideBeRendered(this.world, x, y + 1, z, 1))) {
        float brightness = block.getBrightness(this.world, x, y + 1, z);
        if (Block.lightValue[block.blockID] > 0) {
          brightness = 1.0F;
        }
        tessellator.setColorOpaque(1.0F * brightness, 1.0F * brightness, 1.0F * brightness);
        renderTopFace(block, x, y, z, block.getBlockTexture(this.world, x, y, z, 1));
        rendered = true;
      }
      if ((this.forceAllFaces) || (block.shouldSideBeRendered(this.world, x, y, z - 1, 2))) {
        float brightness = block.getBrightness(this.world, x, y, z - 1);
        if (Block.lightValue[block.blockID] > 0) {
          brightness = 1.0F;
        }
        tessellator.setColorOpaque(0.8F * brightness, 0.8F * brightness, 0.8F * brightness);
        renderNorthFace(block, x, y, z, block.getBlockTexture(this.world, x, y, z, 2));
        rendered = true;
      }
      if ((this.forceAllFaces) || (block.shouldSideBeRendered(this.world, x, y, z + 1, 3))) {
        float brightness = block.getBrightness(this.world, x, y, z + 1);
        if (Block.lightValue[block.blockID] > 0) {
          brightness = 1.0F;
        }
        tessellator.setColorOpaque(0.8F * brightness, 0.8F * brightness, 0.8F * brightness);
        renderSouthFace(block, x, y, z, block.getBlockTexture(this.world, x, y, z, 3));
        rendered = true;
      }
      if ((this.forceAllFaces) || (block.shouldSideBeRendered(this.world, x - 1, y, z, 4))) {
        float brightness = block.getBrightness(this.world, x - 1, y, z);
        if (Block.lightValue[block.blockID] > 0) {
          brightness = 1.0F;
        }
        tessellator.setColorOpaque(0.6F * brightness, 0.6F * brightness, 0.6F * brightness);
        renderWestFace(block, x, y, z, block.getBlockTexture(this.world, x, y, z, 4));
        rendered = true;
      }
      if ((this.forceAllFaces) || (block.shouldSideBeRendered(this.world, x + 1, y, z, 5))) {
        float brightness = block.getBrightness(this.world, x + 1, y, z);
        if (Block.lightValue[block.blockID] > 0) {
          brightness = 1.0F;
        }
        tessellator.setColorOpaque(0.6F * brightness, 0.6F * brightness, 0.6F * brightness);
        renderEastFace(block, x, y, z, block.getBlockTexture(this.world, x, y, z, 5));
        rendered = true;
      }
      // True only if at least one face was emitted, so a fully enclosed cube adds no vertices and
      // returns false.
      return rendered;
    }
    // liquid: top lowered by the fluid level, sides shown down to the neighbour's surface
    if (renderType == 4) {
      int blockZ = z;
      ParticleRenderer tessellator = ParticleRenderer.instance;
      boolean rendered = false;
      // Saved so the bent box can be restored at the end of this branch.
      double savedMinY = block.minY;
      double savedMaxY = block.maxY;
      // The box bounds are fields of the Block object, not of this position, so they are changed
      // for this one draw and restored before returning. Lowering maxY by this cell's drop moves
      // the top face down: water with metadata 3 gives maxY = 1 - 3/9 = 0.667.
      block.maxY -= getFluidHeight(x, y, blockZ);
      if ((this.forceAllFaces) || (block.shouldSideBeRendered(this.world, x, y - 1, blockZ, 0))) {
        float brightness = block.getBrightness(this.world, x, y - 1, blockZ);
        tessellator.setColorOpaque(0.5F * brightness, 0.5F * brightness, 0.5F * brightness);
        renderBottomFace(block, x, y, blockZ, block.getBlockTextureFromSide(0));
        rendered = true;
      }
      if ((this.forceAllFaces) || (block.shouldSideBeRendered(this.world, x, y + 1, blockZ, 1))) {
        float brightness = block.getBrightness(this.world, x, y + 1, blockZ);
        tessellator.setColorOpaque(1.0F * brightness, 1.0F * brightness, 1.0F * brightness);
        renderTopFace(block, x, y, blockZ, block.getBlockTextureFromSide(1));
        rendered = true;
      }
      // Before each side, minY is set to the neighbour's surface level, so the side spans from
      // there up to this block's surface. A non-water neighbour yields 1.0, so minY becomes
      // savedMaxY - 1 (0 for a full-height box) and the whole side is drawn. The top and bottom
      // faces above were emitted while minY still held its saved value, so they must stay before
      // this step.
      block.minY = (savedMaxY - getFluidHeight(x, y, blockZ - 1));
      // A side is forced whenever this surface stands above the neighbour's, even if the neighbour
      // would hide it. With this cell at 0.667 and a metadata 6 neighbour at 0.333, the strip
      // between them has to show.
      if ((this.forceAllFaces) || (block.maxY > block.minY) || (block.shouldSideBeRendered(this.world, x, y, blockZ - 1, 2))) {
        float brightness = block.getBrightness(this.world, x, y, blockZ - 1);
        tessellator.setColorOpaque(0.8F * brightness, 0.8F * brightness, 0.8F * brightness);
        renderNorthFace(block, x, y, blockZ, block.getBlockTextureFromSide(2));
        rendered = true;
      }
      block.minY = (savedMaxY - getFluidHeight(x, y, blockZ + 1));
      if ((this.forceAllFaces) || (block.maxY > block.minY) || (block.shouldSideBeRendered(this.world, x, y, blockZ + 1, 3))) {
        float brightness = block.getBrightness(this.world, x, y, blockZ + 1);
        tessellator.setColorOpaque(0.8F * brightness, 0.8F * brightness, 0.8F * brightness);
        renderSouthFace(block, x, y, blockZ, block.getBlockTextureFromSide(3));
        rendered = true;
      }
      block.minY = (savedMaxY - getFluidHeight(x - 1, y, blockZ));
      if ((this.forceAllFaces) || (block.maxY > block.minY) || (block.shouldSideBeRendered(this.world, x - 1, y, blockZ, 4))) {
        float brightness = block.getBrightness(this.world, x - 1, y, blockZ);
        tessellator.setColorOpaque(0.6F * brightness, 0.6F * brightness, 0.6F * brightness);
        renderWestFace(block, x, y, blockZ, block.getBlockTextureFromSide(4));
        rendered = true;
      }
      block.minY = (savedMaxY - getFluidHeight(x + 1, y, blockZ));
      if ((this.forceAllFaces) || (block.maxY > block.minY) || (block.shouldSideBeRendered(this.world, x + 1, y, blockZ, 5))) {
        float brightness = block.getBrightness(this.world, x + 1, y, blockZ);
        tessellator.setColorOpaque(0.6F * brightness, 0.6F * brightness, 0.6F * brightness);
        renderEastFace(block, x, y, blockZ, block.getBlockTextureFromSide(5));
        rendered = true;
      }
      // Both bounds must be put back here. Every face method reads block.minY and block.maxY, so
      // any later call with this block would otherwise see the bent box.
      block.minY = savedMinY;
      block.maxY = savedMaxY;
      return rendered;
    }
    if (renderType == 1) {
      int blockZ = z;
      ParticleRenderer tessellator = ParticleRenderer.instance;
      float brightness = block.getBrightness(this.world, x, y, blockZ);
      tessellator.setColorOpaque(brightness, brightness, brightness);
      // The cell's metadata selects the texture through getBlockTextureFromSideAndMetadata.
      renderFlowerCross(block, this.world.getBlockMetadata(x, y, blockZ), x, y, blockZ);
      return true;
    }
    if (renderType == 6) {
      int blockZ = z;
      ParticleRenderer tessellator = ParticleRenderer.instance;
      float brightness = block.getBrightness(this.world, x, y, blockZ);
      tessellator.setColorOpaque(brightness, brightness, brightness);
      // Crops are drawn 1/16 lower than the cell.
      renderCropCross(block, this.world.getBlockMetadata(x, y, blockZ), x, y - 0.0625F, blockZ);
      return true;
    }
    // torch: metadata 1-4 tilts it against a wall
    if (renderType == 2) {
      int blockZ = z;
      int metadata = this.world.getBlockMetadata(x, y, blockZ);
      ParticleRenderer tessellator = ParticleRenderer.instance;
      float brightness = block.getBrightness(this.world, x, y, blockZ);
      if (Block.lightValue[block.blockID] > 0) {
        brightness = 1.0F;
      }
      tessellator.setColorOpaque(brightness, brightness, brightness);
      // Metadata 1 to 4 shift the torch 0.1 toward one side, raise it 0.2 and move its foot 0.4
      // further that way. Any other value draws it upright on the cell floor.
      if (metadata == 1)
        renderTorch(block, x - 0.09999999403953552D, y + 0.20000000298023224D, blockZ, -0.4000000059604645D, 0.0D);
      else if (metadata == 2)
        renderTorch(block, x + 0.09999999403953552D, y + 0.20000000298023224D, blockZ, 0.4000000059604645D, 0.0D);
      else if (metadata == 3)
        renderTorch(block, x, y + 0.20000000298023224D, blockZ - 0.09999999403953552D, 0.0D, -0.4000000059604645D);
      else if (metadata == 4)
        renderTorch(block, x, y + 0.20000000298023224D, blockZ + 0.09999999403953552D, 0.0D, 0.4000000059604645D);
      else {
        renderTorch(block, x, y, blockZ, 0.0D, 0.0D);
      }
      return true;
    }
    // fire
    if (renderType == 3) {
      int blockZ = z;
      ParticleRenderer tessellator = ParticleRenderer.instance;
      // The fire and wall-mounted shapes apply the override here themselves, since they do not go
      // through the face methods.
      int texture = block.getBlockTextureFromSide(0);
      if (this.textureOverride >= 0) {
        texture = this.textureOverride;
      }
      float brightness = block.getBrightness(this.world, x, y, blockZ);
      tessellator.setColorOpaque(brightness, brightness, brightness);

      // A texture index addresses a 16 by 16 grid of 16-pixel tiles in a 256-pixel atlas. The low
      // nibble is the column and the high nibble is the row, already times 16. Index 37 gives texU
      // 80 and texV 32, so U runs from 0.3125 to 95.99 / 256. The 15.99 span keeps the far edge
      // just inside the tile so the next tile is not sampled.
      int texU = (texture & 0xF) << 4;
      int texV = texture & 0xF0;
      double minU = texU / 256.0F;
      double maxU = (texU + 15.99F) / 256.0F;
      double minV = texV / 256.0F;
      double maxV = (texV + 15.99F) / 256.0F;

      // Upright flames are drawn when the block below is a normal cube or can catch fire.
      // Otherwise flames are drawn only against flammable neighbours. With none of those, nothing
      // is emitted, yet true is still returned.
      if ((this.world.isBlockNormalCube(x, y - 1, blockZ)) || (Block.fire.canBlockCatchFire(this.world, x, y - 1, blockZ))) {
        // standing on something: slanted quads leaning over the block
        double innerMaxX = x + 0.5D + 0.2D;
        // Each quad pair leans across the centre. The bottom edge sits 0.2 off the centre on one
        // side and the top edge 0.3 off on the other, 1.4 blocks up, so the flames rise above the
        // cell.
        double innerMinX = x + 0.5D - 0.2D;
        double innerMaxZ = blockZ + 0.5D + 0.2D;
        double innerMinZ = blockZ + 0.5D - 0.2D;
        double outerMinX = x + 0.5D - 0.3D;
        double outerMaxX = x + 0.5D + 0.3D;
        double outerMinZ = blockZ + 0.5D - 0.3D;
        double outerMaxZ = blockZ + 0.5D + 0.3D;
        tessellator.addVertexWithUV(outerMinX, y + 1.4F, blockZ + 1, maxU, minV);
        tessellator.addVertexWithUV(innerMaxX, y, blockZ + 1, maxU, maxV);
        tessellator.addVertexWithUV(innerMaxX, y, blockZ, minU, maxV);
        tessellator.addVertexWithUV(outerMinX, y + 1.4F, blockZ, minU, minV);
        tessellator.addVertexWithUV(outerMaxX, y + 1.4F, blockZ, maxU, minV);
        tessellator.addVertexWithUV(innerMinX, y, blockZ, maxU, maxV);
        tessellator.addVertexWithUV(innerMinX, y, blockZ + 1, minU, maxV);
        tessellator.addVertexWithUV(outerMaxX, y + 1.4F, blockZ + 1, minU, minV);
        // second frame, one texture row lower
        double altMinU = texU / 256.0F;
        double altMaxU = (texU + 15.99F) / 256.0F;
        double altMinV = (texV + 16) / 256.0F;
        double altMaxV = (texV + 15.99F + 16.0F) / 256.0F;
        tessellator.addVertexWithUV(x + 1, y + 1.4F, outerMaxZ, altMaxU, altMinV);
        tessellator.addVertexWithUV(x + 1, y, innerMinZ, altMaxU, altMaxV);
        tessellator.addVertexWithUV(x, y, innerMinZ, altMinU, altMaxV);
        tessellator.addVertexWithUV(x, y + 1.4F, outerMaxZ, altMinU, altMinV);
        tessellator.addVertexWithUV(x, y + 1.4F, outerMinZ, altMaxU, altMinV);
        tessellator.addVertexWithUV(x, y, innerMaxZ, altMaxU, altMaxV);
        tessellator.addVertexWithUV(x + 1, y, innerMaxZ, altMinU, altMaxV);
        tessellator.addVertexWithUV(x + 1, y + 1.4F, outerMinZ, altMinU, altMinV);
        // These quads run from the cell edge at the bottom to 0.4 off the centre at the top,
        // leaning inward.
        double edgeMinX = x + 0.5D - 0.5D;
        double edgeMaxX = x + 0.5D + 0.5D;
        double edgeMinZ = blockZ + 0.5D - 0.5D;
        double edgeMaxZ = blockZ + 0.5D + 0.5D;
        double tipMinX = x + 0.5D - 0.4D;
        double tipMaxX = x + 0.5D + 0.4D;
        double tipMinZ = blockZ + 0.5D - 0.4D;
        double tipMaxZ = blockZ + 0.5D + 0.4D;
        tessellator.addVertexWithUV(tipMinX, y + 1.4F, blockZ, altMinU, altMinV);
        tessellator.addVertexWithUV(edgeMinX, y, blockZ, altMinU, altMaxV);
        tessellator.addVertexWithUV(edgeMinX, y, blockZ + 1, altMaxU, altMaxV);
        tessellator.addVertexWithUV(tipMinX, y + 1.4F, blockZ + 1, altMaxU, altMinV);
        tessellator.addVertexWithUV(tipMaxX, y + 1.4F, blockZ + 1, altMinU, altMinV);
        tessellator.addVertexWithUV(edgeMaxX, y, blockZ + 1, altMinU, altMaxV);
        tessellator.addVertexWithUV(edgeMaxX, y, blockZ, altMaxU, altMaxV);
        tessellator.addVertexWithUV(tipMaxX, y + 1.4F, blockZ, altMaxU, altMinV);
        double baseMinU = texU / 256.0F;
        double baseMaxU = (texU + 15.99F) / 256.0F;
        double baseMinV = texV / 256.0F;
        double baseMaxV = (texV + 15.99F) / 256.0F;
        tessellator.addVertexWithUV(x, y + 1.4F, tipMaxZ, baseMinU, baseMinV);
        tessellator.addVertexWithUV(x, y, edgeMaxZ, baseMinU, baseMaxV);
        tessellator.addVertexWithUV(x + 1, y, edgeMaxZ, baseMaxU, baseMaxV);
        tessellator.addVertexWithUV(x + 1, y + 1.4F, tipMaxZ, baseMaxU, baseMinV);
        tessellator.addVertexWithUV(x + 1, y + 1.4F, tipMinZ, baseMinU, baseMinV);
        tessellator.addVertexWithUV(x + 1, y, edgeMinZ, baseMinU, baseMaxV);
        tessellator.addVertexWithUV(x, y, edgeMinZ, baseMaxU, baseMaxV);
        tessellator.addVertexWithUV(x, y + 1.4F, tipMinZ, baseMaxU, baseMinV);
      } else {
        // nothing below: flames cling to the flammable neighbours
        if ((x + y + blockZ & 1) == 1) {
          // Odd coordinate sums switch to the second frame, 16 pixels lower in the atlas, so
          // neighbouring cells alternate between the two frames.
          minU = texU / 256.0F;
          maxU = (texU + 15.99F) / 256.0F;
          minV = (texV + 16) / 256.0F;
          maxV = (texV + 15.99F + 16.0F) / 256.0F;
        }
        // The & binds looser than +, so this tests the parity of the sum. Every second two-block
        // cell is mirrored by swapping minU and maxU. Integer division truncates toward zero, so
        // -1, 0 and 1 all give 0, and the cell around each zero coordinate is three blocks wide.
        if ((x / 2 + y / 2 + blockZ / 2 & 1) == 1) {
          double swap = maxU;
          maxU = minU;
          minU = swap;
        }
        if (Block.fire.canBlockCatchFire(this.world, x - 1, y, blockZ)) {
          // Each clinging sheet touches the flammable neighbour at the bottom and stands 0.2 in
          // from it at the top, lifted by 1/16. The four vertices are emitted a second time in
          // reverse order so the quad shows from both sides.
          tessellator.addVertexWithUV(x + 0.2F, y + 1.4F + 0.0625F, blockZ + 1, maxU, minV);
          tessellator.addVertexWithUV(x, y + 0.0625F, blockZ + 1, maxU, maxV);
          tessellator.addVertexWithUV(x, y + 0.0625F, blockZ, minU, maxV);
          tessellator.addVertexWithUV(x + 0.2F, y + 1.4F + 0.0625F, blockZ, minU, minV);
          tessellator.addVertexWithUV(x + 0.2F, y + 1.4F + 0.0625F, blockZ, minU, minV);
          tessellator.addVertexWithUV(x, y + 0.0625F, blockZ, minU, maxV);
          tessellator.addVertexWithUV(x, y + 0.0625F, blockZ + 1, maxU, maxV);
          tessellator.addVertexWithUV(x + 0.2F, y + 1.4F + 0.0625F, blockZ + 1, maxU, minV);
        }
        if (Block.fire.canBlockCatchFire(this.world, x + 1, y, blockZ)) {
          tessellator.addVertexWithUV(x + 1 - 0.2F, y + 1.4F + 0.0625F, blockZ, minU, minV);
          tessellator.addVertexWithUV(x + 1, y + 0.0625F, blockZ, minU, maxV);
          tessellator.addVertexWithUV(x + 1, y + 0.0625F, blockZ + 1, maxU, maxV);
          tessellator.addVertexWithUV(x + 1 - 0.2F, y + 1.4F + 0.0625F, blockZ + 1, maxU, minV);
          tessellator.addVertexWithUV(x + 1 - 0.2F, y + 1.4F + 0.0625F, blockZ + 1, maxU, minV);
          tessellator.addVertexWithUV(x + 1, y + 0.0625F, blockZ + 1, maxU, maxV);
          tessellator.addVertexWithUV(x + 1, y + 0.0625F, blockZ, minU, maxV);
          tessellator.addVertexWithUV(x + 1 - 0.2F, y + 1.4F + 0.0625F, blockZ, minU, minV);
        }
        if (Block.fire.canBlockCatchFire(this.world, x, y, blockZ - 1)) {
          tessellator.addVertexWithUV(x, y + 1.4F + 0.0625F, blockZ + 0.2F, maxU, minV);
          tessellator.addVertexWithUV(x, y + 0.0625F, blockZ, maxU, maxV);
          tessellator.addVertexWithUV(x + 1, y + 0.0625F, blockZ, minU, maxV);
          tessellator.addVertexWithUV(x + 1, y + 1.4F + 0.0625F, blockZ + 0.2F, minU, minV);
          tessellator.addVertexWithUV(x + 1, y + 1.4F + 0.0625F, blockZ + 0.2F, minU, minV);
          tessellator.addVertexWithUV(x + 1, y + 0.0625F, blockZ, minU, maxV);
          tessellator.addVertexWithUV(x, y + 0.0625F, blockZ, maxU, maxV);
          tessellator.addVertexWithUV(x, y + 1.4F + 0.0625F, blockZ + 0.2F, maxU, minV);
        }
        if (Block.fire.canBlockCatchFire(this.world, x, y, blockZ + 1)) {
          tessellator.addVertexWithUV(x + 1, y + 1.4F + 0.0625F, blockZ + 1 - 0.2F, minU, minV);
          tessellator.addVertexWithUV(x + 1, y + 0.0625F, blockZ + 1, minU, maxV);
          tessellator.addVertexWithUV(x, y + 0.0625F, blockZ + 1, maxU, maxV);
          tessellator.addVertexWithUV(x, y + 1.4F + 0.0625F, blockZ + 1 - 0.2F, maxU, minV);
          tessellator.addVertexWithUV(x, y + 1.4F + 0.0625F, blockZ + 1 - 0.2F, maxU, minV);
          tessellator.addVertexWithUV(x, y + 0.0625F, blockZ + 1, maxU, maxV);
          tessellator.addVertexWithUV(x + 1, y + 0.0625F, blockZ + 1, minU, maxV);
          tessellator.addVertexWithUV(x + 1, y + 1.4F + 0.0625F, blockZ + 1 - 0.2F, minU, minV);
        }
        if (Block.fire.canBlockCatchFire(this.world, x, y + 1, blockZ)) {
          double edgeMaxX = x + 0.5D + 0.5D;
          double edgeMinX = x + 0.5D - 0.5D;
          double edgeMaxZ = blockZ + 0.5D + 0.5D;
          double edgeMinZ = blockZ + 0.5D - 0.5D;
          double baseMinU = texU / 256.0F;
          double baseMaxU = (texU + 15.99F) / 256.0F;
          double baseMinV = texV / 256.0F;
          double baseMaxV = (texV + 15.99F) / 256.0F;
          // From here y names the block above. The sheets hang from its underside down by 0.2, and
          // the parity of the shifted coordinates picks whether they run along x or along z.
          y++;
          if ((x + y + blockZ & 1) == 0) {
            tessellator.addVertexWithUV(edgeMinX, y - 0.2F, blockZ, baseMaxU, baseMinV);
            tessellator.addVertexWithUV(edgeMaxX, y, blockZ, baseMaxU, baseMaxV);
            tessellator.addVertexWithUV(edgeMaxX, y, blockZ + 1, baseMinU, baseMaxV);
            tessellator.addVertexWithUV(edgeMinX, y - 0.2F, blockZ + 1, baseMinU, baseMinV);
            double altMinU = texU / 256.0F;
            double altMaxU = (texU + 15.99F) / 256.0F;
            double altMinV = (texV + 16) / 256.0F;
            double altMaxV = (texV + 15.99F + 16.0F) / 256.0F;
            tessellator.addVertexWithUV(edgeMaxX, y - 0.2F, blockZ + 1, altMaxU, altMinV);
            tessellator.addVertexWithUV(edgeMinX, y, blockZ + 1, altMaxU, altMaxV);
            tessellator.addVertexWithUV(edgeMinX, y, blockZ, altMinU, altMaxV);
            tessellator.addVertexWithUV(edgeMaxX, y - 0.2F, blockZ, altMinU, altMinV);
          } else {
            tessellator.addVertexWithUV(x, y - 0.2F, edgeMaxZ, baseMaxU, baseMinV);
            tessellator.addVertexWithUV(x, y, edgeMinZ, baseMaxU, baseMaxV);
            tessellator.addVertexWithUV(x + 1, y, edgeMinZ, baseMinU, baseMaxV);
            tessellator.addVertexWithUV(x + 1, y - 0.2F, edgeMaxZ, baseMinU, baseMinV);
            double altMinU = texU / 256.0F;
            double altMaxU = (texU + 15.99F) / 256.0F;
            double altMinV = (texV + 16) / 256.0F;
            double altMaxV = (texV + 15.99F + 16.0F) / 256.0F;
            tessellator.addVertexWithUV(x + 1, y - 0.2F, edgeMinZ, altMaxU, altMinV);
            tessellator.addVertexWithUV(x + 1, y, edgeMaxZ, altMaxU, altMaxV);
            tessellator.addVertexWithUV(x, y, edgeMaxZ, altMinU, altMaxV);
            tessellator.addVertexWithUV(x, y - 0.2F, edgeMinZ, altMinU, altMinV);
          }
        }
      }
      return true;
    }
    // ladder-like block drawn flat against each solid neighbour
    if (renderType == 5) {
      int blockZ = z;
      ParticleRenderer tessellator = ParticleRenderer.instance;
      int texture = block.getBlockTextureFromSide(0);
      if (this.textureOverride >= 0) {
        texture = this.textureOverride;
      }
      float brightness = block.getBrightness(this.world, x, y, blockZ);
      tessellator.setColorOpaque(brightness, brightness, brightness);

      // zWallU is the tile at the index and xWallU is the tile to its right. On odd coordinate
      // sums they trade places, so the x-side and z-side quads show different tiles that alternate
      // from cell to cell.
      int zWallU = (texture & 0xF) << 4;
      int xWallU = zWallU + 16;
      int texV = texture & 0xF0;
      // the two texture frames swap places on alternate blocks
      if ((x + y + blockZ & 0x1) == 1) {
        xWallU = (texture & 0xF) << 4;
        zWallU = xWallU + 16;
      }
      double xMinU = xWallU / 256.0F;
      double xMaxU = (xWallU + 15.99F) / 256.0F;
      double xMinV = texV / 256.0F;
      double xMaxV = (texV + 15.99F) / 256.0F;
      double zMinU = zWallU / 256.0F;
      double zMaxU = (zWallU + 15.99F) / 256.0F;
      double zMinV = texV / 256.0F;
      double zMaxV = (texV + 15.99F) / 256.0F;
      if (this.world.isBlockNormalCube(x - 1, y, blockZ)) {
        // Each quad sits 0.05 off the solid neighbour and overhangs the cell by 0.125 on every
        // edge. With no solid neighbour nothing is emitted, but true is still returned.
        tessellator.addVertexWithUV(x + 0.05F, y + 1 + 0.125F, blockZ + 1 + 0.125F, xMinU, xMinV);
        tessellator.addVertexWithUV(x + 0.05F, y - 0.125F, blockZ + 1 + 0.125F, xMinU, xMaxV);
        tessellator.addVertexWithUV(x + 0.05F, y - 0.125F, blockZ - 0.125F, xMaxU, xMaxV);
        tessellator.addVertexWithUV(x + 0.05F, y + 1 + 0.125F, blockZ - 0.125F, xMaxU, xMinV);
      }
      if (this.world.isBlockNormalCube(x + 1, y, blockZ)) {
        tessellator.addVertexWithUV(x + 1 - 0.05F, y - 0.125F, blockZ + 1 + 0.125F, xMaxU, xMaxV);
        tessellator.addVertexWithUV(x + 1 - 0.05F, y + 1 + 0.125F, blockZ + 1 + 0.125F, xMaxU, xMinV);
        tessellator.addVertexWithUV(x + 1 - 0.05F, y + 1 + 0.125F, blockZ - 0.125F, xMinU, xMinV);
        tessellator.addVertexWithUV(x + 1 - 0.05F, y - 0.125F, blockZ - 0.125F, xMinU, xMaxV);
      }
      if (this.world.isBlockNormalCube(x, y, blockZ - 1)) {
        tessellator.addVertexWithUV(x + 1 + 0.125F, y - 0.125F, blockZ + 0.05F, zMaxU, zMaxV);
        tessellator.addVertexWithUV(x + 1 + 0.125F, y + 1 + 0.125F, blockZ + 0.05F, zMaxU, zMinV);
        tessellator.addVertexWithUV(x - 0.125F, y + 1 + 0.125F, blockZ + 0.05F, zMinU, zMinV);
        tessellator.addVertexWithUV(x - 0.125F, y - 0.125F, blockZ + 0.05F, zMinU, zMaxV);
      }
      if (this.world.isBlockNormalCube(x, y, blockZ + 1)) {
        tessellator.addVertexWithUV(x + 1 + 0.125F, y + 1 + 0.125F, blockZ + 1 - 0.05F, zMinU, zMinV);
        tessellator.addVertexWithUV(x + 1 + 0.125F, y - 0.125F, blockZ + 1 - 0.05F, zMinU, zMaxV);
        tessellator.addVertexWithUV(x - 0.125F, y - 0.125F, blockZ + 1 - 0.05F, zMaxU, zMaxV);
        tessellator.addVertexWithUV(x - 0.125F, y + 1 + 0.125F, blockZ + 1 - 0.05F, zMaxU, zMinV);
      }
      return true;
    }

    return false;
  }

  private void renderTorch(Block block, double x, double y, double z, double tiltX, double tiltZ) {
    ParticleRenderer tessellator = ParticleRenderer.instance;
    int texture = block.getBlockTextureFromSide(0);
    if (this.textureOverride >= 0) {
      texture = this.textureOverride;
    }
    int texU = (texture & 0xF) << 4;
    int texV = texture & 0xF0;
    float minU = texU / 256.0F;
    float maxU = (texU + 15.99F) / 256.0F;
    float minV = texV / 256.0F;
    float maxV = (texV + 15.99F) / 256.0F;
    double tipMinU = minU + 0.02734375D;
    double tipMinV = minV + 0.0234375D;
    double tipMaxU = minU + 0.03515625D;
    double tipMaxV = minV + 0.03125D;
    x += 0.5D;
    z += 0.5D;
    double minX = x - 0.5D;
    double maxX = x + 0.5D;
    double minZ = z - 0.5D;
    double maxZ = z + 0.5D;
    double halfWidth = 0.0625D;
    double tipHeight = 0.625D;
    // The cap is a flat quad 1/8 square at height 0.625. It is shifted by tilt * (1 - 0.625) so it
    // stays on the slanted stem: a tilt of -0.4 moves it by -0.15. Its UVs cover a two-texel
    // square inside the tile, from texel 7 to 9 across (0.02734375 = 7/256) and 6 to 8 down.
    tessellator.addVertexWithUV(x + tiltX * (1.0D - tipHeight) - halfWidth, y + tipHeight, z + tiltZ * (1.0D - tipHeight) - halfWidth, tipMinU, tipMinV);
    tessellator.addVertexWithUV(x + tiltX * (1.0D - tipHeight) - halfWidth, y + tipHeight, z + tiltZ * (1.0D - tipHeight) + halfWidth, tipMinU, tipMaxV);
    tessellator.addVertexWithUV(x + tiltX * (1.0D - tipHeight) + halfWidth, y + tipHeight, z + tiltZ * (1.0D - tipHeight) + halfWidth, tipMaxU, tipMaxV);
    tessellator.addVertexWithUV(x + tiltX * (1.0D - tipHeight) + halfWidth, y + tipHeight, z + tiltZ * (1.0D - tipHeight) - halfWidth, tipMaxU, tipMinV);
    // The side quads keep their top edge at the cell top and move only the bottom by the tilt, so
    // the torch leans with its foot displaced. Each quad is a full block wide and set 1/16 from
    // the centre line.
    tessellator.addVertexWithUV(x - halfWidth, y + 1.0D, minZ, minU, minV);
    tessellator.addVertexWithUV(x - halfWidth + tiltX, y + 0.0D, minZ + tiltZ, minU, maxV);
    tessellator.addVertexWithUV(x - halfWidth + tiltX, y + 0.0D, maxZ + tiltZ, maxU, maxV);
    tessellator.addVertexWithUV(x - halfWidth, y + 1.0D, maxZ, maxU, minV);
    tessellator.addVertexWithUV(x + halfWidth, y + 1.0D, maxZ, minU, minV);
    tessellator.addVertexWithUV(x + tiltX + halfWidth, y + 0.0D, maxZ + tiltZ, minU, maxV);
    tessellator.addVertexWithUV(x + tiltX + halfWidth, y + 0.0D, minZ + tiltZ, maxU, maxV);
    tessellator.addVertexWithUV(x + halfWidth, y + 1.0D, minZ, maxU, minV);
    tessellator.addVertexWithUV(minX, y + 1.0D, z + halfWidth, minU, minV);
    tessellator.addVertexWithUV(minX + tiltX, y + 0.0D, z + halfWidth + tiltZ, minU, maxV);
    tessellator.addVertexWithUV(maxX + tiltX, y + 0.0D, z + halfWidth + tiltZ, maxU, maxV);
    tessellator.addVertexWithUV(maxX, y + 1.0D, z + halfWidth, maxU, minV);
    tessellator.addVertexWithUV(maxX, y + 1.0D, z - halfWidth, minU, minV);
    tessellator.addVertexWithUV(maxX + tiltX, y + 0.0D, z - halfWidth + tiltZ, minU, maxV);
    tessellator.addVertexWithUV(minX + tiltX, y + 0.0D, z - halfWidth + tiltZ, maxU, maxV);
    tessellator.addVertexWithUV(minX, y + 1.0D, z - halfWidth, maxU, minV);
  }

  /**
   * Two quads on the cell's diagonals, inset 0.45 from the centre so they stop 0.05 short of the
   * corners. Each quad is emitted twice, once in reverse order, so it shows from both sides.
   */
  private void renderFlowerCross(Block block, int metadata, double x, double y, double z) {
    ParticleRenderer tessellator = ParticleRenderer.instance;
    int texture = block.getBlockTextureFromSideAndMetadata(0, metadata);
    if (this.textureOverride >= 0) {
      texture = this.textureOverride;
    }
    int texU = (texture & 0xF) << 4;
    int texV = texture & 0xF0;
    double minU = texU / 256.0F;
    double maxU = (texU + 15.99F) / 256.0F;
    double minV = texV / 256.0F;
    double maxV = (texV + 15.99F) / 256.0F;
    double minX = x + 0.5D - 0.45F;
    double maxX = x + 0.5D + 0.45F;
    double minZ = z + 0.5D - 0.45F;
    double maxZ = z + 0.5D + 0.45F;
    tessellator.addVertexWithUV(minX, y + 1.0D, minZ, minU, minV);
    tessellator.addVertexWithUV(minX, y + 0.0D, minZ, minU, maxV);
    tessellator.addVertexWithUV(maxX, y + 0.0D, maxZ, maxU, maxV);
    tessellator.addVertexWithUV(maxX, y + 1.0D, maxZ, maxU, minV);
    tessellator.addVertexWithUV(maxX, y + 1.0D, maxZ, minU, minV);
    tessellator.addVertexWithUV(maxX, y + 0.0D, maxZ, minU, maxV);
    tessellator.addVertexWithUV(minX, y + 0.0D, minZ, maxU, maxV);
    tessellator.addVertexWithUV(minX, y + 1.0D, minZ, maxU, minV);
    tessellator.addVertexWithUV(minX, y + 1.0D, maxZ, minU, minV);
    tessellator.addVertexWithUV(minX, y + 0.0D, maxZ, minU, maxV);
    tessellator.addVertexWithUV(maxX, y + 0.0D, minZ, maxU, maxV);
    tessellator.addVertexWithUV(maxX, y + 1.0D, minZ, maxU, minV);
    tessellator.addVertexWithUV(maxX, y + 1.0D, minZ, minU, minV);
    tessellator.addVertexWithUV(maxX, y + 0.0D, minZ, minU, maxV);
    tessellator.addVertexWithUV(minX, y + 0.0D, maxZ, maxU, maxV);
    tessellator.addVertexWithUV(minX, y + 1.0D, maxZ, maxU, minV);
  }

  private void renderCropCross(Block block, int metadata, double x, double y, double z) {
    ParticleRenderer tessellator = ParticleRenderer.instance;
    int texture = block.getBlockTextureFromSideAndMetadata(0, metadata);
    if (this.textureOverride >= 0) {
      texture = this.textureOverride;
    }
    int texU = (texture & 0xF) << 4;
    int texV = texture & 0xF0;
    double minU = texU / 256.0F;
    double maxU = (texU + 15.99F) / 256.0F;
    double minV = texV / 256.0F;
    double maxV = (texV + 15.99F) / 256.0F;
    // Four planes, two at 0.25 and 0.75 across x and then two across z, each spanning the full
    // cell and each emitted twice in reverse order so it shows from both sides.
    double nearPlane = x + 0.5D - 0.25D;
    double farPlane = x + 0.5D + 0.25D;
    double edgeMin = z + 0.5D - 0.5D;
    double edgeMax = z + 0.5D + 0.5D;
    tessellator.addVertexWithUV(nearPlane, y + 1.0D, edgeMin, minU, minV);
    tessellator.addVertexWithUV(nearPlane, y + 0.0D, edgeMin, minU, maxV);
    tessellator.addVertexWithUV(nearPlane, y + 0.0D, edgeMax, maxU, maxV);
    tessellator.addVertexWithUV(nearPlane, y + 1.0D, edgeMax, maxU, minV);
    tessellator.addVertexWithUV(nearPlane, y + 1.0D, edgeMax, minU, minV);
    tessellator.addVertexWithUV(nearPlane, y + 0.0D, edgeMax, minU, maxV);
    tessellator.addVertexWithUV(nearPlane, y + 0.0D, edgeMin, maxU, maxV);
    tessellator.addVertexWithUV(nearPlane, y + 1.0D, edgeMin, maxU, minV);
    tessellator.addVertexWithUV(farPlane, y + 1.0D, edgeMax, minU, minV);
    tessellator.addVertexWithUV(farPlane, y + 0.0D, edgeMax, minU, maxV);
    tessellator.addVertexWithUV(farPlane, y + 0.0D, edgeMin, maxU, maxV);
    tessellator.addVertexWithUV(farPlane, y + 1.0D, edgeMin, maxU, minV);
    tessellator.addVertexWithUV(farPlane, y + 1.0D, edgeMin, minU, minV);
    tessellator.addVertexWithUV(farPlane, y + 0.0D, edgeMin, minU, maxV);
    tessellator.addVertexWithUV(farPlane, y + 0.0D, edgeMax, maxU, maxV);
    tessellator.addVertexWithUV(farPlane, y + 1.0D, edgeMax, maxU, minV);
    edgeMin = x + 0.5D - 0.5D;
    edgeMax = x + 0.5D + 0.5D;
    nearPlane = z + 0.5D - 0.25D;
    farPlane = z + 0.5D + 0.25D;
    tessellator.addVertexWithUV(edgeMin, y + 1.0D, nearPlane, minU, minV);
    tessellator.addVertexWithUV(edgeMin, y + 0.0D, nearPlane, minU, maxV);
    tessellator.addVertexWithUV(edgeMax, y + 0.0D, nearPlane, maxU, maxV);
    tessellator.addVertexWithUV(edgeMax, y + 1.0D, nearPlane, maxU, minV);
    tessellator.addVertexWithUV(edgeMax, y + 1.0D, nearPlane, minU, minV);
    tessellator.addVertexWithUV(edgeMax, y + 0.0D, nearPlane, minU, maxV);
    tessellator.addVertexWithUV(edgeMin, y + 0.0D, nearPlane, maxU, maxV);
    tessellator.addVertexWithUV(edgeMin, y + 1.0D, nearPlane, maxU, minV);
    tessellator.addVertexWithUV(edgeMax, y + 1.0D, farPlane, minU, minV);
    tessellator.addVertexWithUV(edgeMax, y + 0.0D, farPlane, minU, maxV);
    tessellator.addVertexWithUV(edgeMin, y + 0.0D, farPlane, maxU, maxV);
    tessellator.addVertexWithUV(edgeMin, y + 1.0D, farPlane, maxU, minV);
    tessellator.addVertexWithUV(edgeMin, y + 1.0D, farPlane, minU, minV);
    tessellator.addVertexWithUV(edgeMin, y + 0.0D, farPlane, minU, maxV);
    tessellator.addVertexWithUV(edgeMax, y + 0.0D, farPlane, maxU, maxV);
    tessellator.addVertexWithUV(edgeMax, y + 1.0D, farPlane, maxU, minV);
  }

  /**
   * Returns how far below the top of its cell a surface sits, for subtraction from maxY, not a
   * height. Water gives metadata / 9 (0 gives 0, 3 gives 0.333), and any other material gives 1.0.
   */
  private float getFluidHeight(int x, int y, int z) {
    if (this.world.getBlockMaterial(x, y, z) != Material.WATER) {
      return 1.0F;
    }
    return this.world.getBlockMetadata(x, y, z) / 9.0F;
  }

  private void renderBottomFace(Block block, double x, double y, double z, int texture) {
    ParticleRenderer tessellator = ParticleRenderer.instance;
    if (this.textureOverride >= 0) {
      texture = this.textureOverride;
    }
    int texU = (texture & 0xF) << 4;
    int texV = texture & 0xF0;
    double minU = texU / 256.0F;
    double maxU = (texU + 15.99F) / 256.0F;
    double minV = texV / 256.0F;
    double maxV = (texV + 15.99F) / 256.0F;
    double minX = x + block.minX;
    double maxX = x + block.maxX;
    double faceY = y + block.minY;
    double minZ = z + block.minZ;
    double maxZ = z + block.maxZ;
    tessellator.addVertexWithUV(minX, faceY, maxZ, minU, maxV);
    tessellator.addVertexWithUV(minX, faceY, minZ, minU, minV);
    tessellator.addVertexWithUV(maxX, faceY, minZ, maxU, minV);
    tessellator.addVertexWithUV(maxX, faceY, maxZ, maxU, maxV);
  }

  private void renderTopFace(Block block, double x, double y, double z, int texture) {
    ParticleRenderer tessellator = ParticleRenderer.instance;
    if (this.textureOverride >= 0) {
      texture = this.textureOverride;
    }
    int texU = (texture & 0xF) << 4;
    int texV = texture & 0xF0;
    double minU = texU / 256.0F;
    double maxU = (texU + 15.99F) / 256.0F;
    double minV = texV / 256.0F;
    double maxV = (texV + 15.99F) / 256.0F;
    double minX = x + block.minX;
    double maxX = x + block.maxX;
    double faceY = y + block.maxY;
    double minZ = z + block.minZ;
    double maxZ = z + block.maxZ;
    tessellator.addVertexWithUV(maxX, faceY, maxZ, maxU, maxV);
    tessellator.addVertexWithUV(maxX, faceY, minZ, maxU, minV);
    tessellator.addVertexWithUV(minX, faceY, minZ, minU, minV);
    tessellator.addVertexWithUV(minX, faceY, maxZ, minU, maxV);
  }

  private void renderNorthFace(Block block, double x, double y, double z, int texture)
  {
    ParticleRenderer tessellator = ParticleRenderer.instance;
    if (this.textureOverride >= 0) {
      texture = this.textureOverride;
    }
    int texU = (texture & 0xF) << 4;
    int texV = texture & 0xF0;
    double minU = texU / 256.0F;
    double maxU = (texU + 15.99D) / 256.0D;
    double minV;
    double maxV;
    // Inside the unit range the texture slice follows the box's vertical extent, and outside it
    // the whole tile is used. The V at the face's top edge comes from minY. A box from 0.333 to
    // 0.667 on texV 32 samples V from (32 + 5.33) / 256 to (32 + 10.66) / 256.
    if ((block.minY < 0.0D) || (block.maxY > 1.0D)) {
      minV = texV / 256.0F;
      maxV = (texV + 15.99F) / 256.0F;
    } else {
      minV = (texV + block.minY * 15.99F) / 256.0D;
      maxV = (texV + block.maxY * 15.99F) / 256.0D;
    }
    double minX = x + block.minX;
    double maxX = x + block.maxX;
    double minY = y + block.minY;
    double maxY = y + block.maxY;
    double faceZ = z + block.minZ;
    tessellator.addVertexWithUV(minX, maxY, faceZ, maxU, minV);
    tessellator.addVertexWithUV(maxX, maxY, faceZ, minU, minV);
    tessellator.addVertexWithUV(maxX, minY, faceZ, minU, maxV);
    tessellator.addVertexWithUV(minX, minY, faceZ, maxU, maxV);
  }

  private void renderSouthFace(Block block, double x, double y, double z, int texture) {
    ParticleRenderer tessellator = ParticleRenderer.instance;
    if (this.textureOverride >= 0) {
      texture = this.textureOverride;
    }
    int texU = (texture & 0xF) << 4;
    int texV = texture & 0xF0;
    double minU = texU / 256.0F;
    double maxU = (texU + 15.99F) / 256.0F;
    double minV;
    double maxV;
    if ((block.minY < 0.0D) || (block.maxY > 1.0D)) {
      minV = texV / 256.0F;
      maxV = (texV + 15.99F) / 256.0F;
    } else {
      minV = (texV + block.minY * 15.99F) / 256.0D;
      maxV = (texV + block.maxY * 15.99F) / 256.0D;
    }
    double minX = x + block.minX;
    double maxX = x + block.maxX;
    double minY = y + block.minY;
    double maxY = y + block.maxY;
    double faceZ = z + block.maxZ;
    tessellator.addVertexWithUV(minX, maxY, faceZ, minU, minV);
    tessellator.addVertexWithUV(minX, minY, faceZ, minU, maxV);
    tessellator.addVertexWithUV(maxX, minY, faceZ, maxU, maxV);
    tessellator.addVertexWithUV(maxX, maxY, faceZ, maxU, minV);
  }

  private void renderWestFace(Block block, double x, double y, double z, int texture) {
    ParticleRenderer tessellator = ParticleRenderer.instance;
    if (this.textureOverride >= 0) {
      texture = this.textureOverride;
    }
    int texU = (texture & 0xF) << 4;
    int texV = texture & 0xF0;
    double minU = texU / 256.0F;
    double maxU = (texU + 15.99F) / 256.0F;
    double minV;
    double maxV;
    if ((block.minY < 0.0D) || (block.maxY > 1.0D)) {
      minV = texV / 256.0F;
      maxV = (texV + 15.99F) / 256.0F;
    } else {
      minV = (texV + block.minY * 15.99F) / 256.0D;
      maxV = (texV + block.maxY * 15.99F) / 256.0D;
    }
    double faceX = x + block.minX;
    double minY = y + block.minY;
    double maxY = y + block.maxY;
    double minZ = z + block.minZ;
    double maxZ = z + block.maxZ;
    tessellator.addVertexWithUV(faceX, maxY, maxZ, maxU, minV);
    tessellator.addVertexWithUV(faceX, maxY, minZ, minU, minV);
    tessellator.addVertexWithUV(faceX, minY, minZ, minU, maxV);
    tessellator.addVertexWithUV(faceX, minY, maxZ, maxU, maxV);
  }

  private void renderEastFace(Block block, double x, double y, double z, int texture) {
    ParticleRenderer tessellator = ParticleRenderer.instance;
    if (this.textureOverride >= 0) {
      texture = this.textureOverride;
    }
    int texU = (texture & 0xF) << 4;
    int texV = texture & 0xF0;
    double minU = texU / 256.0F;
    double maxU = (texU + 15.99F) / 256.0F;
    double minV;
    double maxV;
    if ((block.minY < 0.0D) || (block.maxY > 1.0D)) {
      minV = texV / 256.0F;
      maxV = (texV + 15.99F) / 256.0F;
    } else {
      minV = (texV + block.minY * 15.99F) / 256.0D;
      maxV = (texV + block.maxY * 15.99F) / 256.0D;
    }
    double faceX = x + block.maxX;
    double minY = y + block.minY;
    double maxY = y + block.maxY;
    double minZ = z + block.minZ;
    double maxZ = z + block.maxZ;
    tessellator.addVertexWithUV(faceX, minY, maxZ, minU, maxV);
    tessellator.addVertexWithUV(faceX, minY, minZ, maxU, maxV);
    tessellator.addVertexWithUV(faceX, maxY, minZ, maxU, minV);
    tessellator.addVertexWithUV(faceX, maxY, maxZ, minU, minV);
  }

  /**
   * Draws a block around the origin for item display. Each cube face gets its own batch so its
   * normal is set before its vertices. Render types other than 0, 1, 2 and 6 draw nothing.
   */
  public final void renderBlockInInventory(Block block)
  {
    int renderType = block.getRenderType();
    ParticleRenderer tessellator = ParticleRenderer.instance;
    if (renderType == 0) {
      // Centres the unit cube on the origin. The matching translate at the end undoes it, since no
      // matrix is pushed.
      GL11.glTranslatef(-0.5F, -0.5F, -0.5F);
      tessellator.startDrawingQuads();
      ParticleRenderer.setNormal(0.0F, -1.0F, 0.0F);
      renderBottomFace(block, 0.0D, 0.0D, 0.0D, block.getBlockTextureFromSide(0));
      tessellator.draw();
      tessellator.startDrawingQuads();
      ParticleRenderer.setNormal(0.0F, 1.0F, 0.0F);
      renderTopFace(block, 0.0D, 0.0D, 0.0D, block.getBlockTextureFromSide(1));
      tessellator.draw();
      tessellator.startDrawingQuads();
      ParticleRenderer.setNormal(0.0F, 0.0F, -1.0F);
      renderNorthFace(block, 0.0D, 0.0D, 0.0D, block.getBlockTextureFromSide(2));
      tessellator.draw();
      tessellator.startDrawingQuads();
      ParticleRenderer.setNormal(0.0F, 0.0F, 1.0F);
      renderSouthFace(block, 0.0D, 0.0D, 0.0D, block.getBlockTextureFromSide(3));
      tessellator.draw();
      tessellator.startDrawingQuads();
      ParticleRenderer.setNormal(-1.0F, 0.0F, 0.0F);
      renderWestFace(block, 0.0D, 0.0D, 0.0D, block.getBlockTextureFromSide(4));
      tessellator.draw();
      tessellator.startDrawingQuads();
      ParticleRenderer.setNormal(1.0F, 0.0F, 0.0F);
      renderEastFace(block, 0.0D, 0.0D, 0.0D, block.getBlockTextureFromSide(5));
      tessellator.draw();
      GL11.glTranslatef(0.5F, 0.5F, 0.5F);
    } else if (renderType == 1) {
      tessellator.startDrawingQuads();
      ParticleRenderer.setNormal(0.0F, -1.0F, 0.0F);
      // Metadata -1 is passed because there is no world cell, and the -0.5 offsets centre the
      // shape on the origin.
      renderFlowerCross(block, -1, -0.5D, -0.5D, -0.5D);
      tessellator.draw();
    } else if (renderType == 6) {
      tessellator.startDrawingQuads();
      ParticleRenderer.setNormal(0.0F, -1.0F, 0.0F);
      renderCropCross(block, -1, -0.5D, -0.5D, -0.5D);
      tessellator.draw();
    } else if (renderType == 2) {
      tessellator.startDrawingQuads();
      ParticleRenderer.setNormal(0.0F, -1.0F, 0.0F);
      renderTorch(block, -0.5D, -0.5D, -0.5D, 0.0D, 0.0D);
      tessellator.draw();
    }
  }
}
