// Stand-in for Minecraft's Slot: not the real game.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
	public final Container f_40218_;
	private final int slot;
	/** index: its place in the menu; x, y: where the screen draws it */
	public int f_40219_;
	public final int f_40220_, f_40221_;

	public Slot(Container container, int slot, int x, int y) {
		this.f_40218_ = container;
		this.slot = slot;
		this.f_40220_ = x;
		this.f_40221_ = y;
	}

	/** getItem, hasItem, set, setChanged */
	public ItemStack m_7993_() {
		return f_40218_.m_8020_(slot);
	}

	public boolean m_6657_() {
		return !m_7993_().m_41619_();
	}

	public void m_5852_(ItemStack stack) {
		f_40218_.m_6836_(slot, stack);
		m_6654_();
	}

	public void m_6654_() {
		f_40218_.m_6596_();
	}

	/** mayPlace, mayPickup */
	public boolean m_5857_(ItemStack stack) {
		return true;
	}

	/** onTake */
	public void m_142406_(Player player, ItemStack stack) {
		m_6654_();
	}

	/** getMaxStackSize */
	public int m_6641_() {
		return 64;
	}

	public ItemStack getItem() {
		return m_7993_();
	}

	public void set(ItemStack stack) {
		m_5852_(stack);
	}
}
