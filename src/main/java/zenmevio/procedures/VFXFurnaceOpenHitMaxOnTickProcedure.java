/*
 * Runs once per tick for a short-lived effect entity and drives a timed blast sequence from
 * counters kept in that entity's persistent data. The first call starts a particle effect through
 * a server command, zeroes the main timer, sets a started flag and plays an opening sound. Every
 * call then advances two counters. The main counter schedules a shake-and-boom at tick 15,
 * repeated blasts between ticks 16 and 104, and removal after tick 135, while the second counter
 * spaces the blasts. The owner is resolved from the UUID string under PlayerUUID and acts as
 * attacker and as the entity spared from fire.
 */
package zenmevio.procedures;

import com.mojang.util.UUIDTypeAdapter;

import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class VFXFurnaceOpenHitMaxOnTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double randomnumber = 0;
		// First tick: start the effect, reset the timer and play the opening sound
		if (!entity.getPersistentData().m_128471_("check")) {
			Entity _ent = entity;
			// The command runs only server-side, at permission level 4 with this entity as
			// executor, so @s targets it.
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
				_ent.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
								_ent.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
								_ent.m_9236_().m_7654_(), _ent),
						"/photon fx photon:furnaceopenhitmax entity @s 0 0 0 0 0 0 0 true true");
			}
			// Only the main timer is zeroed; on a fresh entity HollowNukeTimer2 starts from the
			// missing-key default of 0, so both counters move in step until the first blast resets
			// the second.
			entity.getPersistentData().m_128347_("HollowNukeTimer", 0);
			entity.getPersistentData().m_128379_("check", true);
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:fugafire")),
								SoundSource.PLAYERS, (float) 6, (float) 0.9);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:fugafire")), SoundSource.PLAYERS,
								(float) 6, (float) 0.9, false);
					}
				}
			}
		}
		// With a fresh entity the first call leaves HollowNukeTimer at 1, so the checks below read
		// it as a tick count starting at 1.
		entity.getPersistentData().m_128347_("HollowNukeTimer", (entity.getPersistentData().m_128459_("HollowNukeTimer") + 1));
		entity.getPersistentData().m_128347_("HollowNukeTimer2", (entity.getPersistentData().m_128459_("HollowNukeTimer2") + 1));
		// An exact match, so this fires on one tick only, relying on the counter advancing by
		// whole steps of 1.
		if (15 == entity.getPersistentData().m_128459_("HollowNukeTimer")) {
			Vec3 _center = new Vec3(x, (y + 35), z);
			// The area is a cube reaching 62.5 blocks each way from a point 35 blocks above the
			// effect; sorting by squared distance only fixes the order in which effects are
			// applied.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(62.5), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.SHAKE.get(), 100, 1, false, false));
			}
			// The owner gets the shake a second time, so it is shaken even when it stands outside
			// the cube.
			if (new Object() {
				// Returns null outside a server level, and when the string is not a valid UUID the
				// parse's IllegalArgumentException is swallowed, so the lookup also yields null.
				Entity getEntity(String uuid) {
					Entity _entfound = null;
					if (world instanceof ServerLevel _server)
						try {
							_entfound = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
						} catch (IllegalArgumentException ignored) {
						}
					return _entfound;
				}
			}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")) != null) {
				if (new Object() {
					Entity getEntity(String uuid) {
						Entity _entfound = null;
						if (world instanceof ServerLevel _server)
							try {
								_entfound = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
							} catch (IllegalArgumentException ignored) {
							}
						return _entfound;
					}
				}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")) instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.SHAKE.get(), 100, 1, false, false));
			}
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, (float) 1.0, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
								SoundSource.NEUTRAL, (float) 1.0, 1, false);
					}
				}
			}
		}
		// Between ticks 15 and 105: periodic explosions that ignite nearby entities
		if (105 > entity.getPersistentData().m_128459_("HollowNukeTimer") && 15 < entity.getPersistentData().m_128459_("HollowNukeTimer")) {
			// Timing on a fresh entity: HollowNukeTimer2 reaches 23 at tick 23 and is reset, then
			// reads 5 at tick 28 and 23 at tick 46. Sounds therefore land at ticks 28, 51, 74 and
			// 97, and blasts at 23, 46, 69 and 92.
			if (5 == entity.getPersistentData().m_128459_("HollowNukeTimer2")) {
				if (!world.m_5776_()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 2,
									(float) 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
									SoundSource.PLAYERS, (float) 2, (float) 1, false);
						}
					}
				}
			}
			// A greater-than test, so a second counter already above 22 triggers at once and is
			// then reset.
			if (22 < entity.getPersistentData().m_128459_("HollowNukeTimer2")) {
				Vec3 _center = new Vec3(x, (y + 24), z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				// Everything in the 15-block cube around a point 24 blocks up is set burning for
				// 15 seconds, except the owner, this entity, experience orbs and dropped items.
				// Nothing is ignited when the owner cannot be resolved.
				for (Entity entityiterator : _entfound) {
					if (new Object() {
						Entity getEntity(String uuid) {
							Entity _entfound = null;
							if (world instanceof ServerLevel _server)
								try {
									_entfound = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
								} catch (IllegalArgumentException ignored) {
								}
							return _entfound;
						}
					}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")) != null) {
						if (new Object() {
							Entity getEntity(String uuid) {
								Entity _entfound = null;
								if (world instanceof ServerLevel _server)
									try {
										_entfound = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
									} catch (IllegalArgumentException ignored) {
									}
								return _entfound;
							}
						}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")) != entityiterator
								&& (!(entityiterator == entity) && !(entityiterator instanceof ExperienceOrb) && !(entityiterator instanceof ItemEntity)))
							entityiterator.m_20254_(15);
					}
				}
				// The world-wide WorldDestruction flag selects MOB or NONE as the explosion
				// interaction. Apart from that, both branches build the same blast.
				if (ZenmevioModVariables.MapVariables.get(world).WorldDestruction) {
					if (new Object() {
						Entity getEntity(String uuid) {
							Entity _entfound = null;
							if (world instanceof ServerLevel _server)
								try {
									_entfound = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
								} catch (IllegalArgumentException ignored) {
								}
							return _entfound;
						}
					}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")) != null) {
						// The blast is skipped without a resolved owner. Otherwise the owner is
						// both the exploding entity and the attacker in a zenmevio:innate damage
						// source, with fire enabled.
						if (world instanceof Level explosionLevel) {
							if (!explosionLevel.m_5776_()) {
								// Power is 1 plus HollowNukeTimer/5 in double arithmetic, centred
								// one block above the effect. It grows over the window: 5.6 at
								// tick 23, 10.2 at 46, 14.8 at 69 and 19.4 at 92.
								explosionLevel.m_254877_(new Object() {
									Entity getEntity(String uuid) {
										Entity _entfound = null;
										if (world instanceof ServerLevel _server)
											try {
												_entfound = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
											} catch (IllegalArgumentException ignored) {
											}
										return _entfound;
									}
								}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")),
										new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
												.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), new Object() {
											Entity getEntity(String uuid) {
												Entity _entfound = null;
												if (world instanceof ServerLevel _server)
													try {
														_entfound = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
													} catch (IllegalArgumentException ignored) {
													}
												return _entfound;
											}
										}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID"))),
										null, x, (y + 1), z, (float) (1 + entity.getPersistentData().m_128459_("HollowNukeTimer") / 5), true, Level.ExplosionInteraction.MOB);
							}
						}
					}
				} else {
					if (new Object() {
						Entity getEntity(String uuid) {
							Entity _entfound = null;
							if (world instanceof ServerLevel _server)
								try {
									_entfound = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
								} catch (IllegalArgumentException ignored) {
								}
							return _entfound;
						}
					}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")) != null) {
						if (world instanceof Level explosionLevel) {
							if (!explosionLevel.m_5776_()) {
								explosionLevel.m_254877_(new Object() {
									Entity getEntity(String uuid) {
										Entity _entfound = null;
										if (world instanceof ServerLevel _server)
											try {
												_entfound = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
											} catch (IllegalArgumentException ignored) {
											}
										return _entfound;
									}
								}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")),
										new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
												.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), new Object() {
											Entity getEntity(String uuid) {
												Entity _entfound = null;
												if (world instanceof ServerLevel _server)
													try {
														_entfound = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
													} catch (IllegalArgumentException ignored) {
													}
												return _entfound;
											}
										}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID"))),
										null, x, (y + 1), z, (float) (1 + entity.getPersistentData().m_128459_("HollowNukeTimer") / 5), true, Level.ExplosionInteraction.NONE);
							}
						}
					}
				}
				// The reset restarts the 23-tick spacing. Without it, the test above would stay
				// true and a blast would fire every tick for the rest of the window.
				entity.getPersistentData().m_128347_("HollowNukeTimer2", 0);
			}
		}
		// Removal happens server-side from tick 136 on, after the blast window has closed at 104.
		if (135 < entity.getPersistentData().m_128459_("HollowNukeTimer") && !entity.m_9236_().m_5776_()) {
			entity.m_146870_();
		}
	}
}
