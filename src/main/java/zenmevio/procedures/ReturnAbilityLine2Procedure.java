package zenmevio.procedures;

import net.minecraft.world.entity.Entity;

/**
 * Gives the description text for ability line 2; a null entity gives an empty string.
 */
public class ReturnAbilityLine2Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return AbilityReturnDescrisionProcedure.execute(entity, 2.0);
	}
}
