// Stand-in for Minecraft's Container: not the real game.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
	/** getContainerSize, getItem, setItem, setChanged */
	int m_6643_();

	ItemStack m_8020_(int slot);

	void m_6836_(int slot, ItemStack stack);

	/**
	 * Abstract in the game; does nothing here.
	 */
	default void m_6596_() {
	}
}
