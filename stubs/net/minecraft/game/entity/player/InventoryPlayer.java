package net.minecraft.game.entity.player;

import net.minecraft.game.item.ItemStack;

/**
 * Stand-in for the host game's player inventory: a hotbar and the selected slot.
 */
public class InventoryPlayer {
    public final ItemStack[] mainInventory = new ItemStack[9];
    public int currentItem;

    public ItemStack getCurrentItem() {
        return this.mainInventory[this.currentItem];
    }
}
