package net.minecraft.client.render.lighting;

/**
 * Stand-in for the host game's light setup; the stand-in world is lit by vertex colours alone, so
 * there is nothing to set.
 */
public final class Lighting {
    public static void enable() {
    }
}
