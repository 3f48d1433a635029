package zenmevio.procedures;

import zenmevio.entity.DomainExpansionEntityEntity;

import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * True when any domain entity lies in the 104 box around (x, y, z), the box in which
 * StartDomainExpansionProcedure answers a new domain with a clash instead of opening one.
 */
public class ReturnPlayerNearADomainProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// The box is 104 wide, 52 each way. Any domain entity counts, whoever owns it, the
		// caller's own included.
		return !world.m_6443_(DomainExpansionEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 104, 104, 104), e -> true).isEmpty();
	}
}
