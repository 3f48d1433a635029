/*
 * Hooks the head of consumeClick on every KeyMapping and lets all mappings through except those
 * named with the key.hotbar. prefix. For those, it reads CombatMode and CombatModeType from the
 * client player's capability; when combat is on and the type is 0 or 3, it forces consumeClick to
 * return false, calls m_7249_(false), and zeroes the shadowed f_90818_ so nothing accumulated
 * while blocked is handed out later.
 */
package zenmevio.mixins;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Swallows hotbar key clicks while combat mode is active with mode type 0 or 3.
 */
@Mixin(KeyMapping.class)
public abstract class DisableHotbarKeymappingMixin {
    @Shadow
    private int f_90818_;

    @Inject(method = "consumeClick()Z", at = @At("HEAD"), cancellable = true)
    public void onHotbarKeyPress(CallbackInfoReturnable<Boolean> callback) {
        KeyMapping key = (KeyMapping) (Object) this;
        // Non-hotbar mappings return here without touching the callback, so their original
        // consumeClick runs unchanged.
        if (!key.m_90860_().startsWith("key.hotbar.")) {
            return;
        }

        // When no player value is present, the click is not blocked.
        Entity player = Minecraft.m_91087_().f_91074_;
        if (player == null) {
            return;
        }

        // If the capability is absent, a fresh PlayerVariables is read instead, so blocking then
        // depends on that class's defaults.
        boolean combat = (player
                .getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new ZenmevioModVariables.PlayerVariables()))
                .CombatMode;

        // The int cast truncates toward zero, so a stored 3.9 counts as type 3 and blocks, while
        // 2.9 counts as 2 and does not.
        int combatModeType = (int) (player
                .getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new ZenmevioModVariables.PlayerVariables()))
                .CombatModeType;

        if (combat && (combatModeType == 0 || combatModeType == 3)) {
            // Because the injection is cancellable, setting a return value skips the original
            // method body entirely.
            callback.setReturnValue(false);
            key.m_7249_(false);
            f_90818_ = 0;
        }
    }
}
