/*
 * Resolves a charged punch in one pass. It first reads the charge (strength, black-flash flag and
 * punch id), then resets that charge state and removes the matching charge effects near the
 * caster. It then picks one of three hit visuals and sounds, and finally damages and knocks back
 * living targets around a point two blocks ahead of the caster's eyes. The strength read at the
 * start scales both damage and knockback, so it must be read before the stored value is reset to
 * 1. Each hit visual removes itself 20 ticks after it spawns.
 */
package zenmevio.procedures;

import zenmevio.ZenmevioMod;
import zenmevio.init.ZenmevioModEntities;
import zenmevio.init.ZenmevioModMobEffects;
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
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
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
 * Releases Soul Punch (Soul Shrine, slot id 81). AbilityTicks6Procedure calls this when the key is
 * released, or once the charge reaches 60 ticks. SoulpunchStartProcedure charged SoulPunchStrength
 * (1 plus 0.1 per tick) and placed charge effects tagged with this punch's SoulPunchId. The punch
 * hits the soul of everything just in front of the caster; sneaking with Murderous Intent charged
 * it into a black flash, and inside the caster's own domain it uses the domain's effect.
 */
public class SoulpunchStopProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Math.max floors the strength at 1, so a reset or missing value still gives a normal
		// punch. A missing capability falls back to a fresh PlayerVariables. With the charge rule
		// of 1 plus 0.1 per tick, a 30-tick charge reads 4.0 here.
		final double strength = Math.max(1, (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).SoulPunchStrength);
		// The flag and the id are read into locals before the lines below clear the flag, because
		// reading them afterwards would give false.
		final boolean blackflash = entity.getPersistentData().m_128471_("soulpunchmaxblackflash");
		final double punchId = entity.getPersistentData().m_128459_("SoulPunchId");
		// Clearing the charge flag and both counters lets the next key press start a fresh charge.
		entity.getPersistentData().m_128379_("soulpunch", false);
		entity.getPersistentData().m_128347_("soulpunchNum", 0);
		entity.getPersistentData().m_128347_("soulpunchNum2", 0);
		entity.getPersistentData().m_128379_("soulpunchmaxblackflash", false);
		{
			// The stored strength goes back to 1 and is synced, so the client also sees the reset.
			double _setval = 1;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SoulPunchStrength = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The charge effects belong to this punch through its SoulPunchId.
		{
			final Vec3 _center = new Vec3(x, y, z);
			// Only entities within 6 blocks whose SoulPunchId equals this punch's id are removed.
			// The caster is excluded by the filter even though it carries the same id.
			for (Entity charge : world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6), e -> e != entity && e.getPersistentData().m_128459_("SoulPunchId") == punchId)) {
				// Removal is done only on the server side.
				if (!charge.m_9236_().m_5776_())
					charge.m_146870_();
			}
		}
		if (entity instanceof LivingEntity _swinger)
			_swinger.m_21011_(InteractionHand.MAIN_HAND, true);
		// The cooldown is set through the shared cooldown procedure with a value of 12.
		AbilityCooldownSetProcedure.execute(world, entity, 12);
		{
			// Mastery XP grows by a random 1 or 2, since Mth's random range includes both bounds.
			double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp + Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.InnateMasteryXp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The hit point lies two blocks along the look vector. It starts from the feet x and z and
		// from eye height, and is lowered by 0.4. For example, looking straight along +x with eyes
		// at y 65.62 gives hx = x + 2 and hy = 65.22.
		double hx = entity.m_20185_() + entity.m_20154_().f_82479_ * 2;
		double hy = entity.m_20188_() + entity.m_20154_().f_82480_ * 2 - 0.4;
		double hz = entity.m_20189_() + entity.m_20154_().f_82481_ * 2;
		// Black flash is checked first, so it wins even inside the caster's own domain. Otherwise
		// the domain check picks the domain visual, and the plain hit is the fallback.
		if (blackflash) {
			if (world instanceof ServerLevel _serverLevel) {
				// The visual spawns at the hit point, turned to the caster's yaw and stamped with
				// the caster's UUID. It is removed 20 ticks later through queueServerWork.
				Entity entityToSpawn = ZenmevioModEntities.VFX_SOUL_PUNCH_HIT_MAX_BLACKFLASH.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(hx, hy, hz), MobSpawnType.MOB_SUMMONED, false, false);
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
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// On the server the sound is played for nearby players with no source entity.
					// On the client it is played locally instead.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:blackflash")), SoundSource.PLAYERS, (float) 1, (float) 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:blackflash")), SoundSource.PLAYERS, (float) 1, (float) 1, false);
				}
			}
			{
				Entity _ent = entity;
				// Runs a photon particle command as the caster at permission level 4, only on the
				// server and only when a server exists. The command attaches the effect to the
				// caster 1.5 blocks above its feet.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
							_ent.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"/photon fx photon:blackflash entity @s 0 1.5 0 0 0 0 1 1 1 0 true true look");
			}
		} else if (ReturnPlayerInHisOwnDomainProcedure.execute(world, x, y, z, entity)) {
			// The domain hit spawns its own visual and uses the explosion sound at volume 0.6 and
			// pitch 1.2.
			if (world instanceof ServerLevel _serverLevel) {
				Entity entityToSpawn = ZenmevioModEntities.VFX_SOUL_PUNCH_HIT_DOMAIN.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(hx, hy, hz), MobSpawnType.MOB_SUMMONED, false, false);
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
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.6, (float) 1.2);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.6, (float) 1.2, false);
				}
			}
		} else {
			// The plain hit differs from the domain hit only in its visual and in a quieter,
			// higher explosion sound (0.5 volume, 1.4 pitch).
			if (world instanceof ServerLevel _serverLevel) {
				Entity entityToSpawn = ZenmevioModEntities.VFX_SOUL_PUNCH_HIT.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(hx, hy, hz), MobSpawnType.MOB_SUMMONED, false, false);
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
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.5, (float) 1.4);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.5, (float) 1.4, false);
				}
			}
		}
		{
			final Vec3 _center = new Vec3(hx, hy, hz);
			// Gathers every entity within 2 blocks of the hit point, nearest first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			// Each target takes (InnateDamageBoost + 6) × strength, read from the caster's
			// capability for every target. For example, a boost of 4 and a strength of 4 give 40,
			// or 100 as a black flash.
			for (Entity entityiterator : _entfound) {
				// The caster, non-living entities and anything tagged zenmevio:abilitymob (such as
				// the hit visuals) are skipped.
				if (entityiterator == entity || !(entityiterator instanceof LivingEntity) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("zenmevio:abilitymob"))))
					continue;
			// The black flash hits two and a half times as hard.
			entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), entity), (float) (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost + 6) * strength * (blackflash ? 2.5 : 1)));
			// Soul Damaged is given for 100 ticks at amplifier 1, with ambient and visible both
			// false, and only on the server.
			if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.SOUL_DAMAGED.get(), 100, 1, false, false));
			// The target's velocity is replaced, not added to. It takes the look vector's x and z
			// scaled by strength, plus a fixed 0.3 upward; for example, strength 4 looking along
			// +x gives (4, 0.3, 0). Setting the marker below makes the new velocity get sent to
			// clients.
			entityiterator.m_20256_(new Vec3(entity.m_20154_().f_82479_ * strength, 0.3, entity.m_20154_().f_82481_ * strength));
			entityiterator.f_19864_ = true;
			}
		}
	}
}
