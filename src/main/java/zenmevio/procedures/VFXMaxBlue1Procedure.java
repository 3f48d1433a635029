/*
 * Runs once per call on an entity, likely each tick, to drive a pulling vortex effect owned by a
 * player whose UUID is stored in the entity's persistent data. The first call starts a particle
 * effect. Each later call may clear blocks around the given point, occasionally plays an explosion
 * sound, and pulls and sometimes damages nearby entities while the owner can be found. Two
 * counters in the same persistent data end the entity's life: a hard limit, and a shorter one that
 * advances only while the owner has a flag set.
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

public class VFXMaxBlue1Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The "check" flag makes the effect command and the counter reset run only on the first
		// call; later calls skip this block.
		if (!entity.getPersistentData().m_128471_("check")) {
			entity.getPersistentData().m_128347_("MaxBlueTurnOff", 0.0);
			{
				Entity _ent = entity;
				// The command runs only on the server side and only when a server is reachable,
				// with permission level 4 and the entity as its source, so "@s" targets this
				// entity.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
									_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"/photon fx photon:maxblue entity @s 0 0 0 0 0 0 0 true true");
				}
			}
			entity.getPersistentData().m_128379_("check", true);
		}
		// Block clearing is gated by a world-wide setting, so the pull and damage below still
		// happen when it is off.
		if (ZenmevioModVariables.MapVariables.get(world).WorldDestruction == true) {
			// Clear fluids and soft blocks inside a sphere of radius 3
			int horizontalRadiusSphere = (int) 3;
			int verticalRadiusSphere = (int) 3;
			int yIterationsSphere = verticalRadiusSphere;
			for (int i = -yIterationsSphere; i <= yIterationsSphere; i++) {
				for (int xi = -horizontalRadiusSphere; xi <= horizontalRadiusSphere; xi++) {
					for (int zi = -horizontalRadiusSphere; zi <= horizontalRadiusSphere; zi++) {
						// Keeps offsets inside an ellipsoid, a sphere here since both radii are 3.
						// For example (2,2,1) gives 4/9+4/9+1/9 = 1 and is kept, while (2,2,2)
						// gives 12/9 and is skipped.
						if ((double) (xi * xi) / (horizontalRadiusSphere * horizontalRadiusSphere) + (double) (i * i) / (verticalRadiusSphere * verticalRadiusSphere)
								+ (double) (zi * zi) / (horizontalRadiusSphere * horizontalRadiusSphere) <= 1 && !world.m_5776_()) {
							BlockPos pos = BlockPos.m_274561_(x + xi, y + i, z + zi);
							BlockState state = world.m_8055_(pos);
							// Any position holding a fluid is set to air first, so the hardness
							// check below reads the updated state.
							if (!state.m_60819_().m_76178_()) {
								world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
							}
							// Only blocks with hardness above 0 and at most 2 are removed.
							// Zero-hardness and negative-hardness blocks stay.
							if (2.0F >= world.m_8055_(BlockPos.m_274561_(x + xi, y + i, z + zi)).m_60800_(world, BlockPos.m_274561_(x + xi, y + i, z + zi))
									&& 0.0F < world.m_8055_(BlockPos.m_274561_(x + xi, y + i, z + zi)).m_60800_(world, BlockPos.m_274561_(x + xi, y + i, z + zi))) {
								// A random draw from 1 to 4 must equal 3, so about a quarter of
								// removed blocks emit level event 2001 with their state id, which
								// keeps the number of break effects down.
								if (Mth.m_216271_(RandomSource.m_216327_(), 1, 4) == 3) {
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
		// A draw from 1 to 60 equal to 6 gives roughly one explosion sound per 60 calls. The
		// server broadcasts it, while the client plays it locally.
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 60) == 6) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("entity.generic.explode"))), SoundSource.PLAYERS, 0.8f, 0.8f);
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("entity.generic.explode"))), SoundSource.PLAYERS,
							0.8f, 0.8f, false);
				}
			}
		}
		// Resolves the owner from the "PlayerUUID" string. A malformed string is caught and yields
		// null, and a non-server world always yields null, so the pull and damage run only on the
		// server with a live owner.
		if (new Object() {
			Entity getEntity(String uuid) {
				Entity uuidEntity = null;
				if (world instanceof ServerLevel) {
					var server = ((ServerLevel) world);
					try {
						uuidEntity = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
					} catch (IllegalArgumentException e) {
					}
				}
				return uuidEntity;
			}
		}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")) != null) {
			final Vec3 center = new Vec3(x, y, z);
			// Gathers every entity in a box reaching 4 blocks past the center on each side,
			// ordered nearest first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(4), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				// The vortex itself and its owner are never pulled or hurt.
				if (!(entityiterator == entity)) {
					if (!(entityiterator == new Object() {
						Entity getEntity(String uuid) {
							Entity uuidEntity = null;
							if (world instanceof ServerLevel) {
								var server = ((ServerLevel) world);
								try {
									uuidEntity = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
								} catch (IllegalArgumentException e) {
								}
							}
							return uuidEntity;
						}
					}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")))) {
						// Orbs, dropped items and the listed projectile types are left alone.
						if (!(entityiterator instanceof ExperienceOrb) && !(entityiterator instanceof ItemEntity) && !(entityiterator instanceof HollowPurpleBigProjectileEntity)
								&& !(entityiterator instanceof HollowPurpleProjectileEntity) && !(entityiterator instanceof HollowPurpleProjectileNPCEntity)) {
							if (!world.m_5776_()) {
								// Sets velocity to a fifth of the offset toward the center. For
								// example, an entity 4 blocks east gets an x speed of -0.8.
								entityiterator.m_20256_(new Vec3(((x - entityiterator.m_20185_()) / 5), ((y - entityiterator.m_20186_()) / 5), ((z - entityiterator.m_20189_()) / 5)));
								// Marks the velocity change so it is sent to clients.
								entityiterator.f_19864_ = true;
							}
							// On a draw of 3 out of 1 to 9, the entity takes damage of the custom
							// innate type credited to the owner. The amount is the owner's
							// InnateDamageBoost divided by 2.9, so a boost of 29 deals 10.
							if (Mth.m_216271_(RandomSource.m_216327_(), 1, 9) == 3) {
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
										new ResourceLocation("zenmevio:innate"))), new Object() {
											Entity getEntity(String uuid) {
												Entity uuidEntity = null;
												if (world instanceof ServerLevel) {
													var server = ((ServerLevel) world);
													try {
														uuidEntity = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
													} catch (IllegalArgumentException e) {
													}
												}
												return uuidEntity;
											}
										}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID"))),
										(float) ((new Object() {
											Entity getEntity(String uuid) {
												Entity uuidEntity = null;
												if (world instanceof ServerLevel) {
													var server = ((ServerLevel) world);
													try {
														uuidEntity = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
													} catch (IllegalArgumentException e) {
													}
												}
												return uuidEntity;
											}
										}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID"))
												.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost / 2.9));
							}
						}
					}
				}
			}
		}
		// Counts every call. Together with the check at the end, this makes the 240th call remove
		// the entity.
		entity.getPersistentData().m_128347_("MaxBlueTurnOff2", (entity.getPersistentData().m_128459_("MaxBlueTurnOff2") + 1));
		if (!(new Object() {
			Entity getEntity(String uuid) {
				Entity uuidEntity = null;
				if (world instanceof ServerLevel) {
					var server = ((ServerLevel) world);
					try {
						uuidEntity = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
					} catch (IllegalArgumentException e) {
					}
				}
				return uuidEntity;
			}
		}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")) == null)) {
			// MaxBlueTurnOff advances only while the owner's own persistent "MaxBlueTurnOff" flag
			// is true, so 170 such calls end the effect early.
			if (new Object() {
				Entity getEntity(String uuid) {
					Entity uuidEntity = null;
					if (world instanceof ServerLevel) {
						var server = ((ServerLevel) world);
						try {
							uuidEntity = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
						} catch (IllegalArgumentException e) {
						}
					}
					return uuidEntity;
				}
			}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")).getPersistentData().m_128471_("MaxBlueTurnOff")) {
				entity.getPersistentData().m_128347_("MaxBlueTurnOff", (entity.getPersistentData().m_128459_("MaxBlueTurnOff") + 1));
				if (entity.getPersistentData().m_128459_("MaxBlueTurnOff") >= 170) {
					// Removal happens only on the server side. The client copy follows from the
					// server.
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				}
			}
		}
		if (entity.getPersistentData().m_128459_("MaxBlueTurnOff2") >= 240) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}
