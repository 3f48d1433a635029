package zenmevio.procedures;

import zenmevio.entity.DomainExpansionEntityEntity;

import java.util.Comparator;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Closes the domain that the entity owns near (x, y, z), the same way its owner closes it through
 * StartDomainExpansionProcedure: the domain's surroundings are cleared, its music stops and the
 * domain entity is discarded.
 */
public class RemoveDomainProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity domainentity = null;
		// The nearest domain entity in the 51 box whose stored owner is this entity.
		domainentity = (Entity) world.m_6443_(DomainExpansionEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 51, 51, 51),
				e -> e.getPersistentData().m_128461_("CurrentDomainOwner").equals(entity.m_20149_())).stream().sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
					}
				}.compareDistOf(x, y, z)).findFirst().orElse(null);
		// With no owned domain nearby nothing changes, and DomainOpening keeps its value.
		if (domainentity != null) {
			// Cleanup centres on the domain entity's own position, which need not be (x, y, z).
			RemoveDomainNewProcedure.execute(world, entity, domainentity.m_20185_(), domainentity.m_20186_(), domainentity.m_20189_());
			RemoveDomainRestProcedure.execute(world, entity, domainentity.m_20185_(), domainentity.m_20186_(), domainentity.m_20189_());
			entity.getPersistentData().m_128379_("DomainOpening", false);
			// Music stops before the domain entity is discarded, which comes last so every step
			// above can still use it.
			StopDomainMusicProcedure.execute(world, x, y, z, domainentity);
			// The domain entity is discarded only on the logical server.
			if (!domainentity.m_9236_().m_5776_())
				domainentity.m_146870_();
		}
	}
}
