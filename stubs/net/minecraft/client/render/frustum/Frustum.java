package net.minecraft.client.render.frustum;

/**
 * Stand-in for the host game's view frustum; the stand-in world renderer culls nothing, so it only
 * keeps the view position.
 */
public class Frustum {
    public double x;
    public double y;
    public double z;

    public void setPosition(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
