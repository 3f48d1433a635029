package zenmevio.procedures;

import com.mojang.util.UUIDTypeAdapter;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

/**
 * Ends Severed Soul (Soul Shrine, slot id 83): called by AbilityTicks6Procedure when the key is
 * released or the hold reaches 60 ticks. The held entity is let go with a last push and the ability
 * goes on cooldown.
 */
public class ServedSoulStopProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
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
		// Only a held target is thrown: 1.5 along the caster's facing plus 0.4 up. With Flow
		// nothing was held, so nothing is thrown.
		if (target != null && !entity.getPersistentData().m_128471_("severedsoulFlow")) {
			target.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 1.5, 0.4, entity.m_20154_().f_82481_ * 1.5));
			target.f_19864_ = true;
		}
		// All hold state is reset so the next press starts again at the first-tick branch of the
		// start procedure.
		entity.getPersistentData().m_128379_("severedsoul", false);
		entity.getPersistentData().m_128379_("severedsoulFlow", false);
		entity.getPersistentData().m_128347_("severedsoulNum", 0);
		entity.getPersistentData().m_128347_("severedsoulNum2", 0);
		entity.getPersistentData().m_128359_("severedsoulTarget", "");
		AbilityCooldownSetProcedure.execute(world, entity, 15);
	}
}
