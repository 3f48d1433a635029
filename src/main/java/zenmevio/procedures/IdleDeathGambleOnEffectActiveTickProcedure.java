/*
 * Runs a three-reel slot machine on an entity, one step per call. Spin counters live in the
 * entity's persistent data, and the reel faces live in the player-variables capability as
 * JackpotNum1 to JackpotNum3. Every second call the rotation count rises by one and each reel
 * still spinning steps forward, wrapping from 6 back to 0. A target rolled at rotation 2 is locked
 * into reel 1 at 14 and reel 2 at 28, and at 42 reel 3 is compared with it. A match plays sounds,
 * runs a photon fx command and queues effect changes 25 ticks later; a miss waits, rerolls every
 * reel and restarts the spin.
 */
package zenmevio.procedures;

import zenmevio.ZenmevioMod;
import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class IdleDeathGambleOnEffectActiveTickProcedure {
	/**
	 * The x, y and z arguments only place the sounds; a null entity returns before any state is
	 * touched.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// IdleDeathGambleNum counts calls since the last rotation step and is zeroed when a
		// rotation advances, so with the >= 2 test below one rotation takes two calls and 42
		// rotations take 84.
		entity.getPersistentData().m_128347_("IdleDeathGambleNum", (entity.getPersistentData().m_128459_("IdleDeathGambleNum") + 1));
		// This test runs before the rotation is advanced, so rotation 2 is seen on two consecutive
		// calls; the target is rolled twice and the second result is kept.
		if (entity.getPersistentData().m_128459_("IdleDeathGambleNumRotations") == 2) {
			entity.getPersistentData().m_128347_("IdleDeathGambleRandNum", (Mth.m_216271_(RandomSource.m_216327_(), 0, 6)));
			// A roll of 5 is rolled once more, but the second roll is kept even if it is 5 again.
			if (5 == entity.getPersistentData().m_128459_("IdleDeathGambleRandNum")) {
				entity.getPersistentData().m_128347_("IdleDeathGambleRandNum", (Mth.m_216271_(RandomSource.m_216327_(), 0, 6)));
			}
		}
		// Reel 3 spins until rotation 42; reel 2 stops on the rolled number at 28, reel 1 at 14
		if (entity.getPersistentData().m_128459_("IdleDeathGambleNum") >= 2 && !(entity.getPersistentData().m_128459_("IdleDeathGambleNumRotations") >= 42)) {
			entity.getPersistentData().m_128347_("IdleDeathGambleNumRotations", (entity.getPersistentData().m_128459_("IdleDeathGambleNumRotations") + 1));
			entity.getPersistentData().m_128347_("IdleDeathGambleNum", 0);
			// Reel 3 steps on every rotation below 42 and cycles through the seven faces 0 to 6.
			// Reads fall back to a fresh PlayerVariables when the capability is absent, and the
			// ifPresent writes are then skipped.
			if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).JackpotNum3) >= 6) {
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.JackpotNum3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					double _setval = ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).JackpotNum3) + 1;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.JackpotNum3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// From rotation 28 on, reel 2 is no longer stepped. Reel 1 sits in the else branch, so
			// it is skipped too and keeps the value it got at 14.
			if (entity.getPersistentData().m_128459_("IdleDeathGambleNumRotations") >= 28) {
				if (entity.getPersistentData().m_128459_("IdleDeathGambleNumRotations") == 28) {
					{
						double _setval = entity.getPersistentData().m_128459_("IdleDeathGambleRandNum");
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.JackpotNum2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The chime plays only when world.m_5776_() is false and world is a Level; the
					// same volume 1, pitch 0.4 chime marks reel 1 locking at 14.
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.PLAYERS, (float) 1, (float) 0.4);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.PLAYERS, (float) 1, (float) 0.4, false);
						}
					}
				}
			} else {
				// Below rotation 28, reel 2 steps with the same 6-to-0 wrap as reel 3.
				if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).JackpotNum2) >= 6) {
					{
						double _setval = 0;
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.JackpotNum2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						double _setval = ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).JackpotNum2) + 1;
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.JackpotNum2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Once reel 1 is set to the target at exactly 14, later rotations pass this test
				// without touching it.
				if (entity.getPersistentData().m_128459_("IdleDeathGambleNumRotations") >= 14) {
					if (entity.getPersistentData().m_128459_("IdleDeathGambleNumRotations") == 14) {
						{
							double _setval = entity.getPersistentData().m_128459_("IdleDeathGambleRandNum");
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.JackpotNum1 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (!world.m_5776_() && world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.PLAYERS, (float) 1, (float) 0.4);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.PLAYERS, (float) 1, (float) 0.4, false);
							}
						}
					}
				} else {
					// Below rotation 14, all three reels step together on each rotation.
					if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).JackpotNum1) >= 6) {
						{
							double _setval = 0;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.JackpotNum1 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						{
							double _setval = ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).JackpotNum1) + 1;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.JackpotNum1 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
		} else if (entity.getPersistentData().m_128459_("IdleDeathGambleNumRotations") >= 42) {
			// Jackpot when the last reel lands on the rolled number
			if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).JackpotNum3) == entity.getPersistentData().m_128459_("IdleDeathGambleRandNum")) {
				// Only the rotation count is reset here. Num and the target keep their values
				// until the roll at rotation 2 of the next spin.
				entity.getPersistentData().m_128347_("IdleDeathGambleNumRotations", 0);
				// Two sounds play here: a quieter volume 0.3 chime and the mod's
				// idledeathgamblering sound.
				if (!world.m_5776_()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.PLAYERS, (float) 0.3, (float) 0.4);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.PLAYERS, (float) 0.3, (float) 0.4, false);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:idledeathgamblering")), SoundSource.PLAYERS, (float) 1,
									(float) 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:idledeathgamblering")),
									SoundSource.PLAYERS, (float) 1, (float) 1, false);
						}
					}
				}
				{
					Entity _ent = entity;
					// The command source uses the entity's position, rotation, level and name at
					// permission level 4, so @s in the photon fx command refers to this entity. It
					// runs only when the entity's level m_5776_() is false and m_20194_() is not
					// null.
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _ser ? _ser : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
								_ent.m_9236_().m_7654_(), _ent), "/photon fx photon:jackpotwin entity @s 0 1 0 0 0 0 0 true true");
					}
				}
				// queueServerWork gets 25 and a task that passes a JACK_POT MobEffectInstance
				// (duration 1200, amplifier 1) to m_7292_ and IDLE_DEATH_GAMBLE to m_21195_, each
				// only for a LivingEntity.
				ZenmevioMod.queueServerWork(25, () -> {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.JACK_POT.get(), 1200, 1));
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(ZenmevioModMobEffects.IDLE_DEATH_GAMBLE.get());
				});
			} else {
				// On a miss, this low-pitched (0.1) chime repeats on every call while waiting, not
				// just once.
				if (!world.m_5776_()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.PLAYERS, (float) 0.3, (float) 0.1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.PLAYERS, (float) 0.3, (float) 0.1, false);
						}
					}
				}
				// After 20 more ticks the reels are rerolled and the spin restarts
				if (entity.getPersistentData().m_128459_("IdleDeathGambleNum") >= 20) {
					{
						// All three reels get fresh faces between the bounds 0 and 6. Reel 3's new
						// face is also where its next 42-step spin will end.
						double _setval = (double) Mth.m_216271_(RandomSource.m_216327_(), 0, 6);
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.JackpotNum3 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (double) Mth.m_216271_(RandomSource.m_216327_(), 0, 6);
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.JackpotNum2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (double) Mth.m_216271_(RandomSource.m_216327_(), 0, 6);
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.JackpotNum1 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					entity.getPersistentData().m_128347_("IdleDeathGambleNumRotations", 0);
					// 10 lies outside the 0 to 6 roll bounds, so no reel can match it before the
					// roll at rotation 2 replaces it.
					entity.getPersistentData().m_128347_("IdleDeathGambleRandNum", 10);
					entity.getPersistentData().m_128347_("IdleDeathGambleNum", 0);
				}
			}
		}
	}
}
