package net.minecraft.game.entity;

import net.minecraft.game.level.World;

/**
 * Stand-in for the host game's living entity: the swing and death timers that the view reads.
 */
public class LivingEntity extends Entity {
    public int swingTimer;
    public int swingDuration = 10;
    public float swingRotation;
    public int deathTime;

    public LivingEntity(World world) {
        super(world);
    }

    @Override
    public boolean canBeCollidedWith() {
        return !this.isDead;
    }
}
