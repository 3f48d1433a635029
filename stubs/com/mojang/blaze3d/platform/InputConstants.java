// Stand-in for Mojang's InputConstants: not the real library.
package com.mojang.blaze3d.platform;

public class InputConstants {
	public enum Type {
		KEYSYM, SCANCODE, MOUSE
	}

	public static final class Key {
		private final Type type;
		private final int value;

		public Key(Type type, int value) {
			this.type = type;
			this.value = value;
		}

		/** getValue */
		public int m_84873_() {
			return value;
		}
	}
}
