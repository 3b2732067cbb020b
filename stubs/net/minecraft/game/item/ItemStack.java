package net.minecraft.game.item;

/**
 * Stand-in for the host game's item stack; here every item is a block, named by its id.
 */
public class ItemStack {
    public final int itemID;

    public ItemStack(int itemID) {
        this.itemID = itemID;
    }
}
