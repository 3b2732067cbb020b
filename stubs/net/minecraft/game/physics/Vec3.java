/*
 * Stores a 3D point; addVector returns a new Vec3 and leaves this one unchanged.
 */
package net.minecraft.game.physics;

/**
 * Stand-in for the host game's 3D vector.
 */
public class Vec3 {
    public double xCoord;
    public double yCoord;
    public double zCoord;

    public Vec3(double x, double y, double z) {
        this.xCoord = x;
        this.yCoord = y;
        this.zCoord = z;
    }

    public Vec3 addVector(double x, double y, double z) {
        return new Vec3(this.xCoord + x, this.yCoord + y, this.zCoord + z);
    }

    public double distanceTo(Vec3 other) {
        double dx = other.xCoord - this.xCoord;
        double dy = other.yCoord - this.yCoord;
        double dz = other.zCoord - this.zCoord;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }
}
