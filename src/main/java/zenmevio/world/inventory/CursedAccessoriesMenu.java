package zenmevio.world.inventory;

import zenmevio.init.ZenmevioModMenus;
import zenmevio.procedures.CursedAccessoriesClosedProcedure;
import zenmevio.procedures.CursedAccessoriesSetProcedure;
import zenmevio.procedures.CursedAccessoriesWhileThisGUIIsOpenTickProcedure;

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
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * Menu behind the cursed accessories screen (client/gui/CursedAccessoriesScreen.java, 176 by 166):
 * one accessory slot, slot 0, above the player's inventory. The slot's own handler is only a
 * holding place: the stored accessory is PlayerVariables.CursedAccessories, which the while-open
 * procedure copies into slot 0 once per opening and the closed procedure saves back.
 */
@Mod.EventBusSubscriber
public class CursedAccessoriesMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	/**
	 * Static, so one map is shared by every instance of this menu on the same side.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final IItemHandler internal;
	/** Slot 0 under key 0; the accessory procedures read it through get(). */
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public CursedAccessoriesMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(ZenmevioModMenus.CURSED_ACCESSORIES.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		// A fresh one-slot holder for each menu. It stays empty until the while-open procedure
		// fills slot 0.
		this.internal = new ItemStackHandler(1);
		if (extraData != null) {
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
		// x 80 centres the 16 pixel slot on the 176 wide panel: (176 - 16) / 2 = 80.
		this.customSlots.put(0, this.m_38897_(new SlotItemHandler(internal, 0, 80, 35) {
			// Every change of the accessory slot is mirrored into CursedAccessories at once.
			@Override
			public void m_6654_() {
				// The base change handling runs before the procedure reads the slot.
				super.m_6654_();
				CursedAccessoriesSetProcedure.execute(entity);
			}
		}));
		// The player's inventory in the usual place under the 166 high panel: three rows from y 84,
		// then the hotbar at y 142.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		// Hotbar slots are inventory indices 0 to 8, and the rows above use 9 to 35 (row 0, column
		// 0 is 9). In the menu, slot 0 is the accessory, 1 to 27 are the main inventory and 28 to
		// 36 are the hotbar.
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 8 + si * 18, 142));
	}

	/**
	 * Always true, so the menu never closes for distance from x, y, z.
	 */
	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	/**
	 * Shift-click: out of the accessory slot into the inventory (hotbar last), or from the
	 * inventory into the accessory slot, else between the main inventory and the hotbar.
	 */
	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		ItemStack itemstack = ItemStack.f_41583_;
		Slot slot = this.f_38839_.get(index);
		if (slot != null && slot.m_6657_()) {
			ItemStack itemstack1 = slot.m_7993_();
			itemstack = itemstack1.m_41777_();
			// Index 0 is the accessory slot. With the flag true, the stack is tried from slot 36
			// back down to slot 1.
			if (index < 1) {
				if (!this.m_38903_(itemstack1, 1, this.f_38839_.size(), true))
					return ItemStack.f_41583_;
			} else if (!this.m_38903_(itemstack1, 0, 1, false)) {
				// Reached only when slot 0 took nothing. Slots below 28 are the main inventory;
				// from 28 on is the hotbar.
				if (index < 1 + 27) {
					if (!this.m_38903_(itemstack1, 1 + 27, this.f_38839_.size(), true))
						return ItemStack.f_41583_;
				} else {
					if (!this.m_38903_(itemstack1, 1, 1 + 27, false))
						return ItemStack.f_41583_;
				}
				// An empty result also stops the caller from repeating the shift-click.
				return ItemStack.f_41583_;
			}
			// Both calls end in m_6654_, so for slot 0 the set procedure also runs when the
			// accessory was moved out entirely.
			if (itemstack1.m_41613_() == 0)
				slot.m_5852_(ItemStack.f_41583_);
			else
				slot.m_6654_();
			// Nothing was moved, and the empty result tells the caller to stop.
			if (itemstack1.m_41613_() == itemstack.m_41613_())
				return ItemStack.f_41583_;
			slot.m_142406_(playerIn, itemstack1);
		}
		return itemstack;
	}

	/**
	 * The accessory in slot 0 is not handed back to the inventory: the closed procedure stores it
	 * in CursedAccessories, and the next opening puts it back in the slot.
	 */
	@Override
	public void m_6877_(Player playerIn) {
		// The base close runs before the procedure stores slot 0.
		super.m_6877_(playerIn);
		CursedAccessoriesClosedProcedure.execute(entity);
	}

	public Map<Integer, Slot> get() {
		return customSlots;
	}

	/** "While this GUI is open": every player tick, on each side, while this menu is the open one. */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		Player entity = event.player;
		// The tick event fires at both the start and the end of a tick. Checking END runs the
		// procedure once per tick.
		if (event.phase == TickEvent.Phase.END && entity.containerMenu instanceof CursedAccessoriesMenu) {
			CursedAccessoriesWhileThisGUIIsOpenTickProcedure.execute(entity);
		}
	}
}
