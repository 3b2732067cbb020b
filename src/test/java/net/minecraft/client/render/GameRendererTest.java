/*
 * Runs GameRenderer on a real GL display through GLSupport, then checks the client's
 * objectMouseOver, the player's rotations and GL state read back: the matrices and the clear
 * colour. update advances per-tick state and render draws one frame at a partialTicks. Several
 * tests call update first so that eased values have moved.
 */
package net.minecraft.client.render;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.MouseHelper;
import net.minecraft.client.controller.PlayerController;
import net.minecraft.client.gui.Screen;
import net.minecraft.game.entity.LivingEntity;
import net.minecraft.game.level.World;
import net.minecraft.game.level.block.Block;

import org.junit.Test;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class GameRendererTest {
    /**
     * The 4x4 identity, as glGetFloat returns it.
     */
    private static final float[] IDENTITY = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};

    @Test
    public void frameTargetsTheBlockAheadOrAnEntityBeforeItByGameMode() {
        World world = new World(16, 8, 16);
        // The stone stands 3.5 blocks ahead of the player's eye along +z. The test expects the ray
        // to hit it on side 2, the -z face.
        world.setBlockWithMetadata(8, 5, 12, Block.stone.blockID, 0);
        Minecraft mc = GLSupport.client(world, 8.5D, 5.5D, 8.5D);
        GameRenderer renderer = new GameRenderer(mc);
        renderer.update();
        renderer.render(0.0F);
        assertEquals(12, mc.objectMouseOver.blockZ);
        assertEquals(2, mc.objectMouseOver.sideHit);
        LivingEntity creature = new LivingEntity(world);
        // The creature stands between the eye and the stone, so it takes the hit.
        creature.setPosition(8.5D, 4.6D, 10.5D);
        world.spawnEntity(creature);
        renderer.render(0.0F);
        assertSame(creature, mc.objectMouseOver.entityHit);
        mc.playerController = new PlayerController();
        // The creature is within both controllers' reach, yet the test expects the
        // PlayerController mode to report only the block.
        renderer.render(0.0F);
        assertNull(mc.objectMouseOver.entityHit);
        assertEquals(12, mc.objectMouseOver.blockZ);
    }

    @Test
    public void mouseTurnsThePlayerOnlyWithFocusAndStopsPitchStraightUpAndDown() {
        Minecraft mc = GLSupport.client(new World(16, 8, 16), 8.5D, 5.5D, 8.5D);
        int[] delta = new int[2];
        // The fake reader reports fixed deltas instead of real mouse movement.
        mc.mouseHelper = new MouseHelper() {
            @Override
            public void updateMouse() {
                this.deltaX = delta[0];
                this.deltaY = delta[1];
            }
        };
        GameRenderer renderer = new GameRenderer(mc);
        delta[0] = 100;
        delta[1] = 20;
        renderer.render(0.0F);
        // Without focus, the mouse does not turn the player.
        assertEquals(0.0F, mc.player.rotationYaw, 0.0F);
        mc.inGameHasFocus = true;
        renderer.render(0.0F);
        assertEquals(15.0F, mc.player.rotationYaw, 1e-4F);
        // Each delta unit turns 0.15 degrees: 100 gives a yaw of 15, and 20 lowers the pitch by 3.
        assertEquals(-3.0F, mc.player.rotationPitch, 1e-4F);
        mc.gameSettings.invertMouse = true;
        renderer.render(0.0F);
        // Inverted, the same delta of 20 adds 3 back, returning the pitch to 0.
        assertEquals(0.0F, mc.player.rotationPitch, 1e-4F);
        delta[1] = 2000;
        renderer.render(0.0F);
        // 2000 units would turn 300 degrees, so the pitch stops at 90. Without inversion it then
        // runs from 90 toward -210 and stops at -90.
        assertEquals(90.0F, mc.player.rotationPitch, 0.0F);
        mc.gameSettings.invertMouse = false;
        renderer.render(0.0F);
        assertEquals(-90.0F, mc.player.rotationPitch, 0.0F);
    }

    @Test
    public void brightnessEasesTenPercentATowardTheLightAtThePlayerIntoTheFogColour() {
        World world = new World(16, 8, 16);
        // The stone roof stands above the player's cell.
        world.setBlockWithMetadata(8, 7, 8, Block.stone.blockID, 0);
        Minecraft mc = GLSupport.client(world, 8.5D, 5.5D, 8.5D);
        mc.gameSettings.renderDistance = 3;
        GameRenderer renderer = new GameRenderer(mc);
        renderer.update();
        renderer.update();
        // Under the roof the light is 0.2: the ticks ease to 0.02, then 0.038.
        renderer.render(0.0F);
        assertEquals(0.75F * 0.02F, GLSupport.glFloats(GL11.GL_COLOR_CLEAR_VALUE)[0], 1e-5F);
        // partialTicks blends the previous eased value with the current one: 0 gives 0.02 and 1
        // gives 0.038, each scaled by 0.75 in the clear red.
        renderer.render(1.0F);
        assertEquals(0.75F * 0.038F, GLSupport.glFloats(GL11.GL_COLOR_CLEAR_VALUE)[0], 1e-5F);
    }

    @Test
    public void withNoWorldTheFrameIsClearedAndTheScreenDrawnInGuiSpace() {
        Minecraft mc = GLSupport.client(new World(1, 1, 1), 0.5D, 0.5D, 0.5D);
        // The world is removed after the client is built, so the player exists but there is no
        // world.
        mc.world = null;
        int[] mouse = {-1, -1};
        mc.currentScreen = new Screen() {
            @Override
            public void drawScreen(int mouseX, int mouseY, float partialTicks) {
                mouse[0] = mouseX;
                mouse[1] = mouseY;
            }
        };
        new GameRenderer(mc).render(0.0F);
        float[] clear = GLSupport.glFloats(GL11.GL_COLOR_CLEAR_VALUE);
        // The frame is cleared to black with zero alpha.
        assertArrayEquals(new float[] {0, 0, 0, 0}, new float[] {clear[0], clear[1], clear[2], clear[3]}, 0.0F);
        // 854x480 scales by 2 to 427x240 GUI pixels, y running down.
        float[] projection = GLSupport.glFloats(GL11.GL_PROJECTION_MATRIX);
        // The orthographic projection scales by 2/width, and by -2/height because y runs down.
        assertEquals(2.0F / 427, projection[0], 1e-6F);
        assertEquals(-2.0F / 240, projection[5], 1e-6F);
        assertEquals(Mouse.getX() / 2, mouse[0]);
        // The mouse y is flipped: a raw y of 100 becomes 239 - 50 = 189.
        assertEquals(239 - Mouse.getY() / 2, mouse[1]);
    }

    @Test
    public void onlyADyingPlayersViewRollsAndNarrows() {
        World world = new World(16, 8, 16);
        Minecraft mc = GLSupport.client(world, 8.5D, 5.5D, 8.5D);
        mc.player.ticksExisted = 200;
        GameRenderer renderer = new GameRenderer(mc);
        renderer.render(0.0F);
        assertArrayEquals(IDENTITY, GLSupport.glFloats(GL11.GL_MODELVIEW_MATRIX), 1e-5F);
        // A living player in air gets a vertical field of view of 70 degrees and no roll.
        assertEquals(1.0D / Math.tan(Math.toRadians(35)), GLSupport.glFloats(GL11.GL_PROJECTION_MATRIX)[5], 1e-4D);
        world.setBlockWithMetadata(8, 5, 8, Block.water.blockID, 0);
        renderer.render(0.0F);
        // Water in the player's cell narrows the view to 60 degrees.
        assertEquals(1.0D / Math.tan(Math.toRadians(30)), GLSupport.glFloats(GL11.GL_PROJECTION_MATRIX)[5], 1e-4D);
        // 100 ticks into dying: rolled 40 - 8000/300 degrees, the field of view divided by 4/3.
        mc.player.deathTime = 100;
        renderer.render(0.0F);
        assertEquals(Math.cos(Math.toRadians(40 - 8000 / 300.0)), GLSupport.glFloats(GL11.GL_MODELVIEW_MATRIX)[0], 1e-4D);
        // The water is still there, so the 60 degrees divided by 4/3 give 45, half of which is
        // 22.5.
        assertEquals(1.0D / Math.tan(Math.toRadians(22.5)), GLSupport.glFloats(GL11.GL_PROJECTION_MATRIX)[5], 1e-4D);
    }

    @Test
    public void theBlocksAroundThePlayerAreRedrawnWithAllFaces() {
        World world = new World(16, 16, 16);
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 16; y++) {
                for (int z = 0; z < 16; z++) {
                    // The world is solid stone except for the player's cell.
                    world.setBlockWithMetadata(x, y, z, x == 8 && y == 8 && z == 8 ? 0 : Block.stone.blockID, 0);
                }
            }
        }
        Minecraft mc = GLSupport.client(world, 8.5D, 8.5D, 8.5D);
        List<double[]> drawn = GLSupport.recordDraws(() -> new GameRenderer(mc).render(0.0F));
        // The plane y = 7 lies between two stone layers: only the bottom faces of the nine
        // redrawn blocks below the player's cell are there.
        int quadsInPlane = 0;
        // Vertices are taken four at a time as quads. Block corners have whole coordinates, so
        // comparing with 7 exactly is enough.
        for (int i = 0; i < drawn.size(); i += 4) {
            if (drawn.get(i)[1] == 7 && drawn.get(i + 1)[1] == 7 && drawn.get(i + 2)[1] == 7 && drawn.get(i + 3)[1] == 7) {
                quadsInPlane++;
            }
        }
        assertEquals(9, quadsInPlane);
    }
}
