/*
 * On each pre-GUI render event, asks ReturnGuestInfoProcedure for the local player's quest line
 * and draws it as text in the top left, wrapped in the same blend setup and reset as the other
 * screen overlays.
 */
package zenmevio.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import zenmevio.procedures.ReturnGuestInfoProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only overlay of the quest taken at the quest board: while a quest is held, its objective
 * line (with the kill count of a kill quest) in the top left corner.
 */
@Mod.EventBusSubscriber({Dist.CLIENT})
public class QuestInfoOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		Player entity = Minecraft.m_91087_().f_91074_;
		// Depth is switched off so the text is drawn over the world and the HUD beneath it.
		RenderSystem.disableDepthTest();
		RenderSystem.depthMask(false);
		RenderSystem.enableBlend();
		RenderSystem.setShader(GameRenderer::m_172817_);
		// Alpha blending here matches the other overlays, so this handler leaves the same state
		// behind after its reset.
		RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// The procedure is called on every frame, so the text always reflects the player's current
		// quest data.
		String questInfo = ReturnGuestInfoProcedure.execute(entity);
		// An empty string means there is nothing to show, so the draw is skipped.
		if (!questInfo.isEmpty()) {
			// The position is a fixed (6, 6) from the top-left corner and does not move with the
			// window size.
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, questInfo, 6, 6, -1, false);
		}
		// The reset runs whether or not text was drawn, so the render state stays consistent
		// across frames.
		RenderSystem.depthMask(true);
		RenderSystem.defaultBlendFunc();
		RenderSystem.enableDepthTest();
		RenderSystem.disableBlend();
		RenderSystem.setShaderColor(1, 1, 1, 1);
	}
}
