/*
 * Fires the World Cutting Slash from the caster: a main-hand swing, three timed effects on the
 * caster, two sounds at the cast position, then one projectile launched along the look direction.
 * The caster's Technique picks the projectile type; both types are built, placed and aimed the
 * same way.
 */
package zenmevio.procedures;

import zenmevio.entity.HeianEraWorldCuttingSlashEntity;
import zenmevio.entity.WorldCuttingSlashProjectileEntity;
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
import net.minecraftforge.registries.ForgeRegistries;

/**
 * World Cutting Slash: the third cast of the Spiderweb, Cleave, Dismantle sequence, fired by the
 * chanted Dismantle of Shrine (ShirneAbilitesProcedure) and Calamitous Shrine
 * (CalamitousShrineAbilitesProcedure) once WorldSlashNum reaches 2; the caller applies the cooldown
 * and resets the counter. The slash cuts through space itself, so Infinity does not stop it
 * (CommonEvents). The Calamitous Shrine fires its Heian Era form.
 */
public class WorldCuttingSlashProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _swinger)
			_swinger.m_21011_(InteractionHand.MAIN_HAND, true);
		// WORLD_CUTTING_SLASH_EFFECT and WORLD_SLASH last 20 ticks and SHAKE_HEAVY lasts 10, all
		// with amplifier 1; each is applied only on the server.
		if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
			_livEnt.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.WORLD_CUTTING_SLASH_EFFECT.get(), 20, 1, false, false));
		if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
			_livEnt.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.WORLD_SLASH.get(), 20, 1, false, false));
		if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
			_livEnt.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.SHAKE_HEAVY.get(), 10, 1, false, false));
		// Both sounds play at x, y, z: the server broadcasts them, while a client plays them only
		// locally.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 1, (float) 0.6);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 1, (float) 0.6, false);
			}
		}
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.PLAYERS, (float) 1, (float) 0.7);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.PLAYERS, (float) 1, (float) 0.7, false);
			}
		}
		// This is an exact, case-sensitive string match; any other Technique gets the plain
		// projectile.
		if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique).equals("Calamitous Shrine")) {
			{
				Entity _shootFrom = entity;
				Level projectileLevel = _shootFrom.m_9236_();
				// Projectiles are only made on the server; on a client the branch does nothing.
				if (!projectileLevel.m_5776_()) {
					// The anonymous object only wraps construction: the caster becomes the owner,
					// base damage is 5 and knockback is 1.
					Projectile _entityToSpawn = new Object() {
						public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
							AbstractArrow entityToSpawn = new HeianEraWorldCuttingSlashEntity(ZenmevioModEntities.HEIAN_ERA_WORLD_CUTTING_SLASH.get(), level);
							entityToSpawn.m_5602_(shooter);
							entityToSpawn.m_36781_(damage);
							entityToSpawn.m_36735_(knockback);
							entityToSpawn.m_20225_(true);
							return entityToSpawn;
						}
					}.getArrow(projectileLevel, entity, 5, 1);
					// The projectile starts at the caster's eye height less 0.1 and follows the
					// full look vector, pitch included, at speed 3 with no spread.
					_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
					_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 3, 0);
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
							// Built exactly as in the branch above, but with the
							// WORLD_CUTTING_SLASH_PROJECTILE type.
							AbstractArrow entityToSpawn = new WorldCuttingSlashProjectileEntity(ZenmevioModEntities.WORLD_CUTTING_SLASH_PROJECTILE.get(), level);
							entityToSpawn.m_5602_(shooter);
							entityToSpawn.m_36781_(damage);
							entityToSpawn.m_36735_(knockback);
							entityToSpawn.m_20225_(true);
							return entityToSpawn;
						}
					}.getArrow(projectileLevel, entity, 5, 1);
					_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
					_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 3, 0);
					projectileLevel.m_7967_(_entityToSpawn);
				}
			}
		}
	}
}
