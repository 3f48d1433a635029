/*
 * Ends a charged Divine Flame by reading the counter that DivineFlameStartProcedure raises and
 * clearing both charge fields first. It then removes this caster's flame effects and picks one of
 * two outcomes. A short charge only sets a cooldown of 10. A full charge plays the release sound,
 * spawns the projectile at the caster's eyes and sets a cooldown of 40.
 */
package zenmevio.procedures;

import zenmevio.entity.DivineFlameProjectileEntity;
import zenmevio.init.ZenmevioModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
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
 * Releases Divine Flame (Shrine, slot id 29). AbilityTicks4Procedure calls this once 29 is no
 * longer selected while DivineFlameBool is set. A flame drawn for at least 20 ticks is fired as a
 * divine flame projectile (DivineProjectileOnHitEntityProcedure deals its damage); in the caster's
 * own domain it is fired with more damage, and its hit reaches further. A flame released too early
 * goes out.
 */
public class DivineFlameEndProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The charge is read before the next two lines reset it; reading it afterwards would
		// always give 0, and every release would fizzle.
		double held = entity.getPersistentData().m_128459_("DivineFlameNum");
		// With the flag false, the next call of DivineFlameStartProcedure starts a fresh charge:
		// it zeroes the counter and spawns a new start effect.
		entity.getPersistentData().m_128379_("DivineFlameBool", false);
		entity.getPersistentData().m_128347_("DivineFlameNum", 0);
		{
			final Vec3 _self = new Vec3(x, y, z);
			// Effects are matched by type and by the PlayerUUID string written when they spawned,
			// so only this caster's two flame effects within 10 blocks are removed, not those of
			// another caster nearby.
			for (Entity flame : world.m_6443_(Entity.class, new AABB(_self, _self).m_82400_(10), e -> (e.m_6095_() == ZenmevioModEntities.VFX_DIVINEFLAMESTART.get()
					|| e.m_6095_() == ZenmevioModEntities.VFX_DIVINE_FLAME_PLAYER.get()) && e.getPersistentData().m_128461_("PlayerUUID").equals(entity.m_20149_()))) {
				// Entities are removed on the server side only.
				if (!flame.m_9236_().m_5776_())
					flame.m_146870_();
			}
		}
		// The start procedure adds 1 per call. For example, a held value of 19 ends here with a
		// cooldown of 10, and no projectile or sound; a value of 20 goes on to fire.
		if (held < 20) {
			AbilityCooldownSetProcedure.execute(world, entity, 10);
			return;
		}
		// Swings the main hand as the throw animation.
		if (entity instanceof LivingEntity _swinger)
			_swinger.m_21011_(InteractionHand.MAIN_HAND, true);
		// On the server the sound is played for nearby players; on a client it is played only
		// locally.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:fugafire")), SoundSource.PLAYERS, (float) 1.5, (float) 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:fugafire")), SoundSource.PLAYERS, (float) 1.5, (float) 1, false);
			}
		}
		{
			Entity _shootFrom = entity;
			Level projectileLevel = _shootFrom.m_9236_();
			// The projectile is spawned only on a server level, so a client-side call spawns
			// nothing.
			if (!projectileLevel.m_5776_()) {
				// The helper builds the projectile with the caster as owner, knockback 1 and no
				// sound. Its base damage is 1.5 when ReturnPlayerInHisOwnDomainProcedure is true
				// and 1 otherwise.
				Projectile _entityToSpawn = new Object() {
					public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
						AbstractArrow entityToSpawn = new DivineFlameProjectileEntity(ZenmevioModEntities.DIVINE_FLAME_PROJECTILE.get(), level);
						entityToSpawn.m_5602_(shooter);
						entityToSpawn.m_36781_(damage);
						entityToSpawn.m_36735_(knockback);
						entityToSpawn.m_20225_(true);
						return entityToSpawn;
					}
				}.getArrow(projectileLevel, entity, ReturnPlayerInHisOwnDomainProcedure.execute(world, x, y, z, entity) ? 1.5f : 1, 1);
				// Spawns at the caster's x and z, 0.1 below eye height.
				_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
				// Fired along the caster's look vector at speed 2.5, with zero inaccuracy.
				_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 2.5f, 0);
				projectileLevel.m_7967_(_entityToSpawn);
			}
		}
		// A fired flame gets a cooldown of 40, four times the 10 of a fizzled one.
		AbilityCooldownSetProcedure.execute(world, entity, 40);
	}
}
