package net.minecraft.client.render;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the host game's shared vertex batch: startDrawingQuads opens a batch, vertices take
 * the colour last set, and draw() sends the batch to GL as textured, coloured quads. The batch
 * keeps its vertices until the next one opens.
 */
public class ParticleRenderer {
    public static ParticleRenderer instance = new ParticleRenderer();

    /** Each vertex as x, y, z, u, v, red, green, blue. */
    public final List<double[]> vertices = new ArrayList<>();
    private float red = 1.0F;
    private float green = 1.0F;
    private float blue = 1.0F;

    public void startDrawingQuads() {
        this.vertices.clear();
        this.setColorOpaque(1.0F, 1.0F, 1.0F);
    }

    public void setColorOpaque(float red, float green, float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public void addVertexWithUV(double x, double y, double z, double u, double v) {
        this.vertices.add(new double[] {x, y, z, u, v, this.red, this.green, this.blue});
    }

    /**
     * The normal of the quads drawn next.
     */
    public static void setNormal(float x, float y, float z) {
        GL11.glNormal3f(x, y, z);
    }

    public void draw() {
        GL11.glBegin(GL11.GL_QUADS);
        for (double[] vertex : this.vertices) {
            GL11.glColor3d(vertex[5], vertex[6], vertex[7]);
            GL11.glTexCoord2d(vertex[3], vertex[4]);
            GL11.glVertex3d(vertex[0], vertex[1], vertex[2]);
        }
        GL11.glEnd();
    }
}
