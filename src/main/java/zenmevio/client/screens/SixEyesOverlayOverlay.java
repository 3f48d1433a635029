package zenmevio.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import zenmevio.procedures.ReturnSixEyesEntityArmorValueProcedure;
import zenmevio.procedures.ReturnSixEyesEntityCursedEnergyProcedure;
import zenmevio.procedures.ReturnSixEyesEntityHealthProcedure;
import zenmevio.procedures.ReturnSixEyesEntityNameProcedure;
import zenmevio.procedures.ReturnSixEyesEntityTechniqueProcedure;
import zenmevio.procedures.SixEyesOverlayDisplayOverlayIngameProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only overlay of the Six Eyes: while they are active and not blindfolded, shows the name,
 * health, armor, cursed energy and technique of the entity under the crosshair.
 */
@Mod.EventBusSubscriber({Dist.CLIENT})
public class SixEyesOverlayOverlay {
	// Fires before the normal HUD is drawn on every rendered frame, so all the work below is
	// repeated each frame.
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// The five lines sit 12 right of the centre and 10 apart. With w = 480 and h = 270 the
		// text starts at x = 252, on y = 111, 121, 131, 141 and 151.
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		Player entity = Minecraft.m_91087_().f_91074_;
		// The depth test is off so the text draws over anything already on screen. The blend mixes
		// colour by source alpha and writes source alpha as it is.
		RenderSystem.disableDepthTest();
		RenderSystem.depthMask(false);
		RenderSystem.enableBlend();
		RenderSystem.setShader(GameRenderer::m_172817_);
		RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// This condition is evaluated again below in the same frame. Both calls must agree, or the
		// readouts are cleared while still being shown.
		if (SixEyesOverlayDisplayOverlayIngameProcedure.execute(entity)) {
			// Five lines to the right of the crosshair about the entity under it; each readout is
			// scrambled for its first second and empty for entities it does not describe.
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnSixEyesEntityNameProcedure.execute(), w / 2 + 12, h / 2 - 24, -1, false);
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnSixEyesEntityHealthProcedure.execute(), w / 2 + 12, h / 2 - 14, -1, false);
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnSixEyesEntityArmorValueProcedure.execute(), w / 2 + 12, h / 2 - 4, -1, false);
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnSixEyesEntityCursedEnergyProcedure.execute(), w / 2 + 12, h / 2 + 6, -1, false);
			// The technique readout is the only one that takes the player. The other four take no
			// argument.
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnSixEyesEntityTechniqueProcedure.execute(entity), w / 2 + 12, h / 2 + 16, -1, false);
		}
		// Once nothing is looked at, or the eyes are not shown, the reveal timers start over, so
		// the next entity looked at is scrambled again for its first second.
		if (!SixEyesOverlayDisplayOverlayIngameProcedure.execute(entity) || !(Minecraft.m_91087_().f_91077_ instanceof EntityHitResult)) {
			// All five readouts are cleared together, so they restart in step for the next entity.
			ReturnSixEyesEntityNameProcedure.clearRevealTimers();
			ReturnSixEyesEntityHealthProcedure.clearRevealTimers();
			ReturnSixEyesEntityArmorValueProcedure.clearRevealTimers();
			ReturnSixEyesEntityCursedEnergyProcedure.clearRevealTimers();
			ReturnSixEyesEntityTechniqueProcedure.clearRevealTimers();
		}
		// This undoes every state change made above on both paths, so later GUI rendering sees the
		// default depth and blend state.
		RenderSystem.depthMask(true);
		RenderSystem.defaultBlendFunc();
		RenderSystem.enableDepthTest();
		RenderSystem.disableBlend();
		RenderSystem.setShaderColor(1, 1, 1, 1);
	}
}
