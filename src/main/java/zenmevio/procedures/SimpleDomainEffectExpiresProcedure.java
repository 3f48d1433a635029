package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class SimpleDomainEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// When the effect expires SimpleDomain is turned off and synced to the client.
		boolean SimpleDomainstate = false;
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.SimpleDomain = SimpleDomainstate;
			capability.syncPlayerVariables(entity);
		});
	}
}
