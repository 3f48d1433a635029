// Stand-in for Minecraft's Holder: not the real game.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
	/** value */
	T m_203334_();

	/** is(key) */
	default boolean m_203565_(ResourceKey<T> key) {
		return false;
	}

	/** direct */
	static <T> Holder<T> m_205709_(T value) {
		return () -> value;
	}

	/** A holder registered under a key. */
	record Reference<T>(ResourceKey<T> key, T value) implements Holder<T> {
		public T m_203334_() {
			return value;
		}

		@Override
		public boolean m_203565_(ResourceKey<T> other) {
			return key.equals(other);
		}
	}
}
