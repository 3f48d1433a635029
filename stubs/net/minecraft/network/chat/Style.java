// Stand-in for Minecraft's text Style: not the real game. Only the colour is kept.
package net.minecraft.network.chat;

public record Style(Integer color) {
	/** EMPTY */
	public static final Style f_131099_ = new Style(null);

	/** withColor(rgb) */
	public Style m_178520_(int rgb) {
		return new Style(rgb);
	}
}
