/*
 * Draws the domain clash mini-game during each RenderGuiEvent.Pre, but only while
 * DomainClashNewDisplayOverlayIngameProcedure accepts the local player. The slider, green box and
 * key letter are placed from the player's PlayerVariables capability, so the screen follows
 * whatever the game logic last stored there. Render state is set before the check and reset after
 * it, whether or not anything is drawn.
 */
package zenmevio.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import zenmevio.network.ZenmevioModVariables;
import zenmevio.procedures.DomainClashNewDisplayOverlayIngameProcedure;
import zenmevio.procedures.ReturnDomainClashAProcedure;
import zenmevio.procedures.ReturnDomainClashDProcedure;
import zenmevio.procedures.ReturnDomainClashSProcedure;
import zenmevio.procedures.ReturnDomainClashWProcedure;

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
 * Client-only overlay of the domain clash mini-game: while its effect is active, shows the slider
 * with its green box and the key to press.
 */
@Mod.EventBusSubscriber({Dist.CLIENT})
public class DomainClashNewOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		Player entity = Minecraft.m_91087_().f_91074_;
		// With depth testing and depth writes off, the flat textures are neither hidden by nor
		// written into depth. Colour blends by source alpha, and the result keeps the source alpha
		// alone (ONE, ZERO).
		RenderSystem.disableDepthTest();
		RenderSystem.depthMask(false);
		RenderSystem.enableBlend();
		RenderSystem.setShader(GameRenderer::m_172817_);
		RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		RenderSystem.setShaderColor(1, 1, 1, 1);
		if (DomainClashNewDisplayOverlayIngameProcedure.execute(entity)) {
			// If the capability is absent, orElse supplies a fresh PlayerVariables, so positions
			// come from its defaults instead of failing.
			ZenmevioModVariables.PlayerVariables _vars = entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables());
			// The slider bar spans the slider range -64 to 64 around the centre. The green box is
			// 21 px wide, the window DomainClashClickProcedure accepts (box value -10 to +10), and
			// the slider mark sits on DomainClashSliderValue.
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/domainclashbar.png"), w / 2 - 66, h / 2 + 50, 0, 0, 132, 8, 132, 8);
			// The left edge w / 2 + value - 10 centres the 21 px box on the value: with w = 320
			// and DomainClashGreenBoxValue 30 it spans 180 to 200 around 190. The (int) cast
			// truncates toward zero, so 30.9 gives 30 and -30.9 gives -30.
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/domainclashgreenbox.png"), w / 2 + (int) _vars.DomainClashGreenBoxValue - 10, h / 2 + 50, 0, 0, 21, 8, 21, 8);
			// The - 1 centres the 3 px mark on the value. At h / 2 + 48 with height 12, it reaches
			// 2 px above and below the 8 px bar.
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/domainclashslider.png"), w / 2 + (int) _vars.DomainClashSliderValue - 1, h / 2 + 48, 0, 0, 3, 12, 3, 12);
			// The key to press is shown at the random offset the mini-game picked.
			if (ReturnDomainClashWProcedure.execute(entity))
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, "W", w / 2 + (int) _vars.RandomDomainClashX, h / 2 + (int) _vars.RandomDomainClashY, -1, false);
			// All four letters share one spot, so if more than one procedure returns true they are
			// drawn on top of each other.
			if (ReturnDomainClashAProcedure.execute(entity))
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, "A", w / 2 + (int) _vars.RandomDomainClashX, h / 2 + (int) _vars.RandomDomainClashY, -1, false);
			if (ReturnDomainClashSProcedure.execute(entity))
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, "S", w / 2 + (int) _vars.RandomDomainClashX, h / 2 + (int) _vars.RandomDomainClashY, -1, false);
			if (ReturnDomainClashDProcedure.execute(entity))
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, "D", w / 2 + (int) _vars.RandomDomainClashX, h / 2 + (int) _vars.RandomDomainClashY, -1, false);
		}
		// Puts depth and blending back to their defaults for the HUD drawing that follows.
		RenderSystem.depthMask(true);
		RenderSystem.defaultBlendFunc();
		RenderSystem.enableDepthTest();
		RenderSystem.disableBlend();
		RenderSystem.setShaderColor(1, 1, 1, 1);
	}
}
