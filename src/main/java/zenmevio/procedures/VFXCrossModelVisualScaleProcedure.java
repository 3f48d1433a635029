/*
 * Returns the "CrossRandomSize" factor stored when the entity spawned, or 0 when there is no
 * entity.
 */
package zenmevio.procedures;

import net.minecraft.world.entity.Entity;

public class VFXCrossModelVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return entity.getPersistentData().getDouble("CrossRandomSize");
	}
}
