/*
 * Hides the vanilla armor icons on the client while the local player's capability has CombatMode
 * set.
 */
package zenmevio;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "zenmevio", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class DisableArmorIcons {
    @SubscribeEvent
    public static void RenderHealthBar(RenderGuiOverlayEvent.Pre event) {
        // The player is null before a world is joined. In that case, no overlay is touched.
        Entity entity = Minecraft.m_91087_().f_91074_;
        if (entity == null) return;

        // If the capability is absent, a default PlayerVariables is used, and its CombatMode value
        // decides.
        if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new ZenmevioModVariables.PlayerVariables()).CombatMode) {

            // This handler runs for every overlay's Pre event, so only the armor overlay is
            // skipped and every other overlay still draws.
            if (VanillaGuiOverlay.ARMOR_LEVEL.type() == event.getOverlay()) {
                event.setCanceled(true);
            }
        }
    }
}
