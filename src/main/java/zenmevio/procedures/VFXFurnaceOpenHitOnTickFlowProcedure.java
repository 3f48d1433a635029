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

/**
 * Runs a timed effect sequence for one entity, with all of its state kept in that entity's
 * persistent data, and must be called once per game tick because every threshold is a tick count.
 * On the first call, guarded by the "check" flag, it runs a photon fx command on the entity, plays
 * the "zenmevio:fugafire" sound and zeroes HollowNukeTimer. Each call then advances
 * HollowNukeTimer and HollowNukeTimer2. At 15, living entities in a large area get the SHAKE
 * effect. Between 16 and 104, the second counter paces repeated fire and explosion bursts credited
 * to the player whose UUID is stored under "PlayerUUID". Past 135 the entity calls m_146870_ on
 * itself.
 */
public class VFXFurnaceOpenHitOnTickFlowProcedure {
	/**
	 * The x, y, z position is the centre for every search, sound and explosion, while the command,
	 * counters and self-call use the entity. A null entity makes the whole call do nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double randomnumber = 0;
		// The start block runs only while "check" is unset. Setting it to true below makes every
		// later tick skip it, so the command and opening sound happen once for as long as the
		// persistent data keeps the flag.
		if (!entity.getPersistentData().m_128471_("check")) {
			{
				Entity _ent = entity;
				// The command is sent only where m_5776_ is false and a server is present. It runs
				// at permission level 4 from the entity's position and rotation with the entity as
				// its source, so @s in the command string resolves to this entity.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _slvl ? _slvl : null, 4, _ent.m_7755_().getString(),
									_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"/photon fx photon:furnaceopenhitflow entity @s 0 0 0 0 0 0 0 true true");
				}
			}
			// Zeroing here means the first tick ends with HollowNukeTimer at 1 after the increment
			// below, whatever it held before. HollowNukeTimer2 is not zeroed, so its phase depends
			// on what it already held.
			entity.getPersistentData().m_128347_("HollowNukeTimer", 0);
			entity.getPersistentData().m_128379_("check", true);
			// The opening sound plays at x, y, z on the players channel at volume 6 and pitch 1.
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:fugafire")), SoundSource.PLAYERS, (float) 6, 1);
					} else {
						_level.m_7785_(x, y, z,
								(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:fugafire")), SoundSource.PLAYERS, (float) 6, 1, false);
					}
				}
			}
		}
		// Both counters advance by one on every call, including the first. If HollowNukeTimer2
		// also starts at 0, the two stay equal until the first burst resets the second one.
		entity.getPersistentData().m_128347_("HollowNukeTimer", (entity.getPersistentData().m_128459_("HollowNukeTimer") + 1));
		entity.getPersistentData().m_128347_("HollowNukeTimer2", (entity.getPersistentData().m_128459_("HollowNukeTimer2") + 1));
		// Exact equality means this block runs on a single tick. If HollowNukeTimer ever jumps
		// past 15, the shake and its sound are skipped.
		if ((double) 15 == entity.getPersistentData().m_128459_("HollowNukeTimer")) {
			{
				// The search is centred 35 blocks above the given point, with 62.5 passed to
				// m_82400_, and the list is ordered nearest first. Only LivingEntity matches get
				// SHAKE, for 100 ticks at amplifier 1 with both flags false.
				final Vec3 _center = new Vec3(x, y + 35, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(62.5), e -> true).stream().sorted(Comparator.comparingDouble((Entity _entcnd) -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof LivingEntity _entity) {
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.SHAKE.get(), 100, 1, false, false));
					}
				}
			}
			// The anonymous getEntity helper, repeated throughout, parses the "PlayerUUID" string
			// and looks it up with m_8791_. It yields null when the world is not a ServerLevel or
			// the string is not a valid UUID, because the IllegalArgumentException is swallowed.
			// Each use repeats the parse and lookup.
			if (new Object() {
				Entity getEntity(String uuid) {
					Entity _entity = null;
					if (world instanceof ServerLevel _serverWorld) {
						try {
							_entity = _serverWorld.m_8791_(UUIDTypeAdapter.fromString(uuid));
						} catch (IllegalArgumentException illegalArgumentException) {
						} 
					} return _entity;
				}				
			}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")) != null) {
				// The owner gets SHAKE even when standing outside the search box. If they were
				// inside it, the same effect is applied to them a second time on this tick.
				if (new Object() {
					Entity getEntity(String uuid) {
						Entity _entity = null;
						if (world instanceof ServerLevel _serverWorld) {
							try {
								_entity = _serverWorld.m_8791_(UUIDTypeAdapter.fromString(uuid));
							} catch (IllegalArgumentException illegalArgumentException) {
							} 
						} return _entity;
					}				
				}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")) instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.SHAKE.get(), 100, 1, false, false));
				}
			}
			// An explode sound marks the shake, at volume 1 on the neutral channel.
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, (float) 1, 1);
					} else {
						_level.m_7785_(x, y, z,
								(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, (float) 1, 1, false);
					}
				}
			}
		}
		// While the main timer is between 15 and 105, periodically burn nearby entities and explode at three heights
		if ((double) 105 > entity.getPersistentData().m_128459_("HollowNukeTimer") && (double) 15 < entity.getPersistentData().m_128459_("HollowNukeTimer")) {
			// HollowNukeTimer2 reaches 5 once per cycle, so this louder volume 2 explode sound
			// plays 12 ticks before each burst at 17. For example, when the counters begin equal
			// it plays at HollowNukeTimer 22 and then at 39.
			if ((double) 5 == entity.getPersistentData().m_128459_("HollowNukeTimer2")) {
				if (!world.m_5776_()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 2, 1);
						} else {
							_level.m_7785_(x, y, z,
									(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 2, 1, false);
						}
					}
				}
			}
			// A burst fires when HollowNukeTimer2 passes 16, that is, reaches 17, and it ends by
			// zeroing that counter, so bursts are 17 ticks apart. If the counters start equal,
			// bursts land at HollowNukeTimer 17, 34, 51, 68, 85 and 102; nothing fires at 119
			// because the window closes at 104.
			if ((double) 16 < entity.getPersistentData().m_128459_("HollowNukeTimer2")) {
				{
					// The three burn searches are centred 24, 32 and 0 above the point, each with
					// 8.5 as the size. These heights differ from the explosion heights of 0, 24
					// and 42 used below.
					final Vec3 _center = new Vec3(x, y + 24, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8.5), e -> true).stream().sorted(Comparator.comparingDouble((Entity _entcnd) -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// Burning needs a resolvable owner, so an offline owner or an unreadable
						// UUID means nothing is set alight. The owner, this entity, experience
						// orbs and item entities are never passed to m_20254_; everything else
						// found receives 15.
						if (new Object() {
							Entity getEntity(String uuid) {
								Entity _entity = null;
								if (world instanceof ServerLevel _serverWorld) {
									try {
										_entity = _serverWorld.m_8791_(UUIDTypeAdapter.fromString(uuid));
									} catch (IllegalArgumentException illegalArgumentException) {
									} 
								} return _entity;
							}				
						}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")) != null) {
							if (new Object() {
								Entity getEntity(String uuid) {
									Entity _entity = null;
									if (world instanceof ServerLevel _serverWorld) {
										try {
											_entity = _serverWorld.m_8791_(UUIDTypeAdapter.fromString(uuid));
										} catch (IllegalArgumentException illegalArgumentException) {
										} 
									} return _entity;
								}				
							}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")) != entityiterator && (entityiterator != entity && !(entityiterator instanceof ExperienceOrb)
									&& !(entityiterator instanceof ItemEntity))) {
								entityiterator.m_20254_((int) 15);
							}
						}
					}
				}
				{
					// This is the same filtered burn pass, centred 32 above the point.
					final Vec3 _center = new Vec3(x, y + 32, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8.5), e -> true).stream().sorted(Comparator.comparingDouble((Entity _entcnd) -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if (new Object() {
							Entity getEntity(String uuid) {
								Entity _entity = null;
								if (world instanceof ServerLevel _serverWorld) {
									try {
										_entity = _serverWorld.m_8791_(UUIDTypeAdapter.fromString(uuid));
									} catch (IllegalArgumentException illegalArgumentException) {
									} 
								} return _entity;
							}				
						}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")) != null) {
							if (new Object() {
								Entity getEntity(String uuid) {
									Entity _entity = null;
									if (world instanceof ServerLevel _serverWorld) {
										try {
											_entity = _serverWorld.m_8791_(UUIDTypeAdapter.fromString(uuid));
										} catch (IllegalArgumentException illegalArgumentException) {
										} 
									} return _entity;
								}				
							}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")) != entityiterator && (entityiterator != entity && !(entityiterator instanceof ExperienceOrb)
									&& !(entityiterator instanceof ItemEntity))) {
								entityiterator.m_20254_((int) 15);
							}
						}
					}
				}
				{
					// This is the same filtered burn pass, centred on the given point itself.
					final Vec3 _center = new Vec3(x, y + 0, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8.5), e -> true).stream().sorted(Comparator.comparingDouble((Entity _entcnd) -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if (new Object() {
							Entity getEntity(String uuid) {
								Entity _entity = null;
								if (world instanceof ServerLevel _serverWorld) {
									try {
										_entity = _serverWorld.m_8791_(UUIDTypeAdapter.fromString(uuid));
									} catch (IllegalArgumentException illegalArgumentException) {
									} 
								} return _entity;
							}				
						}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")) != null) {
							if (new Object() {
								Entity getEntity(String uuid) {
									Entity _entity = null;
									if (world instanceof ServerLevel _serverWorld) {
										try {
											_entity = _serverWorld.m_8791_(UUIDTypeAdapter.fromString(uuid));
										} catch (IllegalArgumentException illegalArgumentException) {
										} 
									} return _entity;
								}				
							}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")) != entityiterator && (entityiterator != entity && !(entityiterator instanceof ExperienceOrb)
									&& !(entityiterator instanceof ItemEntity))) {
								entityiterator.m_20254_((int) 15);
							}
						}
					}
				}
				// The world-wide WorldDestruction flag from MapVariables picks the branch. Both
				// branches make the same three explosions with the same owner and power, and
				// differ only in passing ExplosionInteraction.MOB rather than NONE.
				if (ZenmevioModVariables.MapVariables.get(world).WorldDestruction) {
					// Explosions also require a resolvable owner. The owner is passed both as the
					// exploding entity and as the cause of the "zenmevio:innate" damage type, so
					// kills are credited to them.
					if (new Object() {
						Entity getEntity(String uuid) {
							Entity _entity = null;
							if (world instanceof ServerLevel _serverWorld) {
								try {
									_entity = _serverWorld.m_8791_(UUIDTypeAdapter.fromString(uuid));
								} catch (IllegalArgumentException illegalArgumentException) {
								} 
							} return _entity;
						}				
					}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")) != null) {
						// Power is 1 + HollowNukeTimer / 7.5, so it grows through the window: at
						// 17 it is about 3.27, and at 102 it is 14.6. The calculator argument is
						// null.
						if (world instanceof Level _level && !_level.m_5776_())
							_level.m_254877_(new Object() {
								Entity getEntity(String uuid) {
									Entity _entity = null;
									if (world instanceof ServerLevel _serverWorld) {
										try {
											_entity = _serverWorld.m_8791_(UUIDTypeAdapter.fromString(uuid));
										} catch (IllegalArgumentException illegalArgumentException) {
										} 
									} return _entity;
								}				
							}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")),
									new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))),
											new Object() {
										Entity getEntity(String uuid) {
											Entity _entity = null;
											if (world instanceof ServerLevel _serverWorld) {
												try {
													_entity = _serverWorld.m_8791_(UUIDTypeAdapter.fromString(uuid));
												} catch (IllegalArgumentException illegalArgumentException) {
												} 
											} return _entity;
										}				
									}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID"))),
									null, x, y, z, (float) (1 + entity.getPersistentData().m_128459_("HollowNukeTimer") / 7.5), true, Level.ExplosionInteraction.MOB);
						// The second explosion is 24 above the point, with the same owner, power
						// and interaction.
						if (world instanceof Level _level && !_level.m_5776_())
							_level.m_254877_(new Object() {
								Entity getEntity(String uuid) {
									Entity _entity = null;
									if (world instanceof ServerLevel _serverWorld) {
										try {
											_entity = _serverWorld.m_8791_(UUIDTypeAdapter.fromString(uuid));
										} catch (IllegalArgumentException illegalArgumentException) {
										} 
									} return _entity;
								}				
							}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")),
									new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))),
											new Object() {
										Entity getEntity(String uuid) {
											Entity _entity = null;
											if (world instanceof ServerLevel _serverWorld) {
												try {
													_entity = _serverWorld.m_8791_(UUIDTypeAdapter.fromString(uuid));
												} catch (IllegalArgumentException illegalArgumentException) {
												} 
											} return _entity;
										}				
									}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID"))),
									null, x, y + 24, z, (float) (1 + entity.getPersistentData().m_128459_("HollowNukeTimer") / 7.5), true, Level.ExplosionInteraction.MOB);
						// The third explosion is 42 above the point, the highest of the three.
						if (world instanceof Level _level && !_level.m_5776_())
							_level.m_254877_(new Object() {
								Entity getEntity(String uuid) {
									Entity _entity = null;
									if (world instanceof ServerLevel _serverWorld) {
										try {
											_entity = _serverWorld.m_8791_(UUIDTypeAdapter.fromString(uuid));
										} catch (IllegalArgumentException illegalArgumentException) {
										} 
									} return _entity;
								}				
							}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")),
									new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))),
											new Object() {
										Entity getEntity(String uuid) {
											Entity _entity = null;
											if (world instanceof ServerLevel _serverWorld) {
												try {
													_entity = _serverWorld.m_8791_(UUIDTypeAdapter.fromString(uuid));
												} catch (IllegalArgumentException illegalArgumentException) {
												} 
											} return _entity;
										}				
									}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID"))),
									null, x, y + 42, z, (float) (1 + entity.getPersistentData().m_128459_("HollowNukeTimer") / 7.5), true, Level.ExplosionInteraction.MOB);
					}
				} else {
					// Without WorldDestruction, the owner check, the heights and the power formula
					// are unchanged, and only NONE is passed as the interaction.
					if (new Object() {
						Entity getEntity(String uuid) {
							Entity _entity = null;
							if (world instanceof ServerLevel _serverWorld) {
								try {
									_entity = _serverWorld.m_8791_(UUIDTypeAdapter.fromString(uuid));
								} catch (IllegalArgumentException illegalArgumentException) {
								} 
							} return _entity;
						}				
					}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")) != null) {
						// Same power as the MOB branch, e.g. about 3.27 at HollowNukeTimer 17.
						if (world instanceof Level _level && !_level.m_5776_())
							_level.m_254877_(new Object() {
								Entity getEntity(String uuid) {
									Entity _entity = null;
									if (world instanceof ServerLevel _serverWorld) {
										try {
											_entity = _serverWorld.m_8791_(UUIDTypeAdapter.fromString(uuid));
										} catch (IllegalArgumentException illegalArgumentException) {
										} 
									} return _entity;
								}				
							}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")),
									new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))),
											new Object() {
										Entity getEntity(String uuid) {
											Entity _entity = null;
											if (world instanceof ServerLevel _serverWorld) {
												try {
													_entity = _serverWorld.m_8791_(UUIDTypeAdapter.fromString(uuid));
												} catch (IllegalArgumentException illegalArgumentException) {
												} 
											} return _entity;
										}				
									}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID"))),
									null, x, y, z, (float) (1 + entity.getPersistentData().m_128459_("HollowNukeTimer") / 7.5), true, Level.ExplosionInteraction.NONE);
						if (world instanceof Level _level && !_level.m_5776_())
							_level.m_254877_(new Object() {
								Entity getEntity(String uuid) {
									Entity _entity = null;
									if (world instanceof ServerLevel _serverWorld) {
										try {
											_entity = _serverWorld.m_8791_(UUIDTypeAdapter.fromString(uuid));
										} catch (IllegalArgumentException illegalArgumentException) {
										} 
									} return _entity;
								}				
							}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")),
									new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))),
											new Object() {
										Entity getEntity(String uuid) {
											Entity _entity = null;
											if (world instanceof ServerLevel _serverWorld) {
												try {
													_entity = _serverWorld.m_8791_(UUIDTypeAdapter.fromString(uuid));
												} catch (IllegalArgumentException illegalArgumentException) {
												} 
											} return _entity;
										}				
									}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID"))),
									null, x, y + 24, z, (float) (1 + entity.getPersistentData().m_128459_("HollowNukeTimer") / 7.5), true, Level.ExplosionInteraction.NONE);
						if (world instanceof Level _level && !_level.m_5776_())
							_level.m_254877_(new Object() {
								Entity getEntity(String uuid) {
									Entity _entity = null;
									if (world instanceof ServerLevel _serverWorld) {
										try {
											_entity = _serverWorld.m_8791_(UUIDTypeAdapter.fromString(uuid));
										} catch (IllegalArgumentException illegalArgumentException) {
										} 
									} return _entity;
								}				
							}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")),
									new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))),
											new Object() {
										Entity getEntity(String uuid) {
											Entity _entity = null;
											if (world instanceof ServerLevel _serverWorld) {
												try {
													_entity = _serverWorld.m_8791_(UUIDTypeAdapter.fromString(uuid));
												} catch (IllegalArgumentException illegalArgumentException) {
												} 
											} return _entity;
										}				
									}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID"))),
									null, x, y + 42, z, (float) (1 + entity.getPersistentData().m_128459_("HollowNukeTimer") / 7.5), true, Level.ExplosionInteraction.NONE);
					}
				}
				// Zeroing after both branches restarts the 17-tick cycle whether or not the owner
				// resolved. An absent owner therefore skips a burst without delaying the next one.
				entity.getPersistentData().m_128347_("HollowNukeTimer2", 0);
			}
		}
		// From 105 to 135 the entity only counts. m_146870_ is first called when HollowNukeTimer
		// reaches 136, and only where m_5776_ is false.
		if ((double) 135 < entity.getPersistentData().m_128459_("HollowNukeTimer")) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}
