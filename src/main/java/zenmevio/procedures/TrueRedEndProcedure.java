/*
 * Runs once when a charged red is released, reading the charge state that TrueRedStartProcedure
 * left in the caster's persistent data (TrueRedNum, TrueRedChant, TrueRedFlow, TrueRedMax) and
 * then clearing TrueRedBool and TrueRedNum so a new charge can start. It removes the caster's
 * charging sphere, zeroes the ReversalRedFade capability value, sets a 20 tick cooldown, swings
 * the main hand and plays an explosion sound. Exactly one of three outcomes follows, checked in
 * order: Flow fires a damaging projectile, Chant fires a visual projectile and schedules an
 * eruption at the looked-at block, and otherwise damage and knockback hit living entities around a
 * point just in front of the caster.
 */
package zenmevio.procedures;

import zenmevio.ZenmevioMod;
import zenmevio.entity.TrueRedFlowEntity;
import zenmevio.entity.VFXTrueRedChantProjectileEntity;
import zenmevio.init.ZenmevioModEntities;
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
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Releases the Reversal Red of Unsealed LimitLess (slot id 103). AbilityTicks6Procedure calls this
 * once another ability is selected while TrueRedBool is set. Flow shoots the red; Chant sends it
 * to the point the caster looks at, where it erupts; otherwise it explodes in front of the caster
 * with a repulsive force that grows with the charge (and with Maximum Output).
 */
public class TrueRedEndProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The flags are the snapshots stored when the charge began, so toggling Chant or Flow
		// mid-charge does not change the release.
		final boolean chanted = entity.getPersistentData().m_128471_("TrueRedChant");
		final boolean flowed = entity.getPersistentData().m_128471_("TrueRedFlow");
		// Charge ticks are capped at 40, giving a multiplier from 1 to 3, then 1.5 times that with
		// Maximum Output; e.g. 30 ticks with Maximum Output gives (1 + 30/20) * 1.5 = 3.75. This
		// must be read before TrueRedNum is reset two lines below.
		final double power = (1 + Math.min(entity.getPersistentData().m_128459_("TrueRedNum"), 40) / 20) * (entity.getPersistentData().m_128471_("TrueRedMax") ? 1.5 : 1);
		entity.getPersistentData().m_128379_("TrueRedBool", false);
		entity.getPersistentData().m_128347_("TrueRedNum", 0);
		{
			final Vec3 _self = new Vec3(x, y, z);
			// Finds spheres within 10 blocks of the given position whose PlayerUUID tag matches
			// this caster, so other players' reds nearby are left alone; removal only happens
			// server-side.
			for (Entity sphere : world.m_6443_(Entity.class, new AABB(_self, _self).m_82400_(10),
					e -> e.m_6095_() == ZenmevioModEntities.VFX_REVERSAL_RED.get() && e.getPersistentData().m_128461_("PlayerUUID").equals(entity.m_20149_()))) {
				if (!sphere.m_9236_().m_5776_())
					sphere.m_146870_();
			}
		}
		{
			// Zeroing the fade value ends the growing effect that TrueRedStartProcedure raises
			// each tick.
			double _setval = 0;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ReversalRedFade = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		AbilityCooldownSetProcedure.execute(world, entity, 20);
		if (entity instanceof LivingEntity _swinger)
			_swinger.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			// The server plays the sound for nearby players; a client call plays it only locally.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.7, (float) 1.2);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.7, (float) 1.2, false);
			}
		}
		// Flow is checked first, so when both Flow and Chant were set the flow projectile wins and
		// no eruption happens.
		if (flowed) {
			{
				Entity _shootFrom = entity;
				Level projectileLevel = _shootFrom.m_9236_();
				if (!projectileLevel.m_5776_()) {
					// The helper builds the flow projectile with the caster as owner; damage
					// scales with power, e.g. power 2.5 gives 3 * 2.5 = 7.5, and knockback is
					// fixed at 3.
					Projectile _entityToSpawn = new Object() {
						public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
							AbstractArrow entityToSpawn = new TrueRedFlowEntity(ZenmevioModEntities.TRUE_RED_FLOW.get(), level);
							entityToSpawn.m_5602_(shooter);
							entityToSpawn.m_36781_(damage);
							entityToSpawn.m_36735_(knockback);
							entityToSpawn.m_20225_(true);
							return entityToSpawn;
						}
					}.getArrow(projectileLevel, entity, (float) (3 * power), 3);
					// Spawned at the caster's eye height less 0.1 and launched along the look
					// direction at speed 3 with no spread.
					_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
					_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 3, 0);
					projectileLevel.m_7967_(_entityToSpawn);
				}
			}
		} else if (chanted) {
			{
				Entity _shootFrom = entity;
				Level projectileLevel = _shootFrom.m_9236_();
				if (!projectileLevel.m_5776_()) {
					// Unlike the flow shot, the chant projectile's damage and knockback are fixed
					// at 1 and ignore power; the charge only matters for the flow and close-range
					// releases.
					Projectile _entityToSpawn = new Object() {
						public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
							AbstractArrow entityToSpawn = new VFXTrueRedChantProjectileEntity(ZenmevioModEntities.VFX_TRUE_RED_CHANT_PROJECTILE.get(), level);
							entityToSpawn.m_5602_(shooter);
							entityToSpawn.m_36781_(damage);
							entityToSpawn.m_36735_(knockback);
							entityToSpawn.m_20225_(true);
							return entityToSpawn;
						}
					}.getArrow(projectileLevel, entity, 1, 1);
					_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
					_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 2, 0);
					projectileLevel.m_7967_(_entityToSpawn);
				}
			}
			// Ray-casts up to 30 blocks from the eye along the view, against block outlines and
			// ignoring fluids; with no hit the block at the ray's end is used.
			BlockPos _hit = entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(30)), ClipContext.Block.OUTLINE,
					ClipContext.Fluid.NONE, entity)).m_82425_();
			// Aiming at the centre of the hit block keeps the eruption aligned with the block
			// grid.
			final double hx = _hit.m_123341_() + 0.5;
			final double hy = _hit.m_123342_() + 0.5;
			final double hz = _hit.m_123343_() + 0.5;
			// The red erupts where the projectile, at 2 blocks a tick, arrives.
			ZenmevioMod.queueServerWork((int) Math.max(1, Math.sqrt(entity.m_20275_(hx, hy, hz)) / 2), () -> {
				if (world instanceof ServerLevel _serverLevel) {
					// Delay from the comment above: a block 30 away gives 30 / 2 = 15 ticks, and
					// anything within 2 blocks still waits at least 1 tick; the distance is taken
					// from the caster's position at release.
					Entity entityToSpawn = ZenmevioModEntities.VFX_TRUE_RED_CHANT_ON_HIT.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(hx, hy, hz), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(entity.m_146908_());
						// The owner tag ties the eruption entity to the caster in the same way as
						// the charging sphere.
						entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						_serverLevel.m_7967_(entityToSpawn);
					}
				}
				{
					Entity _ent = entity;
					// The particle effect is started through a server command run as the caster at
					// permission level 4, so it only runs where a server is available.
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
								_ent.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								"/photon fx photon:trueredexplosionchant entity @s 0 1.5 0 0 0 0 1 1 1 0 true true look");
				}
			});
		} else {
			// The explosion centre is 2 blocks ahead along the horizontal part of the look vector,
			// at the caster's eye height.
			final double cx = entity.m_20185_() + entity.m_20154_().f_82479_ * 2;
			final double cz = entity.m_20189_() + entity.m_20154_().f_82481_ * 2;
			if (world instanceof ServerLevel _serverLevel) {
				Entity entityToSpawn = ZenmevioModEntities.VF_XREVERSALREDEXPLOSIONS.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(cx, entity.m_20188_(), cz), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(entity.m_146908_());
					entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
					if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					_serverLevel.m_7967_(entityToSpawn);
					// The explosion visual is removed 20 ticks after it appears.
					ZenmevioMod.queueServerWork(20, () -> {
						if (!entityToSpawn.m_9236_().m_5776_())
							entityToSpawn.m_146870_();
					});
				}
			}
			{
				final Vec3 _center = new Vec3(cx, entity.m_20188_(), cz);
				// Gathers all entities within 5 blocks of the centre, nearest first, so hits are
				// applied in distance order.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Skips the caster, anything not living, and entity types tagged
					// zenmevio:abilitymob.
					if (entityiterator == entity || !(entityiterator instanceof LivingEntity) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("zenmevio:abilitymob"))))
						continue;
				// Damage is (InnateDamageBoost + 10) * power using the zenmevio:innate damage type
				// with the caster as source; e.g. a boost of 0 and power 2 gives 20.
				entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), entity), (float) (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost + 10) * power));
				// Horizontal unit vector from the centre to the target; a target standing exactly
				// on the centre gets a zero vector and so no sideways push.
				Vec3 _away = new Vec3(entityiterator.m_20185_() - cx, 0, entityiterator.m_20189_() - cz).m_82541_();
				// Velocity is replaced rather than added: 3 * power sideways and 0.5 * power
				// upward, so power 2 throws a target 6 sideways and 1 up.
				entityiterator.m_20256_(new Vec3(_away.f_82479_ * 3 * power, 0.5 * power, _away.f_82481_ * 3 * power));
				// Flags the entity so the new motion is sent to clients.
				entityiterator.f_19864_ = true;
				}
			}
		}
	}
}
