/*
 * Checks the lifetime, rising, texture fading and collisions of the two particle kinds in a small
 * 8x64x8 world. Each test ticks the particles directly and reads their public fields, with no
 * renderer involved.
 */
package net.minecraft.client.particle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.minecraft.game.level.World;
import net.minecraft.game.level.block.Block;

import org.junit.Test;

public class ParticleTest {
    /**
     * JUnit builds a new test instance for each test method, so blocks placed by one test never
     * reach another test's world.
     */
    private final World world = new World(8, 64, 8);

    /**
     * Ticks the particle until it dies and returns how many ticks that took.
     */
    private static int ticksToDeath(Particle particle) {
        int ticks = 0;
        // The count includes the tick that sets isDead. A particle that never dies keeps this loop
        // running.
        while (!particle.isDead) {
            particle.tick();
            ticks++;
        }
        return ticks;
    }

    @Test
    public void smokeRisesThenLivesMaxAgePlusOneTicks() {
        SmokeParticle smoke = new SmokeParticle(this.world, 4.5D, 40.0D, 4.5D);
        int maxAge = smoke.maxAge;
        assertTrue(maxAge >= 8 && maxAge <= 40);
        smoke.tick();
        assertTrue(smoke.posY > 40.0D);
        // The one tick above is added back, so the whole life is maxAge + 1 ticks: a particle with
        // maxAge 10 dies on its eleventh tick.
        assertEquals(maxAge + 1, 1 + ticksToDeath(smoke));
    }

    @Test
    public void smokeDiesInsideALiquidOrSolidCell() {
        this.world.setBlockWithMetadata(2, 10, 2, Block.water.blockID, 0);
        this.world.setBlockWithMetadata(5, 10, 5, Block.stone.blockID, 0);
        SmokeParticle inWater = new SmokeParticle(this.world, 2.5D, 10.1D, 2.5D);
        SmokeParticle inStone = new SmokeParticle(this.world, 5.5D, 10.5D, 5.5D);
        // This cell is in the same column as the stone but ten cells higher, so only the block at
        // the particle's own cell decides whether it dies.
        SmokeParticle inAir = new SmokeParticle(this.world, 5.5D, 20.1D, 5.5D);
        inWater.tick();
        inStone.tick();
        inAir.tick();
        assertTrue(inWater.isDead);
        assertTrue(inStone.isDead);
        assertFalse(inAir.isDead);
    }

    @Test
    public void fadingParticleStepsItsTextureDownFromSevenOverItsLife() {
        FadingParticle particle = new FadingParticle(this.world, 4.5D, 40.0D, 4.5D);
        int maxAge = particle.maxAge;
        int previous = 7;
        for (int age = 1; age <= maxAge; age++) {
            particle.tick();
            assertFalse(particle.isDead);
            assertTrue(particle.textureIndex <= previous);
            previous = particle.textureIndex;
            if (age == maxAge / 2) {
                // At half of an even life the index is 3: maxAge 10 gives age 5 and index 3. An
                // odd life rounds the halfway age down and still shows 4: maxAge 11 gives age 5
                // and index 4.
                assertEquals(maxAge % 2 == 0 ? 3 : 4, particle.textureIndex);
            }
        }
        particle.tick();
        assertTrue(particle.isDead);
    }

    @Test
    public void aSmallerScaleFactorShortensTheLife() {
        // A scale of 0.5 halves the full-size range of 8 to 40, so the life falls between 4 and
        // 20.
        FadingParticle half = new FadingParticle(this.world, 4.5D, 40.0D, 4.5D, 0.5F);
        assertTrue(half.maxAge >= 4 && half.maxAge <= 20);
        assertEquals(half.maxAge + 1, ticksToDeath(half));
    }

    @Test
    public void aFadingParticleBlockedFromRisingSpreadsSideways() {
        this.world.setBlockWithMetadata(4, 41, 4, Block.stone.blockID, 0);
        // At 40.99 the particle sits 0.01 below the stone at y 41, so its upward motion of 0.05
        // would reach into that cell.
        FadingParticle particle = new FadingParticle(this.world, 4.5D, 40.99D, 4.5D);
        particle.motionX = 0.01D;
        particle.motionY = 0.05D;
        particle.motionZ = 0.0D;
        particle.tick();
        assertEquals(40.99D, particle.posY, 0.0D);
        // The test expects the blocked rise to boost the sideways motion by 1.1 and then damp it
        // by 0.96: 0.01 becomes 0.01056.
        assertEquals(0.01D * 1.1D * 0.96D, particle.motionX, 1e-8D);
    }
}
