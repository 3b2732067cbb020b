package net.minecraft.client;

import net.minecraft.client.controller.BaseController;
import net.minecraft.client.controller.PlayerController;
import net.minecraft.client.gui.InGameGui;
import net.minecraft.client.gui.Screen;
import net.minecraft.client.particle.FadingParticle;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.particle.SmokeParticle;
import net.minecraft.client.player.ClientPlayer;
import net.minecraft.client.render.GameRenderer;
import net.minecraft.client.render.RenderGlobal;
import net.minecraft.client.render.texture.TextureManager;
import net.minecraft.game.entity.LivingEntity;
import net.minecraft.game.item.ItemStack;
import net.minecraft.game.level.World;
import net.minecraft.game.level.block.Block;
import net.minecraft.game.physics.MovingObjectPosition;

import org.lwjgl.LWJGLException;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the host game's client: it holds what the renderer reads, and its main is the short
 * example that plays the host's part. Arguments, in any order: a frame count to stop after
 * (otherwise it runs until the window is closed), and "creative" for the PlayerController game mode.
 */
public class Minecraft {
    public World world;
    public ClientPlayer player;
    public GameSettings gameSettings = new GameSettings();
    public MouseHelper mouseHelper = new MouseHelper();
    public boolean inGameHasFocus;
    public int displayWidth = 854;
    public int displayHeight = 480;
    public InGameGui ingameGui = new InGameGui();
    public Screen currentScreen;
    public BaseController playerController = new BaseController();
    public MovingObjectPosition objectMouseOver;
    public RenderGlobal renderGlobal = new RenderGlobal(this);
    public ParticleManager particleManager = new ParticleManager();
    public TextureManager renderEngine = new TextureManager();

    public void displayInGameMenu() {
        this.currentScreen = new Screen();
        this.inGameHasFocus = false;
        Mouse.setGrabbed(false);
    }

    /**
     * Opens the window and sets GL up as the renderer expects.
     */
    public static void createDisplay() throws LWJGLException {
        Display.setDisplayMode(new DisplayMode(854, 480));
        Display.setTitle("Block world");
        Display.create();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDepthFunc(GL11.GL_LEQUAL);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
    }

    public static void main(String[] args) throws LWJGLException {
        int frameLimit = -1;
        boolean creative = false;
        for (String arg : args) {
            if (arg.equals("creative")) {
                creative = true;
            } else {
                frameLimit = Integer.parseInt(arg);
            }
        }
        createDisplay();
        Minecraft mc = new Minecraft();
        GameRenderer gameRenderer = new GameRenderer(mc);
        // One frame with no world, under a screen.
        mc.currentScreen = new Screen();
        gameRenderer.render(0.0F);
        mc.currentScreen = null;

        World world = new World(32, 16, 32);
        for (int x = 0; x < 32; x++) {
            for (int z = 0; z < 32; z++) {
                for (int y = 0; y < 4; y++) {
                    world.setBlockWithMetadata(x, y, z, Block.stone.blockID, 0);
                }
            }
        }
        for (int x = 11; x < 15; x++) {
            for (int z = 16; z < 20; z++) {
                world.setBlockWithMetadata(x, 3, z, Block.water.blockID, (x + z) % 4);
            }
        }
        world.setBlockWithMetadata(19, 3, 17, Block.lava.blockID, 0);
        for (int z = 10; z < 15; z++) {
            for (int y = 4; y < 7; y++) {
                world.setBlockWithMetadata(20, y, z, Block.stone.blockID, 0);
            }
        }
        world.setBlockWithMetadata(19, 4, 12, Block.ladder.blockID, 0);
        int[] torch = {19, 5, 11};
        world.setBlockWithMetadata(torch[0], torch[1], torch[2], Block.torch.blockID, 2);
        int[] fire = {12, 5, 12};
        world.setBlockWithMetadata(fire[0], fire[1] - 1, fire[2], Block.planks.blockID, 0);
        world.setBlockWithMetadata(fire[0], fire[1], fire[2], Block.fire.blockID, 0);
        world.setBlockWithMetadata(14, 4, 9, Block.flower.blockID, 0);
        for (int x = 15; x < 18; x++) {
            world.setBlockWithMetadata(x, 4, 8, Block.crops.blockID, (x - 15) * 3);
        }
        mc.world = world;
        mc.player = new ClientPlayer(world);
        mc.player.setPosition(16.5D, 5.62D, 3.5D);
        mc.player.rotationPitch = mc.player.prevRotationPitch = 20.0F;
        mc.player.inventory.mainInventory[0] = new ItemStack(Block.planks.blockID);
        LivingEntity creature = new LivingEntity(world);
        creature.setPosition(16.5D, 4.0D, 6.5D);
        world.spawnEntity(creature);
        if (creative) {
            mc.playerController = new PlayerController();
        }
        mc.inGameHasFocus = true;
        Mouse.setGrabbed(true);

        long tickNanos = 50000000L;
        long lastTick = System.nanoTime();
        for (int frame = 0; frame != frameLimit && !Display.isCloseRequested(); frame++) {
            for (; System.nanoTime() - lastTick >= tickNanos; lastTick += tickNanos) {
                mc.tick(torch, fire);
                gameRenderer.update();
            }
            gameRenderer.render((System.nanoTime() - lastTick) / (float) tickNanos);
            Display.sync(60);
        }
        Display.destroy();
    }

    private void tick(int[] torch, int[] fire) {
        this.particleManager.tick();
        this.particleManager.addEffect(new SmokeParticle(this.world, torch[0] + 0.5D, torch[1] + 0.8D, torch[2] + 0.5D));
        this.particleManager.addEffect(new FadingParticle(this.world, fire[0] + 0.5D, fire[1] + 0.6D, fire[2] + 0.5D));
        ClientPlayer p = this.player;
        p.prevPosX = p.lastTickPosX = p.posX;
        p.prevPosY = p.lastTickPosY = p.posY;
        p.prevPosZ = p.lastTickPosZ = p.posZ;
        p.prevRotationYaw = p.rotationYaw;
        p.prevRotationPitch = p.rotationPitch;
        p.ticksExisted++;
    }
}
