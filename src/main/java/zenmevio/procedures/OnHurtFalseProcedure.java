/*
 * When a player is the source, stores false in the hurt entity's persistent data under the key of
 * the player's m_5446_ text plus "Grab". The method always returns false.
 */
package zenmevio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class OnHurtFalseProcedure {
	public static boolean execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return false;
		if (sourceentity instanceof Player) {
			entity.getPersistentData().m_128379_((sourceentity.m_5446_().getString()) + "Grab", false);
		}
		return false;
	}
}
