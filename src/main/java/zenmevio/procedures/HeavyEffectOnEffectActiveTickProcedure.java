/*
 * On each active tick, m_20256_ receives the fixed vector (0, -4, 0): no horizontal part and a
 * strong downward part.
 */
package zenmevio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class HeavyEffectOnEffectActiveTickProcedure
{
	public static void execute(Entity entity)
	{
		if (entity == null)
			return;
		entity.m_20256_(new Vec3(0, -4, 0));
	}
}
