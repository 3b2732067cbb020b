package net.minecraft.client.render;

import net.minecraft.game.entity.LivingEntity;

/**
 * Stand-in for the host game's sortable world section: a cube of SIZE cells from posX, posY, posZ,
 * hidden when it holds no block.
 */
public class SortableEntity {
    public static final int SIZE = 8;
    public final int posX;
    public final int posY;
    public final int posZ;
    public boolean hidden;
    public int sortKey;

    public SortableEntity(int x, int y, int z, int sortKey) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        this.sortKey = sortKey;
    }

    /**
     * Squared distance from the section's centre to the entity.
     */
    public double distanceFrom(LivingEntity entity) {
        double dx = this.posX + SIZE / 2.0D - entity.posX;
        double dy = this.posY + SIZE / 2.0D - entity.posY;
        double dz = this.posZ + SIZE / 2.0D - entity.posZ;
        return dx * dx + dy * dy + dz * dz;
    }
}
