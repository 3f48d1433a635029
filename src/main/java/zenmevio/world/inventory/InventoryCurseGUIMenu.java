package zenmevio.world.inventory;

import zenmevio.init.ZenmevioModMenus;
import zenmevio.network.ZenmevioModVariables;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * Menu over the inventory carried by the Inventory Cursed Spirit item. The server side is built
 * with the item's own handler (CurseAccsesoriesAbilitiesProcedure, when ability 94 is cast, and
 * InventoryCursedSpiritItemItem.openCursedInventory), so the slots write straight into the item.
 * The handler's slots are laid out in rows of nine like a chest, with the player's inventory
 * underneath.
 */
public class InventoryCurseGUIMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	/**
	 * Static: one map serves every instance on a side.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final IItemHandler internal;
	/** The cursed inventory's slots, under their handler index. */
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	/**
	 * Client side, from the menu type's factory. The openers send no extra data, so the position is
	 * read only when some is there; the handler is the one of the accessory the player has stored
	 * in CursedAccessories, which is the stack the server opened.
	 */
	public InventoryCurseGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		this(id, inv, storedHandler(inv.f_35978_));
		// The openers send no extra data, so an empty buffer is skipped. Reading a position from
		// it would fail.
		if (extraData != null && extraData.readableBytes() > 0) {
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
	}

	public InventoryCurseGUIMenu(int id, Inventory inv, IItemHandler handler) {
		super(ZenmevioModMenus.INVENTORY_CURSE_GUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		// The handler is used as given, so slot changes write straight into it.
		this.internal = handler;
		// Rows are rounded up: 27 slots give 3 rows, 28 give 4 and 0 give 0.
		int rows = (internal.getSlots() + 8) / 9;
		// Slot si sits at column si % 9 and row si / 9, so slot 10 is at x 26, y 36.
		for (int si = 0; si < internal.getSlots(); ++si)
			this.customSlots.put(si, this.m_38897_(new SlotItemHandler(internal, si, 8 + (si % 9) * 18, 18 + (si / 9) * 18)));
		// Same offsets as a chest of that many rows: the inventory starts 13 pixels below the
		// last row, the hotbar 4 pixels below the inventory.
		int offset = (rows - 4) * 18;
		// With 3 rows the offset is -18. The inventory rows then start at y 85 and the hotbar sits
		// at 143.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 103 + si * 18 + offset));
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 8 + si * 18, 161 + offset));
	}

	/** The item handler of the player's stored accessory, or an empty one when it has none. */
	private static IItemHandler storedHandler(Player player) {
		// When the stored accessory has no item handler, a zero-slot one is used and the menu
		// holds only the player's 36 slots.
		return (player.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedAccessories
				.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(new ItemStackHandler(0));
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	/** Shift-click between the cursed inventory and the player's inventory. */
	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		ItemStack itemstack = ItemStack.f_41583_;
		Slot slot = this.f_38839_.get(index);
		if (slot != null && slot.m_6657_()) {
			ItemStack itemstack1 = slot.m_7993_();
			itemstack = itemstack1.m_41777_();
			// Menu slots below size belong to the cursed inventory; from size onward they are the
			// player's.
			int size = internal.getSlots();
			if (index < size) {
				// The flag fills from the last menu slot backward, so the hotbar is tried first.
				if (!this.m_38903_(itemstack1, size, this.f_38839_.size(), true))
					return ItemStack.f_41583_;
			} else if (!this.m_38903_(itemstack1, 0, size, false)) {
				return ItemStack.f_41583_;
			}
			// An emptied slot is set to empty; otherwise it is only marked as changed.
			if (itemstack1.m_41619_())
				slot.m_5852_(ItemStack.f_41583_);
			else
				slot.m_6654_();
		}
		return itemstack;
	}

	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
