package net.minecraft.client;

/**
 * Stand-in for the host game's options that the renderer reads.
 */
public class GameSettings {
    /** 0 (far) to 3 (near). */
    public int renderDistance = 0;
    public boolean thirdPersonView = false;
    public boolean invertMouse = false;
    public boolean anaglyph = false;
    public boolean viewBobbing = true;
}
