package net.minecraft.client;

import org.lwjgl.input.Mouse;

/**
 * Stand-in for the host game's mouse reader: the movement since the last read.
 */
public class MouseHelper {
    public int deltaX;
    public int deltaY;

    public void updateMouse() {
        this.deltaX = Mouse.getDX();
        this.deltaY = Mouse.getDY();
    }
}
