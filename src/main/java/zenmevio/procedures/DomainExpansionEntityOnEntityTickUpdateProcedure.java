/*
 * Called over and over on a domain entity; after a 90-call warm-up it does a full pass every 20
 * calls. Each pass looks up the owner whose UUID string is stored under CurrentDomainOwner and
 * charges cursed energy. A live owner in range with enough energy keeps the domain, gets the
 * own-domain effect and a sure-hit pass, and gets a layout built whenever its DomainLayedOut flag
 * is clear. Counters and flags live in the persistent data of this entity and of those around it,
 * so state carries from one call to the next. An owner that is missing, out of range or drained
 * gets the domain torn down and a burnout effect. While clashing, teardown is replaced by a
 * resolution that gives ownership to the entity with the highest DomainDamage.
 */
package zenmevio.procedures;

import com.mojang.util.UUIDTypeAdapter;

import zenmevio.ZenmevioMod;
import zenmevio.entity.DomainClashingEntityEntity;
import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class DomainExpansionEntityOnEntityTickUpdateProcedure {
	/**
	 * x, y, z is the centre for every area scan and for the layout, music and sure-hit calls,
	 * while the removal procedures use the entity's own current position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity domainentity = null;
		double num = 0;
		double randomnum = 0;
		BlockState DomainFloor = Blocks.f_50016_.m_49966_();
		BlockState DomainWall = Blocks.f_50016_.m_49966_();
		String domainID = "";
		String OldDomainOwner = "";
		String DomainMusic = "";
		boolean despawndomain = false;
		boolean laydowndomain = false;
		boolean stopClashing = false;
		boolean forcestopdomain = false;
		// A missing key reads as 0, so a fresh entity counts both counters up from 1.
		entity.getPersistentData().m_128347_("DomainTicking", (entity.getPersistentData().m_128459_("DomainTicking") + 1));
		entity.getPersistentData().m_128347_("DomainStart", (entity.getPersistentData().m_128459_("DomainStart") + 1));
		// Calls 1 to 89 return here and the 90th goes on. DomainTicking was counted up alongside,
		// so it is already 90 then and the first pass runs at once.
		if (entity.getPersistentData().m_128459_("DomainStart") < 90) {
			return;
		}
		// After the first pass, a pass comes every 20 calls because DomainTicking is reset to 0
		// inside.
		if (entity.getPersistentData().m_128459_("DomainTicking") >= 20) {
			entity.getPersistentData().m_128347_("DomainTicking", 0);
			// Teardown is assumed; only a live owner within 27 blocks with enough energy clears it
			// below. An owner that is missing or farther away leaves it true.
			despawndomain = true;
			// Recounted from scratch on each pass by the scan below.
			entity.getPersistentData().m_128347_("DomainAmountOfPeopleClashing", (0));
			// Once forcestopdomain is set the scan is skipped, so nothing can clear despawndomain
			// any more.
			if (!entity.getPersistentData().m_128471_("forcestopdomain")) {
				{
					Vec3 _center = new Vec3(x, y, z);
					// A box of half-width 25.5 around the centre, sorted nearest first.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator != entity && entityiterator instanceof LivingEntity) {
							// The owner is matched by its UUID string.
							if ((entity.getPersistentData().m_128461_("CurrentDomainOwner").equals(entityiterator.m_20149_()))) {
								if ((entityiterator != null ? entity.m_20270_(entityiterator) : -1) <= 27) {
									{
										// The owner pays its own DomainCECost once per pass. The
										// new value is written back and synced only if the
										// capability is present.
										double _setval = (entityiterator.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
												- (entityiterator.getPersistentData().m_128459_("DomainCECost"));
										entityiterator.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.CursedEnegry = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
									// Energy is charged even if the owner is not alive; only
									// keeping the domain needs it alive.
									if (entityiterator.m_6084_()) {
										// Players need more than 50 energy after the charge above:
										// 60 energy with a cost of 15 leaves 45, so the domain
										// despawns. Non-player owners only need to be alive.
										if (entityiterator instanceof Player) {
											if (50 < (entityiterator.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry) {
												despawndomain = false;
											}
										} else {
											despawndomain = false;
										}
									}
									if (!despawndomain) {
										// While clashing, the owner gets no effect, time credit or
										// sure-hit pass, but the domain is still kept.
										if (!entity.getPersistentData().m_128471_("DomainClashing")) {
											if (entityiterator instanceof LivingEntity _entity) {
												if (!_entity.m_9236_().m_5776_())
													_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.DOMAIN_EXPANSION_OWN_DOMAIN.get(), 20, 1, false, false));
											}
											// DomainAmountOfTime grows by 20 on each held pass and
											// later sets how long the burnout lasts.
											entityiterator.getPersistentData()
													.m_128347_("DomainAmountOfTime", (entityiterator.getPersistentData().m_128459_("DomainAmountOfTime") + 20));
											SureHitEffectInDomainAreaProcedure.execute(world, x, y, z, entity);
										}
										// The owner's DomainLayedOut flag gates the layout. It is
										// set here at once so the layout is built a single time,
										// and it is cleared on teardown or clash resolution so a
										// new layout can follow.
										if ((!entityiterator.getPersistentData().m_128471_("DomainLayedOut"))) {
											laydowndomain = true;
											domainID = entityiterator.getPersistentData().m_128461_("DomainID");
											entityiterator.getPersistentData().m_128379_("DomainLayedOut", (true));
											// Block ids are lowercased before the lookup, and the
											// block's default state is used.
											DomainFloor = ForgeRegistries.BLOCKS
													.getValue(new ResourceLocation(entityiterator.getPersistentData().m_128461_("DomainFloor").toLowerCase(Locale.ENGLISH)))
													.m_49966_();
											DomainWall = ForgeRegistries.BLOCKS
													.getValue(new ResourceLocation(entityiterator.getPersistentData().m_128461_("DomainWall").toLowerCase(Locale.ENGLISH)))
													.m_49966_();
											DomainMusic = entityiterator.getPersistentData().m_128461_("DomainMusic");
											// DomainDamage is reset to 1, so the owner enters any
											// later clash resolution with that score.
											entityiterator.getPersistentData().m_128347_("DomainDamage", (1));
										}
									}
								}
							} else {
								// Other entities pay their own DomainCECost only while they are
								// clashing.
								if (entityiterator.getPersistentData().m_128471_("DomainClashing")) {
									{
										double _setval = (entityiterator.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
												- (entityiterator.getPersistentData().m_128459_("DomainCECost"));
										entityiterator.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.CursedEnegry = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
								}
							}
							// Every clashing living entity in range is counted, the owner
							// included, so a count of 1 means only one side is left.
							if (entityiterator.getPersistentData().m_128471_("DomainClashing")) {
								entity.getPersistentData().m_128347_("DomainAmountOfPeopleClashing",
										(entity.getPersistentData().m_128459_("DomainAmountOfPeopleClashing") + 1));
							}
						}
					}
				}
			}
			if (entity.getPersistentData().m_128471_("DomainClashing")) {
				entity.getPersistentData().m_128347_("DomainClashingTick", (entity.getPersistentData().m_128459_("DomainClashingTick") + 1));
				// The clash ends when fewer than two clashers remain, or on the 16th clashing
				// pass, when the tick count passes 15.
				if (entity.getPersistentData().m_128459_("DomainAmountOfPeopleClashing") > 1) {
					stopClashing = false;
				} else {
					stopClashing = true;
				}
				if (entity.getPersistentData().m_128459_("DomainClashingTick") > 15) {
					stopClashing = true;
				}
			}
			// A domain owned by a non-player entity that still exists winds down after a while
			if (new Object() {
				// Resolves a stored UUID string to an entity. It returns null off a server level
				// or when the string does not parse as a UUID. Each copy of this helper below does
				// a fresh lookup.
				Entity getEntity(String uuid) {
					Entity uuidEntity = null;
					if (world instanceof ServerLevel _server) {
						try {
							uuidEntity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
						} catch (IllegalArgumentException illegalArgumentException) {
						}
					}
					return uuidEntity;
				}
			}.getEntity(entity.getPersistentData().m_128461_("CurrentDomainOwner")) != null && !(new Object() {
				Entity getEntity(String uuid) {
					Entity uuidEntity = null;
					if (world instanceof ServerLevel _server) {
						try {
							uuidEntity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
						} catch (IllegalArgumentException illegalArgumentException) {
						}
					}
					return uuidEntity;
				}
			}.getEntity(entity.getPersistentData().m_128461_("CurrentDomainOwner")) instanceof ServerPlayer) && !(new Object() {
				Entity getEntity(String uuid) {
					Entity uuidEntity = null;
					if (world instanceof ServerLevel _server) {
						try {
							uuidEntity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
						} catch (IllegalArgumentException illegalArgumentException) {
						}
					}
					return uuidEntity;
				}
			}.getEntity(entity.getPersistentData().m_128461_("CurrentDomainOwner")) instanceof Player)) {
				entity.getPersistentData().m_128347_("DomainEntityTickDown", (entity.getPersistentData().m_128459_("DomainEntityTickDown") + 1));
				// The forced stop comes after 21 passes with no new layout, since a layout resets
				// this counter.
				if (20 < entity.getPersistentData().m_128459_("DomainEntityTickDown")) {
					despawndomain = true;
					// With forcestopdomain set, later passes skip the owner scan.
					entity.getPersistentData().m_128379_("forcestopdomain", (true));
					StopDomainMusicProcedure.execute(world, x, y, z, entity);
				}
			}
			if (despawndomain) {
				// A clashing domain is not removed here but goes to clash resolution instead; it
				// can be removed on a later pass once its clash flag is cleared.
				if (!entity.getPersistentData().m_128471_("DomainClashing")) {
					// Removal uses the entity's current position rather than x, y, z.
					RemoveDomainNewProcedure.execute(world, entity, entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					RemoveDomainRestProcedure.execute(world, entity, entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					StopDomainMusicProcedure.execute(world, x, y, z, entity);
					if (new Object() {
						Entity getEntity(String uuid) {
							Entity uuidEntity = null;
							if (world instanceof ServerLevel _server) {
								try {
									uuidEntity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
								} catch (IllegalArgumentException illegalArgumentException) {
								}
							}
							return uuidEntity;
						}
					}.getEntity(entity.getPersistentData().m_128461_("CurrentDomainOwner")) != null) {
						if (new Object() {
							Entity getEntity(String uuid) {
								Entity uuidEntity = null;
								if (world instanceof ServerLevel _server) {
									try {
										uuidEntity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
									} catch (IllegalArgumentException illegalArgumentException) {
									}
								}
								return uuidEntity;
							}
						}.getEntity(entity.getPersistentData().m_128461_("CurrentDomainOwner")) instanceof LivingEntity _entity) {
							// Burnout lasts the owner's DomainAmountOfTime divided by 1.2,
							// truncated: 240 gives 200.
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.BURNOUT.get(),
										(int) ((new Object() {
											Entity getEntity(String uuid) {
												Entity uuidEntity = null;
												if (world instanceof ServerLevel _server) {
													try {
														uuidEntity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
													} catch (IllegalArgumentException illegalArgumentException) {
													}
												}
												return uuidEntity;
											}
										}.getEntity(entity.getPersistentData().m_128461_("CurrentDomainOwner"))
												.getPersistentData().m_128459_("DomainAmountOfTime") / 1.2)), 1, false, false));
						}
						// Clearing the owner's DomainLayedOut lets its next domain be laid out
						// again.
						new Object() {
							Entity getEntity(String uuid) {
								Entity uuidEntity = null;
								if (world instanceof ServerLevel _server) {
									try {
										uuidEntity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
									} catch (IllegalArgumentException illegalArgumentException) {
									}
								}
								return uuidEntity;
							}
						}.getEntity(entity.getPersistentData().m_128461_("CurrentDomainOwner")).getPersistentData().m_128379_("DomainLayedOut", (false));
					}
					// The entity is discarded only on the server side.
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				} else {
					stopClashing = true;
				}
			}
			if (laydowndomain) {
				// A fresh layout restarts the non-player wind-down count.
				entity.getPersistentData().m_128347_("DomainEntityTickDown", (0));
				// From the second layout on, the previous layout is removed before the next one is
				// built.
				if ((entity.getPersistentData().m_128471_("notfirstlayout"))) {
					RemoveDomainNewProcedure.execute(world, entity, entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				}
				entity.getPersistentData().m_128379_("notfirstlayout", (true));
				// The owner's floor and wall go to the first DomainExpansionEntityEntity found
				// within a squared distance of 2500 of the centre, which starts its block
				// replacement.
				DomainExpansionUpperProcedure.execute(world, x, y, z, DomainFloor, DomainWall);
				DomainCustomLayoutProcedure.execute(world, x, y, z, entity);
				PlayDomainMusicProcedure.execute(world, x, y, z, entity, DomainMusic);
				// This domain entity's own DomainLayedOut flag is set by queued work with a delay
				// of 35; the owner's flag was set above.
				ZenmevioMod.queueServerWork(35, () -> {
					entity.getPersistentData().m_128379_("DomainLayedOut", (true));
				});
			}
			// Also reached from teardown while clashing, so ownership is decided again instead of
			// the entity being discarded.
			if (stopClashing) {
				// Starting at -1 lets the first living entity qualify even without a DomainDamage
				// key, which reads as 0.
				num = -1;
				entity.getPersistentData().m_128347_("DomainClashingTick", (0));
				OldDomainOwner = entity.getPersistentData().m_128461_("CurrentDomainOwner");
				StopDomainMusicProcedure.execute(world, x, y, z, entity);
				{
					// The entity with the highest domain damage becomes the new owner
					Vec3 _center = new Vec3(x, y, z);
					// This box is wider, 30 blocks, than the owner scan.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((30)), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof LivingEntity) {
							if (entityiterator != entity) {
								// With <=, a tie goes to the later, farther entity: damages of 3
								// near and 3 far give ownership to the far one.
								if (num <= entityiterator.getPersistentData().m_128459_("DomainDamage")) {
									num = entityiterator.getPersistentData().m_128459_("DomainDamage");
									entity.getPersistentData().m_128359_("CurrentDomainOwner", entityiterator.m_20149_());
								}
								// Every candidate's layout flag is cleared, so whoever ends up as
								// owner lays out a fresh domain on a later pass.
								entityiterator.getPersistentData().m_128379_("DomainLayedOut", (false));
							}
							// Only living DomainClashingEntityEntity instances reach this check,
							// since it sits inside the LivingEntity test.
							if (((entityiterator instanceof DomainClashingEntityEntity))) {
								if (!entityiterator.m_9236_().m_5776_())
									entityiterator.m_146870_();
							}
						}
					}
				}
				// Cleared after the owner scan, so a later teardown can remove the entity instead
				// of sending it back here.
				entity.getPersistentData().m_128379_("DomainClashing", (false));
				{
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((25.5)), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Every other entity still clashing within 25.5 blocks that did not win
						// loses its flag. This scan is not limited to living entities, but only
						// living ones get the fixed 220-tick burnout.
						if ((entityiterator != entity && entityiterator.getPersistentData().m_128471_("DomainClashing")
								&& !(entityiterator.m_20149_().equals(entity.getPersistentData().m_128461_("CurrentDomainOwner"))))) {
							entityiterator.getPersistentData().m_128379_("DomainClashing", (false));
							if (entityiterator instanceof LivingEntity _entity) {
								if (!_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.BURNOUT.get(), 220, 1, false, false));
							}
						}
					}
				}
				// Only a displaced owner gets the longer burnout based on its time.
				if (!OldDomainOwner.equals(entity.getPersistentData().m_128461_("CurrentDomainOwner"))) {
					if (new Object() {
						Entity getEntity(String uuid) {
							Entity uuidEntity = null;
							if (world instanceof ServerLevel _server) {
								try {
									uuidEntity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
								} catch (IllegalArgumentException illegalArgumentException) {
								}
							}
							return uuidEntity;
						}
					}.getEntity(OldDomainOwner) != null) {
						if (new Object() {
							Entity getEntity(String uuid) {
								Entity uuidEntity = null;
								if (world instanceof ServerLevel _server) {
									try {
										uuidEntity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
									} catch (IllegalArgumentException illegalArgumentException) {
									}
								}
								return uuidEntity;
							}
						}.getEntity(OldDomainOwner) instanceof LivingEntity _entity) {
							// The burnout lasts DomainAmountOfTime divided by 1.3, truncated: 260
							// gives 200.
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.BURNOUT.get(), (int) ((new Object() {
									Entity getEntity(String uuid) {
										Entity uuidEntity = null;
										if (world instanceof ServerLevel _server) {
											try {
												uuidEntity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
											} catch (IllegalArgumentException illegalArgumentException) {
											}
										}
										return uuidEntity;
									}
								}.getEntity(OldDomainOwner).getPersistentData().m_128459_("DomainAmountOfTime") / 1.3)), 1, false, false));
						}
						// The old owner's layout and clash flags are cleared so it starts clean.
						new Object() {
							Entity getEntity(String uuid) {
								Entity uuidEntity = null;
								if (world instanceof ServerLevel _server) {
									try {
										uuidEntity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
									} catch (IllegalArgumentException illegalArgumentException) {
									}
								}
								return uuidEntity;
							}
						}.getEntity(OldDomainOwner).getPersistentData().m_128379_("DomainLayedOut", (false));
						new Object() {
							Entity getEntity(String uuid) {
								Entity uuidEntity = null;
								if (world instanceof ServerLevel _server) {
									try {
										uuidEntity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
									} catch (IllegalArgumentException illegalArgumentException) {
									}
								}
								return uuidEntity;
							}
						}.getEntity(OldDomainOwner).getPersistentData().m_128379_("DomainClashing", (false));
					}
				}
				// The owner's clash flag is cleared, whether it stayed or took the domain over.
				if (new Object() {
					Entity getEntity(String uuid) {
						Entity uuidEntity = null;
						if (world instanceof ServerLevel _server) {
							try {
								uuidEntity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
							} catch (IllegalArgumentException illegalArgumentException) {
							}
						}
						return uuidEntity;
					}
				}.getEntity(entity.getPersistentData().m_128461_("CurrentDomainOwner")) != null) {
					new Object() {
						Entity getEntity(String uuid) {
							Entity uuidEntity = null;
							if (world instanceof ServerLevel _server) {
								try {
									uuidEntity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
								} catch (IllegalArgumentException illegalArgumentException) {
								}
							}
							return uuidEntity;
						}
					}.getEntity(entity.getPersistentData().m_128461_("CurrentDomainOwner")).getPersistentData().m_128379_("DomainClashing", (false));
				}
			}
		}
	}
}
