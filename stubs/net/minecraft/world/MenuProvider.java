// Stand-in for Minecraft's MenuProvider: not the real game. The mod implements it under its runtime
// names in some places and its readable ones in others, so each pair answers for the other.
package net.minecraft.world;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

/**
 * Abstract in the game; overriding neither name of a pair recurses here until the stack overflows.
 */
public interface MenuProvider {
	/** getDisplayName */
	default Component m_5446_() {
		return getDisplayName();
	}

	default Component getDisplayName() {
		return m_5446_();
	}

	/** createMenu(id, inventory, player) */
	default AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
		return createMenu(id, inventory, player);
	}

	default AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
		return m_7208_(id, inventory, player);
	}
}
