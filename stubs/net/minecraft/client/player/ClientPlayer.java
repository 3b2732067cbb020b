package net.minecraft.client.player;

import net.minecraft.game.entity.player.Player;
import net.minecraft.game.level.World;

/**
 * Stand-in for the host game's local player.
 */
public class ClientPlayer extends Player {
    public ClientPlayer(World world) {
        super(world);
    }
}
