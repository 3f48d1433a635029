package zenmevio.procedures;

import zenmevio.entity.DomainExpansionEntityEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * True when a domain entity owned by the entity (its "CurrentDomainOwner" is the entity's UUID
 * string) lies in the 51 box around (x, y, z), the box from which an owner closes its own domain.
 */
public class ReturnPlayerInHisOwnDomainProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		// The box is 51 blocks wide on each axis, centred on (x, y, z), so it reaches 25.5 blocks
		// each way.
		for (Entity entityiterator : world.m_6443_(DomainExpansionEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 51, 51, 51), e -> true)) {
			// One owned domain in the box is enough; domains owned by anyone else are passed over.
			if ((entityiterator.getPersistentData().m_128461_("CurrentDomainOwner")).equals(entity.m_20149_())) {
				return true;
			}
		}
		return false;
	}
}
