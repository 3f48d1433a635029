/*
 * Drives a growing effect entity once per tick. On the first call it starts a visual effect, and
 * every call raises the MaxBlue counter that sizes both the destroyed region and the pull radius.
 * When WorldDestruction is set, the server removes soft blocks and fluids inside an ellipsoid
 * around (x, y, z), and about one removed block in six leaves a brief debris entity. If the owner
 * named by PlayerUUID is found, other nearby entities are pulled a fifth of the way toward the
 * centre and damaged for the owner. A separate counter removes the entity after 49 calls.
 */
package zenmevio.procedures;

import com.mojang.util.UUIDTypeAdapter;

import zenmevio.ZenmevioMod;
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
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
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

public class VFXTrueLapseBlueOnTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Runs only while "check" is unset, so the effect command and the lifetime reset happen
		// once per entity.
		if (!entity.getPersistentData().m_128471_("check")) {
			entity.getPersistentData().m_128347_("MaxBlueTurnOff", 0);
			{
				Entity _ent = entity;
				// The command needs a running server; on the client nothing starts, but the flag
				// is still set below.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
							_ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"/photon fx photon:truelapseblue entity @s 0 0 0 0 0 0 0 true true");
				}
			}
			entity.getPersistentData().m_128379_("check", true);
		}
		// There is no start threshold here, so destruction, sound and pull run from the first
		// call, with their sizes taken from this count. A missing key reads as 0, so a new entity
		// starts at 1.
		entity.getPersistentData().m_128347_("MaxBlue", entity.getPersistentData().m_128459_("MaxBlue") + 1);
		if (ZenmevioModVariables.MapVariables.get(world).WorldDestruction) {
			// Both radii grow with MaxBlue: horizontal is floor(MaxBlue/5 + 2) - 1 and vertical is
			// floor(MaxBlue/8 + 1) - 1. So MaxBlue 10 gives 3 and 1, and MaxBlue 40 gives 9 and 5.
			int _horizontalRadiusSphere = (int) ((entity.getPersistentData().m_128459_("MaxBlue") / 5 + 2)) - 1;
			int _verticalRadiusSphere = (int) ((entity.getPersistentData().m_128459_("MaxBlue") / 8 + 1)) - 1;
			int _yIterationsSphere = _verticalRadiusSphere;
			for (int _yi = -_yIterationsSphere; _yi <= _yIterationsSphere; _yi++) {
				for (int _xi = -_horizontalRadiusSphere; _xi <= _horizontalRadiusSphere; _xi++) {
					for (int _zi = -_horizontalRadiusSphere; _zi <= _horizontalRadiusSphere; _zi++) {
						// A cell is inside when x²/h² + y²/v² + z²/h² ≤ 1. With h = 3 and v = 1,
						// (3, 0, 0) gives 1 and is kept, while (2, 1, 0) gives 0.44 + 1 and is
						// skipped.
						double _distanceSq = ((double) (_xi * _xi) / (_horizontalRadiusSphere * _horizontalRadiusSphere)) + ((double) (_yi * _yi) / (_verticalRadiusSphere * _verticalRadiusSphere))
								+ ((double) (_zi * _zi) / (_horizontalRadiusSphere * _horizontalRadiusSphere));
						// Block changes happen only on the server side.
						if (_distanceSq <= 1 && !world.m_5776_()) {
							{
								BlockPos _bp = BlockPos.m_274561_(x + _xi, y + _yi, z + _zi);
								BlockState _bs = world.m_8055_(_bp);
								// clear any fluid inside the sphere
								if (!_bs.m_60819_().m_76178_()) {
									world.m_7731_(_bp, Blocks.f_50016_.m_49966_(), 3);
								}
							}
							// Only blocks with destroy speed in (0, 3] are removed, which leaves
							// air and unbreakable blocks in place. The state is read again after
							// any fluid was cleared above.
							if (3 >= world.m_8055_(BlockPos.m_274561_((x + _xi), (y + _yi), (z + _zi))).m_60800_(world, BlockPos.m_274561_((x + _xi), (y + _yi), (z + _zi)))
									&& 0 < world.m_8055_(BlockPos.m_274561_((x + _xi), (y + _yi), (z + _zi))).m_60800_(world, BlockPos.m_274561_((x + _xi), (y + _yi), (z + _zi)))) {
								// The range 1 to 6 is inclusive, so about one removed block in six
								// gets the level event and a debris entity.
								if (Mth.m_216271_(RandomSource.m_216327_(), 1, 6) == 3) {
									world.m_46796_(2001, BlockPos.m_274561_((x + _xi), (y + _yi), (z + _zi)),
											Block.m_49956_(
													world.m_8055_(BlockPos.m_274561_((x + _xi), (y + _yi), (z + _zi)))));
									// short-lived falling block showing the broken block as debris
									if (world instanceof ServerLevel _level) {
										Entity entityinstance = EntityType.f_20450_.m_20615_(_level);
										if (entityinstance != null) {
											// The new entity is written to a tag, given the
											// block's current state, and read back. This must
											// happen before the block is set to air below, or the
											// debris would copy air.
											CompoundTag tag = entityinstance.m_20240_(new CompoundTag());
											tag.m_128365_("BlockState", NbtUtils.m_129202_(
													world.m_8055_(BlockPos.m_274561_((x + _xi), (y + _yi), (z + _zi)))));
											entityinstance.m_20258_(tag);
											entityinstance.m_6034_((x + _xi), (y + _yi), (z + _zi));
											// Removal is queued before the entity is added to the
											// level, with a delay of 7 in the mod's server work
											// queue. The queued task checks the side again when it
											// runs.
											ZenmevioMod.queueServerWork(7, () -> {
												if (!entityinstance.m_9236_().m_5776_())
													entityinstance.m_146870_();
											});
											_level.m_7967_(entityinstance);
										}
									}
								}
								world.m_7731_(BlockPos.m_274561_((x + _xi), (y + _yi), (z + _zi)), Blocks.f_50016_.m_49966_(), 3);
							}
						}
					}
				}
			}
		}
		// About one call in 60 plays the sound; the server broadcasts it, while the client plays
		// it locally.
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 60) == 6 && world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.8, (float) 0.8);
			} else {
				_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.8, (float) 0.8, false);
			}
		}
		// The owner is resolved from PlayerUUID. On a client level, or with an unparsable string
		// whose error is swallowed, this gives null and the whole pull-and-damage step is skipped.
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
				// The box half-width grows with MaxBlue as (MaxBlue/4 + 4)/2 in floating point, so
				// MaxBlue 8 gives 3 and MaxBlue 20 gives 4.5. Matches come nearest first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((entity.getPersistentData().m_128459_("MaxBlue") / 4 + 4) / 2), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// The effect entity, its owner, experience orbs, dropped items and the three
					// listed projectile types are all left untouched.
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
						}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")))) {
							if ((entityiterator instanceof ExperienceOrb == false) && (entityiterator instanceof ItemEntity == false)
									&& (entityiterator instanceof HollowPurpleBigProjectileEntity == false) && (entityiterator instanceof HollowPurpleProjectileEntity == false)
									&& (entityiterator instanceof HollowPurpleProjectileNPCEntity == false)) {
								if (!world.m_5776_())
									{
										// Velocity is one fifth of the offset to the centre, so an
										// entity 5 blocks east gets -1 in x. Marking the entity
										// changed makes clients receive the new velocity.
										Vec3 _setval = new Vec3((x - (entityiterator.m_20185_())) / 5,
												(y - (entityiterator.m_20186_())) / 5, (z - (entityiterator.m_20189_())) / 5);
										entityiterator.m_20256_(_setval);
										entityiterator.f_19864_ = true;
									}
								// Damage uses the "zenmevio:innate" type with the owner as
								// attacker, worth the owner's InnateDamageBoost divided by 2.5, so
								// 10 gives 4. A missing capability falls back to a fresh
								// PlayerVariables.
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
												.orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost / 2.5));
							}
						}
					}
				}
			}
		}
		// The lifetime counter was reset to 0 on the first call and rises once per call, so the
		// server side removes the entity on the 49th call.
		entity.getPersistentData().m_128347_("MaxBlueTurnOff", entity.getPersistentData().m_128459_("MaxBlueTurnOff") + 1);
		if (entity.getPersistentData().m_128459_("MaxBlueTurnOff") >= 49) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}
