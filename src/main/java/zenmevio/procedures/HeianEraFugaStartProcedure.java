/*
 * Runs one tick of a held flame charge. The first tick of a hold, detected by a clear
 * heianFugaBool, resets the tick counter and fixes the chant flag for the hold. It also grants
 * mastery XP, applies chant bookkeeping when chanting, plays the start sounds and spawns a
 * starting flame visual tagged with the caster's UUID. Every tick then counts up, drains 2 cursed
 * energy and pulls the caster's flame visuals onto the caster. On the 20th tick a second visual
 * and a sound mark the charge as ready. The counter and chant flag stored here are the values the
 * release step reads.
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
 * True Divine Flame, Open. (Calamitous Shrine, slot id 98, held). AbilityTicks6Procedure runs this
 * every tick while the key is held, the caster has at least 20 cursed energy, heianFugaNum is below
 * 240 and the heianerafugastopbool latch is clear. The flame is drawn and gathers strength while
 * held; HeianEraFugaEndProcedure releases it. A chanted cast (Chant Mastery) gathers Furnace, Open
 * instead.
 */
public class HeianEraFugaStartProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!entity.getPersistentData().m_128471_("heianFugaBool")) {
			entity.getPersistentData().m_128379_("heianFugaBool", true);
			entity.getPersistentData().m_128347_("heianFugaNum", 0);
			// The chant state is captured now, so the release fires the form chosen at the start
			// of the hold, not at release.
			entity.getPersistentData().m_128379_("heianFugaChant", (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Chant);
			{
				// Mth.nextInt is inclusive, so each hold grants 1 or 2 XP, paid once per hold
				// rather than per tick.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp + Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InnateMasteryXp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Chant) {
				// A chanted start sets ChantTickDown to 5, raises ChantNum by 6 and lowers Focus
				// by 1. It also adds a chant-line sound before the flame sound.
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
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:openfurnanceline")), SoundSource.PLAYERS, (float) 1, (float) 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:openfurnanceline")), SoundSource.PLAYERS, (float) 1, (float) 1, false);
					}
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:flames")), SoundSource.PLAYERS, (float) 1, (float) 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:flames")), SoundSource.PLAYERS, (float) 1, (float) 1, false);
				}
			}
			if (world instanceof ServerLevel _serverLevel) {
				// Spawning happens on the server only, at the block containing the caster and
				// turned to the caster's yaw. The PlayerUUID tag lets this caster's per-tick
				// follow and the release find the visual; it is tamed to the caster only if it is
				// tamable and the caster is a player.
				Entity entityToSpawn = ZenmevioModEntities.VF_XFUGASTART.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(entity.m_146908_());
					entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
					if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					_serverLevel.m_7967_(entityToSpawn);
				}
			}
		}
		// The counter reads 1 after the first tick, because the setup reset it to 0 just before.
		entity.getPersistentData().m_128347_("heianFugaNum", entity.getPersistentData().m_128459_("heianFugaNum") + 1);
		{
			// At 2 per tick, a 240-tick charge costs 480 cursed energy in total.
			double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - (2);
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.CursedEnegry = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The drawn flame stays with the caster.
		final Vec3 _self = new Vec3(x, y, z);
		// Each tick, flames within 10 blocks that carry this caster's tag are teleported to the
		// given point. They keep up with a moving caster as long as they stay inside that box;
		// other casters' flames are ignored.
		for (Entity flame : world.m_6443_(Entity.class, new AABB(_self, _self).m_82400_(10), e -> (e.m_6095_() == ZenmevioModEntities.VF_XFUGASTART.get()
				|| e.m_6095_() == ZenmevioModEntities.VF_XFUGAPLAYER.get()) && e.getPersistentData().m_128461_("PlayerUUID").equals(entity.m_20149_()))) {
			flame.m_6021_(x, y, z);
		}
		// The equality test fires once per hold, because the counter rises by exactly 1 each tick
		// from 0.
		if (entity.getPersistentData().m_128459_("heianFugaNum") == 20) {
			// Fully drawn: from here a release fires the flame.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The fire sound plays quieter and at a higher pitch than the one used on
					// release.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:fugafire")), SoundSource.PLAYERS, (float) 0.6, (float) 1.4);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:fugafire")), SoundSource.PLAYERS, (float) 0.6, (float) 1.4, false);
				}
			}
			if (world instanceof ServerLevel _serverLevel) {
				// The ready visual is tagged the same way as the starting one, so the release
				// discards both.
				Entity entityToSpawn = ZenmevioModEntities.VF_XFUGAPLAYER.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED, false, false);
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
}
