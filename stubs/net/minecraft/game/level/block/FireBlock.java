package net.minecraft.game.level.block;

import net.minecraft.game.level.World;
import net.minecraft.game.level.material.Material;

/**
 * Stand-in for the host game's fire block: it knows which neighbours burn.
 */
public class FireBlock extends Block {
    FireBlock(int id, int texture) {
        super(id, texture, Material.DECORATION, 3);
    }

    public boolean canBlockCatchFire(World world, int x, int y, int z) {
        return world.getBlockMaterial(x, y, z).canBurn();
    }
}
