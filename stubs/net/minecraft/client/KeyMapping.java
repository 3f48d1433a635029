// Stand-in for Minecraft's KeyMapping: not the real game. Pressing sets it down and counts a click;
// the game's handlers take clicks with consumeClick.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.LinkedHashMap;
import java.util.Map;

public class KeyMapping {
	private static final Map<String, KeyMapping> ALL = new LinkedHashMap<>();
	private final String name;
	private final String category;
	private final InputConstants.Key key;
	private boolean isDown;
	private int f_90818_;

	public KeyMapping(String name, int keyCode, String category) {
		this.name = name;
		this.category = category;
		this.key = new InputConstants.Key(InputConstants.Type.KEYSYM, keyCode);
		ALL.put(name, this);
	}

	/** Every key mapping made, by name. */
	public static Map<String, KeyMapping> all() {
		return ALL;
	}

	/** setDown: a press counts one click */
	public void m_7249_(boolean down) {
		// Vanilla setDown only sets the state; its click() counts presses.
		if (down && !isDown)
			f_90818_++;
		isDown = down;
	}

	/** consumeClick: one click taken, if there is one */
	public boolean m_90859_() {
		if (f_90818_ == 0)
			return false;
		f_90818_--;
		return true;
	}

	/** getName, getCategory */
	public String m_90860_() {
		return name;
	}

	/** Forge: the key it is bound to */
	public InputConstants.Key getKey() {
		return key;
	}
}
