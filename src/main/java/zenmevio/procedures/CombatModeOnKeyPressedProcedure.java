/*
 * Toggles the CombatMode flag in an entity's player-variables capability, but only while every
 * holdability flag from 1 to 11 is false. Each state change is synced right after it is written,
 * and both directions can play the same button-click sound at the given coordinates. When the
 * capability is absent, reads fall back to a new PlayerVariables and the writes inside ifPresent
 * do nothing.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class CombatModeOnKeyPressedProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;
        // All eleven flags must be false for anything to happen; the order they are read in has no
        // effect on the result, and each read does its own capability lookup.
        if (!((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new ZenmevioModVariables.PlayerVariables())).holdability2)
                && !((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new ZenmevioModVariables.PlayerVariables())).holdability3)
                && !((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new ZenmevioModVariables.PlayerVariables())).holdability4)
                && !((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new ZenmevioModVariables.PlayerVariables())).holdability5)
                && !((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new ZenmevioModVariables.PlayerVariables())).holdability6)
                && !((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new ZenmevioModVariables.PlayerVariables())).holdability7)
                && !((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new ZenmevioModVariables.PlayerVariables())).holdability1)
                && !((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new ZenmevioModVariables.PlayerVariables())).holdability8)
                && !((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new ZenmevioModVariables.PlayerVariables())).holdability9)
                && !((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new ZenmevioModVariables.PlayerVariables())).holdability10)
                && !((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new ZenmevioModVariables.PlayerVariables())).holdability11)) {
            // The current value picks the direction: true becomes false and false becomes true.
            if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new ZenmevioModVariables.PlayerVariables())).CombatMode) {
                {
                    // The value sits in its own local so the lambda captures an effectively final
                    // variable.
                    boolean _newval = false;
                    entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.CombatMode = _newval;
                        // Syncing after the assignment means the synced state already holds the
                        // new value.
                        capability.syncPlayerVariables(entity);
                    });
                }
                // The sound plays only when world.m_5776_() returns true and the world is a Level;
                // otherwise the toggle happens silently.
                if (world.m_5776_() && world instanceof Level _level) {
                    if (!_level.m_5776_()) {
                        // Both branches use the same sound, SoundSource.NEUTRAL and the floats
                        // 0.25 and 1.2; this one passes a BlockPos built from x, y, z and a null
                        // first argument, while the other passes the raw coordinates and false.
                        _level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS
                                .getValue(new ResourceLocation("ui.button.click")), SoundSource.NEUTRAL, 0.25f, 1.2f);
                    } else {
                        _level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS
                                .getValue(new ResourceLocation("ui.button.click")), SoundSource.NEUTRAL, 0.25f, 1.2f, false);
                    }
                }
            } else {
                {
                    // Turning combat mode on mirrors the off branch, with only the stored value
                    // differing.
                    boolean _newval = true;
                    entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.CombatMode = _newval;
                        capability.syncPlayerVariables(entity);
                    });
                }
                // The same click plays for both directions, so the sound does not tell on from
                // off.
                if (world.m_5776_() && world instanceof Level _level) {
                    if (!_level.m_5776_()) {
                        _level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS
                                .getValue(new ResourceLocation("ui.button.click")), SoundSource.NEUTRAL, 0.25f, 1.2f);
                    } else {
                        _level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS
                                .getValue(new ResourceLocation("ui.button.click")), SoundSource.NEUTRAL, 0.25f, 1.2f, false);
                    }
                }
            }
        }
    }
}
