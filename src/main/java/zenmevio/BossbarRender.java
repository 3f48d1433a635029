/*
 * Replaces the drawing of one boss bar on the client. When the boss event's m_18861_ text contains
 * a fixed formatted string, the default bar is cancelled and two textures and that text are drawn
 * at the event's position instead. The fill texture is cropped by progress, so the empty
 * background shows through on the right.
 */
package zenmevio;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.CustomizeGuiOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT, modid = "zenmevio")
public class BossbarRender {
    /**
     * Both textures are drawn at 189x35, matching barWidth and barHeight below.
     */
    private static final ResourceLocation CUSTOM_BAR_BG = new ResourceLocation("zenmevio", "textures/screens/shrinebossempty.png");
    private static final ResourceLocation CUSTOM_BAR_FILL = new ResourceLocation("zenmevio", "textures/screens/shrineboss.png");

    @SubscribeEvent
    public static void onRenderBossBar(CustomizeGuiOverlayEvent.BossEventProgress event) {
        // This is a substring match, so other text around the string still matches. Any other boss
        // event falls through and is drawn normally.
        if (event.getBossEvent().m_18861_().getString().contains("§4S§c§4h§cr§4i§cn§4e §cS§4p§ci§cr§4i§ct")) {
            event.setCanceled(true);

            Minecraft mc = Minecraft.m_91087_();
            GuiGraphics guiGraphics = event.getGuiGraphics();

            int x = event.getX();
            int y = event.getY();
            int barWidth = 189;
            int barHeight = 35;

            // Draw background
            guiGraphics.m_280163_(CUSTOM_BAR_BG, x, y, 0.0F, 0.0F, barWidth, barHeight, barWidth, barHeight);

            // Draw health
            float progress = event.getBossEvent().m_142717_();
            // The cast truncates toward zero. For example, progress 0.5 gives 94.5, which becomes
            // 94 pixels.
            int progressWidth = (int) (barWidth * progress);
            // This skips a zero-width draw at progress 0, or at any progress below 1/189.
            if (progressWidth > 0) {
                // The texture size stays 189x35, so only the left part of the fill is shown, not a
                // squeezed copy of the whole texture.
                guiGraphics.m_280163_(CUSTOM_BAR_FILL, x, y, 0.0F, 0.0F, progressWidth, barHeight, barWidth, barHeight);
            }

            // Draw centered name above the bar
            String name = event.getBossEvent().m_18861_().getString();
            // The text is centred on half of mc.m_91268_().m_85445_(), not on x, and each half
            // uses integer division. For example, 400 and a text width of 81 give 200 - 40 = 160.
            int textX = mc.m_91268_().m_85445_() / 2 - mc.f_91062_.m_92895_(name) / 2;
            int textY = y - 10; // adjust to place above bar

            guiGraphics.m_280056_(mc.f_91062_, name, textX, textY, 0xFFFFFF, true);
        }
    }
}
