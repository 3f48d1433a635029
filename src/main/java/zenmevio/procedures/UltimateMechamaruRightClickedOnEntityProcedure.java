/*
 * Runs when an entity is right-clicked. If the clicker's m_6144_ test is true and the target is a
 * TamableAnimal whose m_21830_ accepts the clicker, it spawns a MECHAMARU_ITEM stack at (x, y, z).
 * It then clears the clicker's MechamaruUUID to "" with a sync and calls m_146870_ on the clicked
 * entity on the server side.
 */
package zenmevio.procedures;

import zenmevio.init.ZenmevioModItems;
import zenmevio.network.ZenmevioModVariables;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class UltimateMechamaruRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// All three conditions must hold; clicking another player's animal or a non-tamable entity
		// does nothing.
		if (sourceentity.m_6144_() && (entity instanceof TamableAnimal _tamIsTamedBy && sourceentity instanceof LivingEntity _livEnt && _tamIsTamedBy.m_21830_(_livEnt))) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(ZenmevioModItems.MECHAMARU_ITEM.get()));
				// The dropped item gets 10 passed to m_32010_ before it is added to the level.
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
			{
				// An empty string is the same cleared value the death procedure writes, so both
				// paths leave the link unresolvable by UUID lookup.
				String _setval = "";
				sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MechamaruUUID = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			// The clicked entity is only acted on server-side, after the item drop and the link
			// clear have been done.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}
