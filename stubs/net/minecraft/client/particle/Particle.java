package net.minecraft.client.particle;

import net.minecraft.client.render.ParticleRenderer;
import net.minecraft.game.entity.Entity;
import net.minecraft.game.level.World;

/**
 * Stand-in for the host game's particle: a small entity with a motion, a colour, a scale and a
 * lifetime, drawn as one quad that faces the camera.
 */
public class Particle extends Entity {
    public double motionX;
    public double motionY;
    public double motionZ;
    public float particleRed = 1.0F;
    public float particleGreen = 1.0F;
    public float particleBlue = 1.0F;
    public float scale;
    public int age;
    public int maxAge;
    /** Index of the particle's 16x16 tile in the bound atlas. */
    public int textureIndex;
    public float gravity;
    public boolean collides = true;

    public Particle(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
        super(world);
        this.setSize(0.2F, 0.2F);
        this.setPosition(x, y, z);
        this.prevPosX = x;
        this.prevPosY = y;
        this.prevPosZ = z;
        this.motionX = motionX + (Math.random() * 2.0D - 1.0D) * 0.4D;
        this.motionY = motionY + (Math.random() * 2.0D - 1.0D) * 0.4D;
        this.motionZ = motionZ + (Math.random() * 2.0D - 1.0D) * 0.4D;
        this.scale = (float) (Math.random() * 0.5D + 0.5D) * 2.0F;
        this.maxAge = (int) (4.0D / (Math.random() * 0.9D + 0.1D));
    }

    /**
     * One quad at the interpolated position, spanning (rotationX, 0, rotationZ) across and
     * (rotationYZ, rotationXZ, rotationXY) up, 0.1 times scale from the centre.
     */
    public void render(ParticleRenderer particleRenderer, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {
        double minU = (this.textureIndex % 16) / 16.0D;
        double minV = (this.textureIndex / 16) / 16.0D;
        double maxU = minU + 0.0624D;
        double maxV = minV + 0.0624D;
        double size = 0.1D * this.scale;
        double x = this.prevPosX + (this.posX - this.prevPosX) * partialTicks;
        double y = this.prevPosY + (this.posY - this.prevPosY) * partialTicks;
        double z = this.prevPosZ + (this.posZ - this.prevPosZ) * partialTicks;
        particleRenderer.setColorOpaque(this.particleRed, this.particleGreen, this.particleBlue);
        particleRenderer.addVertexWithUV(x - (rotationX + rotationYZ) * size, y - rotationXZ * size, z - (rotationZ + rotationXY) * size, maxU, maxV);
        particleRenderer.addVertexWithUV(x - (rotationX - rotationYZ) * size, y + rotationXZ * size, z - (rotationZ - rotationXY) * size, maxU, minV);
        particleRenderer.addVertexWithUV(x + (rotationX + rotationYZ) * size, y + rotationXZ * size, z + (rotationZ + rotationXY) * size, minU, minV);
        particleRenderer.addVertexWithUV(x + (rotationX - rotationYZ) * size, y - rotationXZ * size, z + (rotationZ - rotationXY) * size, minU, maxV);
    }

    public void tick() {
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;
        if (this.age++ >= this.maxAge) {
            this.setDead();
        }
        this.motionY -= 0.04D * this.gravity;
        this.move(this.motionX, this.motionY, this.motionZ);
        this.motionX *= 0.98D;
        this.motionY *= 0.98D;
        this.motionZ *= 0.98D;
    }
}
