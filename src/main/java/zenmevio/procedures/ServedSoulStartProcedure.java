/*
 * Per-caster state lives in the caster's persistent data. The severedsoul flag marks a running
 * hold and severedsoulNum times the punches. severedsoulNum2 counts every tick of the hold,
 * severedsoulFlow freezes the Flow choice, and severedsoulTarget keeps the grabbed entity's UUID
 * as a string. execute sets this state on the first tick; after that, each tick charges cursed
 * energy, finds the target again by UUID and pins it, and hands each victim to punchSoul when the
 * timer fills. ServedSoulStopProcedure reads the same keys to release the target and clears them,
 * so the next press starts fresh.
 */
package zenmevio.procedures;

import zenmevio.EntityGetter;
import zenmevio.ZenmevioMod;
import zenmevio.init.ZenmevioModEntities;
import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import com.mojang.util.UUIDTypeAdapter;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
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
 * Severed Soul (Soul Shrine, slot id 83, held), run every tick by AbilityTicks6Procedure while the
 * key is held, the caster has at least 5 cursed energy and severedsoulNum2 is below 60. The first
 * tick grabs the entity in the caster's crosshair; it is then held in front of the caster and has
 * its soul punched every 10 ticks. Flow turns the hold into a barrage of soul cutting punches in
 * front of the caster; inside the caster's own domain every punch lands on everyone in the domain.
 */
public class ServedSoulStartProcedure {
	/**
	 * The target lookup below only returns an entity on a ServerLevel, so on any other level
	 * target is null and the hold and the single-target punch are skipped.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The flag is false until the first tick of a hold, so this block runs once per press;
		// ServedSoulStopProcedure sets it back to false.
		if (!entity.getPersistentData().m_128471_("severedsoul")) {
			entity.getPersistentData().m_128379_("severedsoul", true);
			entity.getPersistentData().m_128347_("severedsoulNum", 0);
			entity.getPersistentData().m_128347_("severedsoulNum2", 0);
			// Flow is copied once here so toggling it mid-hold cannot switch between grab and
			// barrage; later ticks read severedsoulFlow, not the capability.
			entity.getPersistentData().m_128379_("severedsoulFlow", (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Flow);
			LivingEntity grabbed = null;
			if (entity instanceof Player _player) {
				EntityGetter instance = new EntityGetter();
				// Only players aim, so any other caster starts with no grabbed entity; 4 is the
				// reach handed to the crosshair search.
				grabbed = instance.getEntityInCrosshair(_player, 4);
			}
			// A null grab is stored as an empty string, so every later lookup of this key fails to
			// find an entity.
			entity.getPersistentData().m_128359_("severedsoulTarget", grabbed != null ? grabbed.m_20149_() : "");
			{
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp + Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InnateMasteryXp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _swinger)
				_swinger.m_21011_(InteractionHand.MAIN_HAND, true);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.strong")), SoundSource.PLAYERS, (float) 1, (float) 0.7);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.strong")), SoundSource.PLAYERS, (float) 1, (float) 0.7, false);
				}
			}
		}
		// severedsoulNum is the punch timer and drops back to 0 at each punch; severedsoulNum2
		// only grows and is what the 60-tick limit in AbilityTicks6Procedure is checked against.
		entity.getPersistentData().m_128347_("severedsoulNum", entity.getPersistentData().m_128459_("severedsoulNum") + 1);
		entity.getPersistentData().m_128347_("severedsoulNum2", entity.getPersistentData().m_128459_("severedsoulNum2") + 1);
		{
			// 3 cursed energy per tick with no lower bound here; the caller's minimum of 5 stops
			// it. A full 60-tick hold costs 180.
			double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - (3);
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.CursedEnegry = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		boolean flowed = entity.getPersistentData().m_128471_("severedsoulFlow");
		// Checked every tick, so walking into or out of the domain changes which branch the next
		// punch uses.
		boolean inDomain = ReturnPlayerInHisOwnDomainProcedure.execute(world, x, y, z, entity);
		// A stored string that is not a UUID is caught and leaves target null, as does an entity
		// that no longer exists.
		Entity target = new Object() {
			Entity getEntity(String uuid) {
				Entity _uuidentity = null;
				if (world instanceof ServerLevel _server) {
					try {
						_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
					} catch (IllegalArgumentException e) {
					}
				}
				return _uuidentity;
			}
		}.getEntity(entity.getPersistentData().m_128461_("severedsoulTarget"));
		// Only the grab mode pins the target. The offset is 1.5 times the horizontal parts of the
		// look vector, at the caster's feet height: facing straight along +Z it is 1.5 blocks
		// ahead, and pitching up or down pulls it closer.
		if (!flowed && target != null) {
			// The grabbed entity is held just in front of the caster.
			target.m_6021_(entity.m_20185_() + entity.m_20154_().f_82479_ * 1.5, entity.m_20186_(), entity.m_20189_() + entity.m_20154_().f_82481_ * 1.5);
			// A player target also gets a connection teleport so its client sees the move; its own
			// yaw and pitch are kept.
			if (target instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(entity.m_20185_() + entity.m_20154_().f_82479_ * 1.5, entity.m_20186_(), entity.m_20189_() + entity.m_20154_().f_82481_ * 1.5,
						target.m_146908_(), target.m_146909_());
			// The 5-tick stun is renewed every tick of the hold, so it runs out a few ticks after
			// release.
			if (target instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), 5, 1, false, false));
		}
		// Punch period is 10 ticks, or 3 with flow. The timer is raised before this test, so a
		// 60-tick hold punches on ticks 10, 20 … 60 (6 punches), or 3, 6 … 60 (20 punches) with
		// flow.
		if (entity.getPersistentData().m_128459_("severedsoulNum") >= (flowed ? 3 : 10)) {
			entity.getPersistentData().m_128347_("severedsoulNum", 0);
			if (entity instanceof LivingEntity _swinger)
				_swinger.m_21011_(InteractionHand.MAIN_HAND, true);
			// Domain wins over the other two modes. The search is a cube reaching 25 blocks each
			// way from the cast position, sorted nearest first, and the caster, non-living
			// entities and zenmevio:abilitymob entities are skipped; flow still quarters the
			// damage.
			if (inDomain) {
				// Sure-hit: every living entity in the domain is punched.
				{
					final Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator == entity || !(entityiterator instanceof LivingEntity) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("zenmevio:abilitymob"))))
							continue;
					punchSoul(world, entity, entityiterator, flowed);
					}
				}
			} else if (flowed) {
				{
					// The barrage zone is centred 2 blocks ahead along the look vector and 1 up,
					// reaching 2 blocks each way, so it follows the caster's aim on each punch.
					final Vec3 _center = new Vec3(entity.m_20185_() + entity.m_20154_().f_82479_ * 2, entity.m_20186_() + 1, entity.m_20189_() + entity.m_20154_().f_82481_ * 2);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator == entity || !(entityiterator instanceof LivingEntity) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("zenmevio:abilitymob"))))
							continue;
					punchSoul(world, entity, entityiterator, true);
					}
				}
			} else if (target != null) {
				// On a punch tick with nothing grabbed, only the arm swing above happens.
				punchSoul(world, entity, target, false);
			}
		}
	}

	/**
	 * One soul punch: innate damage, SOUL_DAMAGED and the severed soul effect on the target. With
	 * Murderous Intent the cut also leaves MURDEROR_INTEST_AFTER_CUT, whose expiry deals the delayed
	 * damage credited to SeverdSoulUUID; every further punch raises its amplifier.
	 */
	private static void punchSoul(LevelAccessor world, Entity entity, Entity target, boolean barrage) {
		// Damage is InnateDamageBoost divided by 2, or by 4 in a barrage, plus 4, as
		// zenmevio:innate damage with the caster as attacker. A boost of 20 gives 14 per punch, or
		// 9 per barrage hit.
		target.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), entity), (float) ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost / (barrage ? 4 : 2) + 4));
		// Set to 60 ticks on every punch, so repeated punches keep refreshing it.
		if (target instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
			_livEnt.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.SOUL_DAMAGED.get(), 60, 1, false, false));
		if (world instanceof ServerLevel _serverLevel) {
			// The effect appears one block above the target's feet, turned to the caster's yaw and
			// tagged with the caster's UUID, and is removed 20 ticks later.
			Entity entityToSpawn = ZenmevioModEntities.VFX_SEVERED_SOUL.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(target.m_20185_(), target.m_20186_() + 1, target.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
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
				_level.m_5594_(null, BlockPos.m_274561_(target.m_20185_(), target.m_20186_(), target.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, (float) 0.8, (float) 0.6);
			} else {
				_level.m_7785_(target.m_20185_(), target.m_20186_(), target.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, (float) 0.8, (float) 0.6, false);
			}
		}
		// Runs only with MURDEROUS_INTENT on the caster, a living target, and on the target's
		// server side.
		if (entity instanceof LivingEntity _caster && _caster.m_21023_(ZenmevioModMobEffects.MURDEROUS_INTENT.get()) && target instanceof LivingEntity _cut && !_cut.m_9236_().m_5776_()) {
			// A fresh target starts at amplifier 0 and three quick cuts leave 2. Each cut resets
			// the duration to 60 ticks, and SeverdSoulUUID is overwritten, so the latest caster is
			// credited.
			int amplifier = _cut.m_21023_(ZenmevioModMobEffects.MURDEROR_INTEST_AFTER_CUT.get()) ? _cut.m_21124_(ZenmevioModMobEffects.MURDEROR_INTEST_AFTER_CUT.get()).m_19564_() + 1 : 0;
			target.getPersistentData().m_128359_("SeverdSoulUUID", entity.m_20149_());
			_cut.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MURDEROR_INTEST_AFTER_CUT.get(), 60, amplifier, false, false));
		}
	}
}
