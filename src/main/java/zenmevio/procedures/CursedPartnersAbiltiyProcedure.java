/*
 * Runs five ability ids read from AbilityToCast in the caster's PLAYER_VARIABLES_CAPABILITY: 51
 * summons or dismisses a Rika entity, 52 and 54 make it slam or fire purple-energy projectiles, 53
 * replays a copied id, and 56 spawns a Jacob's Ladder entity or starts a domain expansion. The
 * Rika entity is tracked only by the RikaUUID string, which most steps resolve afresh through an
 * inline getEntity helper, including tasks queued with ZenmevioMod.queueServerWork. Capability
 * reads fall back to a fresh PlayerVariables, and writes go through ifPresent and
 * syncPlayerVariables. The id blocks are separate ifs, so the id written by block 53 is tested
 * again by blocks 54 and 56.
 */
package zenmevio.procedures;

import com.mojang.util.UUIDTypeAdapter;

import zenmevio.ZenmevioMod;
import zenmevio.ScreenShake;
import zenmevio.entity.HollowPurpleBigProjectileEntity;
import zenmevio.entity.HollowPurpleProjectileEntity;
import zenmevio.entity.HollowPurpleProjectileNPCEntity;
import zenmevio.entity.PurpleEnergyChantEntity;
import zenmevio.entity.PurpleEnergyEntity;
import zenmevio.entity.RikaEntity;
import zenmevio.init.ZenmevioModBlocks;
import zenmevio.init.ZenmevioModEntities;
import zenmevio.init.ZenmevioModItems;
import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds a single static entry point and no fields. The state it reads and writes lives in the
 * caster's capability, in the persistent data of the caster and the Rika entity, and in the world.
 * Behaviour that must happen later is handed to ZenmevioMod.queueServerWork rather than kept here.
 */
public class CursedPartnersAbiltiyProcedure {
	/**
	 * Takes the world, a position and the caster. x, y and z serve as the origin of the
	 * non-delayed sounds and the centre of both area scans, and they are passed on to the other
	 * procedures. Spawn, teleport and projectile positions are computed from the caster's or the
	 * Rika entity's own coordinates instead. A null caster returns at once, and no other argument
	 * is checked.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Vec3 data = Vec3.f_82478_;
		Vec3 localizeddata = Vec3.f_82478_;
		double dx = 0;
		double offset = 0;
		double dz = 0;
		double length = 0;
		// Ability 51 toggles the Rika entity and is gated on the caster not having RIKA_COOLDOWN.
		// A caster that is not a LivingEntity passes the gate, because the failed pattern match
		// makes the left side of the OR true. Each read of a capability field calls getCapability
		// again, and when the capability is absent the read falls back to a fresh PlayerVariables,
		// so the comparison is made against that object's default value.
		if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).AbilityToCast == 51
				&& (!(entity instanceof LivingEntity _livEnt0) || !_livEnt0.m_21023_(ZenmevioModMobEffects.RIKA_COOLDOWN.get()))) {
			// A null result means no Rika entity can be resolved from RikaUUID, so the summon path
			// runs. Outside a ServerLevel the helper cannot resolve anything, so on that side this
			// branch is the one taken, but the spawn inside it is limited to ServerLevel and the
			// effect command further down is skipped.
			if (new Object() {
				// Resolves a UUID string to an entity in the current world. When the world is not
				// a ServerLevel it returns null without parsing the string. The same anonymous
				// class is written out again at most lookups in this method, so each lookup
				// reports the entity as it stands at that moment rather than a cached reference.
				Entity getEntity(String uuid) {
					Entity _uuidentity = null;
					if (world instanceof ServerLevel) {
						ServerLevel _server = (ServerLevel) world;
						try {
							// UUIDTypeAdapter.fromString throws IllegalArgumentException for a
							// string it cannot parse. The empty catch turns that case into the
							// null result, so a malformed RikaUUID reads as no entity instead of
							// aborting the cast.
							_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
						} catch (IllegalArgumentException e) {
						}
					}
					return _uuidentity;
				}
			}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID) == null) {
				// Plays the warden attack-impact sound at x, y, z with volume 1 and pitch 2. The
				// dismiss path below plays the same sound at pitch 1, so summoning and dismissing
				// differ only in pitch. The m_5776_ test on the world comes first in the
				// condition, so the sound is only started from the side where it is false.
				if (!world.m_5776_() && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.attack_impact")), SoundSource.PLAYERS, 1,
								(float) 2);
					} else {
						_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.attack_impact")),
								SoundSource.PLAYERS, 1, (float) 2, false);
					}
				}
				// A summon passes 2 to AbilityCooldownSetProcedure, while a dismiss passes 5. This
				// call is made before the spawn, so the cooldown is also requested when the spawn
				// returns null.
				AbilityCooldownSetProcedure.execute(world, entity, 2);
				if (world instanceof ServerLevel _serverLevel) {
					// Spawns the RIKA type three blocks off the caster's position. The first
					// coordinate adds three times the f_82481_ component of m_20154_, and the
					// third subtracts three times f_82479_. This pairing is crossed compared with
					// the teleport in ability 54, which turns the offset a quarter turn in the
					// horizontal plane. For a caster at (10, 64, 20) with m_20154_ of (1, 0, 0),
					// the block is (10, y, 17). With (0, 0, 1) it is (13, y, 20). The y argument
					// is used unchanged.
					Entity entityinstance = ZenmevioModEntities.RIKA.get().m_262451_(_serverLevel, null, null,
							BlockPos.m_274561_(entity.m_20185_() + entity.m_20154_().f_82481_ * 3, y, entity.m_20189_() - entity.m_20154_().f_82479_ * 3), MobSpawnType.MOB_SUMMONED,
							false, false);
					if (entityinstance != null) {
						// The starting m_146922_ value is the level's random m_188501_ result
						// scaled by 360, so each summon starts with a different rotation. The
						// ability-56 ladder spawn uses the same expression.
						entityinstance.m_146922_((float) (world.m_213780_().m_188501_() * 360));
						{
							// Records the new entity's UUID string in RikaUUID and syncs it. This
							// link is the only way later casts and delayed tasks find this entity
							// again. It is written before m_7967_ adds the entity to the level,
							// and the lookup that follows this block is made after that call.
							String _setval = (entityinstance.m_20149_());
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.RikaUUID = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// m_21828_ is given the caster only when the spawn is a TamableAnimal and
						// the caster is a Player. The dismiss path relies on this: its area scan
						// removes only RikaEntity instances that pass m_21830_ against the caster.
						if (entityinstance instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						// Sets the summon animation name on the entity while it is still being
						// prepared, before it is added to the level.
						if (entityinstance instanceof RikaEntity) {
							((RikaEntity) entityinstance).setAnimation("summon");
						}
						_serverLevel.m_7967_(entityinstance);
					}
				}
				// Resolves the entity again from the RikaUUID just stored. This yields non-null
				// only in a ServerLevel where the spawn produced an entity, so on the other side,
				// or after a failed spawn, the effect command is skipped.
				if (new Object() {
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
				}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID) != null) {
					{
						// Command text that is run with the Rika entity as its source. It is
						// passed to the dispatcher exactly as written and is not built or checked
						// here.
						final String _emoji = "/photon fx photon:rikasummon entity @s 0 1 0 0 0 0 0.6 0.6 0.6 0 true true";
						// A fresh lookup supplies the source entity. The surrounding if has just
						// confirmed that the same lookup returned non-null in this tick.
						Entity _ent = new Object() {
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
						}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID);
						// Runs _emoji through the server's command dispatcher, but only when the
						// entity's level has m_5776_ false and m_20194_ is non-null. The
						// CommandSourceStack is built from the Rika entity's position, rotation,
						// level and names at permission level 4, with that entity as the source
						// entity, so a selector such as @s in the command refers to the Rika
						// entity, not the caster.
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									_emoji);
					}
				}
				{
					// Clears RikaAttack on every summon attempt, including passes where nothing
					// was spawned, so a newly summoned entity starts with RikaAttack false and
					// abilities 52 and 54 are not blocked by an old attack.
					boolean _setval = false;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.RikaAttack = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				// Dismiss path, taken when RikaUUID resolves to an entity. It plays the same
				// impact sound as summoning, at pitch 1.
				if (!world.m_5776_() && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.attack_impact")), SoundSource.PLAYERS, 1,
								(float) 1);
					} else {
						_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.attack_impact")),
								SoundSource.PLAYERS, 1, (float) 1, false);
					}
				}
				// Sends flame-type particles at the Rika entity's position before the entity is
				// removed. Each of the three coordinates comes from its own lookup, and the
				// trailing numbers passed are 15, 1, 2, 1 and 1.
				if (world instanceof ServerLevel _level) {
					_level.m_8767_(ParticleTypes.f_123783_,
							new Object() {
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
							}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
									.m_20185_(),
							new Object() {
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
							}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
									.m_20186_(),
							new Object() {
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
							}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
									.m_20189_(),
							15, 1, 2, 1, 1);
				}
				// A dismiss passes a cooldown of 5, compared with 2 for a summon.
				AbilityCooldownSetProcedure.execute(world, entity, 5);
				// Removes the resolved entity through m_146870_ only when that entity's own level
				// reports m_5776_ false.
				if (!new Object() {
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
				}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID).m_9236_().m_5776_()) {
					new Object() {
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
					}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID).m_146870_();
				}
				{
					// Second removal pass. Every RikaEntity inside the m_82400_(2) box around x,
					// y, z that passes m_21830_ against the caster is removed as well. This also
					// catches entities that no longer match RikaUUID but stand near the caster.
					// The list is sorted by m_20238_ to the centre, but each match gets the same
					// treatment, so the order does not change the outcome.
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof RikaEntity && (entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt && _tamIsTamedBy.m_21830_(_livEnt))) {
							if (!entityiterator.m_9236_().m_5776_())
								entityiterator.m_146870_();
						}
					}
				}
				{
					// Overwrites RikaUUID so the caster no longer refers to the removed entity.
					// The next cast of 51 then resolves nothing and summons again, and abilities
					// 52 and 54 report that none is summoned.
					String _setval = ("");
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.RikaUUID = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Also clears RikaAttack, so a dismiss that happens during an attack leaves no
					// flag set for the next summon.
					boolean _setval = false;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.RikaAttack = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// Ability 52 is a delayed slam by the Rika entity. When no entity resolves, the caster
		// gets a message and a cooldown of 4, and nothing is scheduled.
		if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).AbilityToCast == 52) {
			if (new Object() {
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
			}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID) != null) {
				// Requests a cooldown of 4 on every cast that finds the entity, even when
				// RikaAttack or RIKA_COOLDOWN blocks the slam. A slam that goes ahead calls
				// AbilityCooldownSetProcedure a second time, with 8.
				AbilityCooldownSetProcedure.execute(world, entity, 4);
				// The slam needs RikaAttack to be false, so it cannot start while an ability-54
				// variant that set the flag is still running. It also needs the caster to be free
				// of RIKA_COOLDOWN, and a caster that is not a LivingEntity passes this test.
				if (!entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaAttack
						&& (!(entity instanceof LivingEntity _livEnt33) || !_livEnt33.m_21023_(ZenmevioModMobEffects.RIKA_COOLDOWN.get()))) {
					AbilityCooldownSetProcedure.execute(world, entity, 8);
					// Puts RIKA_COOLDOWN on the caster for 35 ticks at amplifier 1, with both
					// boolean flags false. It blocks a further 51 or 52 until it ends, and it
					// lasts longer than the 10-tick delay before the hit.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.RIKA_COOLDOWN.get(), 35, 1, false, false));
					// The downslam animation is set only when the resolved entity is a RikaEntity.
					// The cast on the next statement resolves the entity a second time.
					if (new Object() {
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
					}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID) instanceof RikaEntity) {
						((RikaEntity) new Object() {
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
						}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID))
								.setAnimation("downslam");
					}
					// After 10 ticks of queued server work, the Rika entity is resolved again. If
					// it was removed in the meantime, for example by a 51 dismiss, the effect,
					// sounds and hits are all skipped. The lambda captures the original x, y and
					// z, so the hit area is where the call was centred at cast time, not where
					// anyone stands when the task fires.
					ZenmevioMod.queueServerWork(10, () -> {
						if (new Object() {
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
						}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID) != null) {
							{
								// Runs the slam's effect command with the Rika entity as source.
								// It follows the same route as the summon effect but uses its own
								// command string.
								final String _emoji = "/photon fx photon:rikadownslam entity @s 0 1.02 0 0 0 0 1 1 1 0 false true";
								Entity _ent1 = new Object() {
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
								}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID);
								// Checks the source entity's m_5776_ and m_20194_ before running
								// the command, and builds the CommandSourceStack from the entity
								// resolved when the task fires. Permission level 4 is used here
								// too.
								if (!_ent1.m_9236_().m_5776_() && _ent1.m_20194_() != null)
									_ent1.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent1.m_20182_(), _ent1.m_20155_(),
											_ent1.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent1.m_9236_() : null, 4, _ent1.m_7755_().getString(), _ent1.m_5446_(),
											_ent1.m_9236_().m_7654_(), _ent1), _emoji);
							}
							// The first of three sounds played at the Rika entity's position,
							// dripstone break at volume 0.2 and pitch 0.6. Every coordinate of
							// every sound position takes a separate lookup, so nine lookups are
							// made for the three sounds.
							if (!world.m_5776_()) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null,
												BlockPos.m_274561_(
														new Object() {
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
														}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
																.m_20185_(),
														new Object() {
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
														}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
																.m_20186_(),
														new Object() {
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
														}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
																.m_20189_()),
												(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.dripstone_block.break")),
												SoundSource.PLAYERS, (float) 0.2, (float) 0.6);
									} else {
										_level.m_7785_(
												new Object() {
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
												}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
														.m_20185_(),
												new Object() {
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
												}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
														.m_20186_(),
												new Object() {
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
												}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
														.m_20189_(),
												(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.dripstone_block.break")), SoundSource.PLAYERS,
												(float) 0.2, (float) 0.6, false);
									}
								}
								// The second slam sound, big dripleaf fall at volume 2.2 and pitch
								// 0.6, played at the same resolved position.
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null,
												BlockPos.m_274561_(
														new Object() {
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
														}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
																.m_20185_(),
														new Object() {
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
														}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
																.m_20186_(),
														new Object() {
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
														}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
																.m_20189_()),
												(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.big_dripleaf.fall")), SoundSource.PLAYERS,
												(float) 2.2, (float) 0.6);
									} else {
										_level.m_7785_(
												new Object() {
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
												}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
														.m_20185_(),
												new Object() {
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
												}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
														.m_20186_(),
												new Object() {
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
												}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
														.m_20189_(),
												(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.big_dripleaf.fall")), SoundSource.PLAYERS,
												(float) 2.2, (float) 0.6, false);
									}
								}
								// The third slam sound, anvil break at volume 2.2 and pitch 0.6.
								// It is the last step before the hit scan.
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null,
												BlockPos.m_274561_(
														new Object() {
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
														}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
																.m_20185_(),
														new Object() {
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
														}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
																.m_20186_(),
														new Object() {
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
														}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
																.m_20189_()),
												(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.break")), SoundSource.PLAYERS,
												(float) 2.2, (float) 0.6);
									} else {
										_level.m_7785_(
												new Object() {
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
												}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
														.m_20185_(),
												new Object() {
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
												}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
														.m_20186_(),
												new Object() {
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
												}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
														.m_20189_(),
												(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.break")), SoundSource.PLAYERS,
												(float) 2.2, (float) 0.6, false);
									}
								}
							}
							{
								// The hit area is the m_82400_(4.5) box around the captured x, y,
								// z, sorted by m_20238_ to that point. Everything inside is hit
								// except the caster, the resolved Rika entity, experience orbs,
								// item entities and the three hollow-purple projectile types, so
								// the caster's own projectiles are not struck.
								Vec3 _center = new Vec3(x, y, z);
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4.5), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									if ((entityiterator != entity && entityiterator != new Object() {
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
									}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID))
											&& !(entityiterator instanceof ExperienceOrb) && !(entityiterator instanceof ItemEntity) && !(entityiterator instanceof HollowPurpleBigProjectileEntity)
											&& !(entityiterator instanceof HollowPurpleProjectileEntity) && !(entityiterator instanceof HollowPurpleProjectileNPCEntity)) {
										// Living targets get MOVEMENT_STUN for 50 ticks at
										// amplifier 1 before they are damaged. Non-living entities
										// that pass the filter receive only the damage call.
										if (entityiterator instanceof LivingEntity _entity4 && !_entity4.m_9236_().m_5776_())
											_entity4.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), 50, 1, false, false));
										// Damage uses the "zenmevio:innate" damage type, dealt by
										// Rika for the caster. The amount is InnateDamageBoost /
										// 1.3; for example, a boost of 13 deals 10 damage.
										entityiterator.m_6469_(
												new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
														.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), ((ServerLevel) world).m_8791_(UUIDTypeAdapter.fromString(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)), entity),
												(float) ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost
														/ 1.3));
									}
								}
							}
						}
					});
				}
			} else {
				// With no Rika entity, the message goes only to a Player whose level has m_5776_
				// false, while the cooldown of 4 is requested either way.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You need to summon Rika!"), true);
				AbilityCooldownSetProcedure.execute(world, entity, 4);
			}
		}
		// Ability 53 casts a previously copied ability id. The cooldown of 4 is requested before
		// the check, so it applies whether or not anything was copied. A CopyId of 0 counts as
		// nothing copied.
		if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).AbilityToCast == 53) {
			AbilityCooldownSetProcedure.execute(world, entity, 4);
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CopyId != 0) {
				{
					// Overwrites AbilityToCast with CopyId and syncs it. Unless AbilitysProcedure
					// changes it again, the later id blocks of this method test this new value.
					// For example, a CopyId of 54 also enters the 54 block after this block
					// finishes.
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CopyId;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AbilityToCast = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Saves AbilityNumHeld into CopyNumHeld before the dispatch. CopyNumHeld is
					// set back to 0 once AbilitysProcedure has returned.
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityNumHeld;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CopyNumHeld = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CopyNumHeld;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AbilityNumHeld = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Dispatches with AbilityToCast now holding the copied id, passing the same world,
				// position and caster this method received.
				AbilitysProcedure.execute(world, x, y, z, entity);
				// CopyId is reset to 0 unless CursedAccessories holds RING_OF_PROMISES. Without
				// that item a copy can be cast once; with it the copy stays and 53 can be used
				// again.
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedAccessories.m_41720_() != ZenmevioModItems.RING_OF_PROMISES
						.get()) {
					{
						double _setval = 0;
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.CopyId = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// Clears CopyNumHeld after every cast that had a copy, whether or not the ring
					// kept CopyId.
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CopyNumHeld = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You need to copy an ability!"), true);
		}
		// Ability 54 is an attack by the Rika entity. Every variant needs the entity to resolve
		// and RikaAttack to be false, and no variant checks RIKA_COOLDOWN. MaximumOutput is tested
		// first, then Flow, then Chant, and the first one that holds picks the variant.
		if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).AbilityToCast == 54) {
			if (new Object() {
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
			}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID) != null) {
				if (!entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaAttack) {
					if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).MaximumOutput) {
						// The MaximumOutput variant costs 1000 CursedEnegry. With less, nothing
						// happens and no message is shown. The test is inclusive, so exactly 1000
						// passes and leaves 0. The energy is subtracted before any effect is
						// applied.
						if (1000 <= (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry) {
							{
								double _setval = ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()))
										.CursedEnegry - 1000);
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.CursedEnegry = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// Requests a cooldown of 75 and sets RikaAttack true. Nothing in this
							// branch clears the flag, so abilities 52 and 54 stay blocked until
							// other code resets it; for example, a 51 summon or dismiss clears it.
							AbilityCooldownSetProcedure.execute(world, entity, 75);
							{
								boolean _setval = true;
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.RikaAttack = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// RIKA_COOLDOWN lasts 210 ticks here, the same length as each effect
							// this branch puts on the Rika entity.
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.RIKA_COOLDOWN.get(), 210, 1, false, false));
							{
								// Moves the Rika entity in front of the caster. The first and
								// third coordinates add 1.2 times the f_82479_ and f_82481_
								// components of m_20154_. The height adds the f_82480_ component
								// plus 0.8, which is 1.2 minus 0.4. For a caster at (0, 64, 0)
								// with m_20154_ of (0, 0, 1), the target is (0, 64.8, 1.2).
								Entity _ent = new Object() {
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
								}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID);
								_ent.m_6021_(entity.m_20185_() + entity.m_20154_().f_82479_ * 1.2, entity.m_20186_() + entity.m_20154_().f_82480_ + 1.2 - 0.4,
										entity.m_20189_() + entity.m_20154_().f_82481_ * 1.2);
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(entity.m_20185_() + entity.m_20154_().f_82479_ * 1.2, entity.m_20186_() + entity.m_20154_().f_82480_ + 1.2 - 0.4,
											entity.m_20189_() + entity.m_20154_().f_82481_ * 1.2, _ent.m_146908_(), _ent.m_146909_());
							}
							// LOCK_VIEW_NPC goes on the Rika entity for 210 ticks at amplifier 1,
							// but only if the lookup yields a LivingEntity whose level has m_5776_
							// false.
							if (new Object() {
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
							}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID) instanceof LivingEntity _entity
									&& !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.LOCK_VIEW_NPC.get(), 210, 1, false, false));
							// Stores the caster's m_146908_ value under rikayaw in the Rika
							// entity's persistent data. This method only writes the key and never
							// reads it back.
							new Object() {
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
							}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
									.getPersistentData().m_128347_("rikayaw", entity.m_146908_());
							// rikax and rikaz take the caster's first and third coordinates plus
							// ten times the matching m_20154_ component. rikay takes the caster's
							// height plus the second component plus 10. For a caster at (0, 64, 0)
							// with m_20154_ of (0, 0, 1), the stored values are 0, 74 and 10.
							new Object() {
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
							}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
									.getPersistentData().m_128347_("rikax", entity.m_20185_() + entity.m_20154_().f_82479_ * 10);
							new Object() {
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
							}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
									.getPersistentData().m_128347_("rikay", entity.m_20186_() + entity.m_20154_().f_82480_ + 10);
							new Object() {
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
							}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
									.getPersistentData().m_128347_("rikaz", entity.m_20189_() + entity.m_20154_().f_82481_ * 10);
							// Passes the caster to m_21828_ again, with the same TamableAnimal and
							// Player conditions as at summon time.
							if (new Object() {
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
							}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID) instanceof TamableAnimal _toTame
									&& entity instanceof Player _owner)
								_toTame.m_21828_(_owner);
							// MOVEMENT_STUN on the Rika entity for 210 ticks, the same length as
							// LOCK_VIEW_NPC.
							if (new Object() {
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
							}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID) instanceof LivingEntity _entity
									&& !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), 210, 1, false, false));
							// Plays zenmevio:purelove at volume 3 and pitch 1. The sound sits 1.2
							// along the horizontal components of m_20154_ from the caster, while
							// its height adds the second component only once, so it is lower than
							// the teleport target.
							if (!world.m_5776_() && world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null,
											BlockPos.m_274561_(entity.m_20185_() + entity.m_20154_().f_82479_ * 1.2, entity.m_20186_() + entity.m_20154_().f_82480_ + 0,
													entity.m_20189_() + entity.m_20154_().f_82481_ * 1.2),
											(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:purelove")), SoundSource.PLAYERS,
											(float) 3, 1);
								} else {
									_level.m_7785_(entity.m_20185_() + entity.m_20154_().f_82479_ * 1.2, entity.m_20186_() + entity.m_20154_().f_82480_ + 0,
											entity.m_20189_() + entity.m_20154_().f_82481_ * 1.2,
											(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:purelove")), SoundSource.PLAYERS,
											(float) 3, 1, false);
								}
							}
							// A fresh non-null check guards RIKA_PURE_LOVE, which lasts 210 ticks.
							// The earlier effects in this branch are skipped quietly through their
							// instanceof tests when a lookup fails.
							if (new Object() {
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
							}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID) != null) {
								if (new Object() {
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
								}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID) instanceof LivingEntity _entity
										&& !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.RIKA_PURE_LOVE.get(), 210, 1, false, false));
							}
						}
					} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Flow) {
						// The Flow variant is chosen next, and Chant picks between the chanted and
						// the plain projectile. Neither Flow path reads or writes RikaAttack
						// beyond the gate above. That leaves the cooldown of 8 as what limits
						// repeated Flow casts.
						if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).Chant) {
							// Chant bookkeeping. ChantTextProcedure runs, ChantTickDown becomes 5,
							// ChantNum rises by 6 and Focus drops by 1, and each write syncs on
							// its own. For example, ChantNum 12 and Focus 3 become 18 and 2. These
							// steps take place at once, not in the delayed task.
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
							// The screen shake is triggered only where the world's m_5776_ is
							// true. The projectile work in the delayed task is limited to the side
							// where it is false.
							if (world.m_5776_())
								ScreenShake.triggerShake(1, 20);
							// Cooldown 8, then RIKA_COOLDOWN for 35 ticks. In this variant the
							// effect only delays a later 51 or 52, not another 54.
							AbilityCooldownSetProcedure.execute(world, entity, 8);
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.RIKA_COOLDOWN.get(), 35, 1, false, false));
							// After 10 ticks, if the Rika entity still resolves, a
							// PurpleEnergyChantEntity is shot from the caster, not from the Rika
							// entity. It carries damage 1 and knockback 1, whereas the variants
							// without Flow pass damage 0.
							ZenmevioMod.queueServerWork(10, () -> {
								if (new Object() {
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
								}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID) != null) {
									{
										Entity _shootFrom = entity;
										// The projectile uses the caster's level, and the m_5776_
										// test means it is only built and added where that is
										// false.
										Level projectileLevel = _shootFrom.m_9236_();
										if (!projectileLevel.m_5776_()) {
											Projectile _entityToSpawn = new Object() {
												// Creates the projectile in the given level, passes
												// the shooter to m_5602_, puts the damage and
												// knockback arguments into it and calls m_20225_
												// with true. It returns the projectile without
												// adding it to the level, so the caller has to
												// position it, aim it and add it.
												public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
													AbstractArrow entityToSpawn = new PurpleEnergyChantEntity(ZenmevioModEntities.PURPLE_ENERGY_CHANT.get(), level);
													entityToSpawn.m_5602_(shooter);
													entityToSpawn.m_36781_(damage);
													entityToSpawn.m_36735_(knockback);
													entityToSpawn.m_20225_(true);
													return entityToSpawn;
												}
											}.getArrow(projectileLevel, entity, 1, 1);
											// Places the projectile at the caster's first and
											// third coordinates and at its m_20188_ value minus
											// 0.1. m_6686_ then receives the caster's three
											// m_20154_ components with 3 and 0, and only after
											// that is the projectile added to the level.
											_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
											_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 3, 0);
											projectileLevel.m_7967_(_entityToSpawn);
										}
									}
									// Two sounds at the Rika entity's position: sonic boom at
									// volume 0.8 and pitch 1.6, then a generic explosion at 0.2
									// and pitch 1. The unchanted Flow shot uses pitches 2 and 1.2
									// instead.
									if (!world.m_5776_()) {
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null,
														BlockPos.m_274561_(
																new Object() {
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
																}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
																		.m_20185_(),
																new Object() {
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
																}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
																		.m_20186_(),
																new Object() {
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
																}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
																		.m_20189_()),
														(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")),
														SoundSource.PLAYERS, (float) 0.8, (float) 1.6);
											} else {
												_level.m_7785_(
														new Object() {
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
														}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
																.m_20185_(),
														new Object() {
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
														}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
																.m_20186_(),
														new Object() {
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
														}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
																.m_20189_(),
														(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.PLAYERS,
														(float) 0.8, (float) 1.6, false);
											}
										}
										// The explosion sound follows the sonic boom in the same
										// tick and resolves its coordinates again.
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null,
														BlockPos.m_274561_(
																new Object() {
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
																}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
																		.m_20185_(),
																new Object() {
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
																}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
																		.m_20186_(),
																new Object() {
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
																}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
																		.m_20189_()),
														(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
														SoundSource.PLAYERS, (float) 0.2, 1);
											} else {
												_level.m_7785_(
														new Object() {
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
														}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
																.m_20185_(),
														new Object() {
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
														}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
																.m_20186_(),
														new Object() {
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
														}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
																.m_20189_(),
														(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS,
														(float) 0.2, 1, false);
											}
										}
									}
									// BlockCheckProcedure receives the captured x, y, z and the
									// caster after the projectile has been added and the sounds
									// played. It runs only when the Rika entity still resolved.
									BlockCheckProcedure.execute(world, x, y, z, entity);
								}
							});
						} else {
							// Flow without Chant. It skips the chant bookkeeping and screen shake,
							// but otherwise uses the same cooldown, RIKA_COOLDOWN, delay and
							// caster-side origin as the chanted Flow shot.
							AbilityCooldownSetProcedure.execute(world, entity, 8);
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.RIKA_COOLDOWN.get(), 35, 1, false, false));
							ZenmevioMod.queueServerWork(10, () -> {
								if (new Object() {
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
								}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID) != null) {
									{
										Entity _shootFrom = entity;
										Level projectileLevel = _shootFrom.m_9236_();
										if (!projectileLevel.m_5776_()) {
											Projectile _entityToSpawn = new Object() {
												public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
													// Creates a PurpleEnergyEntity instead of the
													// chanted type, with the same setup order as the
													// other projectile builders.
													AbstractArrow entityToSpawn = new PurpleEnergyEntity(ZenmevioModEntities.PURPLE_ENERGY.get(), level);
													entityToSpawn.m_5602_(shooter);
													entityToSpawn.m_36781_(damage);
													entityToSpawn.m_36735_(knockback);
													entityToSpawn.m_20225_(true);
													return entityToSpawn;
												}
											}.getArrow(projectileLevel, entity, 1, 1);
											// Starts the projectile from the caster and aims it
											// along the caster's m_20154_, with damage 1 and
											// knockback 1 passed to the builder.
											_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
											_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 3, 0);
											projectileLevel.m_7967_(_entityToSpawn);
										}
									}
									// Pitches of 2 for the sonic boom and 1.2 for the explosion
									// mark the unchanted shot.
									if (!world.m_5776_()) {
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null,
														BlockPos.m_274561_(
																new Object() {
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
																}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
																		.m_20185_(),
																new Object() {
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
																}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
																		.m_20186_(),
																new Object() {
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
																}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
																		.m_20189_()),
														(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")),
														SoundSource.PLAYERS, (float) 0.8, (float) 2);
											} else {
												_level.m_7785_(
														new Object() {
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
														}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
																.m_20185_(),
														new Object() {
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
														}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
																.m_20186_(),
														new Object() {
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
														}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
																.m_20189_(),
														(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.PLAYERS,
														(float) 0.8, (float) 2, false);
											}
										}
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null,
														BlockPos.m_274561_(
																new Object() {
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
																}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
																		.m_20185_(),
																new Object() {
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
																}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
																		.m_20186_(),
																new Object() {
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
																}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
																		.m_20189_()),
														(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
														SoundSource.PLAYERS, (float) 0.2, (float) 1.2);
											} else {
												_level.m_7785_(
														new Object() {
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
														}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
																.m_20185_(),
														new Object() {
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
														}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
																.m_20186_(),
														new Object() {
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
														}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
																.m_20189_(),
														(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS,
														(float) 0.2, (float) 1.2, false);
											}
										}
									}
									// After the unchanted Flow shot, BlockCheckProcedure runs with
									// the same arguments as in the chanted Flow path.
									BlockCheckProcedure.execute(world, x, y, z, entity);
								}
							});
						}
					} else if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).Chant) {
						// ChantTextProcedure, ChantTickDown set to 5, ChantNum raised by 6 and
						// Focus lowered by 1, each synced on its own, in the same order as the
						// Flow chant branch.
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
						if (world.m_5776_())
							ScreenShake.triggerShake(1, 20);
						// Cooldown 8 and RikaAttack true are set before RIKA_COOLDOWN. Ability 54
						// does not test that effect; only 51 and 52 do.
						AbilityCooldownSetProcedure.execute(world, entity, 8);
						{
							boolean _setval = true;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.RikaAttack = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.RIKA_COOLDOWN.get(), 35, 1, false, false));
						// The delayed task re-resolves the Rika entity. The shot, the sounds,
						// BlockCheckProcedure and the reset of RikaAttack all sit inside that
						// non-null check.
						ZenmevioMod.queueServerWork(10, () -> {
							if (new Object() {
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
							}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID) != null) {
								{
									// The projectile starts from the Rika entity: its first and
									// third coordinates, its m_20188_ value minus 0.1, and aimed
									// along its own m_20154_. The direction therefore follows that
									// entity's facing, not the caster's, while the caster is still
									// passed to the builder as shooter.
									Entity _shootFrom = new Object() {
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
									}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID);
									// The level comes from the resolved Rika entity. The lookup
									// succeeds only in a ServerLevel, so the projectile is created
									// in that level.
									Level projectileLevel = _shootFrom.m_9236_();
									if (!projectileLevel.m_5776_()) {
										Projectile _entityToSpawn = new Object() {
											public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
												AbstractArrow entityToSpawn = new PurpleEnergyChantEntity(ZenmevioModEntities.PURPLE_ENERGY_CHANT.get(), level);
												entityToSpawn.m_5602_(shooter);
												entityToSpawn.m_36781_(damage);
												entityToSpawn.m_36735_(knockback);
												entityToSpawn.m_20225_(true);
												return entityToSpawn;
											}
										}.getArrow(projectileLevel, entity, 0, 1);
										_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
										_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 3, 0);
										projectileLevel.m_7967_(_entityToSpawn);
									}
								}
								// Sonic boom at volume 0.8 and pitch 1.6, then explosion at 0.2
								// and pitch 1, the same pair the chanted Flow shot uses.
								if (!world.m_5776_()) {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null,
													BlockPos.m_274561_(
															new Object() {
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
															}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
																	.m_20185_(),
															new Object() {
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
															}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
																	.m_20186_(),
															new Object() {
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
															}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
																	.m_20189_()),
													(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.PLAYERS,
													(float) 0.8, (float) 1.6);
										} else {
											_level.m_7785_(
													new Object() {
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
													}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
															.m_20185_(),
													new Object() {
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
													}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
															.m_20186_(),
													new Object() {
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
													}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
															.m_20189_(),
													(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.PLAYERS,
													(float) 0.8, (float) 1.6, false);
										}
									}
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null,
													BlockPos.m_274561_(
															new Object() {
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
															}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
																	.m_20185_(),
															new Object() {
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
															}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
																	.m_20186_(),
															new Object() {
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
															}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
																	.m_20189_()),
													(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS,
													(float) 0.2, 1);
										} else {
											_level.m_7785_(
													new Object() {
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
													}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
															.m_20185_(),
													new Object() {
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
													}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
															.m_20186_(),
													new Object() {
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
													}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
															.m_20189_(),
													(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS,
													(float) 0.2, 1, false);
										}
									}
								}
								// BlockCheckProcedure runs before RikaAttack is cleared, so the
								// flag still blocks new 52 and 54 casts while that call runs.
								BlockCheckProcedure.execute(world, x, y, z, entity);
								{
									boolean _setval = false;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.RikaAttack = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
						});
					} else {
						// Neither Flow nor Chant is set. RikaAttack becomes true and RIKA_COOLDOWN
						// is applied for 35 ticks at once, and the flag is cleared in the delayed
						// task.
						AbilityCooldownSetProcedure.execute(world, entity, 8);
						{
							boolean _setval = true;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.RikaAttack = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.RIKA_COOLDOWN.get(), 35, 1, false, false));
						ZenmevioMod.queueServerWork(10, () -> {
							if (new Object() {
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
							}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID) != null) {
								{
									// Shoots a PurpleEnergyEntity from the Rika entity's position
									// and facing with damage 0 and knockback 1, and the caster as
									// shooter.
									Entity _shootFrom = new Object() {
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
									}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID);
									Level projectileLevel = _shootFrom.m_9236_();
									if (!projectileLevel.m_5776_()) {
										Projectile _entityToSpawn = new Object() {
											public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
												AbstractArrow entityToSpawn = new PurpleEnergyEntity(ZenmevioModEntities.PURPLE_ENERGY.get(), level);
												entityToSpawn.m_5602_(shooter);
												entityToSpawn.m_36781_(damage);
												entityToSpawn.m_36735_(knockback);
												entityToSpawn.m_20225_(true);
												return entityToSpawn;
											}
										}.getArrow(projectileLevel, entity, 0, 1);
										_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
										_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 3, 0);
										projectileLevel.m_7967_(_entityToSpawn);
									}
								}
								// Sound pitches 2 and 1.2 again mark the unchanted shot, as in the
								// Flow variant without Chant.
								if (!world.m_5776_()) {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null,
													BlockPos.m_274561_(
															new Object() {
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
															}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
																	.m_20185_(),
															new Object() {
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
															}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
																	.m_20186_(),
															new Object() {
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
															}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
																	.m_20189_()),
													(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.PLAYERS,
													(float) 0.8, (float) 2);
										} else {
											_level.m_7785_(
													new Object() {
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
													}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
															.m_20185_(),
													new Object() {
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
													}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
															.m_20186_(),
													new Object() {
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
													}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
															.m_20189_(),
													(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.PLAYERS,
													(float) 0.8, (float) 2, false);
										}
									}
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null,
													BlockPos.m_274561_(
															new Object() {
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
															}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
																	.m_20185_(),
															new Object() {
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
															}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
																	.m_20186_(),
															new Object() {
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
															}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
																	.m_20189_()),
													(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS,
													(float) 0.2, (float) 1.2);
										} else {
											_level.m_7785_(
													new Object() {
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
													}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
															.m_20185_(),
													new Object() {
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
													}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
															.m_20186_(),
													new Object() {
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
													}.getEntity(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).RikaUUID)
															.m_20189_(),
													(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS,
													(float) 0.2, (float) 1.2, false);
										}
									}
								}
								// BlockCheckProcedure runs first, then RikaAttack is cleared and
								// synced, which ends the block on further 52 and 54 casts.
								BlockCheckProcedure.execute(world, x, y, z, entity);
								{
									boolean _setval = false;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.RikaAttack = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
						});
					}
				}
			} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You need to summon Rika!"), true);
		}
		// Ability 56 has two forms. With MaximumOutput it spends 1000 CursedEnegry on a Jacob's
		// Ladder spawn at the block the caster looks at. Without MaximumOutput, 50 CursedEnegry is
		// only a threshold that this method does not deduct, and a domain is configured and
		// started.
		if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).AbilityToCast == 56) {
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaximumOutput) {
				if (1000 <= (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry) {
					// A block raycast up to 32 blocks from the eyes, ignoring fluids, finds the
					// target. A ladder is spawned, and the 1000 energy taken, only if the hit
					// block is neither of the two excluded block types.
					if ((world.m_8055_(
							new BlockPos((int) entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(32)),
									ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_(),
									(int) entity.m_9236_()
											.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(32)), ClipContext.Block.OUTLINE,
													ClipContext.Fluid.NONE, entity))
											.m_82425_().m_123342_(),
									(int) entity.m_9236_()
											.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(32)), ClipContext.Block.OUTLINE,
													ClipContext.Fluid.NONE, entity))
											.m_82425_().m_123343_()))).m_60734_() != Blocks.f_50627_
							&& (world.m_8055_(
									new BlockPos((int) entity.m_9236_()
											.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(32)), ClipContext.Block.OUTLINE,
													ClipContext.Fluid.NONE, entity))
											.m_82425_().m_123341_(),
											(int) entity.m_9236_()
													.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(32)), ClipContext.Block.OUTLINE,
															ClipContext.Fluid.NONE, entity))
													.m_82425_().m_123342_(),
											(int) entity.m_9236_()
													.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(32)), ClipContext.Block.OUTLINE,
															ClipContext.Fluid.NONE, entity))
													.m_82425_().m_123343_()))).m_60734_() != Blocks.f_50016_) {
						{
							// The energy is subtracted only after the raycast target passes the
							// block-type test. With a rejected target the caster keeps the energy
							// and gets no cooldown, no swing and no message.
							double _setval = ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
									- 1000);
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.CursedEnegry = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// m_21011_ is called with MAIN_HAND and true before the cooldown of 90 is
						// requested.
						if (entity instanceof LivingEntity _entity)
							_entity.m_21011_(InteractionHand.MAIN_HAND, true);
						AbilityCooldownSetProcedure.execute(world, entity, 90);
						if (world instanceof ServerLevel _serverLevel) {
							// Each coordinate of the spawn point repeats the same raycast. The
							// point is the hit block with 2 added to its second coordinate, so a
							// hit at (5, 70, -3) spawns at (5, 72, -3).
							Entity entityinstance = ZenmevioModEntities.JACOBS_LADDER.get().m_262451_(_serverLevel, null, null,
									BlockPos.m_274561_((int) entity.m_9236_()
											.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(32)), ClipContext.Block.OUTLINE,
													ClipContext.Fluid.NONE, entity))
											.m_82425_().m_123341_(),
											(int) entity.m_9236_()
													.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(32)), ClipContext.Block.OUTLINE,
															ClipContext.Fluid.NONE, entity))
													.m_82425_().m_123342_()
													+ 2,
											(int) entity.m_9236_()
													.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(32)), ClipContext.Block.OUTLINE,
															ClipContext.Fluid.NONE, entity))
													.m_82425_().m_123343_()),
									MobSpawnType.MOB_SUMMONED, false, false);
							if (entityinstance != null) {
								// Gives the ladder a random m_146922_ value and passes the caster
								// to m_21828_, in the same way as the Rika summon. Unlike that
								// summon, no UUID is recorded, so this method does not track the
								// spawned ladder.
								entityinstance.m_146922_((float) (world.m_213780_().m_188501_() * 360));
								if (entityinstance instanceof TamableAnimal _toTame && entity instanceof Player _owner)
									_toTame.m_21828_(_owner);
								_serverLevel.m_7967_(entityinstance);
							}
						}
					}
				}
			} else if (50 <= (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry) {
				if (!ReturnPlayerNearAOpenedDomainProcedure.execute(world, x, y, z)) {
					// When the caster is in their own domain or is clashing, the slow area,
					// animations and sounds are skipped. The domain keys below are still written
					// and StartDomainExpansionProcedure still runs in those cases.
					if (!ReturnPlayerInHisOwnDomainProcedure.execute(world, x, y, z, entity) && !ReturnPlayerClashingProcedure.execute(world, x, y, z, entity)) {
						// DomainSlowAreaProcedure receives only the world and the position, not
						// the caster.
						DomainSlowAreaProcedure.execute(world, x, y, z);
						if (!world.m_5776_()) {
							if (world.m_5776_()) {
								if (entity instanceof Player) {
									Player _player = (Player) entity;
									if (_player instanceof AbstractClientPlayer player) {
										ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
												.get(new ResourceLocation("zenmevio", "player_animation"));
										if (animation != null)
											animation.setAnimation(
													new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "mutuallove"))));
									}
								}
							}
							// Sends a mutuallove animation message for the caster's m_19879_ id to
							// every connection that passes the two Connection checks. This happens
							// only when the caster is a Player. The loop holds the connection
							// list's monitor while it iterates.
							if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
								List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
								synchronized (connections) {
									for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
										Connection connection = iterator.next();
										if (!connection.m_129537_() && connection.m_129536_())
											ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("mutuallove"), entity.m_19879_(), true), connection,
													NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
						// Plays zenmevio:yutadomainstart at x, y, z with volume and pitch 1, right
						// after the animation messages.
						if (!world.m_5776_() && world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:yutadomainstart")), SoundSource.PLAYERS,
										(float) 1.0, (float) 1.0);
							} else {
								_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:yutadomainstart")),
										SoundSource.PLAYERS, (float) 1.0, (float) 1.0, false);
							}
						}
						// 50 ticks later, zenmevio:yutadomainmid plays at the captured position,
						// and the same connection loop sends emptyanimation in place of mutuallove
						// for the same entity id.
						ZenmevioMod.queueServerWork(50, () -> {
							if (!world.m_5776_() && world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:yutadomainmid")), SoundSource.PLAYERS,
											(float) 1.0, (float) 1.0);
								} else {
									_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:yutadomainmid")),
											SoundSource.PLAYERS, (float) 1.0, (float) 1.0, false);
								}
							}
							if (!world.m_5776_()) {
								if (world.m_5776_()) {
									if (entity instanceof Player) {
										Player _player = (Player) entity;
										if (_player instanceof AbstractClientPlayer player) {
											ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
													.get(new ResourceLocation("zenmevio", "player_animation"));
											if (animation != null)
												animation.setAnimation(
														new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "emptyanimation"))));
										}
									}
								}
								if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
									List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
									synchronized (connections) {
										for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
											Connection connection = iterator.next();
											if (!connection.m_129537_() && connection.m_129536_())
												ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("emptyanimation"), entity.m_19879_(), true), connection,
														NetworkDirection.PLAY_TO_CLIENT);
										}
									}
								}
							}
						});
					}
					// Passes the domain settings to StartDomainExpansionProcedure through the
					// caster's persistent data: an id string, a music sound id, and the floor and
					// wall blocks as registry-name strings, each made from
					// ForgeRegistries.BLOCKS.getKey(...).toString().
					entity.getPersistentData().m_128359_("DomainID", "authenticmutuallove");
					entity.getPersistentData().m_128359_("DomainMusic", "zenmevio:yutadomainost");
					entity.getPersistentData().m_128359_("DomainFloor",
							ForgeRegistries.BLOCKS.getKey(ZenmevioModBlocks.MUTUAL_LOVE_DOMAIN_BLOCK.get()).toString());
					entity.getPersistentData().m_128359_("DomainWall", ForgeRegistries.BLOCKS.getKey(ZenmevioModBlocks.MUTUAL_LOVE_DOMAIN_WALL.get()).toString());
					// DomainCECost is written as 70. Every key is set before
					// StartDomainExpansionProcedure is called, so that call runs with this
					// domain's values in place.
					entity.getPersistentData().m_128347_("DomainCECost", 70);
					StartDomainExpansionProcedure.execute(world, x, y, z, entity);
				} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Cannot clash with an Open Domain!"), true);
			}
		}
	}
}
