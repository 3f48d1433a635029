// Stand-in for Minecraft's NonNullList: not the real game.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Accepts null elements here, unlike the game's list, which rejects them.
 */
public class NonNullList<E> extends ArrayList<E> {
	/** withSize(size, fill) */
	public static <E> NonNullList<E> m_122780_(int size, E fill) {
		NonNullList<E> list = new NonNullList<>();
		list.addAll(Collections.nCopies(size, fill));
		return list;
	}

	/** create */
	public static <E> NonNullList<E> m_122779_() {
		return new NonNullList<>();
	}
}
