/*
 * Handles a divine projectile striking an entity, and does nothing when the struck entity is the
 * shooter itself. Otherwise it plays an explosion sound and spawns a flame-hit effect entity at
 * the projectile. When the world-wide WorldDestruction flag is on, it also blows up the area and
 * sweeps a sphere of blocks, draining fluids and randomly swapping weak blocks. It then stores the
 * shooter's DamageValue as InnateDamageBoost plus 35, and two cube-shaped bursts read that value
 * back to deal half of it and set victims alight. Finally every living entity near a point above
 * the impact gets the SHAKE effect, and the projectile is removed on the server.
 */
package zenmevio.procedures;

import zenmevio.init.ZenmevioModBlocks;
import zenmevio.init.ZenmevioModEntities;
import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class DivineProjectileOnHitEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		if (entity == null || immediatesourceentity == null || sourceentity == null)
			return;
		// A projectile that registers a hit on its own shooter is ignored entirely: nothing here
		// detonates it or discards it.
		if (!(sourceentity == entity)) {
			if (world instanceof Level) {
				// The server branch passes a null player so the sound goes to every nearby client;
				// the client branch plays it locally only.
				if (!world.isClientSide()) {
					((Level) world).playSound(null, BlockPos.containing(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 2,
							(float) 0.7);
				} else {
					((Level) world).playLocalSound(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
							SoundSource.PLAYERS, (float) 2, (float) 0.7, false);
				}
			}
			if (world instanceof ServerLevel _level) {
				// The effect entity spawns at the projectile's block position rather than at x, y,
				// z, and its motion is zeroed so it stays where it appeared.
				Entity entityToSpawn = ZenmevioModEntities.VFX_DIVINE_FLAME_HIT_1.get().spawn(_level,
						BlockPos.containing(immediatesourceentity.getX(), immediatesourceentity.getY(), immediatesourceentity.getZ()), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.setDeltaMovement(0, 0, 0);
				}
			}
			// Terrain damage depends on a map-wide flag read from saved world data, so the entity
			// damage below still happens when the flag is off.
			if (ZenmevioModVariables.MapVariables.get(world).WorldDestruction) {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// The explosion is centred on the projectile with power 4 and fire
						// enabled, and names the struck entity as its source.
						_level.explode(entity,
								new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE)
										.getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("zenmevio:normal_damage"))), entity),
								null, immediatesourceentity.getX(), immediatesourceentity.getY(), immediatesourceentity.getZ(), (float) 4, true, Level.ExplosionInteraction.BLOCK);
					}
				}
				// Clear fluids and scorch blocks within an ellipsoid around the impact
				{
					int _horRadius = 15;
					int _verRadius = 15;
					for (int _y = -_verRadius; _y <= _verRadius; _y++) {
						for (int _x = -_horRadius; _x <= _horRadius; _x++) {
							for (int _z = -_horRadius; _z <= _horRadius; _z++) {
								// With both radii 15 the ellipsoid test is a sphere: a cell is
								// kept when x²+y²+z² ≤ 225, so (10, 10, 5) gives 225 and is
								// inside, while (10, 10, 6) gives 236 and is skipped.
								if ((_x * _x) / (double) (_horRadius * _horRadius) + (_y * _y) / (double) (_verRadius * _verRadius)
										+ (_z * _z) / (double) (_horRadius * _horRadius) <= 1 && !world.isClientSide()) {
									{
										BlockPos _bp = BlockPos.containing(x + _x, y + _y, z + _z);
										BlockState _bs = world.getBlockState(_bp);
										// Fluids are cleared before the scorch roll, so a cell
										// that held a fluid reads as air afterwards, fails the
										// not-air check and is never scorched.
										if (!_bs.getFluidState().isEmpty()) {
											world.setBlock(_bp, Blocks.AIR.defaultBlockState(), 3);
										}
									}
									// Each cell in the sphere gets its own one-in-four roll, with
									// a new RandomSource created for every call.
									if ((Mth.nextInt(RandomSource.create(), 1, 4) == 1)) {
										// Cells holding plain air or DOMAIN_EXPANSION_AIR are
										// skipped, so the sweep only converts existing blocks,
										// apart from the optional block placed on top further
										// down.
										if (!(world.getBlockState(BlockPos.containing(x + _x, y + _y, z + _z))
												.getBlock() == (ZenmevioModBlocks.DOMAIN_EXPANSION_AIR.get())) && !(world
														.getBlockState(
																BlockPos.containing(x + _x, y + _y, z + _z))
														.getBlock() == (Blocks.AIR))) {
											world.levelEvent(2001, BlockPos.containing(x + _x, y + _y, z + _z),
													Block.getId(world.getBlockState(BlockPos.containing(x + _x, y + _y, z + _z))));
											// Only blocks whose hardness lies in (0, 2] are
											// replaced; blocks with a hardness of zero or below
											// stay in place after the level event.
											if (2 >= world.getBlockState(BlockPos.containing(x + _x, y + _y, z + _z))
													.getDestroySpeed(world, BlockPos.containing(x + _x, y + _y, z + _z))
													&& 0 < world.getBlockState(BlockPos.containing(x + _x, y + _y, z + _z))
															.getDestroySpeed(world, BlockPos.containing(x + _x, y + _y, z + _z))) {
												// Half the qualifying cells take the first
												// replacement; the other half take the second and
												// may also get a third block placed on top.
												if ((1 == Mth.nextInt(RandomSource.create(), 1, 2))) {
													{
														BlockPos _pos = BlockPos.containing(x + _x, y + _y, z + _z);
														BlockState _bs = Blocks.f_50450_.defaultBlockState();
														BlockState _bso = world.getBlockState(_pos);
														// Copies each property of the old state onto the new
														// block's state when the new block has a property of
														// the same name. A value the new block rejects
														// throws, is caught, and that property keeps its
														// default.
														for (Map.Entry<Property<?>, Comparable<?>> _entry : _bso.getValues().entrySet()) {
															Property _property = _bs.getBlock().getStateDefinition().getProperty(_entry.getKey().getName());
															if (_property != null && _bs.getValue(_property) != null)
																try {
																	_bs = _bs.setValue(_property, (Comparable) _entry.getValue());
																} catch (Exception e) {
																}
														}
														world.setBlock(_pos, _bs, 3);
													}
												} else {
													{
														BlockPos _pos = BlockPos.containing(x + _x, y + _y, z + _z);
														BlockState _bs = Blocks.f_50730_.defaultBlockState();
														BlockState _bso = world.getBlockState(_pos);
														for (Map.Entry<Property<?>, Comparable<?>> _entry : _bso.getValues().entrySet()) {
															Property _property = _bs.getBlock().getStateDefinition().getProperty(_entry.getKey().getName());
															if (_property != null && _bs.getValue(_property) != null)
																try {
																	_bs = _bs.setValue(_property, (Comparable) _entry.getValue());
																} catch (Exception e) {
																}
														}
														world.setBlock(_pos, _bs, 3);
													}
													// The block above is filled only on a second coin
													// flip and only when it is plain air, so a
													// DOMAIN_EXPANSION_AIR block above is not
													// overwritten.
													if ((1 == Mth.nextInt(RandomSource.create(), 1, 2))
															&& (world.getBlockState(BlockPos.containing(x + _x, y + _y + 1, z + _z))
																	.getBlock() == (Blocks.AIR))) {
														{
															BlockPos _pos = BlockPos.containing(x + _x, y + _y + 1, z + _z);
															BlockState _bs = Blocks.f_50083_.defaultBlockState();
															BlockState _bso = world.getBlockState(_pos);
															for (Map.Entry<Property<?>, Comparable<?>> _entry : _bso.getValues().entrySet()) {
																Property _property = _bs.getBlock().getStateDefinition().getProperty(_entry.getKey().getName());
																if (_property != null && _bs.getValue(_property) != null)
																	try {
																		_bs = _bs.setValue(_property, (Comparable) _entry.getValue());
																	} catch (Exception e) {
																	}
															}
															world.setBlock(_pos, _bs, 3);
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			{
				// DamageValue is overwritten, not accumulated: on each hit it becomes
				// InnateDamageBoost + 35, so a boost of 10 gives 45 and each burst below deals
				// 22.5. If the shooter has no capability, nothing is stored and the bursts read a
				// default instance's DamageValue. This write must stay before the bursts, because
				// they read it back.
				double _setval = (sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost + 35;
				sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DamageValue = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			// Fired from inside the shooter's own domain, the bursts reach half as far again.
			double hitbox = ReturnPlayerInHisOwnDomainProcedure.execute(world, sourceentity.getX(), sourceentity.getY(), sourceentity.getZ(), sourceentity) ? 12 : 8;
			{
				Vec3 _center = new Vec3(x, y, z);
				// Burst around the impact point using a cube of half-width hitbox, not a sphere. The
				// shooter, experience orbs and dropped items are spared.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(hitbox), e -> true).stream()
						.sorted(Comparator.comparingDouble(_ent -> _ent.distanceToSqr(_center))).toList();
				// The distance sort means victims are visited nearest first; each takes half the
				// shooter's DamageValue and 15 seconds of fire.
				for (Entity entityiterator : _entfound) {
					if (!(entityiterator == sourceentity) && !(entityiterator instanceof ExperienceOrb) && !(entityiterator instanceof ItemEntity)) {
						entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE)
								.getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("zenmevio:normal_damage"))), sourceentity),
								(float) ((sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ZenmevioModVariables.PlayerVariables())).DamageValue / 2));
						entityiterator.setSecondsOnFire(15);
					}
				}
			}
			{
				// A second burst of the same size sits 18 blocks above the impact. With hitbox 8
				// the two cubes span y-8..y+8 and y+10..y+26 and never meet, but with 12 they
				// overlap from y+6 to y+12, so an entity there is returned by both queries.
				Vec3 _center = new Vec3(x, y + 18, z);
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(hitbox), e -> true).stream()
						.sorted(Comparator.comparingDouble(_ent -> _ent.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (!(entityiterator == sourceentity) && !(entityiterator instanceof ExperienceOrb) && !(entityiterator instanceof ItemEntity)) {
						entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE)
								.getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("zenmevio:normal_damage"))), sourceentity),
								(float) ((sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ZenmevioModVariables.PlayerVariables())).DamageValue / 2));
						entityiterator.setSecondsOnFire(15);
					}
				}
			}
			{
				Vec3 _center = new Vec3(x, y + 16, z);
				// The shake reaches a cube of half-width 40 around a point 16 above the impact and
				// includes the shooter and the struck entity. It lasts 15 ticks at amplifier 1 and
				// is neither ambient nor visible.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(40), e -> true).stream()
						.sorted(Comparator.comparingDouble(_ent -> _ent.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof LivingEntity _livingEntity)
						if (!_livingEntity.level().isClientSide())
							_livingEntity.addEffect(new MobEffectInstance((MobEffect) ZenmevioModMobEffects.SHAKE.get(), 15, 1, false, false));
				}
			}
			// Removal happens only on the server, and only for hits that got past the self-hit
			// check.
			if (!immediatesourceentity.level().isClientSide())
				immediatesourceentity.discard();
		}
	}
}
