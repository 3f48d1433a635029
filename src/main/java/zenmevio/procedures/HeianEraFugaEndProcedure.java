/*
 * Ends a held flame charge. It reads how long the charge was held and whether it was chanted,
 * clears the three heianFuga keys, and discards the caster's flame visuals within 10 blocks. A
 * hold under 20 ticks ends there with a 10-tick cooldown. Otherwise it computes one power value,
 * swings and shakes the caster, plays the fire sound and launches one silent arrow-based
 * projectile along the caster's look. The projectile form depends on the chant flag stored when
 * the charge started and on the caster's current MaximumOutput and Flow.
 */
package zenmevio.procedures;

import zenmevio.entity.FugaProjectileEntity;
import zenmevio.entity.FurnaceOpenProjectileEntity;
import zenmevio.entity.FurnaceOpenProjectileFlowEntity;
import zenmevio.entity.FurnaceOpenProjectileMaxEntity;
import zenmevio.init.ZenmevioModEntities;
import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Releases True Divine Flame, Open. (Calamitous Shrine, slot id 98). AbilityTicks6Procedure calls
 * this once another ability is selected while heianFugaBool or the stop latch is set. A flame drawn
 * for at least 20 ticks is fired, growing with the time held; Flow fires it with more power. A
 * chanted flame is fired as Furnace, Open, in its Flow and Maximum Output forms when those are on.
 * A flame released too early goes out.
 */
public class HeianEraFugaEndProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// held and chanted are read before the keys are reset below. The reset therefore happens
		// on every path, including the early fizzle return, and the next press starts a fresh
		// charge.
		double held = entity.getPersistentData().m_128459_("heianFugaNum");
		boolean chanted = entity.getPersistentData().m_128471_("heianFugaChant");
		entity.getPersistentData().m_128379_("heianFugaBool", false);
		entity.getPersistentData().m_128379_("heianFugaChant", false);
		entity.getPersistentData().m_128347_("heianFugaNum", 0);
		{
			final Vec3 _self = new Vec3(x, y, z);
			// Visuals are matched by type and by a PlayerUUID tag equal to the caster's UUID
			// string, so other casters' flames nearby are untouched. Visuals beyond 10 blocks are
			// not found, and discarding runs only on the server.
			for (Entity flame : world.m_6443_(Entity.class, new AABB(_self, _self).m_82400_(10), e -> (e.m_6095_() == ZenmevioModEntities.VF_XFUGASTART.get()
					|| e.m_6095_() == ZenmevioModEntities.VF_XFUGAPLAYER.get()) && e.getPersistentData().m_128461_("PlayerUUID").equals(entity.m_20149_()))) {
				if (!flame.m_9236_().m_5776_())
					flame.m_146870_();
			}
		}
		// 20 ticks is the same count at which the charging tick spawns the fully drawn visual.
		if (held < 20) {
			AbilityCooldownSetProcedure.execute(world, entity, 10);
			return;
		}
		// power = (InnateDamageBoost + 10) × (1 + min(held, 240) / 120), times 1.5 with Flow. held
		// is a double, so the division is fractional. With a boost of 20 and held 60, power is 30
		// × 1.5 = 45. A hold of 240 or more caps the middle factor at 3, giving 90, or 135 with
		// Flow.
		final double power = ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost + 10) * (1 + Math.min(held, 240) / 120) * ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Flow ? 1.5 : 1);
		if (entity instanceof LivingEntity _swinger)
			_swinger.m_21011_(InteractionHand.MAIN_HAND, true);
		if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
			_livEnt.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.SHAKE_HEAVY.get(), 15, 1, false, false));
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:fugafire")), SoundSource.PLAYERS, (float) 1.5, (float) 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:fugafire")), SoundSource.PLAYERS, (float) 1.5, (float) 1, false);
			}
		}
		if (chanted) {
			// MaximumOutput is checked before Flow, so with both on the Maximum form is fired.
			// Flow's 1.5 factor is already part of power in either case.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaximumOutput) {
				{
					Entity _shootFrom = entity;
					Level projectileLevel = _shootFrom.m_9236_();
					if (!projectileLevel.m_5776_()) {
						Projectile _entityToSpawn = new Object() {
							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
								AbstractArrow entityToSpawn = new FurnaceOpenProjectileMaxEntity(ZenmevioModEntities.FURNACE_OPEN_PROJECTILE_MAX.get(), level);
								entityToSpawn.m_5602_(shooter);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.m_20225_(true);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, entity, (float) (power / 1.5), 2);
						// The projectile spawns 0.1 below the caster's eye height and is aimed
						// along the look vector with zero inaccuracy. Creation and spawning happen
						// only on the server.
						_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
						_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 1.5f, 0);
						projectileLevel.m_7967_(_entityToSpawn);
					}
				}
			} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Flow) {
				{
					Entity _shootFrom = entity;
					Level projectileLevel = _shootFrom.m_9236_();
					if (!projectileLevel.m_5776_()) {
						Projectile _entityToSpawn = new Object() {
							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
								AbstractArrow entityToSpawn = new FurnaceOpenProjectileFlowEntity(ZenmevioModEntities.FURNACE_OPEN_PROJECTILE_FLOW.get(), level);
								entityToSpawn.m_5602_(shooter);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.m_20225_(true);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, entity, (float) (power / 1.8), 2);
						_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
						_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 1.8f, 0);
						projectileLevel.m_7967_(_entityToSpawn);
					}
				}
			} else {
				{
					Entity _shootFrom = entity;
					Level projectileLevel = _shootFrom.m_9236_();
					if (!projectileLevel.m_5776_()) {
						Projectile _entityToSpawn = new Object() {
							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
								AbstractArrow entityToSpawn = new FurnaceOpenProjectileEntity(ZenmevioModEntities.FURNACE_OPEN_PROJECTILE.get(), level);
								entityToSpawn.m_5602_(shooter);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.m_20225_(true);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, entity, (float) (power / 2), 2);
						_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
						_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 2, 0);
						projectileLevel.m_7967_(_entityToSpawn);
					}
				}
			}
		} else {
			{
				Entity _shootFrom = entity;
				Level projectileLevel = _shootFrom.m_9236_();
				if (!projectileLevel.m_5776_()) {
					Projectile _entityToSpawn = new Object() {
						public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
							AbstractArrow entityToSpawn = new FugaProjectileEntity(ZenmevioModEntities.FUGA_PROJECTILE.get(), level);
							entityToSpawn.m_5602_(shooter);
							entityToSpawn.m_36781_(damage);
							entityToSpawn.m_36735_(knockback);
							entityToSpawn.m_20225_(true);
							return entityToSpawn;
						}
					}.getArrow(projectileLevel, entity, (float) (power / 2.5), 1);
					_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
					_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 2.5f, 0);
					projectileLevel.m_7967_(_entityToSpawn);
				}
			}
		}
		// The fizzle path returns before this call, so only a fired flame gets the 40-tick
		// cooldown.
		AbilityCooldownSetProcedure.execute(world, entity, 40);
	}
}
