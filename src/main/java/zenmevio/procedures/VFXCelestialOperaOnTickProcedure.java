/*
 * Runs a short-lived effect entity that is driven by one call per tick and counts its own calls in
 * persistent data. On the first call it starts the celestialopera particle effect on itself
 * through a server command. Every 22 calls it spawns a pull entity at a random spot nearby and
 * hands it the stored PlayerUUID. After 500 calls it removes itself.
 */
package zenmevio.procedures;

import zenmevio.init.ZenmevioModEntities;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class VFXCelestialOperaOnTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Vec3 data = new Vec3(0, 0, 0);
		Vec3 localizeddata = new Vec3(0, 0, 0);
		// The "check" flag makes the effect start only on the first call; it is set at the end of
		// this block.
		if (!entity.getPersistentData().getBoolean("check")) {
			{
				Entity _ent = entity;
				// The command runs only on the server, as the entity itself at permission level 4,
				// so "@s" refers to this entity.
				if (!_ent.level().isClientSide() && _ent.getServer() != null)
					_ent.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL,
							new Vec3(_ent.getX(), _ent.getY(), _ent.getZ()), _ent.getRotationVector(),
							_ent.level() instanceof ServerLevel _level ? _level : null, 4, _ent.getName().getString(),
							_ent.getDisplayName(), _ent.level().getServer(), _ent),
						"/photon fx photon:celestialopera entity @s 0 0.05 0 0 0 0 1 1 1 0 false true");
			}
			{
				Entity _ent = entity;
				if (!_ent.level().isClientSide() && _ent.getServer() != null)
					_ent.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL,
							new Vec3(_ent.getX(), _ent.getY(), _ent.getZ()), _ent.getRotationVector(),
							_ent.level() instanceof ServerLevel _level ? _level : null, 4, _ent.getName().getString(),
							_ent.getDisplayName(), _ent.level().getServer(), _ent),
						"/photon fx photon:celestialopera entity @s 0 0.05 0 0 0 0 1 1 1 0 false true");
			}
			entity.getPersistentData().putBoolean("check", true);
		}
		// "celetsialopera" counts lifetime calls and is never reset, while "celetsialopera2" below
		// is the spawn timer.
		entity.getPersistentData().putDouble("celetsialopera", (entity.getPersistentData().getDouble("celetsialopera") + 1));
		entity.getPersistentData().putDouble("celetsialopera2", (entity.getPersistentData().getDouble("celetsialopera2") + 1));
		// The timer reaches 22 on the 22nd call and is reset to 0, so a spawn happens on calls 22,
		// 44, 66 and so on.
		if (22 <= entity.getPersistentData().getDouble("celetsialopera2")) {
			entity.getPersistentData().putDouble("celetsialopera2", 0);
			if (world instanceof ServerLevel _level) {
				// Mth.nextInt includes both bounds, so the spawn block is up to 18 blocks away on
				// X and Z and 1 to 4 blocks above; for example, offsets -18, 4 and 7 from (100,
				// 64, 100) give block (82, 68, 107).
				Entity entityToSpawn = ZenmevioModEntities.VFX_OPEARA_PULL.get().spawn(_level, null, null,
						BlockPos.containing(x + Mth.nextInt(RandomSource.create(), -18, 18),
								y + Mth.nextInt(RandomSource.create(), 1, 4),
								z + Mth.nextInt(RandomSource.create(), -18, 18)),
						MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
					// Copies the owner's UUID string onto the spawned entity so its own procedures
					// can look up the same owner.
					entityToSpawn.getPersistentData().putString("PlayerUUID", entity.getPersistentData().getString("PlayerUUID"));
					_level.addFreshEntity(entityToSpawn);
				}
			}
		}
		// With one call per tick, the 500th call ends the effect; only the server discards it.
		if (500 <= entity.getPersistentData().getDouble("celetsialopera")) {
			if (!entity.level().isClientSide())
				entity.discard();
		}
	}
}
