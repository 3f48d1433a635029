// Stand-in for Minecraft's text Component: not the real game.
package net.minecraft.network.chat;

public interface Component {
	/** getString */
	String m_6111_();

	/** literal */
	static Component m_237113_(String text) {
		return () -> text;
	}
}
