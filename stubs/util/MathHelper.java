package util;

/**
 * Stand-in for the host game's math helper: floor to an int, and float sine and cosine.
 */
public final class MathHelper {
    public static int floor(double value) {
        int truncated = (int) value;
        return value < truncated ? truncated - 1 : truncated;
    }

    public static float sin(float radians) {
        return (float) Math.sin(radians);
    }

    public static float cos(float radians) {
        return (float) Math.cos(radians);
    }
}
