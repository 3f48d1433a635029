package zenmevio.item.inventory;

import zenmevio.init.ZenmevioModItems;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.ItemStackHandler;

/**
 * The item-held inventory of one inventory cursed spirit stack: an ItemStackHandler exposed as the
 * stack's ITEM_HANDLER capability and saved with the stack. InventoryCursedSpiritItemItem casts the
 * handler back to ItemStackHandler for its share tag, and InventoryCurseGUIMenu works on it directly.
 */
public class InventoryCursedSpiritItemInventoryCapability implements ICapabilitySerializable<CompoundTag> {
	/**
	 * The handler is built on first use and then reused by every later call on this stack.
	 */
	private final LazyOptional<ItemStackHandler> inventory = LazyOptional.of(this::createItemHandler);

	@Override
	public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> capability, @Nullable Direction side) {
		// Only ITEM_HANDLER is served, and the side is ignored. Any other capability gets an empty
		// optional.
		return capability == ForgeCapabilities.ITEM_HANDLER ? this.inventory.cast() : LazyOptional.empty();
	}

	@Override
	public CompoundTag serializeNBT() {
		// Saving creates the handler if no one has touched it yet, so a fresh stack still writes
		// its 27 slots.
		return getItemHandler().serializeNBT();
	}

	@Override
	public void deserializeNBT(CompoundTag nbt) {
		getItemHandler().deserializeNBT(nbt);
	}

	/**
	 * 27 slots, a chest's worth. A cursed spirit cannot be put inside another one, so the
	 * inventories never nest.
	 */
	private ItemStackHandler createItemHandler() {
		return new ItemStackHandler(27) {
			@Override
			public boolean isItemValid(int slot, @Nonnull ItemStack stack) {
				// The check compares the item only, so any count or tag of the cursed spirit item
				// is refused.
				return stack.m_41720_() != ZenmevioModItems.INVENTORY_CURSED_SPIRIT_ITEM.get();
			}
		};
	}

	private ItemStackHandler getItemHandler() {
		// This never throws, because the optional above is built from a supplier and is never
		// invalidated here.
		return inventory.orElseThrow(RuntimeException::new);
	}
}
