package zenmevio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * True while the entity takes part in a domain clash, that is while its "DomainClashing" flag,
 * set by StartDomainExpansionProcedure and cleared when the clash ends, is on.
 */
public class ReturnPlayerClashingProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		// World and position are ignored; only the entity's own flag decides, and an entity
		// without the flag reads as off.
		return entity.getPersistentData().m_128471_("DomainClashing");
	}
}
