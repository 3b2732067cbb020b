package net.minecraft.client.render.frustum;

/**
 * Stand-in for the host game's view frustum; the stand-in world renderer culls nothing, so there
 * is nothing to keep.
 */
public class Frustum {
    public void setPosition(double x, double y, double z) {
    }
}
