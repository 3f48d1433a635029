/*
 * Each call runs a start phase only while TrueLapseBlueBool is unset, then always runs a per-tick
 * phase. The start phase checks Flow and the cost, pays it, and stores the cast flags. It then
 * spawns the flowing Blue at the aimed block and, when chanting, the orbs. The per-tick phase
 * counts ticks held and ends the hold once cursed energy drops below 2; otherwise it pays 2. It
 * then moves the caster's visuals and pulls living targets toward the aim point, hurting them
 * every fifth tick. The aim point is worked out again on every call, so moving the view steers the
 * Blue.
 */
package zenmevio.procedures;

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
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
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
 * Held Lapse Blue of Unsealed LimitLess (slot id 101) with Flow on, run every tick by
 * AbilityTicks6Procedure while the key is held; the cast without Flow is handled by
 * UnsealedLimitLessAbilitesProcedure. The first tick pays Output / 2 + 90 cursed energy and raises a
 * flowing Blue where the caster looks (the larger one under The Honored One); while held it follows
 * the aim and pulls in and hurts everything near it, at 2 cursed energy a tick. A chanted cast also
 * gathers eight orbs around the caster, and when held for more than 34 ticks outside Maximum Output
 * the release (TrueLapseBlueEndProcedure) fires them.
 */
public class TrueLapseBlueStartProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// This is read on every call, so gaining or losing The Honored One mid-hold changes the
		// pull radius but not the flow visual already spawned.
		boolean honored = entity instanceof LivingEntity _livHonored && _livHonored.m_21023_(ZenmevioModMobEffects.HONERED_ONE.get());
		// Casts a ray from the eyes 7 blocks along the view, stopped by block outlines and
		// ignoring fluids. On a miss, the result still carries the block that holds the ray's end
		// point, so there is always an aim block.
		BlockPos _hit = entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(7)), ClipContext.Block.OUTLINE,
				ClipContext.Fluid.NONE, entity)).m_82425_();
		// The aim point is the centre of the hit block; for example, block (10, 64, -3) gives
		// (10.5, 64.5, -2.5).
		final double bx = _hit.m_123341_() + 0.5;
		final double by = _hit.m_123342_() + 0.5;
		final double bz = _hit.m_123343_() + 0.5;
		// The start phase runs once per hold, because the flag set below stays set until the
		// release clears it.
		if (!entity.getPersistentData().m_128471_("TrueLapseBlueBool")) {
			// Without Flow, or without enough energy, the call returns before the flag is set, so
			// nothing happens and the next tick tries again.
			if (!(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Flow)
				return;
			// The cost Output / 2 + 90 must leave at least 1 cursed energy. For example, an Output
			// of 40 costs 110, so at least 111 energy is needed.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 90) < 1)
				return;
			{
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 90);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedEnegry = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp + Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InnateMasteryXp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Maximum Output and Chant are copied into persistent flags at cast time, so changing
			// them mid-hold does not change how the release treats this cast.
			entity.getPersistentData().m_128379_("TrueLapseBlueBool", true);
			entity.getPersistentData().m_128379_("TrueLapseBlueBoolTure", true);
			entity.getPersistentData().m_128379_("TrueLapseBlueBoolMaximum", (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaximumOutput);
			entity.getPersistentData().m_128379_("TrueLapseBlueBoolChant", (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Chant);
			// The timer is zeroed before the per-tick increment below, so the first tick ends with
			// the timer at 1.
			entity.getPersistentData().m_128347_("MaxBlueTimer", 0);
			{
				double _setval = 1;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.LapseBlueFade = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _swinger)
				_swinger.m_21011_(InteractionHand.MAIN_HAND, true);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:lapseblue")), SoundSource.PLAYERS, (float) 1, (float) 0.8);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:lapseblue")), SoundSource.PLAYERS, (float) 1, (float) 0.8, false);
				}
			}
			// The flowing Blue spawns at the aim block's centre and is not given a removal timer
			// here; the per-tick phase keeps moving it.
			if (honored) {
				if (world instanceof ServerLevel _serverLevel) {
					Entity entityToSpawn = ZenmevioModEntities.VFX_TRUE_LAPSE_BLUE_FLOW_MAX.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(bx, by, bz), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(entity.m_146908_());
						entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						_serverLevel.m_7967_(entityToSpawn);
					}
				}
			} else {
				if (world instanceof ServerLevel _serverLevel) {
					Entity entityToSpawn = ZenmevioModEntities.VFX_TRUE_LAPSE_BLUE_FLOW.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(bx, by, bz), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(entity.m_146908_());
						entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						_serverLevel.m_7967_(entityToSpawn);
					}
				}
			}
			// A chanted cast shows the chant text and sets ChantTickDown to 5. It also adds 6 to
			// ChantNum, costs 1 Focus, and places the orbs one block above the given position.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Chant) {
				ChantTextProcedure.execute(entity);
				{
					double _setval = 5;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ChantTickDown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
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
				if (honored) {
					if (world instanceof ServerLevel _serverLevel) {
						Entity entityToSpawn = ZenmevioModEntities.VFX_TRUE_LAPSE_BLUE_EIGHT_ORBS_MAX.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(x, y + 1, z), MobSpawnType.MOB_SUMMONED, false, false);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(entity.m_146908_());
							entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
							if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
								_toTame.m_21828_(_owner);
							_serverLevel.m_7967_(entityToSpawn);
						}
					}
				} else {
					if (world instanceof ServerLevel _serverLevel) {
						Entity entityToSpawn = ZenmevioModEntities.VFX_TRUE_LAPSE_BLUE_EIGHT_ORBS.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(x, y + 1, z), MobSpawnType.MOB_SUMMONED, false, false);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(entity.m_146908_());
							entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
							if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
								_toTame.m_21828_(_owner);
							_serverLevel.m_7967_(entityToSpawn);
						}
					}
				}
			}
		}
		// The held-tick count drives the damage cadence below and is kept for the release.
		entity.getPersistentData().m_128347_("MaxBlueTimer", entity.getPersistentData().m_128459_("MaxBlueTimer") + 1);
		// Ending before paying means this drain of 2 never takes cursed energy below 0.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry < 2) {
			TrueLapseBlueEndProcedure.execute(world, x, y, z, entity);
			return;
		}
		{
			double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - (2);
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.CursedEnegry = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The flowing Blue follows the aim and the orbs stay around the caster.
		final Vec3 _self = new Vec3(x, y, z);
		// Finds, within 20 blocks of the caster, entities stamped with the caster's UUID. The flow
		// visuals snap to the current aim point and the orb visuals to one block above the caster.
		for (Entity owned : world.m_6443_(Entity.class, new AABB(_self, _self).m_82400_(20), e -> e.getPersistentData().m_128461_("PlayerUUID").equals(entity.m_20149_()))) {
			if (owned.m_6095_() == ZenmevioModEntities.VFX_TRUE_LAPSE_BLUE_FLOW.get() || owned.m_6095_() == ZenmevioModEntities.VFX_TRUE_LAPSE_BLUE_FLOW_MAX.get()) {
				owned.m_6021_(bx, by, bz);
			} else if (owned.m_6095_() == ZenmevioModEntities.VFX_TRUE_LAPSE_BLUE_EIGHT_ORBS.get() || owned.m_6095_() == ZenmevioModEntities.VFX_TRUE_LAPSE_BLUE_EIGHT_ORBS_MAX.get()) {
				owned.m_6021_(x, y + 1, z);
			}
		}
		// Damage lands when the timer is a multiple of 5 (ticks 5, 10, 15 and so on), so the first
		// tick only pulls.
		final boolean hurt = entity.getPersistentData().m_128459_("MaxBlueTimer") % 5 == 0;
		{
			final Vec3 _center = new Vec3(bx, by, bz);
			// The pull area reaches 6 blocks from the aim point under The Honored One and 4
			// otherwise, and targets are handled nearest first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(honored ? 6 : 4), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator == entity || !(entityiterator instanceof LivingEntity) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("zenmevio:abilitymob"))))
					continue;
			// The target's velocity is replaced by a quarter of its offset to the aim point. For
			// example, a target 4 blocks west of the point and 1 below gets (1, 0.25, 0), so
			// farther targets are pulled faster.
			entityiterator.m_20256_(new Vec3((bx - entityiterator.m_20185_()) / 4, (by - entityiterator.m_20186_()) / 4, (bz - entityiterator.m_20189_()) / 4));
			entityiterator.f_19864_ = true;
			// Each hurt deals InnateDamageBoost / 3 + 2; for example, a boost of 9 gives 5 damage
			// every fifth tick.
			if (hurt)
				entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), entity), (float) ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost / 3 + 2));
			}
		}
	}
}
