package net.minecraft.client.particle;

import net.minecraft.client.render.ParticleRenderer;
import net.minecraft.game.level.World;

/**
 * Dark particle that swells quickly, rises slowly and steps its texture index down as it ages.
 */
public final class FadingParticle extends Particle {
    private float initialScale;

    public FadingParticle(World world, double x, double y, double z) {
        this(world, x, y, z, 1.0F);
    }

    public FadingParticle(World world, double x, double y, double z, float scaleFactor) {
        super(world, x, y, z, 0.0D, 0.0D, 0.0D);
        this.motionX *= 0.1F;
        this.motionY *= 0.1F;
        this.motionZ *= 0.1F;
        this.particleRed = this.particleGreen = this.particleBlue = (float) (Math.random() * 0.3F);
        // initialScale keeps this value, because render overwrites scale every frame.
        this.scale *= 0.75F;
        this.scale *= scaleFactor;
        this.initialScale = this.scale;
        this.maxAge = (int) (8D / (Math.random() * 0.8D + 0.2D));
        // The lifetime scales with the factor: 0.5 halves it.
        this.maxAge *= scaleFactor;
        this.collides = false;
    }

    @Override
    public final void render(ParticleRenderer particleRenderer, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {
        // Times 32, clamped to 0..1, the particle reaches full size in the first 1/32 of its life.
        // With maxAge 64 that takes two ticks.
        float progress = (this.age + partialTicks) / this.maxAge;
        progress *= 32F;
        if (progress < 0.0F) {
            progress = 0.0F;
        }
        if (progress > 1.0F) {
            progress = 1.0F;
        }
        this.scale = this.initialScale * progress;
        super.render(particleRenderer, partialTicks, rotationX, rotationZ, rotationYZ, rotationXY, rotationXZ);
    }

    @Override
    public final void tick() {
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;
        if (this.age++ >= this.maxAge) {
            this.setDead();
        }
        // age << 3 is age * 8, so the index runs from 7 toward 0 over the lifetime. For example,
        // age 4 of 16 gives 5.
        this.textureIndex = 7 - (this.age << 3) / this.maxAge;
        this.motionY += 0.004D;
        this.move(this.motionX, this.motionY, this.motionZ);
        // An unchanged height means the rise was blocked, so the particle spreads sideways 10%
        // faster instead.
        if (this.posY == this.prevPosY) {
            this.motionX *= 1.1D;
            this.motionZ *= 1.1D;
        }
        this.motionX *= 0.96F;
        this.motionY *= 0.96F;
        this.motionZ *= 0.96F;
        if (this.onGround) {
            this.motionX *= 0.7F;
            this.motionZ *= 0.7F;
        }
    }
}
