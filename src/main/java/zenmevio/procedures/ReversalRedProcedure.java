/*
 * Runs the charging phase of Reversal Red, called each tick the ability key is held. The
 * capability flag ReversalRedBool marks a charge in progress: while it is false, the call is
 * treated as the first tick. That tick deducts the cost, grants mastery XP, records Chant and Flow
 * in persistent data and spawns one of three sphere entities tagged with the caster's UUID. On
 * every tick it advances ReversalRedNum, keeps the caster's spheres at the aim point, updates the
 * synced fade value and plays an idle sound every 20 ticks. ReversalRedExplosionProcedure later
 * reads the same counter and flags, removes these spheres and clears the state.
 */
package zenmevio.procedures;

import zenmevio.init.ZenmevioModEntities;
import zenmevio.network.ZenmevioModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Reversal Red, run every tick while slot id 3 is held outside Maximum Output (AbilityTicks2Procedure,
 * which requires Output / 5 + 10 cursed energy). The first tick pays that cost and forms the red
 * sphere in front of the caster; the charge then grows until the key is released and
 * ReversalRedExplosionProcedure detonates it. Chant and Flow are read at the start of the charge.
 */
public class ReversalRedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The aim point is two blocks ahead of the eyes along the look vector and 0.3 lower, the
		// same point the explosion uses.
		double fx = entity.m_20185_() + entity.m_20154_().f_82479_ * 2;
		double fy = entity.m_20188_() + entity.m_20154_().f_82480_ * 2 - 0.3;
		double fz = entity.m_20189_() + entity.m_20154_().f_82481_ * 2;
		// While ReversalRedBool is false this call is the first tick of a charge; setting it to
		// true below makes every later tick skip this block.
		if (!(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).ReversalRedBool) {
			{
				// The cost is Output / 5 + 10, so an Output of 50 costs 20. No check is made here
				// that enough cursed energy remains.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 5 + 10);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedEnegry = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Mth.nextInt is inclusive at both ends, so each charge grants 1 or 2 mastery XP.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp + Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InnateMasteryXp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The flag must be set inside this first-tick block, or the cost and sphere spawn
				// would repeat every tick.
				boolean _setval = true;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ReversalRedBool = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The counter restarts at 0 and reaches 1 by the end of this same call, since the
			// increment below runs on every tick.
			entity.getPersistentData().m_128347_("ReversalRedNum", 0);
			// Recording Chant and Flow now means changing them mid-charge does not alter how this
			// charge is released.
			entity.getPersistentData().m_128379_("ReversalRedChant", (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Chant);
			entity.getPersistentData().m_128379_("ReversalRedFlow", (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Flow);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:redstart")), SoundSource.PLAYERS, (float) 1, (float) 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:redstart")), SoundSource.PLAYERS, (float) 1, (float) 1, false);
				}
			}
			// Chant takes precedence over Flow; with both on, only the chanted sphere is spawned
			// and the release explodes rather than shoots.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Chant) {
				// A chanted cast also runs the chant text, sets ChantTickDown to 5, adds 6 to
				// ChantNum and takes 1 Focus.
				ChantTextProcedure.execute(entity);
				{
					double _setval = 5;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ChantTickDown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).ChantNum + 6;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ChantNum = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Focus - 1;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Focus = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Spheres are spawned only on a server level, take the caster's yaw and carry
				// PlayerUUID so later lookups find only this caster's spheres.
				if (world instanceof ServerLevel _serverLevel) {
					Entity entityToSpawn = ZenmevioModEntities.VF_XREVERSALREDCHANTS.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(fx, fy, fz), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(entity.m_146908_());
						entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						_serverLevel.m_7967_(entityToSpawn);
					}
				}
			} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Flow) {
				if (world instanceof ServerLevel _serverLevel) {
					Entity entityToSpawn = ZenmevioModEntities.VF_XREVERSALREDFLOW.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(fx, fy, fz), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(entity.m_146908_());
						entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						_serverLevel.m_7967_(entityToSpawn);
					}
				}
			} else {
				if (world instanceof ServerLevel _serverLevel) {
					Entity entityToSpawn = ZenmevioModEntities.VFX_REVERSAL_RED.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(fx, fy, fz), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(entity.m_146908_());
						entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						_serverLevel.m_7967_(entityToSpawn);
					}
				}
			}
		}
		// The counter advances on every call, the first included, and drives both the fade value
		// and the release power.
		entity.getPersistentData().m_128347_("ReversalRedNum", entity.getPersistentData().m_128459_("ReversalRedNum") + 1);
		// The sphere stays in front of the caster while it charges.
		moveOwned(world, entity, ZenmevioModEntities.VFX_REVERSAL_RED.get(), fx, fy, fz);
		// All three types are moved each tick, since only one of them was spawned and the others
		// find nothing.
		moveOwned(world, entity, ZenmevioModEntities.VF_XREVERSALREDCHANTS.get(), fx, fy, fz);
		moveOwned(world, entity, ZenmevioModEntities.VF_XREVERSALREDFLOW.get(), fx, fy, fz);
		{
			// The fade value grows by 1/20 per tick and caps at 1: it is 0.5 at tick 10 and 1 from
			// tick 20 on.
			double _setval = Math.min(1, entity.getPersistentData().m_128459_("ReversalRedNum") / 20);
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ReversalRedFade = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The idle sound plays at counts 20, 40, 60 and so on, never on the first tick.
		if (entity.getPersistentData().m_128459_("ReversalRedNum") % 20 == 0) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:redidle")), SoundSource.PLAYERS, (float) 0.6, (float) 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:redidle")), SoundSource.PLAYERS, (float) 0.6, (float) 1, false);
				}
			}
		}
	}

	/**
	 * Moves the caster's own effect entities of this type (those whose PlayerUUID is the caster)
	 * to the given point.
	 */
	private static void moveOwned(LevelAccessor world, Entity entity, EntityType<?> type, double x, double y, double z) {
		// Only the caster's own spheres of the given type within 40 blocks of its feet are moved,
		// so one caster's spheres never follow another.
		final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		for (Entity owned : world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(40),
				e -> e.m_6095_() == type && e.getPersistentData().m_128461_("PlayerUUID").equals(entity.m_20149_()))) {
			// Each matching sphere is moved straight to the given point every tick; nothing is
			// spawned here.
			owned.m_6021_(x, y, z);
		}
	}
}
