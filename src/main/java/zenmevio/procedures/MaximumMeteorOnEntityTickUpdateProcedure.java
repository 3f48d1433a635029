/*
 * Runs on each tick for a meteor entity that is a TamableAnimal with a non-null m_269323_ value,
 * reading MaximumMeteorSize, MaximumMeteorDone and InnateDamageBoost from that value's player
 * capability. While MaximumMeteorDone is false, the only work is the per-tick photon effect. Once
 * it is true, a meteor that is not yet grounded gets motion (0, -1, 0); on a tick where m_20096_
 * holds, it plays a sound, queues three block-clearing waves, runs the explosion effect, damages
 * nearby entities, queues its own removal and clears MaximumMeteorDone. In the same state, nearby
 * motion is halved every tick, and a persistent domainnum counter removes any entity passed here
 * once it reaches 500.
 */
package zenmevio.procedures;

import zenmevio.ZenmevioMod;
import zenmevio.entity.HollowPurpleBigProjectileEntity;
import zenmevio.entity.HollowPurpleProjectileEntity;
import zenmevio.entity.HollowPurpleProjectileNPCEntity;
import zenmevio.network.ZenmevioModVariables;

import java.text.DecimalFormat;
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Stateless holder: per-meteor state lives in the entity's persistent data, the owner-side
 * capability and the map variables.
 */
public class MaximumMeteorOnEntityTickUpdateProcedure {
	/**
	 * x, y, z are the impact point for the sound, carving and damage box. The queued waves capture
	 * these values, so later waves carve around the same point even if the entity moves.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Everything up to the domainnum counter needs a non-null m_269323_ value, because its
		// capability is read again and again below. For any other entity only the counter runs.
		if ((entity instanceof TamableAnimal _tamIsSit
				? _tamIsSit.m_269323_()
				: null) != null) {
			// orElse supplies a fresh PlayerVariables when the capability is absent, so reads
			// never fail; they fall back to that object's defaults instead.
			if ((entity instanceof TamableAnimal _tamGetOwner
					? _tamGetOwner.m_269323_()
					: null).getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).MaximumMeteorDone) {
				if (!entity.m_20096_()) {
					// Passes (0, -1, 0) to m_20256_ on each tick until m_20096_ turns true.
					entity.m_20256_(new Vec3(0, -1, 0));
				} else {
					// boleancheck is set before the sound so the sound plays at most once per
					// entity, even if this branch is reached again, for example when
					// MaximumMeteorDone stays true because the capability is absent.
					if (!entity.getPersistentData().m_128471_("boleancheck")) {
						{
							boolean _setval = true;
							entity.getPersistentData().m_128379_("boleancheck", _setval);
						}
						if (world instanceof Level _level) {
							// Chooses m_5594_ or m_7785_ by m_5776_; both get the dragon_fireball
							// explode sound at volume 10 and pitch 0.6 in the PLAYERS category.
							if (!_level.m_5776_())
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode")), SoundSource.PLAYERS, 10, 0.6f);
							else
								_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode")), SoundSource.PLAYERS, 10, 0.6f, false);
						}
					}
					// The three waves are chained: each queues the next from inside its lambda
					// with delays 5, 15 and 20, so they run 5, 20 and 40 after this call, in that
					// order. Each wave re-checks WorldDestruction and the m_269323_ value when it
					// runs. A wave whose check fails is skipped, but the next wave is still
					// queued.
					ZenmevioMod.queueServerWork(5, () -> {
						if (ZenmevioModVariables.MapVariables.get(world).WorldDestruction == true && (entity instanceof TamableAnimal _tamOwnerCheck ? _tamOwnerCheck.m_269323_() : null) != null) {
							// Carve an ellipsoid around the impact point, growing taller with each wave
							int horizontalRadiusSphere = (int) ((entity instanceof TamableAnimal _tamGetRadius
									? _tamGetRadius.m_269323_()
									: null).getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).MaximumMeteorSize * 5.0) - 1;
							// Horizontal radius is (int)(size*5)-1 and vertical radius is
							// (int)(size*1.0)-1. For size 2 that gives 9 and 1, so this first wave
							// is a single layer at y plus one block above and below the centre.
							int verticalRadiusSphere = (int) ((entity instanceof TamableAnimal _tamGetRadius
									? _tamGetRadius.m_269323_()
									: null).getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).MaximumMeteorSize * 1.0) - 1;
							int yIterationsSphere = verticalRadiusSphere;
							for (int i = -yIterationsSphere; i <= yIterationsSphere; i++) {
								for (int xi = -horizontalRadiusSphere; xi <= horizontalRadiusSphere; xi++) {
									for (int zi = -horizontalRadiusSphere; zi <= horizontalRadiusSphere; zi++) {
										// Normalised ellipsoid test: a block is inside when the
										// sum of squared offsets over squared radii is at most 1.
										// The numerator cast makes this double division, so a
										// radius of 0 (size from 1 up to 2 here) gives 0.0/0 = NaN
										// and no block passes. A size below 1 gives a negative
										// radius, and the loops never run.
										double distanceSq = (double) (xi * xi) / (horizontalRadiusSphere * horizontalRadiusSphere) + (double) (i * i) / (verticalRadiusSphere * verticalRadiusSphere)
												+ (double) (zi * zi) / (horizontalRadiusSphere * horizontalRadiusSphere);
										if (distanceSq <= 1.0) {
											// Block edits are gated on !m_5776_, which is checked
											// again for each block.
											if (!world.m_5776_()) {
												BlockPos pos = BlockPos.m_274561_(x + xi, y + i, z + zi);
												BlockState state = world.m_8055_(pos);
												// First replacement: any position whose m_60819_()
												// result reports false for m_76178_ is set to the
												// Blocks.f_50016_ default state with flag 3.
												if (!state.m_60819_().m_76178_()) {
													world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
												}
												// Reads the state again after the first replacement,
												// so a position already replaced is judged on its
												// new state. It is replaced when its m_60800_ value
												// lies in (0, 3]: a value of 1.5 is cleared, while 0
												// or 50 is kept.
												if ((3) >= world.m_8055_(BlockPos.m_274561_(x + xi, y + i, z + zi)).m_60800_(world, BlockPos.m_274561_(x + xi, y + i, z + zi)) && 0 < world.m_8055_(BlockPos.m_274561_(x + xi, y + i, z + zi)).m_60800_(world, BlockPos.m_274561_(x + xi, y + i, z + zi))) {
													world.m_7731_(BlockPos.m_274561_(x + xi, y + i, z + zi), Blocks.f_50016_.m_49966_(), 3);
												}
											}
										}
									}
								}
							}
						}
						ZenmevioMod.queueServerWork(15, () -> {
							if (ZenmevioModVariables.MapVariables.get(world).WorldDestruction == true && (entity instanceof TamableAnimal _tamOwnerCheck ? _tamOwnerCheck.m_269323_() : null) != null) {
								int horizontalRadiusSphere1 = (int) ((entity instanceof TamableAnimal _tamGetRadius
										? _tamGetRadius.m_269323_()
										: null).getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).MaximumMeteorSize * 5.0) - 1;
								// Same carve with a vertical factor of 1.5: size 2 gives radii 9
								// and 2, and size 4 gives 19 and 5.
								int verticalRadiusSphere1 = (int) ((entity instanceof TamableAnimal _tamGetRadius
										? _tamGetRadius.m_269323_()
										: null).getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).MaximumMeteorSize * 1.5) - 1;
								int yIterationsSphere1 = verticalRadiusSphere1;
								for (int i1 = -yIterationsSphere1; i1 <= yIterationsSphere1; i1++) {
									for (int xi1 = -horizontalRadiusSphere1; xi1 <= horizontalRadiusSphere1; xi1++) {
										for (int zi1 = -horizontalRadiusSphere1; zi1 <= horizontalRadiusSphere1; zi1++) {
											double distanceSq1 = (double) (xi1 * xi1) / (horizontalRadiusSphere1 * horizontalRadiusSphere1) + (double) (i1 * i1) / (verticalRadiusSphere1 * verticalRadiusSphere1)
													+ (double) (zi1 * zi1) / (horizontalRadiusSphere1 * horizontalRadiusSphere1);
											if (distanceSq1 <= 1.0) {
												if (!world.m_5776_()) {
													BlockPos pos1 = BlockPos.m_274561_(x + xi1, y + i1, z + zi1);
													BlockState state1 = world.m_8055_(pos1);
													if (!state1.m_60819_().m_76178_()) {
														world.m_7731_(pos1, Blocks.f_50016_.m_49966_(), 3);
													}
													if ((3) >= world.m_8055_(BlockPos.m_274561_(x + xi1, y + i1, z + zi1)).m_60800_(world, BlockPos.m_274561_(x + xi1, y + i1, z + zi1)) && 0 < world.m_8055_(BlockPos.m_274561_(x + xi1, y + i1, z + zi1)).m_60800_(world, BlockPos.m_274561_(x + xi1, y + i1, z + zi1))) {
														world.m_7731_(BlockPos.m_274561_(x + xi1, y + i1, z + zi1), Blocks.f_50016_.m_49966_(), 3);
													}
												}
											}
										}
									}
								}
							}
							ZenmevioMod.queueServerWork(20, () -> {
								if (ZenmevioModVariables.MapVariables.get(world).WorldDestruction == true && (entity instanceof TamableAnimal _tamOwnerCheck ? _tamOwnerCheck.m_269323_() : null) != null) {
									int horizontalRadiusSphere2 = (int) ((entity instanceof TamableAnimal _tamGetRadius
											? _tamGetRadius.m_269323_()
											: null).getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).MaximumMeteorSize * 5.0) - 1;
									// The last and tallest wave uses a factor of 2.0; size 2 gives
									// radii 9 and 3.
									int verticalRadiusSphere2 = (int) ((entity instanceof TamableAnimal _tamGetRadius
											? _tamGetRadius.m_269323_()
											: null).getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).MaximumMeteorSize * 2.0) - 1;
									int yIterationsSphere2 = verticalRadiusSphere2;
									for (int i2 = -yIterationsSphere2; i2 <= yIterationsSphere2; i2++) {
										for (int xi2 = -horizontalRadiusSphere2; xi2 <= horizontalRadiusSphere2; xi2++) {
											for (int zi2 = -horizontalRadiusSphere2; zi2 <= horizontalRadiusSphere2; zi2++) {
												double distanceSq2 = (double) (xi2 * xi2) / (horizontalRadiusSphere2 * horizontalRadiusSphere2) + (double) (i2 * i2) / (verticalRadiusSphere2 * verticalRadiusSphere2)
														+ (double) (zi2 * zi2) / (horizontalRadiusSphere2 * horizontalRadiusSphere2);
												if (distanceSq2 <= 1.0) {
													if (!world.m_5776_()) {
														BlockPos pos2 = BlockPos.m_274561_(x + xi2, y + i2, z + zi2);
														BlockState state2 = world.m_8055_(pos2);
														if (!state2.m_60819_().m_76178_()) {
															world.m_7731_(pos2, Blocks.f_50016_.m_49966_(), 3);
														}
														if ((3) >= world.m_8055_(BlockPos.m_274561_(x + xi2, y + i2, z + zi2)).m_60800_(world, BlockPos.m_274561_(x + xi2, y + i2, z + zi2)) && 0 < world.m_8055_(BlockPos.m_274561_(x + xi2, y + i2, z + zi2)).m_60800_(world, BlockPos.m_274561_(x + xi2, y + i2, z + zi2))) {
															world.m_7731_(BlockPos.m_274561_(x + xi2, y + i2, z + zi2), Blocks.f_50016_.m_49966_(), 3);
														}
													}
												}
											}
										}
									}
								}
							});
						});
					});
					{
						// Explosion effect command, sent through m_129892_().m_230957_ with a
						// permission-level-4 source bound to this entity, so @s is the meteor. It
						// is only sent when m_5776_ is false and m_20194_ is non-null.
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							// Each of the three scale arguments is MaximumMeteorSize formatted by
							// DecimalFormat("#"), which rounds half-even to a whole number: 2.5
							// becomes "2" and 3.5 becomes "4".
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									"/photon fx photon:maximummeteorexplosion entity @s 0 0 0 0 0 0 " + new DecimalFormat("#")
											.format(0
													+ (entity instanceof TamableAnimal _tamGetMeteorSize
															? _tamGetMeteorSize.m_269323_()
															: null).getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).MaximumMeteorSize)
									+ " " + new DecimalFormat("#")
											.format(0
													+ (entity instanceof TamableAnimal _tamGetMeteorSize
															? _tamGetMeteorSize.m_269323_()
															: null).getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).MaximumMeteorSize)
									+ " " + new DecimalFormat("#")
											.format(0
													+ (entity instanceof TamableAnimal _tamGetMeteorSize
															? _tamGetMeteorSize.m_269323_()
															: null).getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).MaximumMeteorSize)
									+ " 0 false true");
						}
					}
					if ((entity instanceof TamableAnimal _tamRetrieve
							? _tamRetrieve.m_269323_()
							: null) != null) {
						Vec3 _center = new Vec3(x, y, z);
						// m_82400_ is given size*5/2d, which is 5 for size 2, well below the
						// horizontal carve radius of 9. Hits are sorted ascending by m_20238_ to
						// the centre.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(((entity instanceof TamableAnimal _tamGetRadius
								? _tamGetRadius.m_269323_()
								: null).getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).MaximumMeteorSize) * 5 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							// Skips the meteor itself, the m_269323_ value, experience orbs, item
							// entities and the three HollowPurple projectile types.
							if (((entityiterator != entity) && (entityiterator != (entity instanceof TamableAnimal _tamGetOwner
									? _tamGetOwner.m_269323_()
									: null))) && !(entityiterator instanceof ExperienceOrb || entityiterator instanceof ItemEntity || entityiterator instanceof HollowPurpleBigProjectileEntity || entityiterator instanceof HollowPurpleProjectileEntity
											|| entityiterator instanceof HollowPurpleProjectileNPCEntity)) {
								// Uses the zenmevio:innate damage type with the m_269323_ value as
								// the source entity. The amount is InnateDamageBoost + size*9, so
								// a boost of 3 and a size of 2 give 21.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))),
										entity instanceof TamableAnimal _tamGetOwner
												? _tamGetOwner.m_269323_()
												: null),
										(float) ((entity instanceof TamableAnimal _tamGetBoost
												? _tamGetBoost.m_269323_()
												: null).getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).InnateDamageBoost
												+ (entity instanceof TamableAnimal _tamGetBoost
														? _tamGetBoost.m_269323_()
														: null).getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).MaximumMeteorSize * 9));
							}
						}
					}
					// Removal is queued at 65, after the last wave's 40; m_146870_ is only called
					// when m_5776_ is false.
					ZenmevioMod.queueServerWork(65, () -> {
						if (!entity.m_9236_().m_5776_())
							entity.m_146870_();
					});
					{
						// Clearing and syncing MaximumMeteorDone is what limits this grounded work
						// to one tick, because on the next tick the check near the top fails. With
						// ifPresent, nothing changes when the capability is absent.
						boolean _setval = false;
						(entity instanceof TamableAnimal _tamGetOwner
								? _tamGetOwner.m_269323_()
								: null).getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.MaximumMeteorDone = _setval;
									capability.syncPlayerVariables(entity instanceof TamableAnimal _tamSync
											? _tamSync.m_269323_()
											: null);
								});
					}
				}
				{
					Vec3 _center = new Vec3(x, y, z);
					// Runs on every tick while MaximumMeteorDone is true, grounded or not. Each
					// entity found with m_82400_ given 20, the meteor included, has its m_20184_
					// components halved and passed to m_20256_, so successive ticks cut motion
					// from 8 to 4 to 2.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						entityiterator.m_20256_(new Vec3((entityiterator.m_20184_().m_7096_() / 2), (entityiterator.m_20184_().m_7098_() / 2), (entityiterator.m_20184_().m_7094_() / 2)));
					}
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					// Per-tick effect, sent on every tick while the m_269323_ value is non-null,
					// whatever MaximumMeteorDone holds. Its scale is 1 + size, so size 2 gives
					// "3".
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"/photon fx photon:maximummeteortick entity @s 0 0 0 0 0 0 " + new DecimalFormat("#")
									.format((1 + (entity instanceof TamableAnimal _tamGetMeteorSize
											? _tamGetMeteorSize.m_269323_()
											: null).getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).MaximumMeteorSize))
							+ " " + new DecimalFormat("#")
									.format((1 + (entity instanceof TamableAnimal _tamGetMeteorSize
											? _tamGetMeteorSize.m_269323_()
											: null).getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).MaximumMeteorSize))
							+ " " + new DecimalFormat("#")
									.format((1 + (entity instanceof TamableAnimal _tamGetMeteorSize
											? _tamGetMeteorSize.m_269323_()
											: null).getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).MaximumMeteorSize))
							+ " 0 false true");
				}
			}
		}
		// The counter increments on every call, whether or not an m_269323_ value exists. Once it
		// reaches 500 with m_5776_ false, m_146870_ is called; this cap is independent of the
		// removal queued at 65.
		entity.getPersistentData().m_128347_("domainnum", (entity.getPersistentData().m_128459_("domainnum") + 1));
		if (500 <= entity.getPersistentData().m_128459_("domainnum") && !entity.m_9236_().m_5776_())
			entity.m_146870_();
	}
}
