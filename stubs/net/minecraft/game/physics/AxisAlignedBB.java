package net.minecraft.game.physics;

import util.MathHelper;

/**
 * Stand-in for the host game's axis-aligned bounding box.
 */
public class AxisAlignedBB {
    public double minX;
    public double minY;
    public double minZ;
    public double maxX;
    public double maxY;
    public double maxZ;

    public AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    /**
     * The box stretched by the given amounts toward their sign on each axis.
     */
    public AxisAlignedBB addCoord(double x, double y, double z) {
        return new AxisAlignedBB(this.minX + Math.min(x, 0.0D), this.minY + Math.min(y, 0.0D), this.minZ + Math.min(z, 0.0D),
                this.maxX + Math.max(x, 0.0D), this.maxY + Math.max(y, 0.0D), this.maxZ + Math.max(z, 0.0D));
    }

    /**
     * The box grown by the given amounts on both sides of each axis.
     */
    public AxisAlignedBB expand(double x, double y, double z) {
        return new AxisAlignedBB(this.minX - x, this.minY - y, this.minZ - z, this.maxX + x, this.maxY + y, this.maxZ + z);
    }

    public boolean intersectsWith(AxisAlignedBB other) {
        return other.maxX > this.minX && other.minX < this.maxX && other.maxY > this.minY && other.minY < this.maxY
                && other.maxZ > this.minZ && other.minZ < this.maxZ;
    }

    /**
     * The first point of the segment from..to inside the box, with the side it enters through, or
     * null when the segment misses the box.
     */
    public MovingObjectPosition calculateIntercept(Vec3 from, Vec3 to) {
        double[] start = {from.xCoord, from.yCoord, from.zCoord};
        double[] delta = {to.xCoord - from.xCoord, to.yCoord - from.yCoord, to.zCoord - from.zCoord};
        double[] min = {this.minX, this.minY, this.minZ};
        double[] max = {this.maxX, this.maxY, this.maxZ};
        double near = 0.0D;
        double far = 1.0D;
        int side = -1;
        for (int axis = 0; axis < 3; axis++) {
            if (delta[axis] == 0.0D) {
                if (start[axis] < min[axis] || start[axis] > max[axis]) {
                    return null;
                }
                continue;
            }
            double enter = ((delta[axis] > 0.0D ? min[axis] : max[axis]) - start[axis]) / delta[axis];
            double exit = ((delta[axis] > 0.0D ? max[axis] : min[axis]) - start[axis]) / delta[axis];
            if (enter > near) {
                near = enter;
                side = MovingObjectPosition.sideEntered(axis, delta[axis] > 0.0D);
            }
            far = Math.min(far, exit);
        }
        if (near > far) {
            return null;
        }
        Vec3 hit = new Vec3(start[0] + delta[0] * near, start[1] + delta[1] * near, start[2] + delta[2] * near);
        return new MovingObjectPosition(MathHelper.floor(hit.xCoord), MathHelper.floor(hit.yCoord), MathHelper.floor(hit.zCoord), side, hit);
    }
}
