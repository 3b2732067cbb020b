/*
 * Helpers for the GL tests. client opens the LWJGL Display once and builds a client whose player
 * sits at a given eye point. recordDraws swaps the shared vertex batch for one that records every
 * vertex drawn. glFloats reads GL state back.
 */
package net.minecraft.client.render;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.ClientPlayer;
import net.minecraft.game.level.World;

import org.lwjgl.BufferUtils;
import org.lwjgl.LWJGLException;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

/**
 * The one Display that the GL tests share, a client set up as the example sets it up, and what
 * reaches GL.
 */
final class GLSupport {
    static Minecraft client(World world, double eyeX, double eyeY, double eyeZ) {
        try {
            // The Display survives between tests, so only the first call creates it. Later calls
            // just build a new client.
            if (!Display.isCreated()) {
                Minecraft.createDisplay();
            }
        } catch (LWJGLException e) {
            // The checked LWJGL exception is wrapped, so callers need no throws clause.
            throw new IllegalStateException(e);
        }
        Minecraft mc = new Minecraft();
        mc.world = world;
        mc.player = new ClientPlayer(world);
        mc.player.setPosition(eyeX, eyeY, eyeZ);
        // Previous, last-tick and current positions are equal, so any partialTicks puts the camera
        // at the same eye point.
        mc.player.prevPosX = mc.player.lastTickPosX = eyeX;
        mc.player.prevPosY = mc.player.lastTickPosY = eyeY;
        mc.player.prevPosZ = mc.player.lastTickPosZ = eyeZ;
        return mc;
    }

    /**
     * Every vertex that the shared batch sends to GL while the job runs.
     */
    static List<double[]> recordDraws(Runnable job) {
        List<double[]> drawn = new ArrayList<>();
        ParticleRenderer shared = ParticleRenderer.instance;
        ParticleRenderer.instance = new ParticleRenderer() {
            @Override
            public void draw() {
                // The vertices are copied before the normal draw runs, so they are kept whatever
                // that draw does with the list.
                drawn.addAll(this.vertices);
                super.draw();
            }
        };
        try {
            job.run();
        } finally {
            // The original batch is restored even if the job throws, so later tests draw into it
            // again.
            ParticleRenderer.instance = shared;
        }
        return drawn;
    }

    static float[] glFloats(int name) {
        // Sixteen floats fit a 4x4 matrix. Shorter values such as the clear colour fill only the
        // first entries.
        FloatBuffer buffer = BufferUtils.createFloatBuffer(16);
        GL11.glGetFloat(name, buffer);
        float[] values = new float[16];
        buffer.get(values);
        return values;
    }
}
