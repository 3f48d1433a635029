package zenmevio.procedures;

import net.minecraft.world.entity.Entity;

/**
 * Gives the description text for ability line 3; a null entity gives an empty string.
 */
public class ReturnAbilityLine3Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return AbilityReturnDescrisionProcedure.execute(entity, 3.0);
	}
}
