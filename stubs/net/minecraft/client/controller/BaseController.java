package net.minecraft.client.controller;

/**
 * Stand-in for the host game's default game mode controller.
 */
public class BaseController {
    public float getBlockReachDistance() {
        return 4.0F;
    }
}
