// Stand-in for Minecraft's GuiGraphics: not the real game. It paints into an image: a texture that
// the mod ships is drawn from its PNG, a missing one as a blank placeholder box; text as text.
// Every call is also kept in a list that tests and the host can read.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GuiGraphics {
	private static final Map<ResourceLocation, BufferedImage> TEXTURES = new HashMap<>();
	public final BufferedImage image;
	private final Graphics2D g;
	/** What was drawn, in order: "blit <texture> x y w h" and "text <x> <y> <text>". */
	public final List<String> drawn = new ArrayList<>();
	private float[] color = {1, 1, 1, 1};
	private final com.mojang.blaze3d.vertex.PoseStack pose = new com.mojang.blaze3d.vertex.PoseStack();

	/** pose: its translation moves everything drawn after */
	public com.mojang.blaze3d.vertex.PoseStack m_280168_() {
		return pose;
	}

	private int dx() {
		return (int) pose.m_85850_().m_252922_().m30();
	}

	private int dy() {
		return (int) pose.m_85850_().m_252922_().m31();
	}

	public GuiGraphics(int width, int height) {
		image = new BufferedImage(Math.max(1, width), Math.max(1, height), BufferedImage.TYPE_INT_ARGB);
		g = image.createGraphics();
	}

	private static BufferedImage texture(ResourceLocation location) {
		return TEXTURES.computeIfAbsent(location, l -> {
			try (InputStream in = GuiGraphics.class.getClassLoader().getResourceAsStream("assets/" + l.m_135827_() + "/" + l.m_135815_())) {
				return in == null ? null : ImageIO.read(in);
			} catch (IOException e) {
				return null;
			}
		});
	}

	/** blit(texture, x, y, u, v, width, height, textureWidth, textureHeight) */
	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		x += dx();
		y += dy();
		drawn.add("blit " + texture + " " + x + " " + y + " " + width + " " + height);
		BufferedImage img = texture(texture);
		if (img != null) {
			float sx = img.getWidth() / (float) textureWidth, sy = img.getHeight() / (float) textureHeight;
			g.drawImage(img, x, y, x + width, y + height, (int) (u * sx), (int) (v * sy), (int) ((u + width) * sx), (int) ((v + height) * sy), null);
		} else {
			g.setColor(new Color(200, 200, 200, 160));
			g.fillRect(x, y, width, height);
			g.setColor(new Color(90, 90, 90, 200));
			g.drawRect(x, y, Math.max(0, width - 1), Math.max(0, height - 1));
		}
	}

	/** drawString(font, text, x, y, color, shadow): returns the end x */
	public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
		x += dx();
		y += dy();
		// The shadow flag is ignored; vanilla draws a darker copy offset by one.
		drawn.add("text " + x + " " + y + " " + text);
		// Always opaque; vanilla forces opacity only when the top six bits are zero.
		g.setColor(new Color(color | 0xFF000000, true));
		g.drawString(text.replaceAll("§.", ""), x, y + 8);
		return x - dx() + font.m_92895_(text);
	}

	/** drawString(font, text, x, y, color) */
	public int m_280488_(Font font, String text, int x, int y, int color) {
		return m_280056_(font, text, x, y, color, true);
	}

	/** drawString(font, component, x, y, color) */
	public int m_280430_(Font font, Component text, int x, int y, int color) {
		return m_280056_(font, text.m_6111_(), x, y, color, true);
	}

	/** renderTooltip(font, text, x, y) */
	public void m_280557_(Font font, Component text, int x, int y) {
		drawn.add("tooltip " + x + " " + y + " " + text.m_6111_());
	}

	/** setColor */
	public void m_280246_(float r, float gr, float b, float a) {
		// Stored only; nothing drawn here uses it, whereas vanilla tints later draws.
		color = new float[] {r, gr, b, a};
	}

	/** fill(x1, y1, x2, y2, color) */
	public void m_280509_(int x1, int y1, int x2, int y2, int argb) {
		x1 += dx();
		x2 += dx();
		y1 += dy();
		y2 += dy();
		drawn.add("fill " + x1 + " " + y1 + " " + x2 + " " + y2);
		g.setColor(new Color(argb, true));
		g.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
	}

}
