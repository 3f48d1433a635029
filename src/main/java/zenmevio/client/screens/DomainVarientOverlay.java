/*
 * Draws the domain variant picker during each RenderGuiEvent.Pre. Three procedures choose which
 * technique's row of variant boxes appears, and three more choose which box gets the selected
 * frame. The row's left edge depends only on the Calamitous Shrine flag. Render state is reset
 * after the block whether or not anything was drawn.
 */
package zenmevio.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import zenmevio.procedures.ReturnDomainVarient1Procedure;
import zenmevio.procedures.ReturnDomainVarient2Procedure;
import zenmevio.procedures.ReturnDomainVarient3Procedure;
import zenmevio.procedures.ReturnDomainVarientLimitlessProcedure;
import zenmevio.procedures.ReturnDomainVarientProcedure;
import zenmevio.procedures.ReturnDomainVarientShrineProcedure;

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
 * Client-only overlay of the domain variant window: while a domain's variant can still be chosen,
 * shows the variants of the player's technique and marks the chosen one.
 */
@Mod.EventBusSubscriber({Dist.CLIENT})
public class DomainVarientOverlay {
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
		// Each flag is read once and then used both for the row's width and for choosing its
		// texture.
		boolean limitless = ReturnDomainVarientLimitlessProcedure.execute(entity);
		boolean shrine = ReturnDomainVarientShrineProcedure.execute(entity);
		boolean calamitous = ReturnDomainVarientProcedure.execute(entity);
		if (limitless || shrine || calamitous) {
			// A row of 24 px variant boxes under the crosshair: two for LimitLess and Shrine/Vessel,
			// three for Calamitous Shrine, whose casts cycle DomainVarientNumber 0, 1, 2. The frame
			// sits on the box of the chosen variant.
			int left = calamitous ? w / 2 - 36 : w / 2 - 24;
			// With w = 320, a three-box row starts at 124 and covers 124 to 196, and a two-box row
			// starts at 136 and covers 136 to 184; both are centred on 160. If limitless and
			// shrine are both true, both textures land on the same spot, and shrine's is drawn
			// second.
			if (limitless)
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/domainvarientlimitless.png"), left, h / 2 + 30, 0, 0, 48, 24, 48, 24);
			if (shrine)
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/domainvarientshrine.png"), left, h / 2 + 30, 0, 0, 48, 24, 48, 24);
			if (calamitous)
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/domainvarientcalamitousshrine.png"), left, h / 2 + 30, 0, 0, 72, 24, 72, 24);
			// The frames come after the row textures so they sit on top. Variant n's frame is at
			// left + 24 × (n - 1), matching the 24 px boxes, so the three checks give left, left +
			// 24 and left + 48.
			if (ReturnDomainVarient1Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/domainvarientselected.png"), left, h / 2 + 30, 0, 0, 24, 24, 24, 24);
			if (ReturnDomainVarient2Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/domainvarientselected.png"), left + 24, h / 2 + 30, 0, 0, 24, 24, 24, 24);
			if (ReturnDomainVarient3Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/domainvarientselected.png"), left + 48, h / 2 + 30, 0, 0, 24, 24, 24, 24);
		}
		// Depth and blending return to their defaults for later HUD drawing.
		RenderSystem.depthMask(true);
		RenderSystem.defaultBlendFunc();
		RenderSystem.enableDepthTest();
		RenderSystem.disableBlend();
		RenderSystem.setShaderColor(1, 1, 1, 1);
	}
}
