package net.minecraft.client.render;

import java.nio.FloatBuffer;
import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.RenderHelper;
import net.minecraft.client.controller.PlayerController;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.player.ClientPlayer;
import net.minecraft.client.render.frustum.Frustum;
import net.minecraft.client.render.lighting.Lighting;
import net.minecraft.game.entity.Entity;
import net.minecraft.game.level.World;
import net.minecraft.game.level.block.Block;
import net.minecraft.game.level.material.Material;
import net.minecraft.game.physics.MovingObjectPosition;
import net.minecraft.game.physics.Vec3;
import util.MathHelper;

import org.lwjgl.BufferUtils;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GLContext;
import org.lwjgl.opengl.NVFogDistance;
import org.lwjgl.util.glu.GLU;

/**
 * Per-frame camera, fog, world, particle and hand rendering. update() runs once per tick, and
 * render() runs once per frame with partialTicks as the fraction of the next tick.
 */
public final class GameRenderer {
    private Minecraft mc;
    private boolean wasFocused;
    private float farPlaneDistance;
    public HandRenderer handRenderer;
    private int rendererUpdateCount;
    private Entity pointedEntity;
    private int spareG;
    private int spareH;
    private Random random;
    private volatile int spareJ;
    private volatile int spareK;
    private FloatBuffer fogColorBuffer;
    private float fogRed;
    private float fogGreen;
    private float fogBlue;
    private float prevBrightness;
    private float brightness;

    public GameRenderer(Minecraft minecraft) {
        this.wasFocused = false;
        this.farPlaneDistance = 0.0F;
        this.pointedEntity = null;
        this.random = new Random();
        this.spareJ = 0;
        this.spareK = 0;
        this.fogColorBuffer = BufferUtils.createFloatBuffer(16);
        this.mc = minecraft;
        this.handRenderer = new HandRenderer(minecraft);
    }

    public final void update() {
        this.prevBrightness = this.brightness;
        float light = this.mc.world.getLightBrightness(MathHelper.floor(this.mc.player.posX), MathHelper.floor(this.mc.player.posY), MathHelper.floor(this.mc.player.posZ));
        // renderDistance 0 gives full ambient, so the target is always 1. At 3, the target is the
        // raw light. At 2 with light 0.4, the target is 0.4*2/3 + 1/3 = 0.6.
        float ambient = (3 - this.mc.gameSettings.renderDistance) / 3F;
        float target = light * (1.0F - ambient) + ambient;
        // Eases 10% of the gap per tick. prevBrightness is saved first so frames can interpolate
        // between ticks.
        this.brightness += (target - this.brightness) * 0.1F;
        this.rendererUpdateCount++;
        this.handRenderer.update();
    }

    /**
     * Player position blended between the last two ticks by partialTicks.
     */
    private Vec3 getPosition(float partialTicks) {
        ClientPlayer clientplayer = this.mc.player;
        double x = clientplayer.prevPosX + (clientplayer.posX - clientplayer.prevPosX) * partialTicks;
        double y = clientplayer.prevPosY + (clientplayer.posY - clientplayer.prevPosY) * partialTicks;
        double z = clientplayer.prevPosZ + (clientplayer.posZ - clientplayer.prevPosZ) * partialTicks;
        return new Vec3(x, y, z);
    }

    private void applyHurtTilt(float partialTicks) {
        ClientPlayer player = this.mc.player;
        float hurtTime = player.swingTimer - partialTicks;
        // While dying, rolls the view by 40 - 8000/(age+200), with age counted from deathTime.
        // That is 0 at age 0, 20 at age 200, and tends to 40.
        if (player.deathTime > 0) {
            float age = player.deathTime + partialTicks;
            GL11.glRotatef(40F - 8000F / (age + 200F), 0.0F, 0.0F, 1.0F);
        }
        // The roll above still applies when no swing is running.
        if (hurtTime < 0.0F) {
            return;
        }
        hurtTime /= player.swingDuration;
        // t^4 * pi keeps the tilt small early in the swing. It peaks where t^4 = 0.5, about t =
        // 0.84, and returns to 0 at t = 1.
        float tilt = MathHelper.sin(hurtTime * hurtTime * hurtTime * hurtTime * 3.1415927F);
        float rotation = player.swingRotation;
        // Yawing in, rolling and yawing back tilts the view along swingRotation rather than the
        // facing direction.
        GL11.glRotatef(-rotation, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(-tilt * 14F, 0.0F, 0.0F, 1.0F);
        GL11.glRotatef(rotation, 0.0F, 1.0F, 0.0F);
    }

    private void applyBobbing(float partialTicks) {
        if (!this.mc.gameSettings.thirdPersonView) {
            ClientPlayer player = this.mc.player;
            float walkDelta = player.distanceWalkedModified - player.prevDistanceWalked;
            float walked = player.distanceWalkedModified + walkDelta * partialTicks;
            float bob = player.prevCameraYaw + (player.cameraYaw - player.prevCameraYaw) * partialTicks;
            float bobPitch = player.prevCameraPitch + (player.cameraPitch - player.prevCameraPitch) * partialTicks;
            // abs(cos) dips twice per sine cycle, once for each step.
            GL11.glTranslatef(MathHelper.sin(walked * 3.1415927F) * bob * 0.5F, -Math.abs(MathHelper.cos(walked * 3.1415927F) * bob), 0.0F);
            GL11.glRotatef(MathHelper.sin(walked * 3.1415927F) * bob * 3F, 0.0F, 0.0F, 1.0F);
            GL11.glRotatef(Math.abs(MathHelper.cos(walked * 3.1415927F + 0.2F) * bob) * 5F, 1.0F, 0.0F, 0.0F);
            GL11.glRotatef(bobPitch, 1.0F, 0.0F, 0.0F);
        }
    }

    public final void render(float partialTicks) {
        // The menu opens only when the window goes from active to inactive, not on every unfocused
        // frame.
        if (this.wasFocused && !Display.isActive()) {
            this.mc.displayInGameMenu();
        }
        this.wasFocused = Display.isActive();
        if (this.mc.inGameHasFocus) {
            this.mc.mouseHelper.updateMouse();
            float mouseDeltaX = this.mc.mouseHelper.deltaX;
            float mouseDeltaY = this.mc.mouseHelper.deltaY;
            byte invert = 1;
            if (this.mc.gameSettings.invertMouse) {
                invert = -1;
            }
            ClientPlayer clientPlayer = this.mc.player;
            float deltaY = mouseDeltaY * invert;
            // Each unit of mouse movement turns the view by 0.15 degrees.
            clientPlayer.rotationYaw = (float) (clientPlayer.rotationYaw + mouseDeltaX * 0.15D);
            clientPlayer.rotationPitch = (float) (clientPlayer.rotationPitch - deltaY * 0.15D);
            // Clamped to straight up or straight down so the view cannot flip over.
            if (clientPlayer.rotationPitch < -90.0F) {
                clientPlayer.rotationPitch = -90.0F;
            }
            if (clientPlayer.rotationPitch > 90.0F) {
                clientPlayer.rotationPitch = 90.0F;
            }
        }
        ScaledResolution scaledresolution = new ScaledResolution(this.mc.displayWidth, this.mc.displayHeight);
        int scaledWidth = scaledresolution.getScaledWidth();
        int scaledHeight = scaledresolution.getScaledHeight();
        int mouseX = Mouse.getX() * scaledWidth / this.mc.displayWidth;
        // The LWJGL mouse Y starts at the bottom, so it is flipped into top-down GUI space. At 480
        // px scaled to 240, a raw Y of 0 becomes 239.
        int mouseY = scaledHeight - Mouse.getY() * scaledHeight / this.mc.displayHeight - 1;
        if (this.mc.world != null) {
            this.renderWorld(partialTicks);
            this.mc.ingameGui.renderGameOverlay(partialTicks);
        } else {
            GL11.glViewport(0, 0, this.mc.displayWidth, this.mc.displayHeight);
            GL11.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
            // Clears colour and depth, then resets the projection and modelview matrices.
            GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
            GL11.glMatrixMode(GL11.GL_PROJECTION);
            GL11.glLoadIdentity();
            GL11.glMatrixMode(GL11.GL_MODELVIEW);
            GL11.glLoadIdentity();
            this.setupOrthoCamera();
        }
        if (this.mc.currentScreen != null) {
            // Clearing depth lets the screen draw over the world.
            GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
            this.mc.currentScreen.drawScreen(mouseX, mouseY, partialTicks);
        }
        Thread.yield();
        Display.update();
    }

    private void renderWorld(float partialTicks) {
        ClientPlayer clientplayer = this.mc.player;
        float pitch = clientplayer.prevRotationPitch + (clientplayer.rotationPitch - clientplayer.prevRotationPitch) * partialTicks;
        float yaw = clientplayer.prevRotationYaw + (clientplayer.rotationYaw - clientplayer.prevRotationYaw) * partialTicks;
        Vec3 eyePosition = this.getPosition(partialTicks);
        // Degrees to radians, with a half turn added so yaw 0 looks along +Z.
        float yawCos = MathHelper.cos(-yaw * 0.017453292F - 3.1415927F);
        float yawSin = MathHelper.sin(-yaw * 0.017453292F - 3.1415927F);
        float pitchCos = -MathHelper.cos(-pitch * 0.017453292F);
        float pitchSin = MathHelper.sin(-pitch * 0.017453292F);
        float lookX = yawSin * pitchCos;
        float lookZ = yawCos * pitchCos;
        double reach = this.mc.playerController.getBlockReachDistance();
        this.mc.objectMouseOver = this.mc.world.rayTraceBlocks(eyePosition, eyePosition.addVector(lookX * reach, pitchSin * reach, lookZ * reach));
        double hitDistance = reach;
        Vec3 position = this.getPosition(partialTicks);
        if (this.mc.objectMouseOver != null) {
            hitDistance = this.mc.objectMouseOver.hitVec.distanceTo(position);
        }
        // With a PlayerController, entities are searched out to 32 blocks but never replace the
        // block target. Otherwise, the reach is capped at 3 and at the block hit, so entities
        // behind a block cannot be picked.
        if (this.mc.playerController instanceof PlayerController) {
            reach = 32D;
        } else {
            if (hitDistance > 3D) {
                hitDistance = 3D;
            }
            reach = hitDistance;
        }
        Vec3 lookEnd = position.addVector(lookX * reach, pitchSin * reach, lookZ * reach);
        this.pointedEntity = null;
        List entities = this.mc.world.getEntitiesWithinAABBExcludingEntity(clientplayer, clientplayer.boundingBox.addCoord(lookX * reach, pitchSin * reach, lookZ * reach));
        // A value of 0 doubles as "nothing found yet", so the first hit always wins.
        double closestDistance = 0.0D;
        for (int i = 0; i < entities.size(); i++) {
            Entity entity = (Entity) entities.get(i);
            if (!entity.canBeCollidedWith()) {
                continue;
            }
            float border = 0.1F;
            // The box is grown by 0.1 to make small entities easier to point at.
            MovingObjectPosition hit = entity.boundingBox.expand(border, border, border).calculateIntercept(position, lookEnd);
            if (hit == null) {
                continue;
            }
            double distance = position.distanceTo(hit.hitVec);
            if (distance < closestDistance || closestDistance == 0.0D) {
                this.pointedEntity = entity;
                closestDistance = distance;
            }
        }
        if (this.pointedEntity != null && !(this.mc.playerController instanceof PlayerController)) {
            this.mc.objectMouseOver = new MovingObjectPosition(this.pointedEntity);
        }
        World world = this.mc.world;
        RenderGlobal renderglobal = this.mc.renderGlobal;
        ParticleManager particlemanager = this.mc.particleManager;
        double viewX = clientplayer.lastTickPosX + (clientplayer.posX - clientplayer.lastTickPosX) * partialTicks;
        double viewY = clientplayer.lastTickPosY + (clientplayer.posY - clientplayer.lastTickPosY) * partialTicks;
        double viewZ = clientplayer.lastTickPosZ + (clientplayer.posZ - clientplayer.lastTickPosZ) * partialTicks;
        // Two passes in anaglyph mode (one per eye); otherwise the loop returns after the first.
        for (int pass = 0; pass < 2; pass++) {
            // Red-cyan stereo: pass 0 writes green and blue, pass 1 writes red.
            if (this.mc.gameSettings.anaglyph) {
                if (pass == 0) {
                    GL11.glColorMask(false, true, true, false);
                } else {
                    GL11.glColorMask(true, false, false, false);
                }
            }
            GL11.glViewport(0, 0, this.mc.displayWidth, this.mc.displayHeight);
            float skyBlend = 4 - this.mc.gameSettings.renderDistance;
            // skyBlend is 1 - (1/(4 - renderDistance))^0.25. That gives about 0.29 at distance 0
            // and 0 at distance 3, so far views mix more sky colour into the fog.
            skyBlend = 1.0F - (float) Math.pow(1.0F / skyBlend, 0.25D);
            Vec3 skyColor = world.getSkyColor(partialTicks);
            float skyRed = (float) skyColor.xCoord;
            float skyGreen = (float) skyColor.yCoord;
            float skyBlue = (float) skyColor.zCoord;
            Vec3 fogColor = world.getFogColor(partialTicks);
            this.fogRed = (float) fogColor.xCoord;
            this.fogGreen = (float) fogColor.yCoord;
            this.fogBlue = (float) fogColor.zCoord;
            this.fogRed += (skyRed - this.fogRed) * skyBlend;
            this.fogGreen += (skyGreen - this.fogGreen) * skyBlend;
            this.fogBlue += (skyBlue - this.fogBlue) * skyBlend;
            // When the block just above posY is water or lava, its fixed fog colour replaces the
            // sky and fog blend.
            Block block = Block.blocksByID[world.getBlockId(MathHelper.floor(clientplayer.posX), MathHelper.floor(clientplayer.posY + 0.1199999973177910), MathHelper.floor(clientplayer.posZ))];
            if (block != null && block.material != Material.AIR) {
                Material material = block.material;
                if (material == Material.WATER) {
                    this.fogRed = 0.02F;
                    this.fogGreen = 0.02F;
                    this.fogBlue = 0.2F;
                } else if (material == Material.LAVA) {
                    this.fogRed = 0.6F;
                    this.fogGreen = 0.1F;
                    this.fogBlue = 0.0F;
                }
            }
            float light = this.prevBrightness + (this.brightness - this.prevBrightness) * partialTicks;
            this.fogRed *= light;
            this.fogGreen *= light;
            this.fogBlue *= light;
            if (this.mc.gameSettings.anaglyph) {
                // In anaglyph mode the fog colour is remixed with luminance-style weights so both
                // eyes see matching fog.
                float anaglyphRed = (this.fogRed * 30F + this.fogGreen * 59F + this.fogBlue * 11F) / 100F;
                float anaglyphGreen = (this.fogRed * 30F + this.fogGreen * 70F) / 100F;
                float anaglyphBlue = (this.fogRed * 30F + this.fogBlue * 70F) / 100F;
                this.fogRed = anaglyphRed;
                this.fogGreen = anaglyphGreen;
                this.fogBlue = anaglyphBlue;
            }
            GL11.glClearColor(this.fogRed, this.fogGreen, this.fogBlue, 0.0F);
            GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
            GL11.glEnable(GL11.GL_CULL_FACE);
            // The far plane halves per step: 256, 128, 64, 32.
            this.farPlaneDistance = 256 >> this.mc.gameSettings.renderDistance;
            GL11.glMatrixMode(GL11.GL_PROJECTION);
            GL11.glLoadIdentity();
            if (this.mc.gameSettings.anaglyph) {
                // (eye << 1) - 1 is -1 for pass 0 and +1 for pass 1, so the projection shifts 0.07
                // one way per eye.
                GL11.glTranslatef(-((pass << 1) - 1) * 0.07F, 0.0F, 0.0F);
            }
            float fov = 70F;
            if (clientplayer.isInWater()) {
                fov = 60F;
            }
            if (clientplayer.deathTime > 0) {
                float age = clientplayer.deathTime + partialTicks;
                // The divisor grows from 1 at age 0 to 2 at age 500 and tends to 3. A dying
                // player's FOV of 70 therefore narrows toward about 23.
                fov /= (1.0F - 500F / (age + 500F)) * 2.0F + 1.0F;
            }
            // The near plane is 0.05 and the far plane is the distance set above.
            GLU.gluPerspective(fov, (float) this.mc.displayWidth / this.mc.displayHeight, 0.05F, this.farPlaneDistance);
            GL11.glMatrixMode(GL11.GL_MODELVIEW);
            GL11.glLoadIdentity();
            if (this.mc.gameSettings.anaglyph) {
                GL11.glTranslatef(((pass << 1) - 1) * 0.1F, 0.0F, 0.0F);
            }
            this.applyHurtTilt(partialTicks);
            if (this.mc.gameSettings.viewBobbing) {
                this.applyBobbing(partialTicks);
            }
            double camX = clientplayer.prevPosX + (clientplayer.posX - clientplayer.prevPosX) * partialTicks;
            double camY = clientplayer.prevPosY + (clientplayer.posY - clientplayer.prevPosY) * partialTicks;
            double camZ = clientplayer.prevPosZ + (clientplayer.posZ - clientplayer.prevPosZ) * partialTicks;
            if (this.mc.gameSettings.thirdPersonView) {
                // Pull the camera in so it does not clip through blocks behind the player
                double cameraDistance = 4D;
                double offsetX = (-MathHelper.sin((clientplayer.rotationYaw / 180F) * 3.1415927F) * MathHelper.cos((clientplayer.rotationPitch / 180F) * 3.1415927F)) * 4D;
                double offsetZ = MathHelper.cos((clientplayer.rotationYaw / 180F) * 3.1415927F) * MathHelper.cos((clientplayer.rotationPitch / 180F) * 3.1415927F) * 4D;
                double offsetY = (-MathHelper.sin((clientplayer.rotationPitch / 180F) * 3.1415927F)) * 4D;
                // The corner bits pick ±0.1 on each axis. All eight rays are cast, and the nearest
                // block hit shortens the distance.
                for (int corner = 0; corner < 8; corner++) {
                    float cornerX = ((corner & 1) << 1) - 1;
                    float cornerY = ((corner >> 1 & 1) << 1) - 1;
                    float cornerZ = ((corner >> 2 & 1) << 1) - 1;
                    cornerX *= 0.1F;
                    cornerY *= 0.1F;
                    cornerZ *= 0.1F;
                    MovingObjectPosition cameraHit = this.mc.world.rayTraceBlocks(new Vec3(camX + cornerX, camY + cornerY, camZ + cornerZ), new Vec3(camX - offsetX + cornerX + cornerZ, camY - offsetY + cornerY, camZ - offsetZ + cornerZ));
                    if (cameraHit == null) {
                        continue;
                    }
                    double cornerDistance = cameraHit.hitVec.distanceTo(new Vec3(camX, camY, camZ));
                    if (cornerDistance < cameraDistance) {
                        cameraDistance = cornerDistance;
                    }
                }
                GL11.glTranslatef(0.0F, 0.0F, (float) (-cameraDistance));
            } else {
                // First person sits 0.1 behind the eye.
                GL11.glTranslatef(0.0F, 0.0F, -0.1F);
            }
            GL11.glRotatef(clientplayer.prevRotationPitch + (clientplayer.rotationPitch - clientplayer.prevRotationPitch) * partialTicks, 1.0F, 0.0F, 0.0F);
            // The extra 180 degrees turns the camera to face along the player's yaw.
            GL11.glRotatef(clientplayer.prevRotationYaw + (clientplayer.rotationYaw - clientplayer.prevRotationYaw) * partialTicks + 180F, 0.0F, 1.0F, 0.0F);
            Lighting.enable();
            // Fog reads the fog colour fields set earlier in this pass, so it must come after
            // them.
            this.setupFog();
            GL11.glEnable(GL11.GL_FOG);
            renderglobal.renderSky(partialTicks);
            this.setupFog();
            Frustum frustum = new Frustum();
            frustum.setPosition(viewX, viewY, viewZ);
            renderglobal.setFrustum(frustum);
            renderglobal.setRenderViewEntity(clientplayer);
            this.setupFog();
            GL11.glEnable(GL11.GL_FOG);
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, this.mc.renderEngine.getTexture("/terrain.png"));
            RenderHelper.enable();
            renderglobal.sortAndRender(clientplayer, 0, partialTicks);
            int blockX = MathHelper.floor(clientplayer.posX);
            int blockY = MathHelper.floor(clientplayer.posY);
            int blockZ = MathHelper.floor(clientplayer.posZ);
            // Redraws the 3x3x3 blocks around the player with all faces, but only when the
            // player's block exists.
            if (world.blockExists(blockX, blockY, blockZ)) {
                BlockRenderer blockRenderer = new BlockRenderer(world);
                ParticleRenderer.instance.startDrawingQuads();
                for (int x = blockX - 1; x <= blockX + 1; x++) {
                    for (int y = blockY - 1; y <= blockY + 1; y++) {
                        for (int z = blockZ - 1; z <= blockZ + 1; z++) {
                            int blockId = world.getBlockId(x, y, z);
                            if (blockId > 0) {
                                blockRenderer.renderBlockAllFaces(Block.blocksByID[blockId], x, y, z);
                            }
                        }
                    }
                }
                ParticleRenderer.instance.draw();
            }
            RenderHelper.disable();
            GL11.glPushMatrix();
            renderglobal.setupTerrain(this.getPosition(partialTicks), frustum, partialTicks);
            particlemanager.renderParticles(partialTicks);
            GL11.glPopMatrix();
            RenderHelper.enable();
            this.setupFog();
            particlemanager.renderParticles(clientplayer, partialTicks);
            // Underwater, the selection box is drawn before the translucent layer. Otherwise it is
            // drawn after it, further down.
            if (this.mc.objectMouseOver != null && clientplayer.isInWater()) {
                GL11.glDisable(GL11.GL_ALPHA_TEST);
                renderglobal.drawSelectionBox(clientplayer, this.mc.objectMouseOver, 0, clientplayer.inventory.getCurrentItem(), partialTicks);
                renderglobal.drawSelectionBox(clientplayer, this.mc.objectMouseOver, 0, partialTicks);
                GL11.glEnable(GL11.GL_ALPHA_TEST);
            }
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            this.setupFog();
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glDisable(GL11.GL_CULL_FACE);
            // With colour writes off, this pass of layer 1 only fills depth. The coloured draw
            // follows below.
            GL11.glColorMask(false, false, false, false);
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, this.mc.renderEngine.getTexture("/terrain.png"));
            int translucentCount = renderglobal.sortAndRender(clientplayer, 1, partialTicks);
            // Restoring the full mask also drops the eye mask, so it is set again for anaglyph.
            GL11.glColorMask(true, true, true, true);
            if (this.mc.gameSettings.anaglyph) {
                if (pass == 0) {
                    GL11.glColorMask(false, true, true, false);
                } else {
                    GL11.glColorMask(true, false, false, false);
                }
            }
            // Nothing translucent was drawn, so the second draw is skipped.
            if (translucentCount > 0) {
                GL11.glBindTexture(GL11.GL_TEXTURE_2D, this.mc.renderEngine.getTexture("/terrain.png"));
                renderglobal.renderAllRenderLists(1, partialTicks);
            }
            GL11.glDepthMask(true);
            GL11.glEnable(GL11.GL_CULL_FACE);
            GL11.glDisable(GL11.GL_BLEND);
            if (this.mc.objectMouseOver != null && !clientplayer.isInWater()) {
                GL11.glDisable(GL11.GL_ALPHA_TEST);
                renderglobal.drawSelectionBox(clientplayer, this.mc.objectMouseOver, 0, clientplayer.inventory.getCurrentItem(), partialTicks);
                renderglobal.drawSelectionBox(clientplayer, this.mc.objectMouseOver, 0, partialTicks);
                GL11.glEnable(GL11.GL_ALPHA_TEST);
            }
            GL11.glDisable(GL11.GL_FOG);
            // Clearing depth makes the hand draw over the world.
            GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
            GL11.glLoadIdentity();
            if (this.mc.gameSettings.anaglyph) {
                GL11.glTranslatef(((pass << 1) - 1) * 0.1F, 0.0F, 0.0F);
            }
            GL11.glPushMatrix();
            this.applyHurtTilt(partialTicks);
            if (this.mc.gameSettings.viewBobbing) {
                this.applyBobbing(partialTicks);
            }
            if (!this.mc.gameSettings.thirdPersonView) {
                this.handRenderer.renderHand(partialTicks);
            }
            GL11.glPopMatrix();
            if (!this.mc.gameSettings.thirdPersonView) {
                this.handRenderer.renderHandOverlay(partialTicks);
                this.applyHurtTilt(partialTicks);
            }
            if (this.mc.gameSettings.viewBobbing) {
                this.applyBobbing(partialTicks);
            }
            // Outside anaglyph mode only one pass runs, and the colour mask reset below is
            // skipped.
            if (!this.mc.gameSettings.anaglyph) {
                return;
            }
        }
        // Re-enables RGB writes after the per-eye masks and leaves alpha writes off.
        GL11.glColorMask(true, true, true, false);
    }

    public final void setupOrthoCamera() {
        ScaledResolution scaledresolution = new ScaledResolution(this.mc.displayWidth, this.mc.displayHeight);
        int width = scaledresolution.getScaledWidth();
        int height = scaledresolution.getScaledHeight();
        GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        // Y runs top-down in GUI pixels. The depth range is 1000..3000, and the -2000 shift places
        // z = 0 in the middle.
        GL11.glOrtho(0.0D, width, height, 0.0D, 1000D, 3000D);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glTranslatef(0.0F, 0.0F, -2000F);
    }

    /**
     * Inside a liquid, uses exponential fog: density 0.1 in water, 2.0 in lava. Elsewhere,
     * uses linear fog from a quarter of the far plane to the far plane.
     */
    private void setupFog() {
        World world = this.mc.world;
        ClientPlayer clientplayer = this.mc.player;
        this.fogColorBuffer.clear();
        this.fogColorBuffer.put(this.fogRed).put(this.fogGreen).put(this.fogBlue).put(1.0F);
        // The flip sets the limit to the four floats written and the position to 0, so GL reads
        // them from the start.
        this.fogColorBuffer.flip();
        GL11.glFog(GL11.GL_FOG_COLOR, this.fogColorBuffer);
        GL11.glNormal3f(0.0F, -1F, 0.0F);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        Block block = Block.blocksByID[world.getBlockId(MathHelper.floor(clientplayer.posX), MathHelper.floor(clientplayer.posY + 0.1199999973177910), MathHelper.floor(clientplayer.posZ))];
        if (block != null && block.material.isLiquid()) {
            Material material = block.material;
            GL11.glFogi(GL11.GL_FOG_MODE, GL11.GL_EXP);
            if (material == Material.WATER) {
                GL11.glFogf(GL11.GL_FOG_DENSITY, 0.1F);
            } else if (material == Material.LAVA) {
                GL11.glFogf(GL11.GL_FOG_DENSITY, 2.0F);
            }
        } else {
            GL11.glFogi(GL11.GL_FOG_MODE, GL11.GL_LINEAR);
            GL11.glFogf(GL11.GL_FOG_START, this.farPlaneDistance * 0.25F);
            GL11.glFogf(GL11.GL_FOG_END, this.farPlaneDistance);
            // Where supported, uses radial eye distance so fog does not change as the view turns.
            if (GLContext.getCapabilities().GL_NV_fog_distance) {
                GL11.glFogi(NVFogDistance.GL_FOG_DISTANCE_MODE_NV, NVFogDistance.GL_EYE_RADIAL_NV);
            }
        }
        GL11.glEnable(GL11.GL_COLOR_MATERIAL);
        // Vertex colours then drive the front-face ambient material.
        GL11.glColorMaterial(GL11.GL_FRONT, GL11.GL_AMBIENT);
    }
}
