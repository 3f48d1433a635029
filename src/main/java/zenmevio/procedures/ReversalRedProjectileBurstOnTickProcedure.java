/*
 * Resolves the burst of immediatesourceentity. It flags that entity, dispatches its explosion
 * effect command once, optionally clears terrain in an ellipsoid, and damages every nearby entity
 * that passes the filters. A matching entity, one whose BlackFlashID equals entity's and whose
 * BlackFlashUUID resolves, also starts a chain of queued tasks. Those tasks share state through
 * entity's GojoBlackFlashID persistent-data string and the player-variables capability fields, and
 * they re-resolve the linked entity by UUID at every stage rather than holding a reference.
 * Removal of immediatesourceentity is queued last.
 */
package zenmevio.procedures;

import zenmevio.ZenmevioMod;
import zenmevio.entity.VFXBlackFlashEntity;
import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no fields; all state lives in persistent data, the player-variables capability and the
 * closures handed to ZenmevioMod.queueServerWork.
 */
public class ReversalRedProjectileBurstOnTickProcedure {

	/**
	 * entity is credited as the attacker for all damage and receives the energy and effects,
	 * immediatesourceentity is the burst itself, and x, y, z are the centre for terrain and the
	 * entity search. A null in either entity argument stops the call before anything is changed.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		Entity entitytohit = null;
		// These two calls sit outside the "check" guard, so they are re-applied on every call, not
		// just the first.
		immediatesourceentity.m_20242_(true);
		if (immediatesourceentity instanceof AbstractArrow _abstractArrow)
			_abstractArrow.m_36767_((byte) 99);
		// The boolean "check" in immediatesourceentity's persistent data is false until the block
		// below runs. Repeated calls for the same entity therefore dispatch the explosion effect
		// only once.
		if (!immediatesourceentity.getPersistentData().m_128471_("check")) {
			{
				Entity _ent = immediatesourceentity;
				// The command runs at permission level 4 with immediatesourceentity as the source,
				// so @s resolves to it and the effect attaches to it. It is skipped when m_5776_
				// is true or no server is present.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(),
									_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"/photon fx photon:reversalredflowchantexplosion entity @s 0 0 0 0 0 0 0 false true");
			}
			// Set even when the dispatch above was skipped, so a skipped effect is never retried
			// on a later call.
			immediatesourceentity.getPersistentData().m_128379_("check", true);
		}
		// When WorldDestruction is false no block is touched, but the entity damage below still
		// happens.
		if (ZenmevioModVariables.MapVariables.get(world).WorldDestruction) {
			// Clear fluids and weak blocks inside an ellipsoid around the burst
			int horizontalRadiusSphere = (int) 5;
			// A vertical radius of 3 gives 7 layers; with horizontal offsets from -5 to 5 on both
			// axes, 7 × 11 × 11 = 847 positions are tested.
			int verticalRadiusSphere = (int) 3;
			int yIterationsSphere = verticalRadiusSphere;
			for (int i = -yIterationsSphere; i <= yIterationsSphere; i++) {
				for (int xi = -horizontalRadiusSphere; xi <= horizontalRadiusSphere; xi++) {
					for (int zi = -horizontalRadiusSphere; zi <= horizontalRadiusSphere; zi++) {
						// Each axis is divided by its own squared radius, and the cast happens
						// before division, so the sum is real-valued. Example: xi=3, i=2, zi=0
						// gives 9/25 + 4/9 ≈ 0.80 and is kept, while xi=4, i=2 gives 16/25 + 4/9 ≈
						// 1.08 and is skipped.
						double distanceSq = (double) (xi * xi) / (horizontalRadiusSphere * horizontalRadiusSphere) + (double) (i * i) / (verticalRadiusSphere * verticalRadiusSphere)
								+ (double) (zi * zi) / (horizontalRadiusSphere * horizontalRadiusSphere);
						// m_5776_ is checked per position inside the loop, so when it is true all
						// 847 positions are tested but none is changed.
						if (distanceSq <= 1 && !world.m_5776_()) {
							// Offsets are added to the double coordinates before conversion, so a
							// non-integer centre shifts every position consistently.
							BlockPos _bp = BlockPos.m_274561_(x + xi, y + i, z + zi);
							BlockState _bs = world.m_8055_(_bp);
							// The fluid pass replaces the position with the default state of
							// Blocks.f_50016_ using flag 3.
							if (!_bs.m_60819_().m_76178_())
								world.m_7731_(_bp, Blocks.f_50016_.m_49966_(), 3);
							// The state is re-read here instead of reusing _bs, so a position
							// already replaced by the fluid pass is judged by its new state. Only
							// an m_60800_ value in (0, 3] is cleared; 0, negative values and
							// anything above 3 are left in place.
							if (3 >= world.m_8055_(BlockPos.m_274561_(x + xi, y + i, z + zi)).m_60800_(world, BlockPos.m_274561_(x + xi, y + i, z + zi))
									&& 0 < world.m_8055_(BlockPos.m_274561_(x + xi, y + i, z + zi)).m_60800_(world, BlockPos.m_274561_(x + xi, y + i, z + zi))) {
								// Only when the draw between 1 and 20 equals 1 does level event
								// 2001 fire. The block is replaced below whether or not it fired.
								if (Mth.m_216271_(RandomSource.m_216327_(), 1, 20) == 1) {
									world.m_46796_(2001, BlockPos.m_274561_(x + xi, y + i, z + zi),
											Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x + xi, y + i, z + zi))));
								}
								world.m_7731_(BlockPos.m_274561_(x + xi, y + i, z + zi), Blocks.f_50016_.m_49966_(), 3);
							}
						}
					}
				}
			}
		}
		{
			// The search is centred on the x, y, z arguments, while the closing sound uses
			// immediatesourceentity's own coordinates.
			Vec3 _center = new Vec3(x, y, z);
			// The box is grown by 3.0 in every direction, giving a 6 × 6 × 6 cube rather than a
			// sphere, so an entity near a corner, about 5.2 away, can still be hit. The predicate
			// accepts every entity, and the list is sorted by m_20238_ to the centre, so nearer
			// entities are processed first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.0), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			// Entities are handled independently. Each match overwrites GojoBlackFlashID, and
			// every queued stage reads that key when it runs, so stages started by earlier matches
			// act on the UUID stored last.
			for (Entity entityiterator : _entfound) {
				// Identity comparisons: entity and immediatesourceentity are never damaged or
				// linked by their own burst.
				if (!(entity == entityiterator) && !(immediatesourceentity == entityiterator)) {
					if (!((entityiterator) instanceof ExperienceOrb)) {
						if (!((entityiterator) instanceof ItemEntity)) {
							// Exact == comparison of the two BlackFlashID doubles read from
							// persistent data.
							if ((entity.getPersistentData().m_128459_("BlackFlashID")) == (entityiterator.getPersistentData().m_128459_("BlackFlashID"))) {
								// This inline lookup recurs throughout. It returns null when the
								// level is not a ServerLevel, and also when UUID.fromString or the
								// lookup throws, for example on a malformed UUID string, so a bad
								// string behaves like a missing entity.
								if ((new Object() {
									public Entity getEntityByUUID(LevelAccessor world, String uuid) {
										if (world instanceof ServerLevel _servLevel) {
											try {
												return _servLevel.m_8791_(UUID.fromString(uuid));
											} catch (Exception e) {
												return null;
											}
										} else {
											return null;
										}
									}
								}.getEntityByUUID(world, (entityiterator.getPersistentData().m_128461_("BlackFlashUUID")))) != null) {
									// Copying the UUID onto entity lets the queued tasks find the
									// linked entity after this loop has finished and
									// entityiterator is out of scope.
									entity.getPersistentData().m_128359_("GojoBlackFlashID", (entityiterator.getPersistentData().m_128461_("BlackFlashUUID")));
									// Re-resolves the string just stored, which is the same one
									// checked above.
									if ((new Object() {
										public Entity getEntityByUUID(LevelAccessor world, String uuid) {
											if (world instanceof ServerLevel _servLevel) {
												try {
													return _servLevel.m_8791_(UUID.fromString(uuid));
												} catch (Exception e) {
													return null;
												}
											} else {
												return null;
											}
										}
									}.getEntityByUUID(world, (entity.getPersistentData().m_128461_("GojoBlackFlashID")))) != null) {
										{
											Entity _ent = (new Object() {
												public Entity getEntityByUUID(LevelAccessor world, String uuid) {
													if (world instanceof ServerLevel _servLevel) {
														try {
															return _servLevel.m_8791_(UUID.fromString(uuid));
														} catch (Exception e) {
															return null;
														}
													} else {
														return null;
													}
												}
											}.getEntityByUUID(world, (entity.getPersistentData().m_128461_("GojoBlackFlashID"))));
											// The linked entity is placed one unit along the x and
											// z components of entity's m_20154_ vector, at
											// entity's m_20186_ height. Example: entity at x=10,
											// z=4 with components 0.6 and -0.8 places it at
											// x=10.6, z=3.2.
											_ent.m_6021_((entity.m_20185_() + (entity.m_20154_().f_82479_) * 1), (entity.m_20186_()), (entity.m_20189_() + (entity.m_20154_().f_82481_) * 1));
											// A ServerPlayer also gets the position sent through
											// f_8906_, using the player's own m_146908_ and
											// m_146909_, so its view angles are kept.
											if (_ent instanceof ServerPlayer _serverPlayer)
												_serverPlayer.f_8906_.m_9774_((entity.m_20185_() + (entity.m_20154_().f_82479_) * 1), (entity.m_20186_()), (entity.m_20189_() + (entity.m_20154_().f_82481_) * 1),
														_ent.m_146908_(), _ent.m_146909_());
										}
										{
											// Adds one fortieth of CursedEnegryMax to
											// CursedEnegry. Example: max 400 and current 50 gives
											// 60. When the capability is absent the sum is built
											// from a fresh PlayerVariables, but ifPresent below
											// then writes nothing.
											double _setval = ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()))
													.CursedEnegryMax / 40) + ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry);
											entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.CursedEnegry = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
										{
											Entity _entity = (new Object() {
												public Entity getEntityByUUID(LevelAccessor world, String uuid) {
													if (world instanceof ServerLevel _servLevel) {
														try {
															return _servLevel.m_8791_(UUID.fromString(uuid));
														} catch (Exception e) {
															return null;
														}
													} else {
														return null;
													}
												}
											}.getEntityByUUID(world, (entity.getPersistentData().m_128461_("GojoBlackFlashID"))));
											// The linked entity gets MOVEMENT_STUN for 15 at
											// amplifier 1, and entity gets it for 17 at amplifier
											// 1 just below, two longer than the linked entity.
											if (_entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
												_livingEntity.m_7292_(new MobEffectInstance((MobEffect) ZenmevioModMobEffects.MOVEMENT_STUN.get(), 15, 1, (false), (false)));
										}
										{
											Entity _entity = entity;
											if (_entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
												_livingEntity.m_7292_(new MobEffectInstance((MobEffect) ZenmevioModMobEffects.MOVEMENT_STUN.get(), 17, 1, (false), (false)));
										}
										if (!world.m_5776_()) {
											if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
												ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
														.get(new ResourceLocation("zenmevio", "player_animation"));
												if (animation != null) {
													animation.setAnimation(
															new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "gojoblackflash"))));
												}
											}
											// Only when entity is a Player and the level is a
											// ServerLevel is the message sent to each connection
											// passing the m_129537_ and m_129536_ checks. The
											// message carries "gojoblackflash", entity's m_19879_
											// id and true, and iteration is synchronized on the
											// list itself.
											if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
												List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
												synchronized (connections) {
													for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
														Connection connection = iterator.next();
														if (!connection.m_129537_() && connection.m_129536_()) {
															ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("gojoblackflash"),
																	(entity).m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
														}
													}
												}
											}
										}
										// Runs after a delay of 4. Coordinates are read inside the
										// task, so the sound plays where entity is when it runs,
										// not where it is now.
										ZenmevioMod.queueServerWork(4, () -> {
											if (world instanceof Level _level) {
												if (!_level.m_5776_()) {
													_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
															ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:gojoblackflash")), SoundSource.PLAYERS, (float) 0.8, 1);
												} else {
													_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
															ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:gojoblackflash")), SoundSource.PLAYERS, (float) 0.8,
															1, false);
												}
											}
										});
										// The stage queued with 11 drives the screen sequence:
										// BlackFlashBool true, BlackFlashScreenNum 1, then 2 and 3
										// one step apart each, then BlackFlashBool false. Every
										// write has its own sync call, so each value is pushed
										// separately.
										ZenmevioMod.queueServerWork(11, () -> {
											{
												boolean _setval = true;
												entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.BlackFlashBool = _setval;
													capability.syncPlayerVariables(entity);
												});
											}
											{
												double _setval = 1;
												entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.BlackFlashScreenNum = _setval;
													capability.syncPlayerVariables(entity);
												});
											}
											// The nested delays are queued only when the enclosing
											// task runs. If delays count from queueing, the steps
											// land at 11, 12, 13 and 14 after this call, and the
											// final stage at 14 + 15 = 29.
											ZenmevioMod.queueServerWork(1, () -> {
												{
													double _setval = 2;
													entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.BlackFlashScreenNum = _setval;
														capability.syncPlayerVariables(entity);
													});
												}
												ZenmevioMod.queueServerWork(1, () -> {
													{
														double _setval = 3;
														entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
															capability.BlackFlashScreenNum = _setval;
															capability.syncPlayerVariables(entity);
														});
													}
													ZenmevioMod.queueServerWork(1, () -> {
														{
															boolean _setval = false;
															entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																capability.BlackFlashBool = _setval;
																capability.syncPlayerVariables(entity);
															});
														}
														// BlackFlashBool has already been reset at this
														// point. If GojoBlackFlashID no longer resolves, the
														// effects, stuns and the launch stage below are all
														// skipped.
														if ((new Object() {
															public Entity getEntityByUUID(LevelAccessor world, String uuid) {
																if (world instanceof ServerLevel _servLevel) {
																	try {
																		return _servLevel.m_8791_(UUID.fromString(uuid));
																	} catch (Exception e) {
																		return null;
																	}
																} else {
																	return null;
																}
															}
														}.getEntityByUUID(world, (entity.getPersistentData().m_128461_("GojoBlackFlashID")))) != null) {
															// entity's m_21011_ is called with MAIN_HAND before
															// the effects play.
															if (entity instanceof LivingEntity _entity)
																_entity.m_21011_(InteractionHand.MAIN_HAND, true);
															{
																Entity _ent = (new Object() {
																	public Entity getEntityByUUID(LevelAccessor world, String uuid) {
																		if (world instanceof ServerLevel _servLevel) {
																			try {
																				return _servLevel.m_8791_(UUID.fromString(uuid));
																			} catch (Exception e) {
																				return null;
																			}
																		} else {
																			return null;
																		}
																	}
																}.getEntityByUUID(world, (entity.getPersistentData().m_128461_("GojoBlackFlashID"))));
																// These effect commands use the linked entity as @s,
																// offset one unit up. The two blackflash commands
																// are identical and are followed by two identical
																// blackflashfinal commands.
																if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
																	_ent.m_20194_().m_129892_().m_230957_(
																			new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
																					_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
																					_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
																			"/photon fx photon:blackflash entity @s 0 1 0 0 0 0 0 false true");
																}
															}
															{
																Entity _ent = (new Object() {
																	public Entity getEntityByUUID(LevelAccessor world, String uuid) {
																		if (world instanceof ServerLevel _servLevel) {
																			try {
																				return _servLevel.m_8791_(UUID.fromString(uuid));
																			} catch (Exception e) {
																				return null;
																			}
																		} else {
																			return null;
																		}
																	}
																}.getEntityByUUID(world, (entity.getPersistentData().m_128461_("GojoBlackFlashID"))));
																if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
																	_ent.m_20194_().m_129892_().m_230957_(
																			new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
																					_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
																					_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
																			"/photon fx photon:blackflash entity @s 0 1 0 0 0 0 0 false true");
																}
															}
															{
																Entity _ent = (new Object() {
																	public Entity getEntityByUUID(LevelAccessor world, String uuid) {
																		if (world instanceof ServerLevel _servLevel) {
																			try {
																				return _servLevel.m_8791_(UUID.fromString(uuid));
																			} catch (Exception e) {
																				return null;
																			}
																		} else {
																			return null;
																		}
																	}
																}.getEntityByUUID(world, (entity.getPersistentData().m_128461_("GojoBlackFlashID"))));
																// The three scale arguments are entity's m_20205_
																// plus 0.4, formatted with "#.#". Example: 0.6
																// becomes "1" and 1.4 becomes "1.8".
																if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
																	_ent.m_20194_().m_129892_().m_230957_(
																			new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
																					_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
																					_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
																			"/photon fx photon:blackflashfinal entity @s 0 1 0 0 0 0 "
																					+ (new DecimalFormat("#.#").format((entity.m_20205_()) + 0.4)) + " "
																					+ (new DecimalFormat("#.#").format((entity.m_20205_()) + 0.4)) + " "
																					+ (new DecimalFormat("#.#").format((entity.m_20205_()) + 0.4)) + " 0 false true");
																}
															}
															{
																Entity _ent = (new Object() {
																	public Entity getEntityByUUID(LevelAccessor world, String uuid) {
																		if (world instanceof ServerLevel _servLevel) {
																			try {
																				return _servLevel.m_8791_(UUID.fromString(uuid));
																			} catch (Exception e) {
																				return null;
																			}
																		} else {
																			return null;
																		}
																	}
																}.getEntityByUUID(world, (entity.getPersistentData().m_128461_("GojoBlackFlashID"))));
																if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
																	_ent.m_20194_().m_129892_().m_230957_(
																			new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
																					_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
																					_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
																			"/photon fx photon:blackflashfinal entity @s 0 1 0 0 0 0 "
																					+ (new DecimalFormat("#.#").format((entity.m_20205_()) + 0.4)) + " "
																					+ (new DecimalFormat("#.#").format((entity.m_20205_()) + 0.4)) + " "
																					+ (new DecimalFormat("#.#").format((entity.m_20205_()) + 0.4)) + " 0 false true");
																}
															}
															{
																// SHAKE for 15 at amplifier 1 goes to entity only.
																Entity _entity = entity;
																if (_entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
																	_livingEntity.m_7292_(new MobEffectInstance((MobEffect) ZenmevioModMobEffects.SHAKE.get(), 15, 1, (false),
																			(false)));
															}
															{
																Entity _entity = (new Object() {
																	public Entity getEntityByUUID(LevelAccessor world, String uuid) {
																		if (world instanceof ServerLevel _servLevel) {
																			try {
																				return _servLevel.m_8791_(UUID.fromString(uuid));
																			} catch (Exception e) {
																				return null;
																			}
																		} else {
																			return null;
																		}
																	}
																}.getEntityByUUID(world, (entity.getPersistentData().m_128461_("GojoBlackFlashID"))));
																// The linked entity gets MobEffects.f_19597_ for 60
																// at amplifier 3.
																if (_entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
																	_livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 3, (false), (false)));
															}
															{
																Entity _entity = (new Object() {
																	public Entity getEntityByUUID(LevelAccessor world, String uuid) {
																		if (world instanceof ServerLevel _servLevel) {
																			try {
																				return _servLevel.m_8791_(UUID.fromString(uuid));
																			} catch (Exception e) {
																				return null;
																			}
																		} else {
																			return null;
																		}
																	}
																}.getEntityByUUID(world, (entity.getPersistentData().m_128461_("GojoBlackFlashID"))));
																// Both the linked entity and entity get
																// MOVEMENT_STUN for 15 at amplifier 3, above the
																// amplifier-1 stuns applied at the start.
																if (_entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
																	_livingEntity.m_7292_(
																			new MobEffectInstance((MobEffect) ZenmevioModMobEffects.MOVEMENT_STUN.get(), 15, 3, (false), (false)));
															}
															{
																Entity _entity = entity;
																if (_entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
																	_livingEntity.m_7292_(
																			new MobEffectInstance((MobEffect) ZenmevioModMobEffects.MOVEMENT_STUN.get(), 15, 3, (false), (false)));
															}
															(new Object() {
																// The linked entity's m_20256_ is set to the zero
																// vector, so any earlier motion does not carry into
																// the launch stage.
																public Entity getEntityByUUID(LevelAccessor world, String uuid) {
																	if (world instanceof ServerLevel _servLevel) {
																		try {
																			return _servLevel.m_8791_(UUID.fromString(uuid));
																		} catch (Exception e) {
																			return null;
																		}
																	} else {
																		return null;
																	}
																}
															}.getEntityByUUID(world, (entity.getPersistentData().m_128461_("GojoBlackFlashID"))))
																	.m_20256_(new Vec3((0), (0), (0)));
															// This stage runs 15 after the one above and
															// re-checks that GojoBlackFlashID still resolves
															// before doing anything.
															ZenmevioMod.queueServerWork(15, () -> {
																if ((new Object() {
																	public Entity getEntityByUUID(LevelAccessor world, String uuid) {
																		if (world instanceof ServerLevel _servLevel) {
																			try {
																				return _servLevel.m_8791_(UUID.fromString(uuid));
																			} catch (Exception e) {
																				return null;
																			}
																		} else {
																			return null;
																		}
																	}
																}.getEntityByUUID(world, (entity.getPersistentData().m_128461_("GojoBlackFlashID")))) != null) {
																	if (entity instanceof LivingEntity _entity)
																		_entity.m_21011_(InteractionHand.MAIN_HAND, true);
																	{
																		Entity _ent = (new Object() {
																			public Entity getEntityByUUID(LevelAccessor world, String uuid) {
																				if (world instanceof ServerLevel _servLevel) {
																					try {
																						return _servLevel.m_8791_(UUID.fromString(uuid));
																					} catch (Exception e) {
																						return null;
																					}
																				} else {
																					return null;
																				}
																			}
																		}.getEntityByUUID(world, (entity.getPersistentData().m_128461_("GojoBlackFlashID"))));
																		if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
																			_ent.m_20194_().m_129892_().m_230957_(
																					new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
																							_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
																							_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
																					"/photon fx photon:blackflash entity @s 0 1 0 0 0 0 0 false true");
																		}
																	}
																	// Three sounds play together at entity's current
																	// position, each at volume 0.8 and pitch 0.9:
																	// blackflash, cloth3 and dash1.
																	if (world instanceof Level _level) {
																		if (!_level.m_5776_()) {
																			_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
																					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:blackflash")), SoundSource.PLAYERS, (float) 0.8, (float) 0.9);
																		} else {
																			_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
																					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:blackflash")), SoundSource.PLAYERS, (float) 0.8,
																					(float) 0.9, false);
																		}
																	}
																	if (world instanceof Level _level) {
																		if (!_level.m_5776_()) {
																			_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
																					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:cloth3")), SoundSource.PLAYERS, (float) 0.8, (float) 0.9);
																		} else {
																			_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
																					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:cloth3")), SoundSource.PLAYERS, (float) 0.8,
																					(float) 0.9, false);
																		}
																	}
																	if (world instanceof Level _level) {
																		if (!_level.m_5776_()) {
																			_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
																					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:dash1")), SoundSource.PLAYERS, (float) 0.8, (float) 0.9);
																		} else {
																			_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
																					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:dash1")), SoundSource.PLAYERS, (float) 0.8,
																					(float) 0.9, false);
																		}
																	}
																	if (!world.m_5776_()) {
																		// Launch the target towards a point five blocks ahead of the caster
																		(new Object() {
																			// Each horizontal component is entity's coordinate
																			// plus five times its m_20154_ component, minus the
																			// linked entity's coordinate; the vertical part is
																			// 0. Example: entity x=10, component 0.6 and linked
																			// x=12 gives 10 + 3 − 12 = 1. The vector is not
																			// normalised, so a farther gap gives a larger value.
																			public Entity getEntityByUUID(LevelAccessor world, String uuid) {
																				if (world instanceof ServerLevel _servLevel) {
																					try {
																						return _servLevel.m_8791_(UUID.fromString(uuid));
																					} catch (Exception e) {
																						return null;
																					}
																				} else {
																					return null;
																				}
																			}
																		}.getEntityByUUID(world, (entity.getPersistentData().m_128461_("GojoBlackFlashID"))))
																				.m_20256_(new Vec3((entity.m_20185_() + (entity.m_20154_().f_82479_) * 5 - (new Object() {
																					public Entity getEntityByUUID(LevelAccessor world, String uuid) {
																						if (world instanceof ServerLevel _servLevel) {
																							try {
																								return _servLevel.m_8791_(UUID.fromString(uuid));
																							} catch (Exception e) {
																								return null;
																							}
																						} else {
																							return null;
																						}
																					}
																				}.getEntityByUUID(world, (entity.getPersistentData().m_128461_("GojoBlackFlashID")))).m_20185_()), (0),
																						(entity.m_20189_() + (entity.m_20154_().f_82481_) * 5 - (new Object() {
																							public Entity getEntityByUUID(LevelAccessor world, String uuid) {
																								if (world instanceof ServerLevel _servLevel) {
																									try {
																										return _servLevel.m_8791_(UUID.fromString(uuid));
																									} catch (Exception e) {
																										return null;
																									}
																								} else {
																									return null;
																								}
																							}
																						}.getEntityByUUID(world, (entity.getPersistentData().m_128461_("GojoBlackFlashID")))).m_20189_())));
																		{
																			Entity _entity = (new Object() {
																				public Entity getEntityByUUID(LevelAccessor world, String uuid) {
																					if (world instanceof ServerLevel _servLevel) {
																						try {
																							return _servLevel.m_8791_(UUID.fromString(uuid));
																						} catch (Exception e) {
																							return null;
																						}
																					} else {
																						return null;
																					}
																				}
																			}.getEntityByUUID(world, (entity.getPersistentData().m_128461_("GojoBlackFlashID"))));
																			// UPDATE_KNOCKBACK for 2 at amplifier 1 follows the
																			// m_20256_ call on the linked entity, and both are
																			// guarded by the m_5776_ check above.
																			if (_entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
																				_livingEntity.m_7292_(
																						new MobEffectInstance((MobEffect) ZenmevioModMobEffects.UPDATE_KNOCKBACK.get(), 2, 1, (false), (false)));
																		}
																	}
																	(new Object() {
																		// The linked entity takes InnateDamageBoost + 38 as
																		// "zenmevio:innate" damage credited to entity.
																		// Example: a boost of 5 gives 43. This comes on top
																		// of the boost + 20 it already took when
																		// entityiterator was processed.
																		public Entity getEntityByUUID(LevelAccessor world, String uuid) {
																			if (world instanceof ServerLevel _servLevel) {
																				try {
																					return _servLevel.m_8791_(UUID.fromString(uuid));
																				} catch (Exception e) {
																					return null;
																				}
																			} else {
																				return null;
																			}
																		}
																	}.getEntityByUUID(world, (entity.getPersistentData().m_128461_("GojoBlackFlashID"))))
																			.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
																					.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), entity),
																					(float) ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																							.orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost + 38));
																	if (!world.m_5776_()) {
																		if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
																			ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
																					.get(new ResourceLocation("zenmevio", "player_animation"));
																			if (animation != null && !animation.isActive()) {
																				animation.setAnimation(
																						new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "emptyanimation"))));
																			}
																		}
																		// The closing message names "emptyanimation" and
																		// carries false, in place of the true sent with
																		// "gojoblackflash".
																		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
																			List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
																			synchronized (connections) {
																				for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
																					Connection connection = iterator.next();
																					if (!connection.m_129537_() && connection.m_129536_()) {
																						ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("emptyanimation"),
																								(entity).m_19879_(), false), connection, NetworkDirection.PLAY_TO_CLIENT);
																					}
																				}
																			}
																		}
																	}
																}
															});
														}
													});
												});
											});
										});
										// When the matched entity is a VFXBlackFlashEntity,
										// m_146870_ is called on it right after the chain is
										// queued, before any queued stage runs. The later stages
										// look the UUID up again, so they resolve null if that
										// call has already taken effect.
										if (((entityiterator) instanceof VFXBlackFlashEntity)) {
											if (!entityiterator.m_9236_().m_5776_())
												entityiterator.m_146870_();
										}
									}
								}
							}
							// Reached for every entity that passes the identity, orb and item
							// filters, matched or not. The damage is InnateDamageBoost + 20 of
							// type "zenmevio:innate" with entity as the attacker; example: a boost
							// of 5 gives 25.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
									.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), entity),
									(float) ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost + 20));
						}
					}
				}
			}
		}
		// Not guarded by "check", so the explode sound plays at volume 0.5 on every call, at
		// immediatesourceentity's position.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_()),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.5, 1);
			} else {
				_level.m_7785_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.5, 1, false);
			}
		}
		// Each call queues its own task with a delay of 5 that calls m_146870_ on
		// immediatesourceentity; repeated calls before that task runs queue more of them.
		ZenmevioMod.queueServerWork(5, () -> {
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		});
	}
}
