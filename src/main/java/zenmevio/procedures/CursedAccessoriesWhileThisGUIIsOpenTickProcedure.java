/*
 * Fills the cursed-accessories menu's first slot from the stored CursedAccessories stack once per
 * opening. The GUIOpened flag acts as the guard, and CursedAccessoriesClosedProcedure resets it.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;
import zenmevio.world.inventory.CursedAccessoriesMenu;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class CursedAccessoriesWhileThisGUIIsOpenTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Called on every tick, but acts only while a CursedAccessoriesMenu is open and GUIOpened
		// is still false, so later ticks do not overwrite what the player places in the slot.
		if ((entity instanceof Player _plr0 ? _plr0.containerMenu : null) instanceof CursedAccessoriesMenu && !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).GUIOpened) {
			{
				if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots) {
					ItemStack _setstack = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedAccessories
							.copy();
					_setstack.setCount((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedAccessories
							.getCount());
					((Slot) _slots.get(0)).set(_setstack);
					// broadcastChanges sends the new slot contents to the client right away.
					_player.containerMenu.broadcastChanges();
				}
			}
			// The flag is set even when the slot map could not be reached, so no retry happens
			// during this opening.
			boolean _setval = true;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.GUIOpened = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
