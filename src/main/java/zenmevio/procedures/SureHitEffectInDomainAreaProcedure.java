/*
 * Applies the per-call effect of an active domain, chosen by the "DomainID" string stored on the
 * domain owner, whose UUID string is read from the given entity's "CurrentDomainOwner" persistent
 * data. Every owner lookup goes through a repeated anonymous helper that resolves the UUID only on
 * a ServerLevel and yields null on a client level or a malformed UUID, so nothing happens unless
 * the world is a ServerLevel and the owner is loaded. Depending on the ID it runs photon particle
 * commands, gives short mob effects to nearby living entities or to the owner, spawns mod entities
 * at random points within 27 blocks of (x, y, z), rolls a jackpot with chained queued sounds, or
 * damages nearby targets. The coordinates are the centre for searches, spawns and sounds, while
 * entity-bound commands run as the passed entity.
 */
package zenmevio.procedures;

import com.mojang.util.UUIDTypeAdapter;

import zenmevio.ZenmevioMod;
import zenmevio.entity.VFXSimpledomainEntity;
import zenmevio.init.ZenmevioModEntities;
import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import java.text.DecimalFormat;
import java.util.Comparator;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Has no fields; the only state touched between calls lives in entity persistent data,
 * capabilities, mob effects and the work queued through ZenmevioMod.queueServerWork.
 */
public class SureHitEffectInDomainAreaProcedure {
	/**
	 * The entity argument must carry "CurrentDomainOwner"; unknown DomainID values fall through
	 * every branch and do nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Blocks.f_50016_.m_49966_();
		Blocks.f_50016_.m_49966_();
		boolean laydowndomain = false;
		boolean despawndomain = false;
		boolean stopClashing = false;
		String domainID = "";
		Entity domainentity = null;
		Entity entitytoget = null;
		double randomnum = 0;
		double num = 0;
		double jackpotnumber = 0;
		// Gate for the whole procedure: a missing or unparsable owner UUID, an unloaded owner, or
		// a non-server world all make this lookup null and end the call.
		if (new Object() {
			// Each copy of this helper parses the string as a UUID and asks the server level for a
			// loaded entity with it; there is no caching, so every use is a fresh lookup.
			Entity getEntity(String uuid) {
				Entity foundEntity = null;
				if (world instanceof ServerLevel serverLevel) {
					try {
						// UUIDTypeAdapter.fromString throws IllegalArgumentException for text that
						// is not a UUID, and the empty catch turns that into a null result.
						foundEntity = serverLevel.m_8791_(UUIDTypeAdapter.fromString(uuid));
					} catch (IllegalArgumentException e) {
					}
				}
				return foundEntity;
			}
		}.getEntity(entity.getPersistentData().m_128461_("CurrentDomainOwner")) != null) {
			// The owner is resolved a second time here and its own persistent "DomainID" picks the
			// branch below.
			domainID = new Object() {
				Entity getEntity(String uuid) {
					Entity foundEntity = null;
					if (world instanceof ServerLevel serverLevel) {
						try {
							foundEntity = serverLevel.m_8791_(UUIDTypeAdapter.fromString(uuid));
						} catch (IllegalArgumentException e) {
						}
					}
					return foundEntity;
				}
			}.getEntity(entity.getPersistentData().m_128461_("CurrentDomainOwner")).getPersistentData().m_128461_("DomainID");
			if (domainID.equals("unlimitedvoid")) {
				// Commands run as the entity at its position and rotation with permission level 4,
				// and only when not on the client side and a server is present.
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_()
							.m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
									entity.m_9236_() instanceof ServerLevel ? (ServerLevel) entity.m_9236_() : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
									entity.m_9236_().m_7654_(), entity),
									"/photon fx photon:unlimitedvoideye entity @s -2 0 0 0 0 0 1 1 1 0 true true");
				// The search box is the centre inflated by 25.5 in each direction, a cube 51
				// blocks wide, and results are sorted nearest first by squared distance.
				Vec3 amongusvec = new Vec3(x, y, z);
				for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(amongusvec, amongusvec).m_82400_(25.5 / 1), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(amongusvec))).toList()) {
					// The passed entity and anything of a type in the "zenmevio:abilitymob" tag
					// are ignored before any other test.
					if ((entityiterator != entity && !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("zenmevio:abilitymob"))))) {
						// This effect command runs before the skip test below, so entities that
						// are then skipped, including non-living ones and the owner, still get it.
						if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
							entityiterator.m_20194_().m_129892_()
									.m_230957_(new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
											entityiterator.m_9236_() instanceof ServerLevel ? (ServerLevel) entityiterator.m_9236_() : null, 4, entityiterator.m_7755_().getString(),
											entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
											"/photon fx photon:unlimitedvoidwaterwalkingeffect entity @s 0 0.1 0 0 0 0 1 1 1 0 true true");
						// Skips targets holding the domain-negation effect, those whose capability
						// (or a default PlayerVariables when absent) has SimpleDomain set, the
						// owner, and non-living entities. Distance is measured from the passed
						// entity, not from (x, y, z): a box corner can be about 44 blocks from the
						// centre, so the 27 limit trims it.
						if ((entityiterator instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(ZenmevioModMobEffects.DOMAIN_EXPANSION_NETIGATION.get())
								|| (entityiterator
										.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).SimpleDomain
								|| !(((entityiterator != null) ? (float) entity.m_20270_(entityiterator) : (float) -1) <= 27)
								|| (entityiterator == new Object() {
									Entity getEntity(String uuid) {
										Entity foundEntity = null;
										if (world instanceof ServerLevel serverLevel) {
											try {
												foundEntity = serverLevel.m_8791_(UUIDTypeAdapter.fromString(uuid));
											} catch (IllegalArgumentException e) {
											}
										}
										return foundEntity;
									}
								}.getEntity(entity.getPersistentData().m_128461_("CurrentDomainOwner")))
								|| !(entityiterator instanceof LivingEntity)
								|| (entityiterator instanceof VFXSimpledomainEntity) && !(entityiterator instanceof LivingEntity)))
							continue;
						// Lasts 20 ticks at amplifier 1 with both boolean flags false; being
						// applied on each call is what keeps it active while the domain runs.
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.UNLIMITED_VOID_EFFECT.get(), 20, 1, (false), (false)));
					}
				}
			} else if (domainID.equals("authenticmutuallove")) {
				// Only the owner is affected here: if it is living and server-side it gets
				// MUTUAL_LOVE for 25 ticks at amplifier 1.
				if (new Object() {
					Entity getEntity(String uuid) {
						Entity foundEntity = null;
						if (world instanceof ServerLevel serverLevel) {
							try {
								foundEntity = serverLevel.m_8791_(UUIDTypeAdapter.fromString(uuid));
							} catch (IllegalArgumentException e) {
							}
						}
						return foundEntity;
					}
				}.getEntity(entity.getPersistentData().m_128461_("CurrentDomainOwner")) instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MUTUAL_LOVE.get(), 25, 1, (false), (false)));
			} else if (domainID.equals("soulshrine")) {
				// Only a particle command on the passed entity; no other entity is touched.
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_()
							.m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
									entity.m_9236_() instanceof ServerLevel ? (ServerLevel) entity.m_9236_() : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
									entity.m_9236_().m_7654_(), entity),
									"/photon fx photon:yujisdomain entity @s 0 0 0 0 0 0 1 1 1 0 true true");
			} else if (domainID.equals("ironofthecoffinmountain")) {
				// The bound is rerolled as 2 or 3 on every check, so indices 0 and 1 always pass,
				// index 2 passes only when that check rolls 3, and index 3 never passes: two or
				// three spawns per call.
				for (int index0 = 0; index0 < (int) (Mth.m_216271_(RandomSource.m_216327_(), 2, 3)); index0++) {
					RandomSource random = world.m_213780_();
					double radius = 27;
					double angle = random.m_188500_() * Math.PI * 2;
					// Taking the square root of the uniform value spreads points evenly over the
					// disc area instead of crowding the centre; for example 0.25 gives sqrt 0.5
					// times 27, a distance of 13.5.
					double distance = Math.sqrt(random.m_188500_()) * radius;
					double spawnX = x + Math.cos(angle) * distance;
					double spawnZ = z + Math.sin(angle) * distance;
					if (world instanceof ServerLevel _level) {
						// The entity is created at half a block above y without an extra tag, and
						// stays out of the world until it is added below.
						Entity entityinstance = ZenmevioModEntities.VFX_COFFIN_OF_THE_IRON_MOUNTIAN_DROPS.get()
								.m_262451_(_level, null, null, (BlockPos.m_274561_(spawnX, (y + 0.5), spawnZ)), MobSpawnType.MOB_SUMMONED, false, false);
						if (entityinstance != null) {
							// Yaw is a random float in 0 to 1 scaled to 0 to 360 degrees.
							entityinstance.m_146922_((float) ((world.m_213780_().m_188501_()) * 360));
							// The owner's UUID string is copied unchanged into "PlayerUUID" before
							// the entity is added, so it is present from its first tick.
							entityinstance.getPersistentData().m_128359_("PlayerUUID", entity.getPersistentData().m_128461_("CurrentDomainOwner"));
							_level.m_7967_(entityinstance);
						}
					}
				}
			} else if (domainID.equals("celestialopera")) {
				// Same sampling as the coffin branch: the bound is rerolled per check, giving two
				// or three spawns on a disc of radius 27.
				for (int index1 = 0; index1 < (int) (Mth.m_216271_(RandomSource.m_216327_(), 2, 3)); index1++) {
					RandomSource random = world.m_213780_();
					double radius = 27;
					double angle = random.m_188500_() * Math.PI * 2;
					double distance = Math.sqrt(random.m_188500_()) * radius;
					double spawnX = x + Math.cos(angle) * distance;
					double spawnZ = z + Math.sin(angle) * distance;
					if (world instanceof ServerLevel _level) {
						// The height adds 1 plus an inclusive roll of 1 to 4, so spawns sit 2 to 5
						// blocks above y.
						Entity entityinstance = ZenmevioModEntities.VFX_OPEARA_PULL.get().m_262451_(_level, null, null,
								(BlockPos.m_274561_(spawnX, (y + 1 + Mth.m_216271_(RandomSource.m_216327_(), 1, 4)), spawnZ)), MobSpawnType.MOB_SUMMONED, false, false);
						if (entityinstance != null) {
							entityinstance.m_146922_((float) ((world.m_213780_().m_188501_()) * 360));
							entityinstance.getPersistentData().m_128359_("PlayerUUID", entity.getPersistentData().m_128461_("CurrentDomainOwner"));
							_level.m_7967_(entityinstance);
						}
					}
				}
			} else if (domainID.equals("idledeathgamble")) {
				// No roll happens while the owner already holds JACK_POT, and a missing or
				// non-living owner counts as not holding it, letting the roll go ahead.
				if (!((new Object() {
					Entity getEntity(String uuid) {
						Entity foundEntity = null;
						if (world instanceof ServerLevel serverLevel) {
							try {
								foundEntity = serverLevel.m_8791_(UUIDTypeAdapter.fromString(uuid));
							} catch (IllegalArgumentException e) {
							}
						}
						return foundEntity;
					}
				}.getEntity(entity.getPersistentData().m_128461_("CurrentDomainOwner")) instanceof LivingEntity _livEnt && _livEnt.m_21023_(ZenmevioModMobEffects.JACK_POT.get())))) {
					// The roll also needs the boolean "StartRollingJackpot" on the passed entity;
					// an absent key reads as false.
					if (entity.getPersistentData().m_128471_("StartRollingJackpot")) {
						// Both bounds are inclusive, so each roll is one of 14 values and 7 starts
						// at a 1 in 14 chance, about 7.1 percent.
						jackpotnumber = Mth.m_216271_(RandomSource.m_216327_(), 1, 14);
						// a rolled 7 may be rerolled, lowering the jackpot odds
						if (jackpotnumber == 7 && Mth.m_216271_(RandomSource.m_216327_(), 1, 2) == 1) {
							jackpotnumber = Mth.m_216271_(RandomSource.m_216327_(), 1, 14);
						}
						// Each reroll step keeps a 7 with probability 1/2 plus 1/2 times 1/14,
						// that is 15/28, so two steps take the chance of a 7 from 1/14 to about
						// 2.0 percent.
						if (jackpotnumber == 7 && Mth.m_216271_(RandomSource.m_216327_(), 1, 2) == 1) {
							jackpotnumber = Mth.m_216271_(RandomSource.m_216327_(), 1, 14);
						}
						// The rolled number is formatted with no decimals and appended to the
						// effect id, so a roll of 12 plays "idledeathgamblesenario12", 10 blocks
						// above the entity at scale 2.
						if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
							entity.m_20194_().m_129892_()
									.m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
											entity.m_9236_() instanceof ServerLevel ? (ServerLevel) entity.m_9236_() : null, 4, entity.m_7755_().getString(),
											entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
											"/photon fx photon:idledeathgamblesenario" + new DecimalFormat("#").format(jackpotnumber)
													+ " entity @s 0 10 0 0 0 0 2 2 2 0 true true");
						// Only a final 7 queues the win sequence; every roll, winning or not, also
						// queues the pickup-sound chain below.
						if (jackpotnumber == 7) {
							// Work is queued with 20; inside it the win sounds play, the win
							// effect runs on the owner, and then the JACK_POT grant is queued with
							// 5, so the grant always comes after the sounds.
							ZenmevioMod.queueServerWork(20, () -> {
								// Sounds play at the block holding (x, y, z) under the PLAYERS
								// category, first a quiet low-pitched pickup and then the ring at
								// full volume and pitch.
								if (!world.m_5776_()) {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.PLAYERS, (float) 0.3, (float) 0.4);
										} else {
											_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.PLAYERS, (float) 0.3,
													(float) 0.4, false);
										}
									}
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:idledeathgamblering")), SoundSource.PLAYERS, 1, 1);
										} else {
											_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:idledeathgamblering")), SoundSource.PLAYERS, 1, 1,
													false);
										}
									}
								}
								// The owner is looked up again when the queued work runs, since it
								// may have been unloaded since the roll.
								if (new Object() {
									Entity getEntity(String uuid) {
										Entity foundEntity = null;
										if (world instanceof ServerLevel serverLevel) {
											try {
												foundEntity = serverLevel.m_8791_(UUIDTypeAdapter.fromString(uuid));
											} catch (IllegalArgumentException e) {
											}
										}
										return foundEntity;
									}
								}.getEntity(entity.getPersistentData().m_128461_("CurrentDomainOwner")) != null) {
									// A third lookup inside the same callback gives the entity the
									// win effect command is run as.
									Entity domainOwner = new Object() {
										Entity getEntity(String uuid) {
											Entity foundEntity = null;
											if (world instanceof ServerLevel serverLevel) {
												try {
													foundEntity = serverLevel.m_8791_(UUIDTypeAdapter.fromString(uuid));
												} catch (IllegalArgumentException e) {
												}
											}
											return foundEntity;
										}
									}.getEntity(entity.getPersistentData().m_128461_("CurrentDomainOwner"));
									if (!domainOwner.m_9236_().m_5776_() && domainOwner.m_20194_() != null)
										domainOwner.m_20194_().m_129892_()
												.m_230957_(new CommandSourceStack(CommandSource.f_80164_, domainOwner.m_20182_(), domainOwner.m_20155_(),
														domainOwner.m_9236_() instanceof ServerLevel ? (ServerLevel) domainOwner.m_9236_() : null, 4, domainOwner.m_7755_().getString(),
														domainOwner.m_5446_(), domainOwner.m_9236_().m_7654_(), domainOwner),
														"/photon fx photon:jackpotwin entity @s 0 1 0 0 0 0 0 true true");
								}
								// Before granting, the owner is checked again for an existing
								// JACK_POT, is required to be present, and must be living;
								// JACK_POT then lasts 1200 ticks at amplifier 1.
								ZenmevioMod.queueServerWork(5, () -> {
									if (!(new Object() {
										Entity getEntity(String uuid) {
											Entity foundEntity = null;
											if (world instanceof ServerLevel serverLevel) {
												try {
													foundEntity = serverLevel.m_8791_(UUIDTypeAdapter.fromString(uuid));
												} catch (IllegalArgumentException e) {
												}
											}
											return foundEntity;
										}
									}.getEntity(entity.getPersistentData().m_128461_("CurrentDomainOwner")) instanceof LivingEntity _livEnt
											&& _livEnt.m_21023_(ZenmevioModMobEffects.JACK_POT.get()))
											&& new Object() {
										Entity getEntity(String uuid) {
											Entity foundEntity = null;
											if (world instanceof ServerLevel serverLevel) {
												try {
													foundEntity = serverLevel.m_8791_(UUIDTypeAdapter.fromString(uuid));
												} catch (IllegalArgumentException e) {
												}
											}
											return foundEntity;
										}
									}.getEntity(entity.getPersistentData().m_128461_("CurrentDomainOwner")) != null
											&& new Object() {
										Entity getEntity(String uuid) {
											Entity foundEntity = null;
											if (world instanceof ServerLevel serverLevel) {
												try {
													foundEntity = serverLevel.m_8791_(UUIDTypeAdapter.fromString(uuid));
												} catch (IllegalArgumentException e) {
												}
											}
											return foundEntity;
										}
									}.getEntity(entity.getPersistentData().m_128461_("CurrentDomainOwner")) instanceof LivingEntity _livingEntity
											&& !_livingEntity.m_9236_().m_5776_())
										_livingEntity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.JACK_POT.get(), 1200, 1, (false), (false)));
								});
							});
						}
						// Three pickup sounds at full volume with pitch falling 0.5, 0.4, 0.3;
						// each later one is queued only when the one before it runs, so they play
						// in that order.
						ZenmevioMod.queueServerWork(5, () -> {
							if (!world.m_5776_()) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.PLAYERS, 1, (float) 0.5);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.PLAYERS, 1, (float) 0.5,
												false);
									}
								}
							}
							ZenmevioMod.queueServerWork(5, () -> {
								if (!world.m_5776_()) {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.PLAYERS, 1, (float) 0.4);
										} else {
											_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.PLAYERS, 1,
													(float) 0.4, false);
										}
									}
								}
								ZenmevioMod.queueServerWork(5, () -> {
									if (!world.m_5776_()) {
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.PLAYERS, 1, (float) 0.3);
											} else {
												_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.PLAYERS, 1,
														(float) 0.3, false);
											}
										}
									}
								});
							});
						});
					}
				}
			} else if (domainID.equals("malevolentshrine")) {
				// Same 51-block box sorted nearest first as the unlimited void branch.
				Vec3 amongusvec = new Vec3(x, y, z);
				for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(amongusvec, amongusvec).m_82400_(25.5 / 1), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(amongusvec))).toList()) {
					if ((entityiterator != entity && !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("zenmevio:abilitymob"))))) {
						// The skip test of the unlimited void branch turned into an accept test:
						// no negation effect or SimpleDomain, within 27 blocks of the passed
						// entity, not the owner, and living.
						if (!(entityiterator instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(ZenmevioModMobEffects.DOMAIN_EXPANSION_NETIGATION.get())
								|| (entityiterator
										.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).SimpleDomain)
								&& (((entityiterator != null) ? (float) entity.m_20270_(entityiterator) : (float) -1) <= 27)
								&& (entityiterator != new Object() {
									Entity getEntity(String uuid) {
										Entity foundEntity = null;
										if (world instanceof ServerLevel serverLevel) {
											try {
												foundEntity = serverLevel.m_8791_(UUIDTypeAdapter.fromString(uuid));
											} catch (IllegalArgumentException e) {
											}
										}
										return foundEntity;
									}
								}.getEntity(entity.getPersistentData().m_128461_("CurrentDomainOwner")))
								&& (entityiterator instanceof LivingEntity)
								&& ((!(entityiterator instanceof VFXSimpledomainEntity) || (entityiterator instanceof LivingEntity)))) {
							// The close-domain effect command runs as the target itself, one unit
							// up.
							if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
								entityiterator.m_20194_().m_129892_()
										.m_230957_(new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
												entityiterator.m_9236_() instanceof ServerLevel ? (ServerLevel) entityiterator.m_9236_() : null, 4, entityiterator.m_7755_().getString(),
												entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
												"/photon fx photon:cleaveclosedomain entity @s 0 1 0 0 0 0 1 1 1 0 true true");
							// Damage uses the "zenmevio:innate" damage type with the owner as
							// source, and equals the owner's InnateDamageBoost plus 5, divided by
							// 1.4; a boost of 2 gives 7 / 1.4 = 5.0.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
									.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), new Object() {
										Entity getEntity(String uuid) {
											Entity foundEntity = null;
											if (world instanceof ServerLevel serverLevel) {
												try {
													foundEntity = serverLevel.m_8791_(UUIDTypeAdapter.fromString(uuid));
												} catch (IllegalArgumentException e) {
												}
											}
											return foundEntity;
										}
									}.getEntity(entity.getPersistentData().m_128461_("CurrentDomainOwner"))),
											(float) (((new Object() {
												Entity getEntity(String uuid) {
													Entity foundEntity = null;
													if (world instanceof ServerLevel serverLevel) {
														try {
															foundEntity = serverLevel.m_8791_(UUIDTypeAdapter.fromString(uuid));
														} catch (IllegalArgumentException e) {
														}
													}
													return foundEntity;
												}
											}.getEntity(entity.getPersistentData().m_128461_("CurrentDomainOwner"))
													.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()))
															.InnateDamageBoost
													+ 5) / 1.4));
							// Two slash sounds play at each damaged target's position, with
							// pitches drawn from 0.6 to 1.3 and from 0.6 to 1.4 so that repeated
							// hits vary.
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, 1,
											(float) Mth.m_216263_(RandomSource.m_216327_(), 0.6, 1.3));
								} else {
									_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, 1,
											(float) Mth.m_216263_(RandomSource.m_216327_(), 0.6, 1.3), false);
								}
							}
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 1,
											(float) Mth.m_216263_(RandomSource.m_216327_(), 0.6, 1.4));
								} else {
									_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 1,
											(float) Mth.m_216263_(RandomSource.m_216327_(), 0.6, 1.4), false);
								}
							}
						}
					}
				}
			}
		}
	}
}
