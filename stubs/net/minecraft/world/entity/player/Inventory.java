// Stand-in for Minecraft's player Inventory: not the real game.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

import java.util.function.Predicate;

public class Inventory implements net.minecraft.world.Container {
	/** items: the 36 main slots; selected: the hotbar slot in hand */
	public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
	public int f_35977_;
	/** player */
	public final Player f_35978_;

	public Inventory(Player player) {
		this.f_35978_ = player;
	}

	/** getSelected */
	public ItemStack m_36056_() {
		return f_35974_.get(f_35977_);
	}

	/** getContainerSize, getItem, setItem */
	@Override
	public int m_6643_() {
		return f_35974_.size();
	}

	@Override
	public ItemStack m_8020_(int slot) {
		return f_35974_.get(slot);
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		f_35974_.set(slot, stack);
	}

	/** add: into a matching stack, else the first empty slot */
	public boolean m_36054_(ItemStack stack) {
		for (ItemStack held : f_35974_)
			if (!held.m_41619_() && ItemStack.m_150942_(held, stack)) {
				held.m_41764_(held.m_41613_() + stack.m_41613_());
				stack.m_41764_(0);
				return true;
			}
		for (int i = 0; i < f_35974_.size(); i++)
			if (f_35974_.get(i).m_41619_()) {
				f_35974_.set(i, stack.m_41777_());
				stack.m_41764_(0);
				return true;
			}
		return false;
	}

	/** clearOrCountMatchingItems(filter, count, craftSlots): removes up to count matching items and returns how many; a count of 0 only counts them */
	public int m_36022_(Predicate<ItemStack> filter, int count, Object craftSlots) {
		int removed = 0;
		for (ItemStack held : f_35974_) {
			if (held.m_41619_() || !filter.test(held))
				continue;
			if (count == 0) {
				removed += held.m_41613_();
				continue;
			}
			int take = count < 0 ? held.m_41613_() : Math.min(count - removed, held.m_41613_());
			held.m_41774_(take);
			removed += take;
			if (count >= 0 && removed >= count)
				break;
		}
		return removed;
	}

	/** tick: each stack held, then each worn and the offhand, runs its item's inventoryTick */
	public void m_36068_() {
		for (int i = 0; i < f_35974_.size(); i++)
			if (!f_35974_.get(i).m_41619_())
				f_35974_.get(i).m_41720_().m_6883_(f_35974_.get(i), f_35978_.m_9236_(), f_35978_, i, i == f_35977_);
		for (net.minecraft.world.entity.EquipmentSlot slot : net.minecraft.world.entity.EquipmentSlot.values())
			if (slot != net.minecraft.world.entity.EquipmentSlot.MAINHAND && !f_35978_.m_6844_(slot).m_41619_())
				f_35978_.m_6844_(slot).m_41720_().m_6883_(f_35978_.m_6844_(slot), f_35978_.m_9236_(), f_35978_, Math.max(0, slot.ordinal() - 2), false);
	}

	/** setChanged */
	@Override
	public void m_6596_() {
	}
}
