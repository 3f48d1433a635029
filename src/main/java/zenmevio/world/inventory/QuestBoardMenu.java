package zenmevio.world.inventory;

import zenmevio.init.ZenmevioModMenus;
import zenmevio.procedures.QuestBoardThisGUIIsOpenedProcedure;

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

/**
 * Menu behind the quest board (client/gui/QuestBoardScreen.java).
 * It holds no slots; the screen reads the player, level and position from the public fields
 * below.
 */
public class QuestBoardMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	/** Shared by every open instance and by the screen, which stores its buttons here. */
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	/**
	 * These stay 0, 0, 0 when the buffer is null.
	 */
	public int x, y, z;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	/**
	 * Built by the menu type's factory on the client and by the opener on the server; the extra
	 * data carries the block position the menu was opened at.
	 */
	public QuestBoardMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(ZenmevioModMenus.QUEST_BOARD.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		// A null buffer skips the read entirely.
		if (extraData != null) {
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
		// "When this GUI is opened": runs on each side as the menu is built.
		QuestBoardThisGUIIsOpenedProcedure.execute(entity);
	}

	/**
	 * Always true, so distance from x, y, z never closes this menu.
	 */
	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	/** No slots, so shift-clicking moves nothing. */
	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		return ItemStack.f_41583_;
	}

	/**
	 * Always empty, as no slot is ever added. Callers get the live map, not a copy.
	 */
	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
