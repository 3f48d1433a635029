/*
 * Casts one of two abilities, chosen by the caster's capability field AbilityToCast, and pays for
 * each out of CursedEnegry. Code 101 plays the "evoblue" animation and spawns a blue visual-effect
 * entity ahead of the caster. Its variant and distance depend on whether Chant is on and whether
 * the caster has the HONERED_ONE effect; it then swings the arm, plays a sound and sets an 11-unit
 * cooldown. Code 105 costs 200, launches the caster upward and gives them effects. Two chained
 * server tasks then stun the caster, slam them down and grant HONERED_ONE, which later lets code
 * 101 pick its max variants.
 */
package zenmevio.procedures;

import zenmevio.ZenmevioMod;
import zenmevio.ScreenShake;
import zenmevio.init.ZenmevioModEntities;
import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.List;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class UnsealedLimitLessAbilitesProcedure {
	/**
	 * x, y and z are used as the position for the sounds, and y is also the spawn height of the
	 * chanted effect entities; the caster's own eye position and look vector decide where the
	 * other spawns go.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		String oldblock = "";
		double loop = 0;
		// The cast needs strictly more energy than the cost Output / 2 + 90. With Output 40 the
		// cost is 110: energy 200 passes, since 200 - 110 = 90 >= 1, but energy exactly 110 fails
		// because the remainder is 0.
		if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 101
				&& ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Flow == false
						&& ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
								- (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 90)) >= 1)))) {
			{
				// Reads fall back to a fresh PlayerVariables when the capability is absent. The
				// write below runs only through ifPresent, so an entity without the capability is
				// charged nothing.
				double _setval = ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
						- (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 90)));
				// Every field update in this method writes the value and syncs the player
				// variables before the next one.
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedEnegry = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (!world.m_5776_()) {
				if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>)
							PlayerAnimationAccess.getPlayerAssociatedData(
									player
							).get(new ResourceLocation("zenmevio", "player_animation"));
					if (animation != null) {
						animation.setAnimation(new KeyframeAnimationPlayer(
								PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "evoblue"))
						));
					}
				}
				// The server side tells clients which animation to play by sending its name and
				// the caster's entity id.
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel) {
					List<Connection> connections = ((ServerLevel) world).m_7654_().m_129919_().m_184193_();
					// The server's connection list is locked while it is iterated, so it cannot
					// change mid-loop.
					synchronized (connections) {
						for (Connection net0 : connections) {
							// The message goes to each connection that passes these two state
							// checks, with no distance filter.
							if (!net0.m_129537_() && net0.m_129536_()) {
								ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("evoblue"), (entity.m_19879_()), true), net0,
										NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
			// With Chant on, the cast adds chant text and a sound, updates the chant counters and
			// spawns the chant-specific effect entity.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Chant == true) {
				ChantTextProcedure.execute(entity);
				if (world instanceof Level _level) {
					if (!(_level).m_5776_()) {
						// Passing null as the player makes the server play the sound for every
						// nearby listener, the caster included.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.PLAYERS,
								(float) 0.35, 2);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.PLAYERS, (float) 0.35, 2, false);
					}
				}
				{
					// ChantTickDown is reset to 5 on each chanted cast, not added to.
					double _setval = (double) 5;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ChantTickDown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Each chanted cast adds 6 to ChantNum and takes 1 from Focus, with no lower
					// bound on Focus here.
					double _setval = ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).ChantNum + 6);
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ChantNum = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Focus - 1);
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Focus = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The screen shake is only triggered when this runs on the client side.
				if (world.m_5776_()) {
					ScreenShake.triggerShake(1f, 20);
				}
				// The projected point is eye position plus look vector times distance. For an eye
				// at (0, 65.6, 0) looking straight along +x, distance 7 gives spawnX 7 and spawnZ
				// 0.
				Vec3 look = entity.m_20154_(); // Get player's look direction
				Vec3 eyePos = entity.m_20299_(1.0F); // Get player's eye position
				double distance = 7; // Distance in front of the player
				double spawnX = eyePos.f_82479_ + look.f_82479_ * distance;
				double spawnY = eyePos.f_82480_ + look.f_82480_ * distance;
				double spawnZ = eyePos.f_82481_ + look.f_82481_ * distance;
				// Having the HONERED_ONE effect swaps in the max variant of the chant effect
				// entity and adds a shake effect and an explosion sound.
				if (entity instanceof LivingEntity _entity05 && _entity05.m_21023_((ZenmevioModMobEffects.HONERED_ONE.get()))) {
					{
						Entity _ent = entity;
						// The shake effect lasts 5 ticks at amplifier 1, with the ambient and
						// particle flags off, and is only applied on the server.
						if (!_ent.m_9236_().m_5776_()) {
							((LivingEntity) entity)
									.m_7292_(new MobEffectInstance((ZenmevioModMobEffects.SHAKE.get()), 5, 1, false, false));
						}
					}
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:lapseblueexplosion")), SoundSource.PLAYERS,
									(float) 1, 2);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:lapseblueexplosion")), SoundSource.PLAYERS, (float) 1, 2, false);
						}
					}
					if (world instanceof ServerLevel _level) {
						Entity entityinstance = new Object() {
							public Entity spawn(BlockPos pos, LevelAccessor world, String id) {
								// The entity is only created here, not yet added to the world. Its
								// block position takes the projected x and z but the passed-in y,
								// so pitch does not move it up or down.
								return ((EntityType<?>) ZenmevioModEntities.VFX_TRUE_LAPSE_BLUE_CHANT_MAX.get()).m_262451_(_level, null, null,
										BlockPos.m_274561_(spawnX, y, spawnZ),
										MobSpawnType.MOB_SUMMONED, false, false);
							}
						}.spawn(BlockPos.m_274561_(spawnX, y, spawnZ), world, "");
						if (entityinstance != null) {
							// A random yaw in the range 0 to 360 degrees is chosen from the
							// level's random source.
							entityinstance.m_146922_(world.m_213780_().m_188501_() * 360f);
							{
								CompoundTag nbtTag = entityinstance.getPersistentData();
								// The caster's UUID string is stored in the entity's persistent
								// data under PlayerUUID.
								nbtTag.m_128359_("PlayerUUID", entity.m_20149_());
							}
							if (entityinstance instanceof TamableAnimal _toTame && entity instanceof Player _owner)
								_toTame.m_21828_(_owner);
							// The entity is added only after yaw, tag and owner are set, so it
							// enters the world fully configured.
							_level.m_7967_(entityinstance);
						}
					}
				} else {
					if (world instanceof ServerLevel _level) {
						Entity entityinstance = new Object() {
							public Entity spawn(BlockPos pos, LevelAccessor world, String id) {
								// Without HONERED_ONE, the plain chant variant is spawned the same
								// way, with no shake effect or explosion sound.
								return ((EntityType<?>) ZenmevioModEntities.VFX_TRUE_LAPSE_BLUE_CHANT.get()).m_262451_(_level, null, null,
										BlockPos.m_274561_(spawnX, y, spawnZ),
										MobSpawnType.MOB_SUMMONED, false, false);
							}
						}.spawn(BlockPos.m_274561_(spawnX, y, spawnZ), world, "");
						if (entityinstance != null) {
							entityinstance.m_146922_(world.m_213780_().m_188501_() * 360f);
							{
								CompoundTag nbtTag = entityinstance.getPersistentData();
								nbtTag.m_128359_("PlayerUUID", entity.m_20149_());
							}
							if (entityinstance instanceof TamableAnimal _toTame && entity instanceof Player _owner)
								_toTame.m_21828_(_owner);
							_level.m_7967_(entityinstance);
						}
					}
				}
			} else {
				// Without Chant, the spawn point follows the full 3D look vector, including
				// spawnY, at 10.5 blocks with HONERED_ONE or 6 without.
				if (entity instanceof LivingEntity _entity0 && _entity0.m_21023_((ZenmevioModMobEffects.HONERED_ONE.get()))) {
					Vec3 look = entity.m_20154_(); // Get player's look direction
					Vec3 eyePos = entity.m_20299_(1.0F); // Get player's eye position
					double distance = 10.5; // Distance in front of the player
					double spawnX = eyePos.f_82479_ + look.f_82479_ * distance;
					double spawnY = eyePos.f_82480_ + look.f_82480_ * distance;
					double spawnZ = eyePos.f_82481_ + look.f_82481_ * distance;
					if (world instanceof ServerLevel _level) {
						// This variant is created bare and then placed with setPos at the exact
						// projected point, not snapped to a block.
						Entity entityInstance = ((EntityType<?>) ZenmevioModEntities.VFX_TRUE_LAPSE_BLUE_MAX.get()).m_20615_(_level);
						if (entityInstance != null) {
							entityInstance.m_6034_(spawnX, spawnY, spawnZ);
							entityInstance.m_146922_(world.m_213780_().m_188501_() * 360f);
							{
								CompoundTag nbtTag = entityInstance.getPersistentData();
								nbtTag.m_128359_("PlayerUUID", entity.m_20149_());
							}
							_level.m_7967_(entityInstance);
						}
					}
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_()) {
							((LivingEntity) entity)
									.m_7292_(new MobEffectInstance((ZenmevioModMobEffects.SHAKE.get()), 5, 1, false, false));
						}
					}
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:lapseblueexplosion")), SoundSource.PLAYERS,
									(float) 1, 2);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:lapseblueexplosion")), SoundSource.PLAYERS, (float) 1, 2, false);
						}
					}
				} else {
					// Plain unchanted cast without HONERED_ONE: the nearest spawn distance and no
					// shake or explosion sound.
					Vec3 look = entity.m_20154_(); // Get player's look direction
					Vec3 eyePos = entity.m_20299_(1.0F); // Get player's eye position
					double distance = 6; // Distance in front of the player
					double spawnX = eyePos.f_82479_ + look.f_82479_ * distance;
					double spawnY = eyePos.f_82480_ + look.f_82480_ * distance;
					double spawnZ = eyePos.f_82481_ + look.f_82481_ * distance;
					if (world instanceof ServerLevel _level) {
						Entity entityInstance = ((EntityType<?>) ZenmevioModEntities.VFX_TRUE_LAPSE_BLUE.get()).m_20615_(_level);
						if (entityInstance != null) {
							entityInstance.m_6034_(spawnX, spawnY, spawnZ);
							entityInstance.m_146922_(world.m_213780_().m_188501_() * 360f);
							{
								CompoundTag nbtTag = entityInstance.getPersistentData();
								nbtTag.m_128359_("PlayerUUID", entity.m_20149_());
							}
							_level.m_7967_(entityInstance);
						}
					}
				}
			}
			{
				Entity _ent = entity;
				// Passing true makes the main-hand swing visible to other clients as well.
				if (_ent instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			}
			if (!world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:maxbluesound")), SoundSource.PLAYERS, (float) 1, 2);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:maxbluesound")), SoundSource.PLAYERS, (float) 1, 2, false);
				}
			}
			// The cooldown step runs only after a successful code-101 cast, since a failed cost
			// check skips the whole block.
			AbilityCooldownSetProcedure.execute(world, entity, 11);
		}
		// Unlike code 101, this check allows energy exactly equal to the 200 cost, which leaves 0.
		if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 105
				&& (200 <= (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry))) {
			{
				double _setval = ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - 200);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedEnegry = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			/*
			Execute the command: /photon fx photon:honeredone entity @s 0 1 0 0 0 0 1 1 1 0 true true xrot
			*/
			{
				Entity _ent = entity;
				// The command runs only on the server and only when a server is reachable. Its
				// source has permission level 4 and the caster's position, rotation, level and
				// name, so @s resolves to the caster.
				if (!_ent.m_9236_().m_5776_()) {
					if (_ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? ((ServerLevel) _ent.m_9236_()) : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								("/photon fx photon:honeredone entity @s 0 1 0 0 0 0 1 1 1 0 true true xrot"));
					}
				}
			}
			if (!world.m_5776_()) {
				if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>)
							PlayerAnimationAccess.getPlayerAssociatedData(
									player
							).get(new ResourceLocation("zenmevio", "player_animation"));
					if (animation != null) {
						animation.setAnimation(new KeyframeAnimationPlayer(
								PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "limitlessevomax"))
						));
					}
				}
				// Same broadcast pattern as code 101, but with the "limitlessevomax" animation.
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel) {
					List<Connection> connections = ((ServerLevel) world).m_7654_().m_129919_().m_184193_();
					synchronized (connections) {
						for (Connection net0 : connections) {
							if (!net0.m_129537_() && net0.m_129536_()) {
								ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("limitlessevomax"), (entity.m_19879_()), true), net0,
										NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
			// Setting the motion vector replaces the current velocity instead of adding to it, so
			// any momentum is discarded for the launch.
			entity.m_20256_(new Vec3(0, 2, 0));
			{
				Entity _ent = entity;
				if (_ent instanceof LivingEntity _livEnt && !_ent.m_9236_().m_5776_()) {
					// No-fall-damage lasts 120 ticks, longer than the 55 ticks until the downward
					// slam, so the landing is covered.
					_livEnt.m_7292_(new MobEffectInstance((ZenmevioModMobEffects.NO_FALL_DAMAGE.get()), 120, 1, false, false));
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof LivingEntity _livEnt && !_ent.m_9236_().m_5776_()) {
					// This vanilla effect lasts 55 ticks at amplifier 4, matching the 15 + 40 tick
					// delay before the slam.
					_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 55, 4, false, false));
				}
			}
			if (!world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:honeredone")), SoundSource.PLAYERS,
							(float) 1.4, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:honeredone")), SoundSource.PLAYERS, (float) 1.4, 1, false);
				}
			}
			// The 230-unit cooldown is set right away at cast time, before any of the queued
			// follow-up steps run.
			AbilityCooldownSetProcedure.execute(world, entity, 230);
			// Timeline: 15 ticks after the cast the stun and a second effect are applied. 40 ticks
			// after that (55 in total) the slam and HONERED_ONE follow, because the second task is
			// only queued when the first runs.
			ZenmevioMod.queueServerWork(15, () -> {
				{
					Entity _ent = entity;
					if (_ent instanceof LivingEntity _livEnt && !_ent.m_9236_().m_5776_()) {
						// Movement stun lasts 40 ticks, ending at the same moment the queued slam
						// fires.
						_livEnt.m_7292_(new MobEffectInstance((ZenmevioModMobEffects.MOVEMENT_STUN.get()), 40, 1, false, false));
					}
				}
				{
					Entity _ent = entity;
					if (_ent instanceof LivingEntity _livEnt && !_ent.m_9236_().m_5776_()) {
						_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 65, 1, false, false));
					}
				}
				ZenmevioMod.queueServerWork(40, () -> {
					// The downward velocity of -5 again replaces any existing motion, ending the
					// hover with a fast drop.
					entity.m_20256_(new Vec3(0, -5, 0));
					{
						Entity _ent = entity;
						if (_ent instanceof LivingEntity _livEnt && !_ent.m_9236_().m_5776_()) {
							// HONERED_ONE lasts 800 ticks; while it is active, code-101 casts use
							// the max entity variants and longer spawn distance.
							_livEnt.m_7292_(new MobEffectInstance((ZenmevioModMobEffects.HONERED_ONE.get()), 800, 1, false, false));
						}
					}
				});
			});
		}
	}
}
