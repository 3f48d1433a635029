// Stand-in for Minecraft's AbstractWidget: not the real game.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;

public abstract class AbstractWidget {
	/** x, y, width, height, visible, active */
	protected int f_93620_, f_93621_, f_93618_, f_93619_;
	public boolean f_93624_ = true;
	public boolean f_93623_ = true;

	protected AbstractWidget(int x, int y, int width, int height) {
		f_93620_ = x;
		f_93621_ = y;
		f_93618_ = width;
		f_93619_ = height;
	}

	/** render: draws the widget when visible */
	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		if (f_93624_)
			m_87963_(graphics, mouseX, mouseY, partialTick);
	}

	/** renderWidget */
	public abstract void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick);

	/** isMouseOver */
	public boolean m_5953_(double mouseX, double mouseY) {
		return f_93623_ && f_93624_ && mouseX >= f_93620_ && mouseY >= f_93621_ && mouseX < f_93620_ + f_93618_ && mouseY < f_93621_ + f_93619_;
	}

	/** onClick */
	public void m_5716_(double mouseX, double mouseY) {
	}

	/** mouseClicked: a left click on the widget clicks it */
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		if (button != 0 || !m_5953_(mouseX, mouseY))
			return false;
		// Unlike Minecraft, no click sound plays before onClick.
		m_5716_(mouseX, mouseY);
		return true;
	}
}
