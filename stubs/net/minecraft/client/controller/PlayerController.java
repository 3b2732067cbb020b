package net.minecraft.client.controller;

/**
 * Stand-in for the host game's other game mode controller, with a longer reach.
 */
public class PlayerController extends BaseController {
    @Override
    public float getBlockReachDistance() {
        return 5.0F;
    }
}
