package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.render.ParticleRenderer;
import net.minecraft.game.entity.Entity;
import util.MathHelper;

/**
 * Stand-in for the host game's particle manager: ticks the particles, drops the dead, and draws
 * the rest in one batch facing the viewer.
 */
public class ParticleManager {
    private final List<Particle> particles = new ArrayList<>();

    public void addEffect(Particle particle) {
        this.particles.add(particle);
    }

    public void tick() {
        for (Particle particle : this.particles) {
            particle.tick();
        }
        this.particles.removeIf(particle -> particle.isDead);
    }

    /**
     * The camera's right axis is (cos yaw, 0, sin yaw) and its up axis is
     * (-sin yaw sin pitch, cos pitch, cos yaw sin pitch).
     */
    public void renderParticles(Entity viewer, float partialTicks) {
        float yaw = viewer.rotationYaw * 3.1415927F / 180.0F;
        float pitch = viewer.rotationPitch * 3.1415927F / 180.0F;
        float rotationX = MathHelper.cos(yaw);
        float rotationZ = MathHelper.sin(yaw);
        float rotationYZ = -rotationZ * MathHelper.sin(pitch);
        float rotationXY = rotationX * MathHelper.sin(pitch);
        float rotationXZ = MathHelper.cos(pitch);
        ParticleRenderer particleRenderer = ParticleRenderer.instance;
        particleRenderer.startDrawingQuads();
        for (Particle particle : this.particles) {
            particle.render(particleRenderer, partialTicks, rotationX, rotationZ, rotationYZ, rotationXY, rotationXZ);
        }
        particleRenderer.draw();
    }

    /**
     * The host's second particle layer; the stand-in has no particles for it.
     */
    public void renderParticles(float partialTicks) {
    }
}
