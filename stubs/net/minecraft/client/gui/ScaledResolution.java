package net.minecraft.client.gui;

/**
 * Stand-in for the host game's GUI scale: the display size divided by the largest whole factor
 * that still leaves at least 320x240.
 */
public class ScaledResolution {
    private final int scaledWidth;
    private final int scaledHeight;

    public ScaledResolution(int width, int height) {
        int factor = 1;
        while (width / (factor + 1) >= 320 && height / (factor + 1) >= 240) {
            factor++;
        }
        this.scaledWidth = width / factor;
        this.scaledHeight = height / factor;
    }

    public int getScaledWidth() {
        return this.scaledWidth;
    }

    public int getScaledHeight() {
        return this.scaledHeight;
    }
}
