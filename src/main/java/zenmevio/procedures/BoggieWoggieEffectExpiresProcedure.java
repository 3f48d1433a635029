/*
 * Clears the BoggieWoggieUUID player variable to an empty string and syncs it. Entities without
 * the player variables capability are left untouched.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class BoggieWoggieEffectExpiresProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        {
            final String _setval = "";
            entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                (capability).BoggieWoggieUUID = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
    }
}
