/*
 * Stores a copy of the open menu's first slot as the player's CursedAccessories value and syncs
 * it, leaving GUIOpened untouched.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class CursedAccessoriesSetProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// A menu whose slots cannot be reached as a Supplier of a Map yields an empty stack,
			// which clears the stored accessory.
			ItemStack _setval = entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof Supplier _splr
					&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).getItem() : ItemStack.EMPTY;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.CursedAccessories = _setval.copy();
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
