// Stand-in for Minecraft's text Component: not the real game.
package net.minecraft.network.chat;

public interface Component {
	/** getString */
	String m_6111_();

	default String getString() {
		return m_6111_();
	}

	/** literal */
	static Component m_237113_(String text) {
		return () -> text;
	}

	static Component literal(String text) {
		return m_237113_(text);
	}

	/** translatable: the stand-in has no language files, so the key is the text */
	static Component m_237115_(String key) {
		return () -> key;
	}
}
