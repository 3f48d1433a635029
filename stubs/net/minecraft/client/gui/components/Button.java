// Stand-in for Minecraft's Button: not the real game.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;

public class Button extends AbstractWidget {
	@FunctionalInterface
	public interface OnPress {
		void m_93750_(Button button);
	}

	protected final OnPress onPress;

	protected Button(int x, int y, int width, int height, OnPress onPress) {
		super(x, y, width, height);
		this.onPress = onPress;
	}

	@Override
	public void m_5716_(double mouseX, double mouseY) {
		onPress.m_93750_(this);
	}

	@Override
	public void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		// Plain grey box here; Minecraft draws the button texture and label.
		graphics.m_280509_(f_93620_, f_93621_, f_93620_ + f_93618_, f_93621_ + f_93619_, 0x80808080);
	}
}
