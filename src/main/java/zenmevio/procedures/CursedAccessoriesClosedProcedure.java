/*
 * Runs when the cursed-accessories menu closes: saves the contents of the menu's first slot into
 * the player's capability and clears GUIOpened.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class CursedAccessoriesClosedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// If the open menu does not expose its slots as a Supplier of a Map, an empty stack is
			// stored instead. The copy keeps the capability from sharing the slot's own stack.
			ItemStack _setval = entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof Supplier _splr
					&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).getItem() : ItemStack.EMPTY;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.CursedAccessories = _setval.copy();
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Resetting the flag lets the tick procedure refill the slot the next time the menu
			// opens.
			boolean _setval = false;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.GUIOpened = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
