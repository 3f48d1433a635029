/*
 * On each RenderGuiEvent.Pre the handler asks four procedures, one per frame, about the local
 * player and draws the matching full-screen takeover texture. It sets up blending and turns depth
 * off first, then restores that state afterwards for the rest of the GUI.
 */
package zenmevio.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import zenmevio.procedures.SukunaTakeOverReturn1Procedure;
import zenmevio.procedures.SukunaTakeOverReturn2Procedure;
import zenmevio.procedures.SukunaTakeOverReturn3Procedure;
import zenmevio.procedures.SukunaTakeOverReturn4Procedure;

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
 * Client-only overlay of Sukuna's takeover of a Vessel: draws frame 1 to 4 of the takeover screen
 * while its own condition holds, and nothing otherwise.
 */
@Mod.EventBusSubscriber({Dist.CLIENT})
public class SukunaTakeOverOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// w and h are read from the window on every event rather than cached, so the drawn frame
		// keeps matching the window after a resize.
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		// The player is read once here, and the same reference goes to all four frame procedures.
		Player entity = Minecraft.m_91087_().f_91074_;
		// With the depth test and depth writes off, the flat image is neither hidden by nor
		// written into the depth the world left behind.
		RenderSystem.disableDepthTest();
		RenderSystem.depthMask(false);
		RenderSystem.enableBlend();
		RenderSystem.setShader(GameRenderer::m_172817_);
		// Colour uses standard alpha blending while alpha just takes the source value; a texel
		// with alpha 0.25 gives 25% texture and 75% of the pixel underneath.
		RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// Each frame has its own condition (SukunaTakeOverAnimBool set and SukunaTakeOverAnim equal
		// to the frame number), so at most one frame is drawn, stretched over the whole screen.
		if (SukunaTakeOverReturn1Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/sukunatakeover1.png"), 0, 0, 0, 0, w, h, w, h);
		// These are separate ifs with no early exit, so if two conditions held together the later
		// frame would be drawn last and lie on top.
		if (SukunaTakeOverReturn2Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/sukunatakeover2.png"), 0, 0, 0, 0, w, h, w, h);
		if (SukunaTakeOverReturn3Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/sukunatakeover3.png"), 0, 0, 0, 0, w, h, w, h);
		if (SukunaTakeOverReturn4Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/sukunatakeover4.png"), 0, 0, 0, 0, w, h, w, h);
		// These calls undo the setup above (depth writes, blend function, depth test, blend,
		// shader colour), so later GUI drawing does not inherit this overlay's state.
		RenderSystem.depthMask(true);
		RenderSystem.defaultBlendFunc();
		RenderSystem.enableDepthTest();
		RenderSystem.disableBlend();
		RenderSystem.setShaderColor(1, 1, 1, 1);
	}
}
