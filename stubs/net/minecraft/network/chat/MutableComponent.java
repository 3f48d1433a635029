// Stand-in for Minecraft's MutableComponent: not the real game.
package net.minecraft.network.chat;

import java.util.function.UnaryOperator;

/**
 * Holds one plain string, without the game's sibling components or append.
 */
public class MutableComponent implements Component {
	private final String text;
	private Style style = Style.f_131099_;

	public MutableComponent(String text) {
		this.text = text;
	}

	@Override
	public String m_6111_() {
		return text;
	}

	/** withStyle(change) */
	public MutableComponent m_130938_(UnaryOperator<Style> change) {
		style = change.apply(style);
		return this;
	}

	@Override
	public String toString() {
		return text;
	}
}
