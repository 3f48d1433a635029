/*
 * Runs once per tick for a short-lived effect entity. On its first call it starts a visual effect
 * on the entity, and after that it counts calls in the entity's persistent data. From the third
 * call on, it carves a fixed ellipsoid of soft blocks and fluids around (x, y, z) when the
 * world-wide WorldDestruction flag is set, and now and then plays an explosion sound. If the owner
 * named by the stored PlayerUUID can be found, it also pulls and damages nearby entities on that
 * owner's behalf. A second counter ends the entity after 49 calls, and all state lives under the
 * keys "check", "MaxBlue", "MaxBlueTurnOff" and "PlayerUUID".
 */
package zenmevio.procedures;

import com.mojang.util.UUIDTypeAdapter;

import zenmevio.entity.HollowPurpleBigProjectileEntity;
import zenmevio.entity.HollowPurpleProjectileEntity;
import zenmevio.entity.HollowPurpleProjectileNPCEntity;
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
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class VFXTrueLapseBlueOnTickChantProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The "check" flag makes this block run on the first call only; nothing here clears it, so
		// later calls go straight to the counters.
		if (!entity.getPersistentData().m_128471_("check")) {
			// Resetting the lifetime counter here means removal comes 49 calls after the first
			// one, whatever value the key held before.
			entity.getPersistentData().m_128347_("MaxBlueTurnOff", 0);
			{
				Entity _ent = entity;
				// The command needs a running server, so on the client side nothing is started,
				// yet the flag below is still set and the client never retries.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
							_ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"/photon fx photon:truelapseblue entity @s 0 0 0 0 0 0 1.5 1.5 1.5 0 true true");
				}
			}
			entity.getPersistentData().m_128379_("check", true);
		}
		// MaxBlue is not reset on the first call, so it continues from any value the entity
		// already stored; a missing key reads as 0.
		entity.getPersistentData().m_128347_("MaxBlue", entity.getPersistentData().m_128459_("MaxBlue") + 1);
		// Destruction, sound, pull and damage all wait for the third call, when MaxBlue goes 1, 2,
		// 3.
		if (entity.getPersistentData().m_128459_("MaxBlue") >= 3) {
			if (ZenmevioModVariables.MapVariables.get(world).WorldDestruction) {
				// The region is an ellipsoid with half-widths 6 in x and z and 4 in y, and a cell
				// is kept when x²/36 + y²/16 + z²/36 ≤ 1. For example, (6, 0, 0) gives exactly 1
				// and is included, while (4, 3, 0) gives 0.44 + 0.56 ≈ 1.01 and is skipped.
				int _horizontalRadiusSphere = 6;
				int _verticalRadiusSphere = 4;
				int _yIterationsSphere = _verticalRadiusSphere;
				for (int _yi = -_yIterationsSphere; _yi <= _yIterationsSphere; _yi++) {
					for (int _xi = -_horizontalRadiusSphere; _xi <= _horizontalRadiusSphere; _xi++) {
						for (int _zi = -_horizontalRadiusSphere; _zi <= _horizontalRadiusSphere; _zi++) {
							double _distanceSq = ((double) (_xi * _xi) / (_horizontalRadiusSphere * _horizontalRadiusSphere)) + ((double) (_yi * _yi) / (_verticalRadiusSphere * _verticalRadiusSphere))
									+ ((double) (_zi * _zi) / (_horizontalRadiusSphere * _horizontalRadiusSphere));
							// Block changes happen only on the server side; on the client the
							// loops still run but change nothing.
							if (_distanceSq <= 1 && !world.m_5776_()) {
								{
									BlockPos _bp = BlockPos.m_274561_(x + _xi, y + _yi, z + _zi);
									BlockState _bs = world.m_8055_(_bp);
									// clear any fluid inside the sphere
									if (!_bs.m_60819_().m_76178_()) {
										world.m_7731_(_bp, Blocks.f_50016_.m_49966_(), 3);
									}
								}
								// Only blocks whose destroy speed lies in (0, 3] are removed, so
								// unbreakable blocks (negative speed) and air (0) are left alone.
								// The state is read again here, after any fluid in the cell was
								// already replaced above.
								if (3 >= world.m_8055_(BlockPos.m_274561_((x + _xi), (y + _yi), (z + _zi))).m_60800_(world, BlockPos.m_274561_((x + _xi), (y + _yi), (z + _zi)))
										&& 0 < world.m_8055_(BlockPos.m_274561_((x + _xi), (y + _yi), (z + _zi))).m_60800_(world, BlockPos.m_274561_((x + _xi), (y + _yi), (z + _zi)))) {
									// The range 1 to 6 is inclusive, so about one block in six
									// also fires the level event; the block is set to air below
									// either way.
									if (Mth.m_216271_(RandomSource.m_216327_(), 1, 6) == 3) {
										world.m_46796_(2001, BlockPos.m_274561_((x + _xi), (y + _yi), (z + _zi)),
												Block.m_49956_(
														world.m_8055_(BlockPos.m_274561_((x + _xi), (y + _yi), (z + _zi)))));
									}
									world.m_7731_(BlockPos.m_274561_((x + _xi), (y + _yi), (z + _zi)), Blocks.f_50016_.m_49966_(), 3);
								}
							}
						}
					}
				}
			}
			// About one call in 60 plays the sound; the server sends it to nearby players, while
			// on the client it is played locally.
			if (Mth.m_216271_(RandomSource.m_216327_(), 1, 60) == 6 && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.8, (float) 0.8);
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.8, (float) 0.8, false);
				}
			}
			// The owner is looked up from the PlayerUUID string on every use. On a client level,
			// or when the string is not a valid UUID (the parse error is swallowed), the result is
			// null and no entity is pulled or hurt.
			if (new Object() {
				public Entity getEntity(String uuid) {
					Entity _ent = null;
					if (world instanceof ServerLevel) {
						ServerLevel _servLevel = (ServerLevel) world;
						try {
							_ent = _servLevel.m_8791_(UUIDTypeAdapter.fromString(uuid));
						} catch (IllegalArgumentException e) {
						}
					}
					return _ent;
				}
			}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")) != null) {
				{
					Vec3 _center = new Vec3(x, y, z);
					// The search box reaches 4 blocks from the centre on each axis, and matches
					// are sorted nearest first.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// The effect entity and its owner are skipped, as are experience orbs,
						// dropped items and the three listed projectile types.
						if (entityiterator != entity) {
							if (entityiterator != (new Object() {
								public Entity getEntity(String uuid) {
									Entity _ent = null;
									if (world instanceof ServerLevel) {
										ServerLevel _servLevel = (ServerLevel) world;
										try {
											_ent = _servLevel.m_8791_(UUIDTypeAdapter.fromString(uuid));
										} catch (IllegalArgumentException e) {
										}
									}
									return _ent;
								}
							}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID"))))
								if ((entityiterator instanceof ExperienceOrb == false) && (entityiterator instanceof ItemEntity == false)
										&& (entityiterator instanceof HollowPurpleBigProjectileEntity == false) && (entityiterator instanceof HollowPurpleProjectileEntity == false)
										&& (entityiterator instanceof HollowPurpleProjectileNPCEntity == false)) {
									if (!world.m_5776_())
										{
											// Velocity is set to the full offset to the centre, so
											// an entity 3 blocks east gets -3 in x. Marking the
											// entity changed makes the new velocity reach clients.
											Vec3 _setval = new Vec3((x - (entityiterator.m_20185_())) / 1,
													(y - (entityiterator.m_20186_())) / 1, (z - (entityiterator.m_20189_())) / 1);
											entityiterator.m_20256_(_setval);
											entityiterator.f_19864_ = true;
										}
									// Damage uses the "zenmevio:innate" damage type with the owner
									// as attacker, and equals the owner's InnateDamageBoost
									// divided by 2.2, so 11 gives 5. An owner without the
									// capability falls back to a fresh PlayerVariables.
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
											.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), (new Object() {
												public Entity getEntity(String uuid) {
													Entity _ent = null;
													if (world instanceof ServerLevel) {
														ServerLevel _servLevel = (ServerLevel) world;
														try {
															_ent = _servLevel.m_8791_(UUIDTypeAdapter.fromString(uuid));
														} catch (IllegalArgumentException e) {
														}
													}
													return _ent;
												}
											}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")))),
											(float) ((new Object() {
												public Entity getEntity(String uuid) {
													Entity _ent = null;
													if (world instanceof ServerLevel) {
														ServerLevel _servLevel = (ServerLevel) world;
														try {
															_ent = _servLevel.m_8791_(UUIDTypeAdapter.fromString(uuid));
														} catch (IllegalArgumentException e) {
														}
													}
													return _ent;
												}
											}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")).getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost / 2.2));
								}
						}
					}
				}
			}
		}
		// This counter rises on every call, and with the reset to 0 on the first call it reaches
		// 49 on the 49th call, when the server side removes the entity.
		entity.getPersistentData().m_128347_("MaxBlueTurnOff", entity.getPersistentData().m_128459_("MaxBlueTurnOff") + 1);
		if (entity.getPersistentData().m_128459_("MaxBlueTurnOff") >= 49) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}
