/*
 * Per-caster state is the SlicingExporisim flag and the SlicingExposrsimNum tick counter in
 * persistent data, which the stop procedure also reads. The first tick of a hold spawns one saw
 * effect entity and adds mastery XP. Every tick then charges cursed energy and pulls this caster's
 * saw back onto it, and every fourth tick cuts everything within reach.
 */
package zenmevio.procedures;

import zenmevio.ZenmevioMod;
import zenmevio.init.ZenmevioModEntities;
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
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Slicing Exorcism under Flowing Red Scale (Blood Manipulation, slot id 88, Maximum Output on).
 * AbilityTicks6Procedure runs this every tick while the key is held, the caster has at least 5
 * cursed energy and SlicingExposrsimNum is below 30; SlicingExporsimMaxOutputStopProcedure ends it.
 * A saw of blood spins around the caster and cuts every living entity near it. Without Maximum
 * Output the ability is a single cast handled by BloodManipulationAbiltiesProcedure, so this does
 * nothing.
 */
public class SlicingExporsimMaxOutputProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Checked before any state is touched, so with Maximum Output off the hold spends nothing
		// and sets no flag.
		if (!(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaximumOutput)
			return;
		// The flag makes this block run once per hold; it stays set until the stop procedure
		// clears it.
		if (!entity.getPersistentData().m_128471_("SlicingExporisim")) {
			entity.getPersistentData().m_128379_("SlicingExporisim", true);
			entity.getPersistentData().m_128347_("SlicingExposrsimNum", 0);
			{
				// Each hold adds a random 1 or 2 mastery XP, once.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp + Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InnateMasteryXp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.splash.high_speed")), SoundSource.PLAYERS, (float) 1, (float) 0.5);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.splash.high_speed")), SoundSource.PLAYERS, (float) 1, (float) 0.5, false);
				}
			}
			if (world instanceof ServerLevel _serverLevel) {
				Entity entityToSpawn = ZenmevioModEntities.VFX_SLICING_EXPORSISM.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(x, y + 1, z), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(entity.m_146908_());
					entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
					if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					_serverLevel.m_7967_(entityToSpawn);
					// The saw is removed after 30 ticks, matching the 30-tick cap on the counter.
					ZenmevioMod.queueServerWork(30, () -> {
						if (!entityToSpawn.m_9236_().m_5776_())
							entityToSpawn.m_146870_();
					});
				}
			}
		}
		// The counter is raised before the modulo test, so it reads 1 on the first tick and cuts
		// fall on ticks 4, 8 … 28: seven cuts in a full 30-tick hold.
		entity.getPersistentData().m_128347_("SlicingExposrsimNum", entity.getPersistentData().m_128459_("SlicingExposrsimNum") + 1);
		{
			// 5 per tick, 150 over a full hold; only the caller's minimum of 5 keeps this from
			// going negative.
			double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - (5);
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.CursedEnegry = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The saw stays on the caster.
		final Vec3 _self = new Vec3(x, y, z);
		// Only saws of this effect type whose PlayerUUID is this caster, and within 10 blocks, are
		// moved, so other casters' saws stay where they are; each is set 1 block above the
		// caster's feet.
		for (Entity saw : world.m_6443_(Entity.class, new AABB(_self, _self).m_82400_(10),
				e -> e.m_6095_() == ZenmevioModEntities.VFX_SLICING_EXPORSISM.get() && e.getPersistentData().m_128461_("PlayerUUID").equals(entity.m_20149_()))) {
			saw.m_6021_(x, y + 1, z);
		}
		if (entity.getPersistentData().m_128459_("SlicingExposrsimNum") % 4 == 0) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, (float) 0.6, (float) 1.5);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, (float) 0.6, (float) 1.5, false);
				}
			}
			{
				// The cut zone reaches 4 blocks each way from 1 block above the caster's feet; the
				// caster, non-living entities and zenmevio:abilitymob entities are skipped.
				final Vec3 _center = new Vec3(x, y + 1, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator == entity || !(entityiterator instanceof LivingEntity) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("zenmevio:abilitymob"))))
						continue;
				// Each cut deals InnateDamageBoost / 2 + 5 as innate damage: a boost of 10 gives
				// 10 per cut, 70 over a full hold.
				entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), entity), (float) ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost / 2 + 5));
				}
			}
		}
	}
}
