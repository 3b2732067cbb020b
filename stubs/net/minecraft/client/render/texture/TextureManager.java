/*
 * Loads a named classpath PNG on first request, uploads it as a nearest-filtered RGBA texture and
 * caches its GL id by name; a missing or unreadable file throws IllegalStateException.
 */
package net.minecraft.client.render.texture;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the host game's texture manager: loads a named PNG from the classpath once, uploads
 * it to GL and hands out its texture id.
 */
public class TextureManager {
    private final Map<String, Integer> textures = new HashMap<>();

    public int getTexture(String name) {
        Integer known = this.textures.get(name);
        if (known != null) {
            return known;
        }
        BufferedImage image;
        try (InputStream in = TextureManager.class.getResourceAsStream(name)) {
            if (in == null) {
                throw new IllegalStateException("missing texture " + name);
            }
            image = ImageIO.read(in);
        } catch (IOException e) {
            throw new IllegalStateException("unreadable texture " + name, e);
        }
        int width = image.getWidth();
        int height = image.getHeight();
        int[] argb = image.getRGB(0, 0, width, height, null, 0, width);
        ByteBuffer pixels = BufferUtils.createByteBuffer(width * height * 4);
        for (int pixel : argb) {
            pixels.put((byte) (pixel >> 16)).put((byte) (pixel >> 8)).put((byte) pixel).put((byte) (pixel >>> 24));
        }
        pixels.flip();
        int id = GL11.glGenTextures();
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, width, height, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
        this.textures.put(name, id);
        return id;
    }
}
