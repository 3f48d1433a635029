/*
 * Draws three chant lines below the centre of the screen each time the in-game GUI is about to
 * render, but only while a condition procedure holds for the local player. Render state is set for
 * blended drawing before the check and reset afterwards, whether or not anything was drawn.
 */
package zenmevio.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import zenmevio.procedures.ChantOverlayDisplayOverlayIngameProcedure;
import zenmevio.procedures.ReturnChantText1Procedure;
import zenmevio.procedures.ReturnChantText2Procedure;
import zenmevio.procedures.ReturnChantText3Procedure;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only overlay that shows the three chant lines while the player is chanting.
 */
@Mod.EventBusSubscriber({Dist.CLIENT})
public class ChantOverlayOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		Player entity = Minecraft.m_91087_().f_91074_;
		// Depth off and standard alpha blending, so the text draws over the scene without writing
		// depth.
		RenderSystem.disableDepthTest();
		RenderSystem.depthMask(false);
		RenderSystem.enableBlend();
		RenderSystem.setShader(GameRenderer::m_172817_);
		RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// The three text procedures run only when this holds, once per frame.
		if (ChantOverlayDisplayOverlayIngameProcedure.execute(entity)) {
			// The three chant lines, each centred under the middle of the screen; the line whose
			// number is ChantNumber comes gold, the others white.
			String line1 = ReturnChantText1Procedure.execute(entity);
			String line2 = ReturnChantText2Procedure.execute(entity);
			String line3 = ReturnChantText3Procedure.execute(entity);
			// x = w/2 - textWidth/2 centres each line using integer division; with w = 480 and a
			// 100-pixel line, x = 240 - 50 = 190. Rows sit 60, 70 and 80 below mid-screen, drawn
			// with colour -1 (opaque white) and no shadow.
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, line1, w / 2 - Minecraft.m_91087_().f_91062_.m_92895_(line1) / 2, h / 2 + 60, -1, false);
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, line2, w / 2 - Minecraft.m_91087_().f_91062_.m_92895_(line2) / 2, h / 2 + 70, -1, false);
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, line3, w / 2 - Minecraft.m_91087_().f_91062_.m_92895_(line3) / 2, h / 2 + 80, -1, false);
		}
		// Runs on both branches, returning depth, blend and shader colour to their defaults for
		// later GUI drawing.
		RenderSystem.depthMask(true);
		RenderSystem.defaultBlendFunc();
		RenderSystem.enableDepthTest();
		RenderSystem.disableBlend();
		RenderSystem.setShaderColor(1, 1, 1, 1);
	}
}
