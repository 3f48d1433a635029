// Stand-in for Minecraft's AbstractContainerMenu: not the real game.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	private final MenuType<?> menuType;
	/** containerId, slots */
	public final int f_38840_;
	public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.f_38840_ = containerId;
	}

	/** getType */
	public MenuType<?> m_6772_() {
		return menuType;
	}

	/** addSlot */
	protected Slot m_38897_(Slot slot) {
		slot.f_40219_ = f_38839_.size();
		f_38839_.add(slot);
		return slot;
	}

	/** stillValid */
	public abstract boolean m_6875_(Player player);

	/** quickMoveStack(player, slot index): shift-click */
	public abstract ItemStack m_7648_(Player player, int index);

	/** removed: the menu closes */
	public void m_6877_(Player player) {
	}

	/** moveItemStackTo(stack, from, to, reverse): merges into matching stacks, then empty slots */
	protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++)
			for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
				Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
				ItemStack held = slot.m_7993_();
				if (pass == 0 && !held.m_41619_() && ItemStack.m_150942_(held, stack)) {
					int take = Math.min(stack.m_41613_(), Math.min(slot.m_6641_(), held.m_41720_().m_41459_()) - held.m_41613_());
					if (take > 0) {
						held.m_41769_(take);
						stack.m_41774_(take);
						slot.m_6654_();
						moved = true;
					}
				} else if (pass == 1 && held.m_41619_() && slot.m_5857_(stack)) {
					slot.m_5852_(stack.m_41777_());
					stack.m_41764_(0);
					moved = true;
				}
			}
		return moved;
	}

	/** broadcastChanges: changed slots are sent to the client's copy of this menu, which sets them */
	public void broadcastChanges() {
		// Unlike the game, which sends changed slots to the client through its synchronizer, this
		// copies stacks straight into the local client player's open menu when container ids
		// match; data slots and the carried stack are not synced.
		net.minecraft.client.Minecraft mc = net.minecraft.client.Minecraft.m_91087_();
		AbstractContainerMenu copy = mc == null || mc.f_91074_ == null ? null : mc.f_91074_.containerMenu;
		if (copy == null || copy == this || copy.f_38840_ != f_38840_)
			return;
		for (int i = 0; i < Math.min(f_38839_.size(), copy.f_38839_.size()); i++) {
			ItemStack stack = f_38839_.get(i).m_7993_(), old = copy.f_38839_.get(i).m_7993_();
			if (!ItemStack.m_150942_(stack, old) || stack.m_41613_() != old.m_41613_())
				copy.f_38839_.get(i).m_5852_(stack.m_41777_());
		}
	}
}
