/*
 * Discards every ShrineClosedEntity other than the given entity that lies in a box reaching 30
 * blocks from (disX, disY, disZ) on each axis; nothing else is touched.
 */
package zenmevio.procedures;

import zenmevio.entity.ShrineClosedEntity;

import java.util.Comparator;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class RemoveDomainRestProcedure {
	public static void execute(LevelAccessor world, Entity entity, double disX, double disY, double disZ) {
		if (entity == null)
			return;
		boolean domainentitynotnull = false;
		Entity entitydomain = null;
		{
			Vec3 _center = new Vec3(disX, disY, disZ);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(30), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator != entity) {
					// Because of the isClientSide check, a call made on the client removes
					// nothing.
					if (entityiterator instanceof ShrineClosedEntity && !entityiterator.m_9236_().m_5776_())
						entityiterator.m_146870_();
				}
			}
		}
	}
}
