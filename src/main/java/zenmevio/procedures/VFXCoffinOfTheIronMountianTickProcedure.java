/*
 * Runs a spawner effect entity that is driven by one call per tick. Every 8 calls it places a
 * drops entity at a random spot around itself and passes on the stored PlayerUUID. After 500 calls
 * it removes itself.
 */
package zenmevio.procedures;

import zenmevio.init.ZenmevioModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class VFXCoffinOfTheIronMountianTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Vec3 data = new Vec3(0, 0, 0);
		Vec3 localizeddata = new Vec3(0, 0, 0);
		entity.getPersistentData().putDouble("celetsialopera", (entity.getPersistentData().getDouble("celetsialopera") + 1));
		entity.getPersistentData().putDouble("celetsialopera2", (entity.getPersistentData().getDouble("celetsialopera2") + 1));
		// The timer resets when it reaches 8, so spawns happen on calls 8, 16, 24 and so on, about
		// 62 times over the 500-call life.
		if (8 <= entity.getPersistentData().getDouble("celetsialopera2")) {
			entity.getPersistentData().putDouble("celetsialopera2", 0);
			if (world instanceof ServerLevel _level) {
				// X and Z offsets run from -16 to 16 inclusive, and the height is fixed at half a
				// block above y, which BlockPos.containing floors to the block at y when y is a
				// whole number.
				Entity entityToSpawn = ZenmevioModEntities.VFX_COFFIN_OF_THE_IRON_MOUNTIAN_DROPS.get().spawn(_level, null, null,
						BlockPos.containing(x + Mth.nextInt(RandomSource.create(), -16, 16), y + 0.5,
								z + Mth.nextInt(RandomSource.create(), -16, 16)),
						MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
					// The spawned drops entity reads this UUID to find the owner who is credited
					// with its damage.
					entityToSpawn.getPersistentData().putString("PlayerUUID", entity.getPersistentData().getString("PlayerUUID"));
					_level.addFreshEntity(entityToSpawn);
				}
			}
		}
		// The lifetime counter is never reset, so the 500th call ends the effect on the server.
		if (500 <= entity.getPersistentData().getDouble("celetsialopera")) {
			if (!entity.level().isClientSide())
				entity.discard();
		}
	}
}
