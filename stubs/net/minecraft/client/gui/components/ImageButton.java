// Stand-in for Minecraft's ImageButton: not the real game.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

public class ImageButton extends Button {
	private final ResourceLocation resourceLocation;
	private final int xTexStart, yTexStart, yDiffTex, textureWidth, textureHeight;

	public ImageButton(int x, int y, int width, int height, int xTexStart, int yTexStart, int yDiffTex, ResourceLocation texture, int textureWidth,
			int textureHeight, Button.OnPress onPress) {
		super(x, y, width, height, onPress);
		this.resourceLocation = texture;
		this.xTexStart = xTexStart;
		this.yTexStart = yTexStart;
		this.yDiffTex = yDiffTex;
		this.textureWidth = textureWidth;
		this.textureHeight = textureHeight;
	}

	@Override
	public void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		// Hover alone picks the row here; Minecraft also offsets for focus, and twice when
		// inactive.
		int v = yTexStart + (m_5953_(mouseX, mouseY) ? yDiffTex : 0);
		graphics.m_280163_(resourceLocation, f_93620_, f_93621_, xTexStart, v, f_93618_, f_93619_, textureWidth, textureHeight);
	}
}
