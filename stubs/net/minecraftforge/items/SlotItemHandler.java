// Stand-in for Forge's SlotItemHandler: not the real library.
package net.minecraftforge.items;

import net.minecraft.world.Container;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * Accepts any stack placed; Forge's version asks the handler's isItemValid.
 */
public class SlotItemHandler extends Slot {
	private final IItemHandler handler;
	private final int index;

	public SlotItemHandler(IItemHandler handler, int index, int x, int y) {
		super(new Container() {
			public int m_6643_() {
				return handler.getSlots();
			}

			public ItemStack m_8020_(int slot) {
				return handler.getStackInSlot(slot);
			}

			public void m_6836_(int slot, ItemStack stack) {
				((IItemHandlerModifiable) handler).setStackInSlot(slot, stack);
			}
		}, index, x, y);
		this.handler = handler;
		this.index = index;
	}

	public IItemHandler getItemHandler() {
		return handler;
	}
}
