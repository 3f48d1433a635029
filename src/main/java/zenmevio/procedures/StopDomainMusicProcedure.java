package zenmevio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Stops the domain music that PlayDomainMusicProcedure started for the given domain entity, for
 * every player still hearing it.
 */
public class StopDomainMusicProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// All the work is PlayDomainMusicProcedure's; the position and entity are passed on
		// unchanged.
		PlayDomainMusicProcedure.stopForEntity(world, x, y, z, entity);
	}
}
