/*
 * Each pre-GUI render event sets up alpha blending for the local player, draws the
 * murderous-intent image only when MurderorIntentReturnProcedure returns true, and then resets the
 * render state.
 */
package zenmevio.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import zenmevio.procedures.MurderorIntentReturnProcedure;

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
 * Client-only overlay of Murderous Intent: while the MURDEROUS_INTENT effect is active its image is
 * stretched over the whole screen.
 */
@Mod.EventBusSubscriber({Dist.CLIENT})
public class MurderorIntentOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// Width and height are read from the event's window on every frame, so a resized window is
		// covered from the next frame.
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		Player entity = Minecraft.m_91087_().f_91074_;
		// With depth testing and depth writes off, the image lands over whatever is already on
		// screen and leaves no depth behind.
		RenderSystem.disableDepthTest();
		RenderSystem.depthMask(false);
		RenderSystem.enableBlend();
		RenderSystem.setShader(GameRenderer::m_172817_);
		// Colour is mixed by the texture's alpha, while the ONE, ZERO alpha factors replace the
		// destination alpha with the source alpha.
		RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// The state setup above runs on every frame; only the draw itself depends on the
		// procedure.
		if (MurderorIntentReturnProcedure.execute(entity)) {
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/murderousintent.png"), 0, 0, 0, 0, w, h, w, h);
		}
		// The reset puts back depth writes, the default blend, depth testing and a white colour,
		// so later GUI drawing does not inherit this overlay's state.
		RenderSystem.depthMask(true);
		RenderSystem.defaultBlendFunc();
		RenderSystem.enableDepthTest();
		RenderSystem.disableBlend();
		RenderSystem.setShaderColor(1, 1, 1, 1);
	}
}
