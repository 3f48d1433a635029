/*
 * Clears the entity's SimpleDomain flag and syncs it. Then, on the server, it removes the effect
 * entity whose UUID is stored under "SimpleDoimainUUID".
 */
package zenmevio.procedures;

import com.mojang.util.UUIDTypeAdapter;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class SimpleDomainEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean SimpleDomainstate = false;
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.SimpleDomain = SimpleDomainstate;
			capability.syncPlayerVariables(entity);
		});
		if (entity.m_9236_() instanceof ServerLevel _serverLevel) {
			try {
				// If the stored string is not a valid UUID, the parse exception is ignored. If the
				// entity is not found, nothing is removed.
				Entity _ent = _serverLevel.m_8791_(UUIDTypeAdapter.fromString(entity.getPersistentData().m_128461_("SimpleDoimainUUID")));
				if (_ent != null)
					_ent.m_146870_();
			} catch (IllegalArgumentException e) {
			}
		}
	}
}
