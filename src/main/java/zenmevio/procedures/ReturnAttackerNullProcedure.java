/*
 * True for a non-Mob entity or a Mob whose m_5448_ returns null; false for a null entity.
 */
package zenmevio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class ReturnAttackerNullProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity instanceof Mob _mndsrc ? _mndsrc.m_5448_() : null) == null);
	}
}
