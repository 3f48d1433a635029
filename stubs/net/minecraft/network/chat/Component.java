// Stand-in for Minecraft's text Component: not the real game.
package net.minecraft.network.chat;

public interface Component {
	/** getString */
	String m_6111_();

	default String getString() {
		return m_6111_();
	}

	/** literal */
	static MutableComponent m_237113_(String text) {
		return new MutableComponent(text);
	}

	static MutableComponent literal(String text) {
		return m_237113_(text);
	}

	/** translatable: the stand-in has no language files, so the key is the text */
	static MutableComponent m_237115_(String key) {
		return new MutableComponent(key);
	}
}
