package zenmevio.procedures;

import zenmevio.entity.IncompleteShrineEntity;
import zenmevio.entity.ShrineEntity;

import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * True when an open domain (a shrine without a barrier: ShrineEntity or IncompleteShrineEntity)
 * lies in the 104 box around (x, y, z). A domain cannot clash with an open domain; its owner
 * dismisses it from within the 51 box.
 */
public class ReturnPlayerNearAOpenedDomainProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// Two separate searches of the same box; the second runs only when no ShrineEntity was
		// found.
		return !world.m_6443_(ShrineEntity.class, AABB.m_165882_(new Vec3(x, y, z), 104, 104, 104), e -> true).isEmpty()
				|| !world.m_6443_(IncompleteShrineEntity.class, AABB.m_165882_(new Vec3(x, y, z), 104, 104, 104), e -> true).isEmpty();
	}
}
