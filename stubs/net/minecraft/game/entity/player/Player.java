package net.minecraft.game.entity.player;

import net.minecraft.game.entity.LivingEntity;
import net.minecraft.game.level.World;

/**
 * Stand-in for the host game's player: posY is the eye, 1.62 above the feet; the view bob values
 * and the inventory.
 */
public class Player extends LivingEntity {
    public float cameraYaw;
    public float prevCameraYaw;
    public float cameraPitch;
    public float prevCameraPitch;
    public final InventoryPlayer inventory = new InventoryPlayer();

    public Player(World world) {
        super(world);
        this.yOffset = 1.62F;
        this.setSize(0.6F, 1.8F);
    }
}
