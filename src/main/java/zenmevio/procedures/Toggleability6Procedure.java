/*
 * Tells whether one ability toggle flag is set. It reads toggledability13 when PresetSwich is true
 * and toggledability6 otherwise, and returns false for a null entity.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class Toggleability6Procedure {
    public static boolean execute(Entity entity) {
        if (entity == null) {
            return false;
        }
        // Every read repeats getCapability. An absent capability is replaced by a new
        // PlayerVariables, whose defaults then give the answer.
        if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).PresetSwich) {
            if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).toggledability13) {
                return true;
            }
        } else {
            if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).toggledability6) {
                return true;
            }
        }
        return false;
    }
}
