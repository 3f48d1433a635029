/*
 * Runs every tick while the red is held, keeping the charge state in the caster's persistent data
 * for TrueRedEndProcedure to read on release. The first call, seen as TrueRedBool being false,
 * checks and pays the cost, grants mastery XP, stores the charge flags, handles chant bookkeeping,
 * plays the start sound and spawns the sphere tagged with the caster's UUID. Every call then adds
 * one to TrueRedNum, moves the caster's sphere to a point 2 blocks ahead of the eyes, raises the
 * ReversalRedFade value and plays an idle sound every 20 ticks.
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
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Reversal Red of Unsealed LimitLess (slot id 103, held), run every tick by AbilityTicks6Procedure
 * while the key is held. The first tick pays Output / 2 + 90 cursed energy and forms the red sphere
 * in front of the caster; it charges until the key is released and TrueRedEndProcedure releases it.
 * Chant, Flow and Maximum Output are read when the charge starts.
 */
public class TrueRedStartProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Target point for the sphere: 2 blocks along the full look vector from the eyes, lowered
		// by 0.3; it is recomputed every tick so the sphere follows the view.
		double fx = entity.m_20185_() + entity.m_20154_().f_82479_ * 2;
		double fy = entity.m_20188_() + entity.m_20154_().f_82480_ * 2 - 0.3;
		double fz = entity.m_20189_() + entity.m_20154_().f_82481_ * 2;
		if (!entity.getPersistentData().m_128471_("TrueRedBool")) {
			// The caster must keep at least 1 cursed energy after paying; with Output 40 the cost
			// is 110, so 110 energy returns early and 111 is enough. An early return leaves
			// TrueRedBool false, so nothing else runs that tick.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 90) < 1)
				return;
			{
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 90);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedEnegry = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Adds 1 or 2 XP at random, both ends inclusive.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp + Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InnateMasteryXp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Setting TrueRedBool makes later ticks skip this whole setup block;
			// TrueRedEndProcedure clears it again.
			entity.getPersistentData().m_128379_("TrueRedBool", true);
			// Reset to 0 so the increment below makes the first tick count as 1.
			entity.getPersistentData().m_128347_("TrueRedNum", 0);
			entity.getPersistentData().m_128379_("TrueRedChant", (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Chant);
			entity.getPersistentData().m_128379_("TrueRedFlow", (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Flow);
			entity.getPersistentData().m_128379_("TrueRedMax", (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaximumOutput);
			// Chanting shows the chant text, sets ChantTickDown to 5, adds 6 to ChantNum and costs
			// 1 Focus.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Chant) {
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
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:redstart")), SoundSource.PLAYERS, (float) 1, (float) 0.8);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:redstart")), SoundSource.PLAYERS, (float) 1, (float) 0.8, false);
				}
			}
			if (world instanceof ServerLevel _serverLevel) {
				// The PlayerUUID tag is how this procedure and TrueRedEndProcedure find this
				// caster's sphere among others.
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
		// TrueRedNum counts held ticks; TrueRedEndProcedure caps it at 40 when working out power.
		entity.getPersistentData().m_128347_("TrueRedNum", entity.getPersistentData().m_128459_("TrueRedNum") + 1);
		final Vec3 _self = new Vec3(x, y, z);
		// Only spheres within 10 blocks of the given position and owned by this caster are moved.
		for (Entity sphere : world.m_6443_(Entity.class, new AABB(_self, _self).m_82400_(10),
				e -> e.m_6095_() == ZenmevioModEntities.VFX_REVERSAL_RED.get() && e.getPersistentData().m_128461_("PlayerUUID").equals(entity.m_20149_()))) {
			sphere.m_6021_(fx, fy, fz);
		}
		{
			// Fade ramps linearly to full over 20 ticks: tick 5 gives 0.25, tick 20 and later give
			// 1.
			double _setval = Math.min(1, entity.getPersistentData().m_128459_("TrueRedNum") / 20);
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ReversalRedFade = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Fires at ticks 20, 40, 60 and so on; never on the first tick, when the count is 1.
		if (entity.getPersistentData().m_128459_("TrueRedNum") % 20 == 0) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:redidle")), SoundSource.PLAYERS, (float) 0.6, (float) 0.8);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:redidle")), SoundSource.PLAYERS, (float) 0.6, (float) 0.8, false);
				}
			}
		}
	}
}
