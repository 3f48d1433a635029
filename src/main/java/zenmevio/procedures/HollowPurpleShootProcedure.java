/*
 * Ends a Hollow Purple cast. It reads the charge count and the Maximum Output and Flow flags from
 * the caster's persistent data, removes the charging visuals the caster owns, and resets the
 * shared animation and charge state. It then fires one of three arrow-type projectiles, or on an
 * undercharged release only starts a short cooldown. The flags must be read before the reset step,
 * because the same keys are zeroed right after. removeOwned finds the visuals by matching each
 * effect entity's PlayerUUID tag against the caster's UUID string. Every path ends in
 * AbilityCooldownSetProcedure, with a cooldown of 80, 50, 40 or 10.
 */
package zenmevio.procedures;

import zenmevio.entity.HollowPurpleBigProjectileEntity;
import zenmevio.entity.HollowPurpleProjectileEntity;
import zenmevio.entity.ImaginaryPurpleProjectileEntity;
import zenmevio.init.ZenmevioModEntities;
import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Fires Hollow Purple when slot id 4 is released (AbilityTicks2Procedure has cleared
 * HollowPurpleBool). Only a fully formed purple (20 ticks of charge) is fired; an earlier release
 * lets the spheres fade with a short cooldown. Flow fires the larger imaginary purple, Maximum
 * Output the large purple.
 */
public class HollowPurpleShootProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// These keys are read here, before the resets further down clear them. If the reads moved
		// below the resets, num would always be 0 and nothing would ever fire.
		boolean max = entity.getPersistentData().m_128471_("HollowPurpleMax");
		boolean flowed = entity.getPersistentData().m_128471_("HollowPurpleFlow");
		double num = entity.getPersistentData().m_128459_("HollowPurpleNum");
		// All six charging visuals, small and large, are removed whichever branch follows, an
		// undercharged release included.
		removeOwned(world, entity, ZenmevioModEntities.VF_XBLUEBALL.get());
		removeOwned(world, entity, ZenmevioModEntities.VF_XREVERSALREDBALL.get());
		removeOwned(world, entity, ZenmevioModEntities.VF_XPURPLEBALL.get());
		removeOwned(world, entity, ZenmevioModEntities.VFX_BIG_BLUE_BALL.get());
		removeOwned(world, entity, ZenmevioModEntities.VFX_BIG_RED_BALL.get());
		removeOwned(world, entity, ZenmevioModEntities.VFX_BIG_PURPLE_BALL.get());
		{
			boolean _setval = false;
			// Clears the animation flag in the capability and syncs it to the client copy. If the
			// capability is absent, ifPresent sets nothing.
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HollowPurpleAnim = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.hollowpurplenum = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The persistent-data copies are reset as well, so the next cast starts from zero charge
		// with neither mode set.
		entity.getPersistentData().m_128347_("HollowPurpleNum", 0);
		entity.getPersistentData().m_128379_("HollowPurpleMax", false);
		entity.getPersistentData().m_128379_("HollowPurpleFlow", false);
		// Example: a release at 19 ticks of charge skips every projectile and gets only the
		// 10-tick cooldown, while 20 or more fires.
		if (num >= 20) {
			if (entity instanceof LivingEntity _swinger)
				_swinger.m_21011_(InteractionHand.MAIN_HAND, true);
			// The effect is applied only on the server: 20 ticks at amplifier 1, with particles
			// hidden.
			if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.SHAKE_HEAVY.get(), 20, 1, false, false));
			// Maximum Output is checked first, so when both flags are set only the large purple
			// fires and Flow is ignored.
			if (max) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// On the server the sound is sent to nearby players; the client branch
						// plays it locally. Volume 2 is louder than the 1.5 used by the other two
						// shots.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:hollowpurplemaxshoot")), SoundSource.PLAYERS, (float) 2, (float) 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:hollowpurplemaxshoot")), SoundSource.PLAYERS, (float) 2, (float) 1, false);
					}
				}
				{
					Entity _shootFrom = entity;
					Level projectileLevel = _shootFrom.m_9236_();
					// Projectiles are created and added to the level only on the server, so the
					// client side fires nothing here.
					if (!projectileLevel.m_5776_()) {
						Projectile _entityToSpawn = new Object() {
							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
								// The anonymous helper builds the projectile with the caster as
								// owner, base damage 1 and knockback 1, as passed by getArrow's
								// call below.
								AbstractArrow entityToSpawn = new HollowPurpleBigProjectileEntity(ZenmevioModEntities.HOLLOW_PURPLE_BIG_PROJECTILE.get(), level);
								entityToSpawn.m_5602_(shooter);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.m_20225_(true);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, entity, 1, 1);
						// The projectile starts 0.1 below the caster's eye height and is shot
						// along the look vector at speed 1.5 with zero spread, so it flies exactly
						// where the caster aims.
						_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
						_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 1.5f, 0);
						projectileLevel.m_7967_(_entityToSpawn);
					}
				}
				// Maximum Output gets the longest cooldown of the three shots.
				AbilityCooldownSetProcedure.execute(world, entity, 80);
			} else if (flowed) {
				// Flow: greater damage and hitbox.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// Same shoot sound as the plain shot but at pitch 0.8 instead of 1.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:hollowpurpleshoot")), SoundSource.PLAYERS, (float) 1.5, (float) 0.8);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:hollowpurpleshoot")), SoundSource.PLAYERS, (float) 1.5, (float) 0.8, false);
					}
				}
				{
					Entity _shootFrom = entity;
					Level projectileLevel = _shootFrom.m_9236_();
					if (!projectileLevel.m_5776_()) {
						Projectile _entityToSpawn = new Object() {
							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
								AbstractArrow entityToSpawn = new ImaginaryPurpleProjectileEntity(ZenmevioModEntities.IMAGINARY_PURPLE_PROJECTILE.get(), level);
								entityToSpawn.m_5602_(shooter);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.m_20225_(true);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, entity, 1, 1);
						_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
						_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 1.5f, 0);
						projectileLevel.m_7967_(_entityToSpawn);
					}
				}
				// The Flow cooldown of 50 sits between Maximum Output's 80 and the plain shot's
				// 40.
				AbilityCooldownSetProcedure.execute(world, entity, 50);
			} else {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:hollowpurpleshoot")), SoundSource.PLAYERS, (float) 1.5, (float) 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:hollowpurpleshoot")), SoundSource.PLAYERS, (float) 1.5, (float) 1, false);
					}
				}
				{
					Entity _shootFrom = entity;
					Level projectileLevel = _shootFrom.m_9236_();
					if (!projectileLevel.m_5776_()) {
						Projectile _entityToSpawn = new Object() {
							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
								AbstractArrow entityToSpawn = new HollowPurpleProjectileEntity(ZenmevioModEntities.HOLLOW_PURPLE_PROJECTILE.get(), level);
								entityToSpawn.m_5602_(shooter);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.m_20225_(true);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, entity, 1, 1);
						_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
						_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 1.5f, 0);
						projectileLevel.m_7967_(_entityToSpawn);
					}
				}
				// The plain purple: no Maximum Output and no Flow, but a full 20-tick charge.
				AbilityCooldownSetProcedure.execute(world, entity, 40);
			}
		} else {
			// Undercharged release: no projectile and no sound, only the short cooldown.
			AbilityCooldownSetProcedure.execute(world, entity, 10);
		}
	}

	/**
	 * Removes the caster's own effect entities of this type.
	 */
	private static void removeOwned(LevelAccessor world, Entity entity, EntityType<?> type) {
		// The search box is a cube reaching 40 blocks along each axis from the caster's feet, so
		// owned visuals farther out are not found.
		final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		// An entity matches only when its type equals the given type and its PlayerUUID string
		// equals the caster's UUID string.
		for (Entity owned : world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(40),
				e -> e.m_6095_() == type && e.getPersistentData().m_128461_("PlayerUUID").equals(entity.m_20149_()))) {
			// Discarded only on the server side.
			if (!owned.m_9236_().m_5776_())
				owned.m_146870_();
		}
	}
}
