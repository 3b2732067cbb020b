package net.minecraft.client.particle;

import net.minecraft.client.render.ParticleRenderer;
import net.minecraft.game.level.World;
import net.minecraft.game.level.material.Material;
import util.MathHelper;

/**
 * Smoke that rises under a constant 0.06 pull per tick and dies on the first tick it is inside a
 * liquid or solid block.
 */
public class SmokeParticle extends Particle {
    public SmokeParticle(World world, double x, double y, double z) {
        super(world, x, y, z, 0.0D, 0.0D, 0.0D);
        this.motionX *= 0.3F;
        // Starts rising at 0.1 to 0.3 per tick, so gravity turns it downward within a few ticks.
        this.motionY = (float) Math.random() * 0.2F + 0.1F;
        this.motionZ *= 0.3F;
        this.particleRed = this.particleGreen = this.particleBlue = 1.0F;
        this.textureIndex = 16;
        this.setSize(0.01F, 0.01F);
        this.gravity = 0.06F;
        // Random in [0,1) gives a divisor in [0.2,1.0), so the lifetime is 8 to 40 ticks.
        this.maxAge = (int) (8D / (Math.random() * 0.8D + 0.2D));
    }

    @Override
    public final void render(ParticleRenderer particleRenderer, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {
        super.render(particleRenderer, partialTicks, rotationX, rotationZ, rotationYZ, rotationXY, rotationXZ);
    }

    @Override
    public final void tick() {
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;
        this.motionY -= this.gravity;
        this.move(this.motionX, this.motionY, this.motionZ);
        this.motionX *= 0.98F;
        this.motionY *= 0.98F;
        this.motionZ *= 0.98F;
        // The decrement happens after the test, so the particle lasts maxAge + 1 ticks.
        if (this.maxAge-- <= 0) {
            this.setDead();
        }
        if (this.onGround) {
            // On the ground, each tick has an even chance of removing it.
            if (Math.random() < 0.5D) {
                this.setDead();
            }
            this.motionX *= 0.7F;
            this.motionZ *= 0.7F;
        }
        Material material = this.world.getBlockMaterial(MathHelper.floor(this.posX), MathHelper.floor(this.posY), MathHelper.floor(this.posZ));
        if (material.isLiquid() || material.isSolid()) {
            this.setDead();
        }
    }
}
