/*
 * Gives each stack its own item-handler capability, opens a container screen backed by that
 * handler, and carries the handler's contents in the stack's share tag. initCapabilities attaches
 * the handler for each stack, and openCursedInventory looks it up and hands it to
 * InventoryCurseGUIMenu. getShareTag writes the contents under the "Inventory" key, and
 * readShareTag restores them from the same key.
 */
package zenmevio.item;

import zenmevio.item.inventory.InventoryCursedSpiritItemInventoryCapability;
import zenmevio.world.inventory.InventoryCurseGUIMenu;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.network.NetworkHooks;

public class InventoryCursedSpiritItemItem extends Item {
	public InventoryCursedSpiritItemItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237115_("item.zenmevio.inventory_cursed_spirit_item.description_0"));
		list.add(Component.m_237115_("item.zenmevio.inventory_cursed_spirit_item.description_1"));
	}

	/**
	 * Does nothing when the stack has no ITEM_HANDLER capability. Otherwise the menu receives this
	 * stack's own handler instance rather than a new one.
	 */
	public static void openCursedInventory(ServerPlayer serverPlayer, ItemStack cursedStack) {
		cursedStack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> 
			NetworkHooks.openScreen(serverPlayer, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("Inventory Cursed Spirit");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inv, Player player) {
					return new InventoryCurseGUIMenu(id, inv, handler);
				}
			})
		);
	}

	@Nullable
	@Override
	public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundTag compound) {
		// Creates a new capability object on every call, so stacks never share a handler; the
		// compound argument is not read here.
		return new InventoryCursedSpiritItemInventoryCapability();
	}

	@Override
	public CompoundTag getShareTag(ItemStack stack) {
		// The handler contents are written into the tag object returned by m_41784_, and that same
		// object is returned.
		CompoundTag nbt = stack.m_41784_();
		// The cast requires the handler to be an ItemStackHandler; any other IItemHandler
		// implementation would throw ClassCastException here and in readShareTag.
		stack.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
			.ifPresent(handler -> nbt.m_128365_("Inventory", ((ItemStackHandler) handler).serializeNBT()));
		return nbt;
	}

	@Override
	public void readShareTag(ItemStack stack, @Nullable CompoundTag nbt) {
		// super runs first. With a null tag only super's handling happens, and the handler keeps
		// its current contents.
		super.readShareTag(stack, nbt);
		// Reads the same "Inventory" key that getShareTag writes; renaming the key in only one of
		// the two methods would break the round trip.
		if (nbt != null) {
			stack.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
				.ifPresent(handler -> ((ItemStackHandler) handler).deserializeNBT(nbt.m_128469_("Inventory")));
		}
	}
}
