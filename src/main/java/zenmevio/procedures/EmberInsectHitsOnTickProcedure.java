/*
 * Steers a projectile (immediatesourceentity) fired by sourceentity toward the nearest living
 * entity within 10 blocks on each axis. Each tick it aims at a point above the target's position
 * by the target's m_20192_ height. It blends its velocity toward a heading of speed 0.5. It also
 * schedules its own removal 200 ticks later.
 */
package zenmevio.procedures;

import zenmevio.ZenmevioMod;
import zenmevio.entity.BloodMeteoriteHomingEntity;
import zenmevio.entity.VFXBloodMeteioriteImpactEntity;

import java.util.Comparator;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class EmberInsectHitsOnTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity sourceentity, Entity immediatesourceentity) {
		if (sourceentity == null || immediatesourceentity == null)
			return;
		immediatesourceentity.m_20242_(true);
		if (world instanceof Level _level) {
			// This excludes the projectile, its shooter, other meteorite entities and anything
			// tagged "zenmevio:abilitymob". If nothing matches, the result is null.
			Entity nearestEntity = _level.m_6443_(Entity.class, new AABB(immediatesourceentity.m_20185_() - 10, immediatesourceentity.m_20186_() - 10, immediatesourceentity.m_20189_() - 10, immediatesourceentity.m_20185_() + 10, immediatesourceentity.m_20186_() + 10, immediatesourceentity.m_20189_() + 10),
					e -> e instanceof LivingEntity && e != immediatesourceentity && e != sourceentity && !(e instanceof BloodMeteoriteHomingEntity) && !(e instanceof VFXBloodMeteioriteImpactEntity) && !e.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("zenmevio:abilitymob")))).stream()
					.sorted(Comparator.comparingDouble(e -> e.m_20275_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_()))).findFirst().orElse(null);
			if (nearestEntity != null) {
				Vec3 targetCenter = nearestEntity.m_20182_().m_82520_(0, nearestEntity.m_20192_(), 0);
				Vec3 currentMotion = immediatesourceentity.m_20184_();
				// This is the desired velocity: a unit vector toward the target scaled to 0.5.
				Vec3 targetMotion = targetCenter.m_82546_(immediatesourceentity.m_20182_()).m_82541_().m_82490_(0.5);
				// Velocity moves 30% of the way toward the desired one each tick. From rest with
				// desired (0.5, 0, 0), one tick gives (0.15, 0, 0) and the next gives (0.255, 0,
				// 0).
				Vec3 newMotion = currentMotion.m_82549_(targetMotion.m_82546_(currentMotion).m_82490_(0.3));
				immediatesourceentity.m_20256_(newMotion);
			}
		}
		// A new removal task is queued on every call. The first one, 200 ticks after the first
		// tick, removes the projectile on the server.
		ZenmevioMod.queueServerWork(200, () -> {
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		});
	}
}
