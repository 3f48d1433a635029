/*
 * Draws Idle Death Gamble's three jackpot reels during each RenderGuiEvent.Pre while
 * ReturnIdleDeathGambleProcedure accepts the local player. Each reel's number is asked of its own
 * procedure on every call, so the display tracks the values as the effect changes them. Render
 * state is reset afterwards whether or not the reels were shown.
 */
package zenmevio.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import zenmevio.procedures.ReturnIdleDeathGambleProcedure;
import zenmevio.procedures.ReturnJackpotNum1Procedure;
import zenmevio.procedures.ReturnJackpotNum2Procedure;
import zenmevio.procedures.ReturnJackpotNum3Procedure;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only overlay of Idle Death Gamble's jackpot: while the IDLE_DEATH_GAMBLE effect is active,
 * shows the three reels with the number each stands on.
 */
@Mod.EventBusSubscriber({Dist.CLIENT})
public class JackpotOverlay {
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
		if (ReturnIdleDeathGambleProcedure.execute(entity)) {
			// Three reels side by side above the crosshair, each with its number (0 to 6, the reel's
			// JackpotNum) in the middle; the reels stop left to right as the effect's tick sets them.
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/jackpotreel.png"), w / 2 - 36, h / 2 - 60, 0, 0, 20, 24, 20, 24);
			// The 20 px reels start at -36, -10 and +16 from the centre. That leaves 6 px between
			// reels and a row spanning -36 to 36, centred on w / 2.
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/jackpotreel.png"), w / 2 - 10, h / 2 - 60, 0, 0, 20, 24, 20, 24);
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/jackpotreel.png"), w / 2 + 16, h / 2 - 60, 0, 0, 20, 24, 20, 24);
			// Each number sits 8 px right of and 8 px below its reel's corner (-36 + 8 = -28, h /
			// 2 - 60 + 8 = h / 2 - 52). The (int) cast drops the fraction before the string join,
			// so 3.0 shows as "3", not "3.0".
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, "" + (int) ReturnJackpotNum1Procedure.execute(entity), w / 2 - 28, h / 2 - 52, -1, false);
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, "" + (int) ReturnJackpotNum2Procedure.execute(entity), w / 2 - 2, h / 2 - 52, -1, false);
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, "" + (int) ReturnJackpotNum3Procedure.execute(entity), w / 2 + 24, h / 2 - 52, -1, false);
		}
		// Depth and blending return to their defaults for the rest of the HUD.
		RenderSystem.depthMask(true);
		RenderSystem.defaultBlendFunc();
		RenderSystem.enableDepthTest();
		RenderSystem.disableBlend();
		RenderSystem.setShaderColor(1, 1, 1, 1);
	}
}
