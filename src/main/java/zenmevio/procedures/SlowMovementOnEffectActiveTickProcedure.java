/*
 * Halves all three components of the entity's velocity on each call. For example, 0.8 becomes 0.4,
 * then 0.2.
 */
package zenmevio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class SlowMovementOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.setDeltaMovement(new Vec3((entity.getDeltaMovement().x()) / 2, (entity.getDeltaMovement().y()) / 2, (entity.getDeltaMovement().z()) / 2));
	}
}
