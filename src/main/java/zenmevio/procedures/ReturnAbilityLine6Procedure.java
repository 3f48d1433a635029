package zenmevio.procedures;

import net.minecraft.world.entity.Entity;

/**
 * Gives the description text for ability line 6; a null entity gives an empty string.
 */
public class ReturnAbilityLine6Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return AbilityReturnDescrisionProcedure.execute(entity, 6.0);
	}
}
