// Stand-in for Minecraft's InventoryMenu: not the real game.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class InventoryMenu extends AbstractContainerMenu {
	private final Container craftSlots = new Container() {
		private final ItemStack[] items = {ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_};

		public int m_6643_() {
			return items.length;
		}

		public ItemStack m_8020_(int slot) {
			return items[slot];
		}

		public void m_6836_(int slot, ItemStack stack) {
			items[slot] = stack;
		}
	};

	public InventoryMenu() {
		super(null, 0);
	}

	/** getCraftSlots */
	public Container m_39730_() {
		return craftSlots;
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public ItemStack m_7648_(Player player, int index) {
		// Moves nothing and always gives EMPTY, whereas Minecraft's shift-click moves the stack
		// between inventory sections.
		return ItemStack.f_41583_;
	}
}
