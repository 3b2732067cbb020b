package net.minecraft.client;

/**
 * Stand-in for the host game's item and entity lighting switch; the stand-in world is lit by
 * vertex colours alone, so there is nothing to switch.
 */
public final class RenderHelper {
    public static void enable() {
    }

    public static void disable() {
    }
}
