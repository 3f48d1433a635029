/*
 * Carries out one press of a swap-based technique, choosing the cast from the caster's
 * AbilityToCast player variable. Each cast checks and spends cursed energy, then teleports the
 * caster or other entities, applies effects, plays sounds or fires a projectile. All state lives
 * in the caster's PlayerVariables capability: energy, Output, Focus, the chant counters and two
 * stored UUID strings, one for the Clap swap and one for the two-press Swap mark. Every write goes
 * through a small setter that also syncs. Several casts defer work with
 * ZenmevioMod.queueServerWork; those lambdas capture effectively final copies of the world,
 * caster, target and start position, and they read the capability again when they run.
 */
package zenmevio.procedures;

import com.mojang.util.UUIDTypeAdapter;

import zenmevio.EntityGetter;
import zenmevio.ScreenShake;
import zenmevio.ZenmevioMod;
import zenmevio.entity.PebbleEntity;
import zenmevio.init.ZenmevioModEntities;
import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import java.util.Comparator;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no state of its own: every method is static, and anything a cast must remember lives in
 * the caster's capability or in the lambdas it queues for later ticks.
 */
public class BoggieWoggieAbiltiesProcedure {

	/**
	 * Casts the Boogie Woogie ("WoggieBoggie") ability held in AbilityToCast: 32 Clap, 33 Block Clap,
	 * 34 Swap, 35 Faint Clap, 36 Pebble Throw, 37 Clap Downslam. Each id is a separate if, as in the
	 * other technique handlers, and any other id does nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null caster returns before any capability read, because every later step dereferences
		// entity. Reads use orElse(new PlayerVariables()), so an entity without the capability is
		// tested against a fresh default object, while writes through ifPresent are simply
		// dropped.
		if (entity == null)
			return;
		// clapTarget is what this press found under the crosshair, and swapTarget is the entity
		// resolved back from a stored UUID string. Both start null and stay null for casts whose
		// branch never sets them, and each null is checked before use.
		Entity clapTarget = null;
		Entity swapTarget = null;
		BlockPos clapBlock = null;
		// These six coordinates record both positions before either teleport runs. The second
		// teleport needs the first entity's old spot, which would be lost once that entity moves.
		// In the Swap cast they hold the marked entity's position and the new target's position
		// instead of the caster's.
		double casterX = 0;
		double casterY = 0;
		double casterZ = 0;
		double targetX = 0;
		double targetY = 0;
		double targetZ = 0;
		// Clap: the user swaps position with the living entity under the crosshair, up to 30 blocks
		// away. With no target the press does nothing and costs nothing. The branch is chosen by
		// MaximumOutput, then Flow (with Chant inside it), then Chant, as in Rika's Energy Blast.
		// Every branch stores the target in BoogieWoogieUUID, swaps with the entity that UUID
		// resolves to on the server, and clears it again.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 32) {
			// Only a Player can pick a target here. For any other caster clapTarget stays null, so
			// the whole Clap is skipped, with no cost and no sound.
			if (entity instanceof Player _player) {
				EntityGetter instance = new EntityGetter();
				clapTarget = instance.getEntityInCrosshair(_player, 30);
			}
			// The shared affordability rule: energy minus the cost Output / 2 + 10 must stay at
			// least 1. With Output 40 the cost is 30, so 31 energy passes and leaves 1, while 30
			// energy fails. None of the Clap branches adds InnateMasteryXp, unlike the casts with
			// ids 33 to 37.
			if (clapTarget != null && (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
					- ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 10) >= 1) {
				// The swing and the clap sound happen as soon as the base check passes. They come
				// before the maximum-output check below, so a clap that then fails that check is
				// still seen and heard.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				// On the server the sound is broadcast with no excluded player, so the caster
				// hears it too. On a client world it is only played locally. The position is the
				// cast point x, y, z, not the target.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:clap")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:clap")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaximumOutput) {
					// At maximum output the clap also needs 100 more energy, taken 2 ticks later in the
					// shockwave task (as Max Red takes its energy), and a Focus point.
					if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
							- ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 110) >= 1) {
						{
							// The inner check adds the deferred 100 to the base cost: with Output
							// 40 the caster needs more than 40 / 2 + 110 = 130 energy, so 131
							// passes. Only the base 30 is taken here. If the check fails, nothing
							// is spent or swapped, yet the swing and clap above have already
							// played.
							double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
									- ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 10);
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setCursedEnegry_0(_setval, entity, capability));
						}
						{
							// The target's UUID string is written to the capability and then read
							// straight back to find the entity again. The swap therefore acts on
							// whatever that stored string resolves to, not directly on clapTarget.
							String _setval = clapTarget.m_20149_();
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setBoogieWoogieUUID_1(_setval, entity, capability));
						}
						// Resolves a UUID string to an entity in this server level. On a client
						// world the result is null. A string that does not parse as a UUID throws
						// IllegalArgumentException, which is swallowed, so that result is null as
						// well.
						swapTarget = new Object() {
							Entity getEntity(String uuid) {
								Entity _uuidentity = null;
								if (world instanceof ServerLevel) {
									ServerLevel _server = (ServerLevel) world;
									try {
										_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
									} catch (IllegalArgumentException e) {
									}
								}
								return _uuidentity;
							}
						}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).BoogieWoogieUUID);
						// A null result skips only the teleports: on a client world, or when the
						// entity is no longer in the level. The energy write and the UUID write
						// above have already happened, and the Focus, cooldown and shockwave below
						// still follow.
						if (swapTarget != null) {
							casterX = entity.m_20185_();
							casterY = entity.m_20186_();
							casterZ = entity.m_20189_();
							targetX = swapTarget.m_20185_();
							targetY = swapTarget.m_20186_();
							targetZ = swapTarget.m_20189_();
							{
								// teleportTo moves the entity. A ServerPlayer's connection is also
								// sent the new position with the current yaw and pitch, so the
								// player's own client follows the move. Every teleport in this
								// class uses this same pattern.
								Entity _ent = entity;
								_ent.m_6021_(targetX, targetY, targetZ);
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(targetX, targetY, targetZ, _ent.m_146908_(), _ent.m_146909_());
							}
							{
								Entity _ent = swapTarget;
								_ent.m_6021_(casterX, casterY, casterZ);
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(casterX, casterY, casterZ, _ent.m_146908_(), _ent.m_146909_());
							}
						}
						{
							// The stored UUID lives only for this press: it is cleared whether or
							// not the lookup found the entity, so the next Clap starts from its
							// own freshly written value.
							String _setval = "";
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setBoogieWoogieUUID_2(_setval, entity, capability));
						}
						{
							// Focus is read again after the earlier writes and drops by exactly
							// one for each maximum-output clap that passes the inner check.
							double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Focus - 1;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setFocus_3(_setval, entity, capability));
						}
						// 40 is the largest value any Clap variant passes to the cooldown
						// procedure; the chanted variants pass 12 and the others 10.
						AbilityCooldownSetProcedure.execute(world, entity, 40);
						// SHAKE goes on the caster for 20 ticks at amplifier 1, with ambient and
						// visible both false. It is applied only when the caster's level is not
						// client side.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.SHAKE.get(), 20, 1, false, false));
						// Two ticks later a shockwave bursts at both ends of the swap: around the cast
						// point, where the target now stands, and around the caster's new position.
						// Living entities other than the caster take innate damage and are stunned.
						ZenmevioMod.queueServerWork(2, () -> {
							{
								// The first burst is centred on the cast point. The box is that
								// point inflated by 4 on every axis, an 8-block cube rather than a
								// sphere, so an entity near a corner, about 6.9 blocks away, still
								// counts.
								final Vec3 _center = new Vec3(x, y, z);
								// The sort by squared distance only decides which entity is hurt
								// first; every entity in the box is visited whatever the order.
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									// Only the caster is skipped, by identity, along with
									// non-living entities such as items and projectiles. The swap
									// partner, other players and the caster's allies are all hit.
									if (entityiterator == entity || !(entityiterator instanceof LivingEntity))
										continue;
									// Damage is (InnateDamageBoost + 20) / 2, with the boost read
									// when the task runs: a boost of 10 gives 15. The source uses
									// the zenmevio:innate damage type with the caster as attacker.
									// An entity inside both boxes is passed to hurt once per
									// burst.
									entityiterator.m_6469_(new DamageSource(
											world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), entity),
											(float) (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost + 20) / 2));
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), 30, 1, false, false));
								}
							}
							{
								// The second centre is the caster's position when the task runs,
								// two ticks after the swap. It therefore follows the caster if it
								// has moved since.
								final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									if (entityiterator == entity || !(entityiterator instanceof LivingEntity))
										continue;
									entityiterator.m_6469_(new DamageSource(
											world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), entity),
											(float) (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost + 20) / 2));
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), 30, 1, false, false));
								}
							}
							{
								// The deferred 100 is taken from the energy as it stands two ticks
								// after the cast, not from the amount that passed the check.
								// Anything spent in between is not checked again here.
								double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - 100;
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setCursedEnegry_8(_setval, entity, capability));
							}
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									// The explosion sound plays at the cast point with volume 0.6
									// and pitch 1.4, in the same tick as both bursts.
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.6f, 1.4f);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.6f, 1.4f, false);
								}
							}
							// The clap echoes twice more, 2 ticks apart.
							ZenmevioMod.queueServerWork(2, () -> {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:clap")), SoundSource.PLAYERS, 0.6f, 1);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:clap")), SoundSource.PLAYERS, 0.6f, 1, false);
									}
								}
								// Queued from inside the first echo, so counting from the cast it
								// plays at tick 6, two ticks after the first echo. Its volume of
								// 0.3 is half the first echo's 0.6.
								ZenmevioMod.queueServerWork(2, () -> {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:clap")), SoundSource.PLAYERS, 0.3f, 1);
										} else {
											_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:clap")), SoundSource.PLAYERS, 0.3f, 1, false);
										}
									}
								});
							});
						});
					}
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Flow) {
					// Chant is checked here only inside Flow. With both flags on, this branch
					// runs. The Chant-only branch further down is reached only when Flow is off.
					if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Chant) {
						// Flow and Chant: the swapped target takes innate damage and is stunned.
						{
							double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
									- ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 10);
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setCursedEnegry_12(_setval, entity, capability));
						}
						{
							String _setval = clapTarget.m_20149_();
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setBoogieWoogieUUID_13(_setval, entity, capability));
						}
						// ChantTextProcedure runs before the swap, even if the UUID lookup below
						// finds nothing.
						ChantTextProcedure.execute(entity);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.PLAYERS, (float) 0.6, 2);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.PLAYERS, (float) 0.6, 2, false);
							}
						}
						{
							// ChantNum grows by 6 for each chanted clap, while ChantTickDown below
							// is set to 5 rather than added to. Repeated chanted casts therefore
							// keep raising the count but only restart the tick-down.
							double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).ChantNum + 6;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setChantNum_14(_setval, entity, capability));
						}
						{
							double _setval = 5;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setChantTickDown_15(_setval, entity, capability));
						}
						{
							double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Focus - 1;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setFocus_16(_setval, entity, capability));
						}
						// The screen shake fires only when this call happens on a client world; a
						// server-side call reaches no shake.
						if (world.m_5776_()) {
							ScreenShake.triggerShake(1.0f, 20);
						}
						swapTarget = new Object() {
							Entity getEntity(String uuid) {
								Entity _uuidentity = null;
								if (world instanceof ServerLevel) {
									ServerLevel _server = (ServerLevel) world;
									try {
										_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
									} catch (IllegalArgumentException e) {
									}
								}
								return _uuidentity;
							}
						}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).BoogieWoogieUUID);
						if (swapTarget != null) {
							casterX = entity.m_20185_();
							casterY = entity.m_20186_();
							casterZ = entity.m_20189_();
							targetX = swapTarget.m_20185_();
							targetY = swapTarget.m_20186_();
							targetZ = swapTarget.m_20189_();
							{
								Entity _ent = entity;
								_ent.m_6021_(targetX, targetY, targetZ);
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(targetX, targetY, targetZ, _ent.m_146908_(), _ent.m_146909_());
							}
							{
								Entity _ent = swapTarget;
								_ent.m_6021_(casterX, casterY, casterZ);
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(casterX, casterY, casterZ, _ent.m_146908_(), _ent.m_146909_());
							}
							// The partner is hurt after the swap, so it takes the hit at the
							// caster's old spot. Damage is (InnateDamageBoost + 10) / 2, so a
							// boost of 10 gives 10. The 40-tick stun at amplifier 1 is applied
							// only on the server.
							swapTarget.m_6469_(new DamageSource(
									world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), entity),
									(float) (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost + 10) / 2));
							if (swapTarget instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), 40, 1, false, false));
						}
						{
							String _setval = "";
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setBoogieWoogieUUID_17(_setval, entity, capability));
						}
						// The chanted variant passes 12 to the cooldown procedure, against 10 for
						// Flow alone and the plain clap.
						AbilityCooldownSetProcedure.execute(world, entity, 12);
					} else {
						// Flow alone: the swapped target takes innate damage.
						{
							// Flow alone costs the same base energy as the other variants. It
							// spends no Focus, changes no chant counters, shakes nothing and
							// applies no stun.
							double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
									- ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 10);
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setCursedEnegry_18(_setval, entity, capability));
						}
						{
							String _setval = clapTarget.m_20149_();
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setBoogieWoogieUUID_19(_setval, entity, capability));
						}
						swapTarget = new Object() {
							Entity getEntity(String uuid) {
								Entity _uuidentity = null;
								if (world instanceof ServerLevel) {
									ServerLevel _server = (ServerLevel) world;
									try {
										_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
									} catch (IllegalArgumentException e) {
									}
								}
								return _uuidentity;
							}
						}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).BoogieWoogieUUID);
						if (swapTarget != null) {
							casterX = entity.m_20185_();
							casterY = entity.m_20186_();
							casterZ = entity.m_20189_();
							targetX = swapTarget.m_20185_();
							targetY = swapTarget.m_20186_();
							targetZ = swapTarget.m_20189_();
							{
								Entity _ent = entity;
								_ent.m_6021_(targetX, targetY, targetZ);
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(targetX, targetY, targetZ, _ent.m_146908_(), _ent.m_146909_());
							}
							{
								Entity _ent = swapTarget;
								_ent.m_6021_(casterX, casterY, casterZ);
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(casterX, casterY, casterZ, _ent.m_146908_(), _ent.m_146909_());
							}
							// Same damage formula as Flow with Chant, at the partner's new
							// position, but with no stun afterwards.
							swapTarget.m_6469_(new DamageSource(
									world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), entity),
									(float) (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost + 10) / 2));
						}
						{
							String _setval = "";
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setBoogieWoogieUUID_20(_setval, entity, capability));
						}
						// Flow alone passes the same cooldown value as the plain clap.
						AbilityCooldownSetProcedure.execute(world, entity, 10);
					}
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Chant) {
					// Chant alone: the swapped target is stunned.
					{
						// Chant alone spends the same energy, the same one Focus and the same
						// chant counters as Flow with Chant. Its partner is stunned but never
						// damaged.
						double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
								- ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 10);
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setCursedEnegry_21(_setval, entity, capability));
					}
					{
						String _setval = clapTarget.m_20149_();
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setBoogieWoogieUUID_22(_setval, entity, capability));
					}
					ChantTextProcedure.execute(entity);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.PLAYERS, (float) 0.6, 2);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.PLAYERS, (float) 0.6, 2, false);
						}
					}
					{
						// Unlike the Flow with Chant branch, Focus is spent here before the chant
						// counters are set. Both branches reach the same values in the end.
						double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Focus - 1;
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setFocus_23(_setval, entity, capability));
					}
					{
						double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).ChantNum + 6;
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setChantNum_24(_setval, entity, capability));
					}
					{
						double _setval = 5;
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setChantTickDown_25(_setval, entity, capability));
					}
					if (world.m_5776_()) {
						ScreenShake.triggerShake(1.0f, 20);
					}
					swapTarget = new Object() {
						Entity getEntity(String uuid) {
							Entity _uuidentity = null;
							if (world instanceof ServerLevel) {
								ServerLevel _server = (ServerLevel) world;
								try {
									_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
								} catch (IllegalArgumentException e) {
								}
							}
							return _uuidentity;
						}
					}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).BoogieWoogieUUID);
					if (swapTarget != null) {
						casterX = entity.m_20185_();
						casterY = entity.m_20186_();
						casterZ = entity.m_20189_();
						targetX = swapTarget.m_20185_();
						targetY = swapTarget.m_20186_();
						targetZ = swapTarget.m_20189_();
						{
							Entity _ent = entity;
							_ent.m_6021_(targetX, targetY, targetZ);
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(targetX, targetY, targetZ, _ent.m_146908_(), _ent.m_146909_());
						}
						{
							Entity _ent = swapTarget;
							_ent.m_6021_(casterX, casterY, casterZ);
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(casterX, casterY, casterZ, _ent.m_146908_(), _ent.m_146909_());
						}
						// The 40-tick stun is the only thing that happens to the partner in this
						// branch.
						if (swapTarget instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), 40, 1, false, false));
					}
					{
						String _setval = "";
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setBoogieWoogieUUID_26(_setval, entity, capability));
					}
					AbilityCooldownSetProcedure.execute(world, entity, 12);
				} else {
					// The plain clap only swaps.
					{
						// The plain clap changes nothing besides energy, the UUID round trip, the
						// two teleports and a cooldown value of 10.
						double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
								- ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 10);
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setCursedEnegry_27(_setval, entity, capability));
					}
					{
						String _setval = clapTarget.m_20149_();
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setBoogieWoogieUUID_28(_setval, entity, capability));
					}
					swapTarget = new Object() {
						Entity getEntity(String uuid) {
							Entity _uuidentity = null;
							if (world instanceof ServerLevel) {
								ServerLevel _server = (ServerLevel) world;
								try {
									_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
								} catch (IllegalArgumentException e) {
								}
							}
							return _uuidentity;
						}
					}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).BoogieWoogieUUID);
					if (swapTarget != null) {
						casterX = entity.m_20185_();
						casterY = entity.m_20186_();
						casterZ = entity.m_20189_();
						targetX = swapTarget.m_20185_();
						targetY = swapTarget.m_20186_();
						targetZ = swapTarget.m_20189_();
						{
							Entity _ent = entity;
							_ent.m_6021_(targetX, targetY, targetZ);
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(targetX, targetY, targetZ, _ent.m_146908_(), _ent.m_146909_());
						}
						{
							Entity _ent = swapTarget;
							_ent.m_6021_(casterX, casterY, casterZ);
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(casterX, casterY, casterZ, _ent.m_146908_(), _ent.m_146909_());
						}
					}
					{
						String _setval = "";
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setBoogieWoogieUUID_29(_setval, entity, capability));
					}
					AbilityCooldownSetProcedure.execute(world, entity, 10);
				}
			}
		}
		// Block Clap: the user and the block under the crosshair, up to 30 blocks away, change
		// places. Air (a miss) casts nothing. The block itself is moved only while the world-level
		// WorldDestruction flag is on, like every other block change of the mod; the user always
		// goes, and BlockCheckProcedure lifts a user left inside a block.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 33) {
			// Block Clap needs no Player and no entity target. Its energy check runs before the
			// ray trace, and nothing is spent unless the ray ends in a non-air block.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
					- ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 10) >= 1) {
				// The ray runs 30 blocks from the eye along the view vector. It tests block
				// outlines, ignores fluids, and uses the caster as the context entity. Even on a
				// miss the result carries the block position at the ray's far end, which is why
				// the air test below is needed.
				clapBlock = entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(30)), ClipContext.Block.OUTLINE,
						ClipContext.Fluid.NONE, entity)).m_82425_();
				if (!world.m_8055_(clapBlock).m_60795_()) {
					{
						// Mastery XP grows by a whole number from 1 to 2 inclusive, drawn from a
						// new random source on each cast.
						double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp
								+ Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setInnateMasteryXp_30(_setval, entity, capability));
					}
					{
						double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
								- ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 10);
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setCursedEnegry_31(_setval, entity, capability));
					}
					// The cooldown value of 15 is set before the block moves or the caster
					// teleports.
					AbilityCooldownSetProcedure.execute(world, entity, 15);
					if (entity instanceof LivingEntity _entity)
						_entity.m_21011_(InteractionHand.MAIN_HAND, true);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:clap")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:clap")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
					// WorldDestruction is read from this world's MapVariables on every cast, so
					// toggling it takes effect on the next Block Clap.
					if (ZenmevioModVariables.MapVariables.get(world).WorldDestruction) {
						// The hit block's state is copied before its spot is set to air, then
						// written at the block containing the cast point. Flag 3 updates
						// neighbours and sends the change to clients. Whatever stood at the cast
						// point is overwritten.
						BlockState clapState = world.m_8055_(clapBlock);
						world.m_7731_(BlockPos.m_274561_(x, y, z), clapState, 3);
						world.m_7731_(clapBlock, Blocks.f_50016_.m_49966_(), 3);
					}
					{
						Entity _ent = entity;
						// The caster lands centred in the hit block's column, at its bottom face:
						// a hit at 10, 64, -3 puts the feet at 10.5, 64, -2.5.
						_ent.m_6021_(clapBlock.m_123341_() + 0.5, clapBlock.m_123342_(), clapBlock.m_123343_() + 0.5);
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(clapBlock.m_123341_() + 0.5, clapBlock.m_123342_(), clapBlock.m_123343_() + 0.5, _ent.m_146908_(), _ent.m_146909_());
					}
					// BlockCheckProcedure receives the original cast coordinates, not the landing
					// spot, together with the caster.
					BlockCheckProcedure.execute(world, x, y, z, entity);
				}
			}
		}
		// Swap: the first press marks the entity under the crosshair in BoggieWoggieUUID (a separate
		// field from Clap's BoogieWoogieUUID) and gives the caster the boggie_woggie effect; when the
		// effect ends, BoggieWoggieEffectExpiresProcedure clears the mark. A second press on another
		// entity while the mark holds makes the two entities switch positions.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 34) {
			// As in the Clap, only a Player finds a target, so another caster never marks or swaps
			// anything.
			if (entity instanceof Player _player) {
				EntityGetter instance = new EntityGetter();
				clapTarget = instance.getEntityInCrosshair(_player, 30);
			}
			if (clapTarget != null && (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
					- ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 10) >= 1) {
				{
					// XP and energy are spent on both presses, the one that sets the mark and the
					// one that swaps.
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp
							+ Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setInnateMasteryXp_32(_setval, entity, capability));
				}
				{
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
							- ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 10);
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setCursedEnegry_33(_setval, entity, capability));
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				// The lookup reads BoggieWoggieUUID, the mark left by an earlier press. On a
				// client world it always resolves to null, so a client-side call always takes the
				// marking path.
				swapTarget = new Object() {
					Entity getEntity(String uuid) {
						Entity _uuidentity = null;
						if (world instanceof ServerLevel) {
							ServerLevel _server = (ServerLevel) world;
							try {
								_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
							} catch (IllegalArgumentException e) {
							}
						}
						return _uuidentity;
					}
				}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).BoggieWoggieUUID);
				// This is reference equality. Pressing again on the already-marked entity resolves
				// to the same object, so it re-marks that entity and refreshes the effect instead
				// of swapping an entity with itself.
				if (swapTarget == null || swapTarget == clapTarget) {
					// The effect goes on before the mark is written: re-applying an effect that is
					// still running ends the old instance, which clears the mark.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.BOGGIE_WOGGIE.get(), 200, 1, false, false));
					{
						// A first mark passes 5 to the cooldown procedure, far less than the 20
						// used after a completed swap, so the second press can follow quickly.
						String _setval = clapTarget.m_20149_();
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setBoggieWoggieUUID_34(_setval, entity, capability));
					}
					AbilityCooldownSetProcedure.execute(world, entity, 5);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.place")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.place")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
				} else {
					// The caster stays put here. The marked entity goes to where the new target
					// stands, and the new target goes to the marked entity's old spot. Both
					// positions are read before either teleport.
					casterX = swapTarget.m_20185_();
					casterY = swapTarget.m_20186_();
					casterZ = swapTarget.m_20189_();
					targetX = clapTarget.m_20185_();
					targetY = clapTarget.m_20186_();
					targetZ = clapTarget.m_20189_();
					{
						Entity _ent = swapTarget;
						_ent.m_6021_(targetX, targetY, targetZ);
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(targetX, targetY, targetZ, _ent.m_146908_(), _ent.m_146909_());
					}
					{
						Entity _ent = clapTarget;
						_ent.m_6021_(casterX, casterY, casterZ);
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(casterX, casterY, casterZ, _ent.m_146908_(), _ent.m_146909_());
					}
					// After a swap the effect is removed and the mark is cleared, so the next
					// press always starts a fresh mark.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(ZenmevioModMobEffects.BOGGIE_WOGGIE.get());
					{
						String _setval = "";
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setBoggieWoggieUUID_35(_setval, entity, capability));
					}
					// A completed swap passes 20 to the cooldown procedure and plays the clap at
					// the caster's position rather than at either swapped entity.
					AbilityCooldownSetProcedure.execute(world, entity, 20);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:clap")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:clap")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
				}
			}
		}
		// Faint Clap: a clap, with its echo, that swaps nothing.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 35) {
			// Faint Clap has no Player check and needs no target, so it spends its cost even with
			// nothing in view.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
					- ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 10) >= 1) {
				{
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp
							+ Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setInnateMasteryXp_36(_setval, entity, capability));
				}
				{
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
							- ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 10);
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setCursedEnegry_37(_setval, entity, capability));
				}
				// 6 is the cooldown value passed for the faint clap, just above the 5 used for a
				// Swap mark.
				AbilityCooldownSetProcedure.execute(world, entity, 6);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:clap")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:clap")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
				// The two echoes play at the cast point at ticks 2 and 4 after the press, with
				// volumes 0.6 and 0.3.
				ZenmevioMod.queueServerWork(2, () -> {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:clap")), SoundSource.PLAYERS, 0.6f, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:clap")), SoundSource.PLAYERS, 0.6f, 1, false);
						}
					}
					// Nested inside the first echo, so it runs two ticks after it rather than two
					// ticks after the cast.
					ZenmevioMod.queueServerWork(2, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:clap")), SoundSource.PLAYERS, 0.3f, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:clap")), SoundSource.PLAYERS, 0.3f, 1, false);
							}
						}
					});
				});
			}
		}
		// Pebble Throw: throws a pebble projectile along the look vector. The pebble carries the
		// damage; the swap on hit would belong to the pebble's own hit handling.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 36) {
			// The pebble needs no target and no Player, only the base energy. It also grants the
			// same 1 to 2 mastery XP as the other non-Clap casts.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
					- ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 10) >= 1) {
				{
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp
							+ Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setInnateMasteryXp_40(_setval, entity, capability));
				}
				{
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
							- ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 10);
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setCursedEnegry_41(_setval, entity, capability));
				}
				AbilityCooldownSetProcedure.execute(world, entity, 20);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				{
					Entity _shootFrom = entity;
					Level projectileLevel = _shootFrom.m_9236_();
					// The projectile is only built and added on a server level. On a client the
					// cast still spends, swings and plays the throw sound, but fires nothing.
					if (!projectileLevel.m_5776_()) {
						// Builds a PebbleEntity of the PEBBLE type, makes the caster its owner,
						// sets its base damage and a knockback of 1, and marks it silent. The
						// throw sound is played separately below.
						Projectile _entityToSpawn = new Object() {
							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
								AbstractArrow entityToSpawn = new PebbleEntity(ZenmevioModEntities.PEBBLE.get(), level);
								entityToSpawn.m_5602_(shooter);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.m_20225_(true);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, entity,
								(float) (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost + 20) / 3), 1);
						// The pebble starts at the caster's x and z, 0.1 below eye height.
						_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
						// The pebble is shot along the look vector at speed 3 with zero
						// inaccuracy. shoot normalises the direction, so only the look angle
						// matters.
						_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 3, 0);
						projectileLevel.m_7967_(_entityToSpawn);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// The throw sound plays at the cast point whether or not a pebble was
						// spawned.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
			}
		}
		// Clap Downslam: the user swaps to 3 blocks above the target under the crosshair, slams down
		// 4 ticks later (innate damage from DamageValue to the living entities around the target) and
		// 6 ticks after that swaps back to where the cast started.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 37) {
			// Only a Player can pick the slam target; any other caster does nothing for this id.
			if (entity instanceof Player _player) {
				EntityGetter instance = new EntityGetter();
				clapTarget = instance.getEntityInCrosshair(_player, 30);
			}
			if (clapTarget != null && (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
					- ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 10) >= 1) {
				{
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp
							+ Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setInnateMasteryXp_42(_setval, entity, capability));
				}
				{
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
							- ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 10);
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setCursedEnegry_43(_setval, entity, capability));
				}
				// 60 is the largest cooldown value passed anywhere in this class; the slam spans
				// ten ticks of queued work.
				AbilityCooldownSetProcedure.execute(world, entity, 60);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:clap")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:clap")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
				// clapTarget is assigned more than once, so the queued lambdas cannot capture it.
				// slamTarget is its effectively final copy.
				final Entity slamTarget = clapTarget;
				// The start position is captured before the teleport. The return step, queued ten
				// ticks later, needs the spot the cast began from, which the caster has left by
				// then.
				final double startX = entity.m_20185_();
				final double startY = entity.m_20186_();
				final double startZ = entity.m_20189_();
				{
					Entity _ent = entity;
					// The caster appears 3 blocks above the target's feet, in the same column, at
					// the moment of the cast.
					_ent.m_6021_(slamTarget.m_20185_(), slamTarget.m_20186_() + 3, slamTarget.m_20189_());
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(slamTarget.m_20185_(), slamTarget.m_20186_() + 3, slamTarget.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
				}
				// The caster gets a velocity of 2 blocks per tick straight down right after the
				// teleport.
				entity.m_20256_(new Vec3(0, -2, 0));
				// The slam runs 4 ticks after the cast. Its sound and centre use the target's
				// position at that tick, so they follow a target that has moved.
				ZenmevioMod.queueServerWork(4, () -> {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(slamTarget.m_20185_(), slamTarget.m_20186_(), slamTarget.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.6f, 1.2f);
						} else {
							_level.m_7785_(slamTarget.m_20185_(), slamTarget.m_20186_(), slamTarget.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.6f, 1.2f, false);
						}
					}
					{
						final Vec3 _center = new Vec3(slamTarget.m_20185_(), slamTarget.m_20186_(), slamTarget.m_20189_());
						// The box is the target's position inflated by 3.5 on each axis, a 7-block
						// cube. The target itself is inside it and is hurt like any other living
						// entity except the caster.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						{
							// DamageValue is stored before the loop below reads it. Each target
							// takes half of it, so a boost of 10 stores 35 and deals 17.5.
							double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost + 25;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDamageValue_46(_setval, entity, capability));
						}
						for (Entity entityiterator : _entfound) {
							if (entityiterator == entity || !(entityiterator instanceof LivingEntity))
								continue;
							entityiterator.m_6469_(new DamageSource(
									world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), entity),
									(float) ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DamageValue / 2));
						}
					}
					// The return is queued from inside the slam, so it runs 6 ticks after the slam
					// and 10 ticks after the cast.
					ZenmevioMod.queueServerWork(6, () -> {
						{
							Entity _ent = entity;
							_ent.m_6021_(startX, startY, startZ);
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(startX, startY, startZ, _ent.m_146908_(), _ent.m_146909_());
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(startX, startY, startZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:clap")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level.m_7785_(startX, startY, startZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:clap")), SoundSource.PLAYERS, 1, 1, false);
							}
						}
						// BlockCheckProcedure is given the start coordinates, where the caster has
						// just been put back.
						BlockCheckProcedure.execute(world, startX, startY, startZ, entity);
					});
				});
			}
		}
	}

	/**
	 * Each set helper below writes one PlayerVariables field and then calls syncPlayerVariables on
	 * the entity; the number in its name ties it to a single call site in execute. This one stores
	 * the slam's DamageValue, which the slam loop then reads back through the capability.
	 */
	private static void setDamageValue_46(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.DamageValue = (value);
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives the Downslam energy after its base cost, computed in execute from the energy read
	 * just before.
	 */
	private static void setCursedEnegry_43(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.CursedEnegry = (value);
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives the Downslam XP, the old value plus 1 or 2.
	 */
	private static void setInnateMasteryXp_42(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.InnateMasteryXp = (value);
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives the Pebble Throw energy after its base cost.
	 */
	private static void setCursedEnegry_41(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.CursedEnegry = (value);
		capability.syncPlayerVariables(entity);
	}

	private static void setInnateMasteryXp_40(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.InnateMasteryXp = (value);
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives the Faint Clap energy; the clap's echoes change no variables.
	 */
	private static void setCursedEnegry_37(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.CursedEnegry = (value);
		capability.syncPlayerVariables(entity);
	}

	private static void setInnateMasteryXp_36(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.InnateMasteryXp = (value);
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Helpers 34 and 35 are the only writers of BoggieWoggieUUID in this class. 34 stores the mark
	 * on a first press, and 35 clears it after a completed swap.
	 */
	private static void setBoggieWoggieUUID_35(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.BoggieWoggieUUID = (value);
		capability.syncPlayerVariables(entity);
	}

	private static void setBoggieWoggieUUID_34(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.BoggieWoggieUUID = (value);
		capability.syncPlayerVariables(entity);
	}

	private static void setCursedEnegry_33(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.CursedEnegry = (value);
		capability.syncPlayerVariables(entity);
	}

	private static void setInnateMasteryXp_32(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.InnateMasteryXp = (value);
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives the Block Clap energy, written only after the ray has found a non-air block.
	 */
	private static void setCursedEnegry_31(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.CursedEnegry = (value);
		capability.syncPlayerVariables(entity);
	}

	private static void setInnateMasteryXp_30(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.InnateMasteryXp = (value);
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Clears the plain clap's stored UUID; 28 stored it earlier in the same call.
	 */
	private static void setBoogieWoogieUUID_29(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.BoogieWoogieUUID = (value);
		capability.syncPlayerVariables(entity);
	}

	private static void setBoogieWoogieUUID_28(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.BoogieWoogieUUID = (value);
		capability.syncPlayerVariables(entity);
	}

	private static void setCursedEnegry_27(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.CursedEnegry = (value);
		capability.syncPlayerVariables(entity);
	}

	private static void setBoogieWoogieUUID_26(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.BoogieWoogieUUID = (value);
		capability.syncPlayerVariables(entity);
	}

	/**
	 * ChantTickDown is overwritten with the value passed, which is 5 at both call sites.
	 */
	private static void setChantTickDown_25(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.ChantTickDown = (value);
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives the old ChantNum plus 6 for a Chant-only clap.
	 */
	private static void setChantNum_24(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.ChantNum = (value);
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives the old Focus minus 1 for a Chant-only clap.
	 */
	private static void setFocus_23(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.Focus = (value);
		capability.syncPlayerVariables(entity);
	}

	private static void setBoogieWoogieUUID_22(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.BoogieWoogieUUID = (value);
		capability.syncPlayerVariables(entity);
	}

	private static void setCursedEnegry_21(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.CursedEnegry = (value);
		capability.syncPlayerVariables(entity);
	}

	private static void setBoogieWoogieUUID_20(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.BoogieWoogieUUID = (value);
		capability.syncPlayerVariables(entity);
	}

	private static void setBoogieWoogieUUID_19(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.BoogieWoogieUUID = (value);
		capability.syncPlayerVariables(entity);
	}

	private static void setCursedEnegry_18(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.CursedEnegry = (value);
		capability.syncPlayerVariables(entity);
	}

	private static void setBoogieWoogieUUID_17(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.BoogieWoogieUUID = (value);
		capability.syncPlayerVariables(entity);
	}

	private static void setFocus_16(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.Focus = (value);
		capability.syncPlayerVariables(entity);
	}

	private static void setChantTickDown_15(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.ChantTickDown = (value);
		capability.syncPlayerVariables(entity);
	}

	private static void setChantNum_14(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.ChantNum = (value);
		capability.syncPlayerVariables(entity);
	}

	private static void setBoogieWoogieUUID_13(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.BoogieWoogieUUID = (value);
		capability.syncPlayerVariables(entity);
	}

	private static void setCursedEnegry_12(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.CursedEnegry = (value);
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Called from the queued shockwave task, so the value it writes is the energy two ticks after
	 * the cast minus 100.
	 */
	private static void setCursedEnegry_8(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.CursedEnegry = (value);
		capability.syncPlayerVariables(entity);
	}

	private static void setFocus_3(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.Focus = (value);
		capability.syncPlayerVariables(entity);
	}

	private static void setBoogieWoogieUUID_2(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.BoogieWoogieUUID = (value);
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Stores the maximum-output clap's target; 2 clears it later in the same call.
	 */
	private static void setBoogieWoogieUUID_1(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.BoogieWoogieUUID = (value);
		capability.syncPlayerVariables(entity);
	}

	/**
	 * The first of two energy writes for a maximum-output clap, the base cost at cast time. The
	 * deferred 100 goes through 8.
	 */
	private static void setCursedEnegry_0(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.CursedEnegry = (value);
		capability.syncPlayerVariables(entity);
	}

}
