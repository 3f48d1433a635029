package zenmevio.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import zenmevio.network.ZenmevioModVariables;
import zenmevio.procedures.ReverseCurseTechniqueOverlayDisplayOverlayIngameProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only overlay of the reverse cursed technique: while RCTNumber is positive, shows how far
 * it has built up.
 */
@Mod.EventBusSubscriber({Dist.CLIENT})
public class ReverseCurseTechniqueOverlayOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		Player entity = Minecraft.m_91087_().f_91074_;
		RenderSystem.disableDepthTest();
		RenderSystem.depthMask(false);
		RenderSystem.enableBlend();
		RenderSystem.setShader(GameRenderer::m_172817_);
		RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		RenderSystem.setShaderColor(1, 1, 1, 1);
		if (ReverseCurseTechniqueOverlayDisplayOverlayIngameProcedure.execute(entity)) {
			// A 100 px gauge under the crosshair, filled by RCTNumber (0 to 100, the strain that
			// reverse cursed technique builds up), drawn as an empty bar with the filled part over it.
			int filled = Mth.m_14045_((int) (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).RCTNumber, 0, 100);
			// w / 2 - 50 centres the 100 px bar, and h / 2 + 20 puts its top 20 px below the
			// screen centre. The empty bar is always drawn so the full scale shows.
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/rctbarempty.png"), w / 2 - 50, h / 2 + 20, 0, 0, 100, 5, 100, 5);
			// Only the first filled columns of the 100 px wide texture are drawn, so the fill
			// grows from the left. The check skips a zero-width draw.
			if (filled > 0)
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/rctbar.png"), w / 2 - 50, h / 2 + 20, 0, 0, filled, 5, 100, 5);
		}
		// Restored whether or not the gauge was drawn.
		RenderSystem.depthMask(true);
		RenderSystem.defaultBlendFunc();
		RenderSystem.enableDepthTest();
		RenderSystem.disableBlend();
		RenderSystem.setShaderColor(1, 1, 1, 1);
	}
}
