/*
 * Runs a timed sequence of particles, sounds, fire and explosions around a point, driven by one
 * call per tick for the same entity. On the first call, a persistent "check" flag lets the code
 * start a particle effect by command, play a sound and zero HollowNukeTimer. Every call then
 * advances HollowNukeTimer and HollowNukeTimer2 in the entity's persistent data. At
 * HollowNukeTimer 15, entities in a large box and the owner named by the stored PlayerUUID get the
 * SHAKE effect. From 16 to 104, each time HollowNukeTimer2 passes 15, the code works on entities
 * in three boxes, fires three stacked explosions of growing power and resets HollowNukeTimer2;
 * past 135 the entity gets m_146870_.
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
import net.minecraft.sounds.SoundEvent;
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

/**
 * Holds only the static tick handler and keeps no fields, so all state carried between ticks lives
 * in the entity's persistent data and in the world's map variables.
 */
public class VFXFurnaceOpenHitOnTickProcedure {
	/**
	 * Must be called once per tick for the same entity, because every phase is keyed to tick
	 * counts; x, y and z are the base point, and the other heights (18, 19, 34, 35, 38) are
	 * offsets above it. A null entity returns at once with no effect.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double randomnumber = 0;
		// The "check" flag makes this block run on one call only: it is false until set below, so
		// later ticks skip the command, the opening sound and the timer reset.
		if (!entity.getPersistentData().m_128471_("check")) {
			{
				Entity _ent = entity;
				// The command runs only on the server side with a server present. It is issued as
				// the entity itself at permission level 4, so "@s" in the photon command resolves
				// to this entity.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
									_ent.m_9236_().m_7654_(), _ent),
							("/photon fx photon:furnaceopenhit entity @s 0 0 0 0 0 0 0 true true"));
				}
			}
			// Zeroing here means the increment below makes HollowNukeTimer 1 on the first tick, so
			// tick N of the sequence sees the value N. HollowNukeTimer2 is not reset here, so it
			// continues from whatever value the entity already holds.
			entity.getPersistentData().m_128347_("HollowNukeTimer", 0);
			entity.getPersistentData().m_128379_("check", true);
			// The opening "zenmevio:fugafire" sound plays at volume 6 in the player category,
			// louder than the later explosion sounds at volume 1 and 2.
			if (!world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:fugafire")), SoundSource.PLAYERS, 6, 1);
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:fugafire")),
							SoundSource.PLAYERS, 6, 1, false);
				}
			}
		}
		// Both counters advance on every call, before any phase check, so the comparisons below
		// see this tick's values. HollowNukeTimer measures the whole sequence, while
		// HollowNukeTimer2 is the cycle counter that the blast phase resets to 0.
		entity.getPersistentData().m_128347_("HollowNukeTimer", (entity.getPersistentData().m_128459_("HollowNukeTimer") + 1));
		entity.getPersistentData().m_128347_("HollowNukeTimer2", (entity.getPersistentData().m_128459_("HollowNukeTimer2") + 1));
		// 1 + 14 is 15, so this block runs only on the single tick when HollowNukeTimer equals
		// exactly 15, one tick before the blast phase opens at 16.
		if (1 + 14 == entity.getPersistentData().m_128459_("HollowNukeTimer")) {
			{
				Vec3 _center = new Vec3(x, (y + 35), z);
				// A zero-size box at the centre 35 above the base, grown by 50 / 0.8 = 62.5 on
				// each side, gives a cube 125 blocks wide. Every entity in it is collected, and
				// the distance sort only sets the order, since each living one gets the same
				// effect.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50 / 0.8), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// SHAKE lasts 100 ticks at amplifier 1 with both flags false, and is added
					// only on the server side.
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.SHAKE.get(), 100, 1, false, false));
				}
			}
			// The owner is looked up from PlayerUUID and shaken as well, so it gets the effect
			// even when it stands outside the 62.5 box; an owner inside the box gets it twice.
			if (new Object() {
				// Returns null when the world is not a ServerLevel or the stored string throws
				// IllegalArgumentException on parsing. A malformed PlayerUUID therefore skips the
				// owner's steps instead of throwing.
				Entity getEntity(String uuid) {
					Entity result = null;
					if (world instanceof ServerLevel) {
						ServerLevel server = (ServerLevel) world;
						try {
							result = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
						} catch (IllegalArgumentException e) {
						}
					}
					return result;
				}
			}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")) != null) {
				if (new Object() {
					Entity getEntity(String uuid) {
						Entity result = null;
						if (world instanceof ServerLevel) {
							ServerLevel server = (ServerLevel) world;
							try {
								result = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
							} catch (IllegalArgumentException e) {
							}
						}
						return result;
					}
				}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")) instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.SHAKE.get(), 100, 1, false, false));
			}
			// A single explosion sound at volume 1 marks the shake tick.
			if (!world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
							SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
		// The blast phase covers HollowNukeTimer 16 to 104 inclusive; between 105 and 135 the
		// counters still advance but nothing here is triggered.
		if (105 > entity.getPersistentData().m_128459_("HollowNukeTimer") && 15 < entity.getPersistentData().m_128459_("HollowNukeTimer")) {
			// Plays an explosion sound at volume 2 partway through each cycle, when
			// HollowNukeTimer2 is exactly 5, eleven ticks before that cycle's blast.
			if (5 == entity.getPersistentData().m_128459_("HollowNukeTimer2")) {
				if (!world.m_5776_() && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 2, 1);
					} else {
						_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
								SoundSource.PLAYERS, 2, 1, false);
					}
				}
			}
			// A cycle fires once HollowNukeTimer2 exceeds 15, and the counter is then reset to 0,
			// so blasts repeat every 16 ticks. If HollowNukeTimer2 started at 0, it reaches 16
			// together with HollowNukeTimer, giving blasts at 16, 32, 48, 64, 80 and 96; the next
			// would be 112, outside the phase.
			if (15 < entity.getPersistentData().m_128459_("HollowNukeTimer2")) {
				{
					// First of three zones, each a box with half-width 8.5, centred 18, 34 and 0
					// above the base. The boxes overlap vertically, so an entity in an overlap is
					// handled once per zone it lies in.
					Vec3 _center = new Vec3(x, (y + 18), z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// This pass needs the owner to resolve; with no owner, nothing in the zone
						// is touched.
						if (new Object() {
							Entity getEntity(String uuid) {
								Entity result = null;
								if (world instanceof ServerLevel) {
									ServerLevel server = (ServerLevel) world;
									try {
										result = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
									} catch (IllegalArgumentException e) {
									}
								}
								return result;
							}
						}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")) != null) {
							// Skips the owner, this entity, experience orbs and item entities;
							// every other entity found gets m_20254_(15).
							if (new Object() {
								Entity getEntity(String uuid) {
									Entity result = null;
									if (world instanceof ServerLevel) {
										ServerLevel server = (ServerLevel) world;
										try {
											result = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
										} catch (IllegalArgumentException e) {
										}
									}
									return result;
								}
							}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")) != entityiterator
									&& (entityiterator != (entity) && !(entityiterator instanceof ExperienceOrb) && !(entityiterator instanceof ItemEntity)))
								entityiterator.m_20254_(15);
						}
					}
				}
				{
					// Same pass as the zone above, for the box 34 above the base.
					Vec3 _center = new Vec3(x, (y + 34), z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (new Object() {
							Entity getEntity(String uuid) {
								Entity result = null;
								if (world instanceof ServerLevel) {
									ServerLevel server = (ServerLevel) world;
									try {
										result = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
									} catch (IllegalArgumentException e) {
									}
								}
								return result;
							}
						}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")) != null) {
							if (new Object() {
								Entity getEntity(String uuid) {
									Entity result = null;
									if (world instanceof ServerLevel) {
										ServerLevel server = (ServerLevel) world;
										try {
											result = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
										} catch (IllegalArgumentException e) {
										}
									}
									return result;
								}
							}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")) != entityiterator
									&& (entityiterator != (entity) && !(entityiterator instanceof ExperienceOrb) && !(entityiterator instanceof ItemEntity)))
								entityiterator.m_20254_(15);
						}
					}
				}
				{
					// Same pass again, for the box centred on the base height itself.
					Vec3 _center = new Vec3(x, (y + 0), z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (new Object() {
							Entity getEntity(String uuid) {
								Entity result = null;
								if (world instanceof ServerLevel) {
									ServerLevel server = (ServerLevel) world;
									try {
										result = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
									} catch (IllegalArgumentException e) {
									}
								}
								return result;
							}
						}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")) != null) {
							if (new Object() {
								Entity getEntity(String uuid) {
									Entity result = null;
									if (world instanceof ServerLevel) {
										ServerLevel server = (ServerLevel) world;
										try {
											result = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
										} catch (IllegalArgumentException e) {
										}
									}
									return result;
								}
							}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")) != entityiterator
									&& (entityiterator != (entity) && !(entityiterator instanceof ExperienceOrb) && !(entityiterator instanceof ItemEntity)))
								entityiterator.m_20254_(15);
						}
					}
				}
				// WorldDestruction in the world's map variables picks the explosion interaction:
				// MOB in this branch and NONE in the else branch, with the same positions and
				// power in both.
				if ((ZenmevioModVariables.MapVariables.get(world).WorldDestruction) == true) {
					// The blasts only happen while the owner resolves, because that owner is both
					// the blast source and the damage cause under the "zenmevio:innate" damage
					// type.
					if (new Object() {
						Entity getEntity(String uuid) {
							Entity result = null;
							if (world instanceof ServerLevel) {
								ServerLevel server = (ServerLevel) world;
								try {
									result = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
								} catch (IllegalArgumentException e) {
								}
							}
							return result;
						}
					}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")) != null) {
						// Three explosions stack at 0, 19 and 38 above the base. Power is 1 +
						// HollowNukeTimer / 9.5, so it grows each cycle: at 16 it is about 2.68,
						// and at 96 about 11.1. The owner is passed both as the exploding entity
						// and as the damage source's entity, and true is passed for each blast.
						if (world instanceof Level _level && !_level.m_5776_()) {
							_level.m_254877_(new Object() {
								Entity getEntity(String uuid) {
									Entity result = null;
									if (world instanceof ServerLevel) {
										ServerLevel server = (ServerLevel) world;
										try {
											result = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
										} catch (IllegalArgumentException e) {
										}
									}
									return result;
								}
							}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")),
									new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
											.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))),
											new Object() {
												Entity getEntity(String uuid) {
													Entity result = null;
													if (world instanceof ServerLevel) {
														ServerLevel server = (ServerLevel) world;
														try {
															result = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
														} catch (IllegalArgumentException e) {
														}
													}
													return result;
												}
											}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID"))),
									null, x, y, z, (float) (1 + entity.getPersistentData().m_128459_("HollowNukeTimer") / 9.5), true, Level.ExplosionInteraction.MOB);
						}
						// Second explosion, 19 above the base, with the same power and interaction
						// as the first.
						if (world instanceof Level _level && !_level.m_5776_()) {
							_level.m_254877_(new Object() {
								Entity getEntity(String uuid) {
									Entity result = null;
									if (world instanceof ServerLevel) {
										ServerLevel server = (ServerLevel) world;
										try {
											result = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
										} catch (IllegalArgumentException e) {
										}
									}
									return result;
								}
							}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")),
									new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
											.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))),
											new Object() {
												Entity getEntity(String uuid) {
													Entity result = null;
													if (world instanceof ServerLevel) {
														ServerLevel server = (ServerLevel) world;
														try {
															result = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
														} catch (IllegalArgumentException e) {
														}
													}
													return result;
												}
											}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID"))),
									null, x, (y + 19), z, (float) (1 + entity.getPersistentData().m_128459_("HollowNukeTimer") / 9.5), true, Level.ExplosionInteraction.MOB);
						}
						// Third explosion, 38 above the base, the top of the column.
						if (world instanceof Level _level && !_level.m_5776_()) {
							_level.m_254877_(new Object() {
								Entity getEntity(String uuid) {
									Entity result = null;
									if (world instanceof ServerLevel) {
										ServerLevel server = (ServerLevel) world;
										try {
											result = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
										} catch (IllegalArgumentException e) {
										}
									}
									return result;
								}
							}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")),
									new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
											.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))),
											new Object() {
												Entity getEntity(String uuid) {
													Entity result = null;
													if (world instanceof ServerLevel) {
														ServerLevel server = (ServerLevel) world;
														try {
															result = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
														} catch (IllegalArgumentException e) {
														}
													}
													return result;
												}
											}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID"))),
									null, x, (y + 38), z, (float) (1 + entity.getPersistentData().m_128459_("HollowNukeTimer") / 9.5), true, Level.ExplosionInteraction.MOB);
						}
					}
				} else if (new Object() {
					// Without WorldDestruction, the same three explosions run with
					// ExplosionInteraction NONE, still only when the owner resolves.
					Entity getEntity(String uuid) {
						Entity result = null;
						if (world instanceof ServerLevel) {
							ServerLevel server = (ServerLevel) world;
							try {
								result = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
							} catch (IllegalArgumentException e) {
							}
						}
						return result;
					}
				}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")) != null) {
					// As in the other branch, the damage type is fetched from the registry by the
					// key zenmevio:innate for each explosion.
					if (world instanceof Level _level && !_level.m_5776_()) {
						_level.m_254877_(new Object() {
							Entity getEntity(String uuid) {
								Entity result = null;
								if (world instanceof ServerLevel) {
									ServerLevel server = (ServerLevel) world;
									try {
										result = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
									} catch (IllegalArgumentException e) {
									}
								}
								return result;
							}
						}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")),
								new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
										.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))),
										new Object() {
											Entity getEntity(String uuid) {
												Entity result = null;
												if (world instanceof ServerLevel) {
													ServerLevel server = (ServerLevel) world;
													try {
														result = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
													} catch (IllegalArgumentException e) {
													}
												}
												return result;
											}
										}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID"))),
								null, x, y, z, (float) (1 + entity.getPersistentData().m_128459_("HollowNukeTimer") / 9.5), true, Level.ExplosionInteraction.NONE);
					}
					if (world instanceof Level _level && !_level.m_5776_()) {
						_level.m_254877_(new Object() {
							Entity getEntity(String uuid) {
								Entity result = null;
								if (world instanceof ServerLevel) {
									ServerLevel server = (ServerLevel) world;
									try {
										result = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
									} catch (IllegalArgumentException e) {
									}
								}
								return result;
							}
						}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")),
								new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
										.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))),
										new Object() {
											Entity getEntity(String uuid) {
												Entity result = null;
												if (world instanceof ServerLevel) {
													ServerLevel server = (ServerLevel) world;
													try {
														result = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
													} catch (IllegalArgumentException e) {
													}
												}
												return result;
											}
										}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID"))),
								null, x, (y + 19), z, (float) (1 + entity.getPersistentData().m_128459_("HollowNukeTimer") / 9.5), true, Level.ExplosionInteraction.NONE);
					}
					if (world instanceof Level _level && !_level.m_5776_()) {
						_level.m_254877_(new Object() {
							Entity getEntity(String uuid) {
								Entity result = null;
								if (world instanceof ServerLevel) {
									ServerLevel server = (ServerLevel) world;
									try {
										result = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
									} catch (IllegalArgumentException e) {
									}
								}
								return result;
							}
						}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")),
								new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
										.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))),
										new Object() {
											Entity getEntity(String uuid) {
												Entity result = null;
												if (world instanceof ServerLevel) {
													ServerLevel server = (ServerLevel) world;
													try {
														result = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
													} catch (IllegalArgumentException e) {
													}
												}
												return result;
											}
										}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID"))),
								null, x, (y + 38), z, (float) (1 + entity.getPersistentData().m_128459_("HollowNukeTimer") / 9.5), true, Level.ExplosionInteraction.NONE);
					}
				}
				// This reset sits inside the greater-than-15 branch, so it starts the next 16-tick
				// cycle. It runs whether or not the owner resolved, so the cycle timing holds even
				// on ticks where nothing is burned or exploded.
				entity.getPersistentData().m_128347_("HollowNukeTimer2", 0);
			}
		}
		// From HollowNukeTimer 136 on, on the server side only, m_146870_ is called on the entity;
		// this check comes after all other phases of the tick.
		if (135 < entity.getPersistentData().m_128459_("HollowNukeTimer") && !entity.m_9236_().m_5776_())
			entity.m_146870_();
	}
}
