/*
 * Casts Lapse Blue in one call and then schedules the rest. The caster's Chant and Flow flags are
 * read once and captured by every delayed task. A ray from the eyes picks the orb's block, and a
 * visual entity owned through PlayerUUID is spawned there and removed after 20 ticks. Twenty
 * delayed tasks, one per tick, then pull living entities in a cube around the orb toward its
 * centre. With Flow, a task on tick 21 spawns an explosion visual and damages and flings
 * everything in a slightly larger cube.
 */
package zenmevio.procedures;

import zenmevio.ZenmevioMod;
import zenmevio.init.ZenmevioModEntities;
import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Lapse Blue (LimitLess, slot id 1, outside Maximum Output). LimitLessAbilitesProcedure has already
 * checked and will take the Output / 2 + 10 cursed energy and the mastery XP. The orb is placed where
 * the caster looks (up to 12 blocks, stopped by blocks) and for 20 ticks attracts every living
 * entity around it. Chant widens the attraction; Flow ends the orb with an explosion.
 */
public class LapseBlueProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Both flags are final and captured by the delayed tasks, so toggling Chant or Flow
		// mid-cast does not change this orb.
		final boolean chanted = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Chant;
		final boolean flowed = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Flow;
		// The cooldown of 12 is set before anything else, so it applies even when no orb can be
		// spawned.
		AbilityCooldownSetProcedure.execute(world, entity, 12);
		if (entity instanceof LivingEntity _swinger)
			_swinger.m_21011_(InteractionHand.MAIN_HAND, true);
		// Chant bookkeeping: ChantTickDown becomes 5, ChantNum rises by 6 and Focus drops by 1,
		// each synced separately. The melee moves repeat the same block.
		if (chanted) {
			ChantTextProcedure.execute(entity);
			{
				double _setval = 5;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ChantTickDown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Each value is read fresh from the capability before it is written. When the
				// capability is absent, ifPresent stores nothing.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).ChantNum + 6;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ChantNum = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Focus - 1;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Focus = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The ray runs 12 blocks from the eye along the look vector. It is stopped by block
		// outlines, ignores fluids and excludes the caster, and the orb goes in the block position
		// the ray result reports.
		BlockPos _hit = entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(12)), ClipContext.Block.OUTLINE,
				ClipContext.Fluid.NONE, entity)).m_82425_();
		// The +0.5 puts the orb at the centre of that block; for example, block (10, 64, -3) gives
		// (10.5, 64.5, -2.5).
		final double bx = _hit.m_123341_() + 0.5;
		final double by = _hit.m_123342_() + 0.5;
		final double bz = _hit.m_123343_() + 0.5;
		if (chanted) {
			if (world instanceof ServerLevel _serverLevel) {
				// A chanted cast uses the chant visual. Both variants take the caster's yaw and
				// the PlayerUUID tag, and a tamable type is also tamed to a player caster.
				Entity entityToSpawn = ZenmevioModEntities.VFX_LAPSE_BLUE_CHANT.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(bx, by, bz), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(entity.m_146908_());
					entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
					if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					_serverLevel.m_7967_(entityToSpawn);
					// Removed after 20 ticks, the same span as the pull loop below, and only on
					// the server.
					ZenmevioMod.queueServerWork(20, () -> {
						if (!entityToSpawn.m_9236_().m_5776_())
							entityToSpawn.m_146870_();
					});
				}
			}
		} else {
			if (world instanceof ServerLevel _serverLevel) {
				Entity entityToSpawn = ZenmevioModEntities.VFX_LAPSE_BLUE_SIMPLE.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(bx, by, bz), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(entity.m_146908_());
					entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
					if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					_serverLevel.m_7967_(entityToSpawn);
					ZenmevioMod.queueServerWork(20, () -> {
						if (!entityToSpawn.m_9236_().m_5776_())
							entityToSpawn.m_146870_();
					});
				}
			}
		}
		// The cast sound plays at the caster's position (x, y, z), not at the orb.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:lapseblue")), SoundSource.PLAYERS, (float) 1, (float) 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:lapseblue")), SoundSource.PLAYERS, (float) 1, (float) 1, false);
			}
		}
		{
			// LapseBlueFade is set to 1, alongside a 20-tick LAPSE_BLUE_FADE effect that matches
			// the orb's lifetime.
			double _setval = 1;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.LapseBlueFade = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
			_livEnt.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.LAPSE_BLUE_FADE.get(), 20, 1, false, false));
		// Chant increases the attraction hitbox.
		final double radius = chanted ? 6 : 3.5;
		// Queues 20 separate tasks at delays 1 to 20 rather than one repeating task. Each task
		// captures its own tick, which lets the damage check pick every fifth one. The box is a
		// cube inflated by radius (6 with Chant, 3.5 without), so it reaches farther along the
		// diagonals.
		for (int i = 1; i <= 20; i++) {
			final int tick = i;
			ZenmevioMod.queueServerWork(tick, () -> {
				{
					final Vec3 _center = new Vec3(bx, by, bz);
					// Sorting by distance only orders the loop; every entity in the box is
					// processed.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(radius), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Skips the caster, non-living entities and any entity type in the
						// zenmevio:abilitymob tag.
						if (entityiterator == entity || !(entityiterator instanceof LivingEntity) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("zenmevio:abilitymob"))))
							continue;
					// Each tick the target moves a quarter of the way to the orb.
					entityiterator.m_20256_(new Vec3((bx - entityiterator.m_20185_()) / 4, (by - entityiterator.m_20186_()) / 4, (bz - entityiterator.m_20189_()) / 4));
					// The velocity set above is a quarter of the offset to the orb; for example, a
					// target 8 blocks east of it gets x velocity -2. Setting this flag makes the
					// new motion reach clients, which matters for player targets.
					entityiterator.f_19864_ = true;
					// Hurts only on ticks 5, 10, 15 and 20, four hits in all. With
					// InnateDamageBoost 6, each hit is 6 / 3 + 1 = 3, so a target held for the
					// whole pull takes 12.
					if (tick % 5 == 0)
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), entity), (float) ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost / 3 + 1));
					}
				}
			});
		}
		// The Flow task runs on tick 21, one tick after the last pull and together with the orb's
		// removal.
		if (flowed) {
			// Flow: the orb bursts once the attraction ends.
			ZenmevioMod.queueServerWork(21, () -> {
				// Chant picks the chant explosion visual, otherwise the simple one. Either lives
				// 20 ticks, with the same ownership tagging as the orb.
				if (chanted) {
					if (world instanceof ServerLevel _serverLevel) {
						Entity entityToSpawn = ZenmevioModEntities.VFX_LAPSE_BLUE_CHANT_EXPLOSION.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(bx, by, bz), MobSpawnType.MOB_SUMMONED, false, false);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(entity.m_146908_());
							entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
							if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
								_toTame.m_21828_(_owner);
							_serverLevel.m_7967_(entityToSpawn);
							ZenmevioMod.queueServerWork(20, () -> {
								if (!entityToSpawn.m_9236_().m_5776_())
									entityToSpawn.m_146870_();
							});
						}
					}
				} else {
					if (world instanceof ServerLevel _serverLevel) {
						Entity entityToSpawn = ZenmevioModEntities.VFX_SIMPLE_LAPSE_BLUE_FLOW_EXPLOSION.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(bx, by, bz), MobSpawnType.MOB_SUMMONED, false, false);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(entity.m_146908_());
							entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
							if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
								_toTame.m_21828_(_owner);
							_serverLevel.m_7967_(entityToSpawn);
							ZenmevioMod.queueServerWork(20, () -> {
								if (!entityToSpawn.m_9236_().m_5776_())
									entityToSpawn.m_146870_();
							});
						}
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// The explosion sound plays at the orb's centre, unlike the cast sound.
						_level.m_5594_(null, BlockPos.m_274561_(bx, by, bz), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:lapseblueexplosion")), SoundSource.PLAYERS, (float) 1, (float) 1);
					} else {
						_level.m_7785_(bx, by, bz, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:lapseblueexplosion")), SoundSource.PLAYERS, (float) 1, (float) 1, false);
					}
				}
				{
					final Vec3 _center = new Vec3(bx, by, bz);
					// The burst box is one block larger than the pull box: 7 with Chant, 4.5
					// without. It uses the same skip rules.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(radius + 1), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator == entity || !(entityiterator instanceof LivingEntity) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("zenmevio:abilitymob"))))
							continue;
					// Burst damage is InnateDamageBoost + 8; for example, a boost of 6 gives 14.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), entity), (float) ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost + 8));
					// Adds an outward push of a third of the horizontal offset plus 0.5 upward. A
					// target 3 blocks east of the orb gets +1 in x; one at the exact centre gets
					// only the upward part.
					entityiterator.m_5997_((entityiterator.m_20185_() - bx) / 3, 0.5, (entityiterator.m_20189_() - bz) / 3);
					entityiterator.f_19864_ = true;
					}
				}
			});
		}
	}
}
