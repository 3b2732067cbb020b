package net.minecraft.game.entity;

import net.minecraft.game.level.World;
import net.minecraft.game.level.material.Material;
import net.minecraft.game.physics.AxisAlignedBB;
import util.MathHelper;

/**
 * Stand-in for the host game's entity: position, rotation, a box, and a move that stops at solid
 * block cells. posY stands yOffset above the bottom of the box.
 */
public class Entity {
    public World world;
    public double posX;
    public double posY;
    public double posZ;
    public double prevPosX;
    public double prevPosY;
    public double prevPosZ;
    public double lastTickPosX;
    public double lastTickPosY;
    public double lastTickPosZ;
    public float rotationYaw;
    public float rotationPitch;
    public float prevRotationYaw;
    public float prevRotationPitch;
    public int ticksExisted;
    public float distanceWalkedModified;
    public float prevDistanceWalked;
    public AxisAlignedBB boundingBox;
    public boolean onGround;
    public boolean isDead;
    protected float width = 0.6F;
    protected float height = 1.8F;
    protected float yOffset = 0.0F;

    public Entity(World world) {
        this.world = world;
        this.setPosition(0.0D, 0.0D, 0.0D);
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
        this.setPosition(this.posX, this.posY, this.posZ);
    }

    public void setPosition(double x, double y, double z) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        double half = this.width / 2.0F;
        double bottom = y - this.yOffset;
        this.boundingBox = new AxisAlignedBB(x - half, bottom, z - half, x + half, bottom + this.height, z + half);
    }

    public void setDead() {
        this.isDead = true;
    }

    public boolean canBeCollidedWith() {
        return false;
    }

    public boolean isInWater() {
        return this.world.getBlockMaterial(MathHelper.floor(this.posX), MathHelper.floor(this.posY), MathHelper.floor(this.posZ)) == Material.WATER;
    }

    /**
     * Moves along x, then y, then z, skipping each step that would put the foot in a solid cell;
     * onGround tells whether a downward step was stopped.
     */
    public void move(double dx, double dy, double dz) {
        if (!this.isSolidAt(this.posX + dx, this.posY, this.posZ)) {
            this.posX += dx;
        }
        boolean blocked = this.isSolidAt(this.posX, this.posY + dy, this.posZ);
        if (!blocked) {
            this.posY += dy;
        }
        this.onGround = blocked && dy < 0.0D;
        if (!this.isSolidAt(this.posX, this.posY, this.posZ + dz)) {
            this.posZ += dz;
        }
        this.setPosition(this.posX, this.posY, this.posZ);
    }

    private boolean isSolidAt(double x, double y, double z) {
        return this.world.getBlockMaterial(MathHelper.floor(x), MathHelper.floor(y - this.yOffset), MathHelper.floor(z)).isSolid();
    }
}
