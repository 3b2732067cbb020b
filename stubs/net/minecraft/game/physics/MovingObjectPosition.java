package net.minecraft.game.physics;

import net.minecraft.game.entity.Entity;

/**
 * Stand-in for the host game's ray hit: a block cell with the side entered (0 bottom, 1 top, 2 -z,
 * 3 +z, 4 -x, 5 +x) and the point hit, or an entity.
 */
public class MovingObjectPosition {
    public int blockX;
    public int blockY;
    public int blockZ;
    public int sideHit;
    public Vec3 hitVec;
    public Entity entityHit;

    public MovingObjectPosition(int x, int y, int z, int side, Vec3 hitVec) {
        this.blockX = x;
        this.blockY = y;
        this.blockZ = z;
        this.sideHit = side;
        this.hitVec = hitVec;
    }

    /**
     * The side entered when moving along axis 0 (x), 1 (y) or 2 (z), toward + or -.
     */
    public static int sideEntered(int axis, boolean towardPositive) {
        int[][] sides = {{4, 5}, {0, 1}, {2, 3}};
        return sides[axis][towardPositive ? 0 : 1];
    }

    public MovingObjectPosition(Entity entity) {
        this.entityHit = entity;
        this.hitVec = new Vec3(entity.posX, entity.posY, entity.posZ);
    }
}
