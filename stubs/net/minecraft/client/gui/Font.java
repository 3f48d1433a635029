// Stand-in for Minecraft's Font: not the real game. Text is measured at 6 pixels a character.
package net.minecraft.client.gui;

public class Font {
	/** lineHeight */
	public final int f_92710_ = 9;

	/** width */
	public int m_92895_(String text) {
		return text.replaceAll("§.", "").length() * 6;
	}
}
