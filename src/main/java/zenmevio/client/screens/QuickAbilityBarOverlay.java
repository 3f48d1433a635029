package zenmevio.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import zenmevio.network.ZenmevioModVariables;
import zenmevio.procedures.Holdability10Procedure;
import zenmevio.procedures.Holdability11Procedure;
import zenmevio.procedures.Holdability8Procedure;
import zenmevio.procedures.Holdability9Procedure;
import zenmevio.procedures.MainAbilityOverlayDisplayOverlayIngameProcedure;
import zenmevio.procedures.ReturnAbility10Procedure;
import zenmevio.procedures.ReturnAbility11Procedure;
import zenmevio.procedures.ReturnAbility8Procedure;
import zenmevio.procedures.ReturnAbility9Procedure;
import zenmevio.procedures.ReturnAbilityCoolDown10Procedure;
import zenmevio.procedures.ReturnAbilityCoolDown11Procedure;
import zenmevio.procedures.ReturnAbilityCoolDown8Procedure;
import zenmevio.procedures.ReturnAbilityCoolDown9Procedure;
import zenmevio.procedures.ReturnAbilityDisableProcedure;
import zenmevio.procedures.ReturnAbilityFlow8Procedure;
import zenmevio.procedures.ReturnAbilityFlow9Procedure;
import zenmevio.procedures.ReturnAbilityKeybind10Procedure;
import zenmevio.procedures.ReturnAbilityKeybind11Procedure;
import zenmevio.procedures.ReturnAbilityKeybind8Procedure;
import zenmevio.procedures.ReturnAbilityKeybind9Procedure;
import zenmevio.procedures.ReturnCoolDownNum10Procedure;
import zenmevio.procedures.ReturnCoolDownNum11Procedure;
import zenmevio.procedures.ReturnCoolDownNum8Procedure;
import zenmevio.procedures.ReturnCoolDownNum9Procedure;
import zenmevio.procedures.ReturnMaxiumOutput10Procedure;
import zenmevio.procedures.ReturnMaxiumOutput11Procedure;
import zenmevio.procedures.ReturnMaxiumOutput8Procedure;
import zenmevio.procedures.ReturnMaxiumOutput9Procedure;
import zenmevio.procedures.Toggleability10Procedure;
import zenmevio.procedures.Toggleability11Procedure;
import zenmevio.procedures.Toggleability8Procedure;
import zenmevio.procedures.Toggleability9Procedure;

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
 * Client-only HUD for the four quick-ability slots 8 to 11 (keys QUICK_ABILITY_1 to 4), drawn while
 * the main ability bar is shown and the player's QuickUseBar setting is on, the same setting the
 * quick-ability keys need to act. Each slot is drawn as MainAbilityOverlayOverlay draws a slot of
 * the main bar, from the slot's own numbered procedures.
 *
 * Placement: one row of four slots, 28 px apart like the main bar, centred on w / 2 and lifted
 * 66 px above the main bar's slot row, so it sits just over the bar's frame and its heart and food
 * row. Icons are at x w / 2 - 49, - 21, + 7, + 35 and y h - 85.
 */
@Mod.EventBusSubscriber({Dist.CLIENT})
public class QuickAbilityBarOverlay {
	// The same slide as the main bar, with the same start, step, limits and condition, so the row
	// stays at the same height above the bar while the bar slides in.
	private static float uiOffset = 100f;
	// The step is per rendered frame, not per tick or second, so the slide lasts longer at low
	// frame rates. From -70 it reaches 0 on the 18th frame: -70 + 17 × 4 = -2, then 2 is clamped
	// to 0.
	private static final float UI_SLIDE_SPEED = 4.0f;

	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getWindow().m_85445_();
		// he is the real screen height. h below is a shifted baseline, not a height.
		int he = event.getWindow().m_85446_();
		// Baseline of the main bar, from the previous frame's offset as in the main bar, then
		// moved up 66 px: every y below is the main bar's y for a slot measured from h.
		int h = he - (int) uiOffset - 66;
		Player entity = Minecraft.m_91087_().f_91074_;

		// While shown, the offset climbs by 4 and is held between -70 and 0. Once hidden it snaps
		// back to -70, so every reappearance slides in again. At -70 the baseline is he + 4, and
		// at 0 it is he - 66.
		if (MainAbilityOverlayDisplayOverlayIngameProcedure.execute(entity)) {
			uiOffset = Mth.m_14036_(uiOffset + UI_SLIDE_SPEED, -70f, 0f);
		} else {
			uiOffset = -70f;
		}

		RenderSystem.disableDepthTest();
		RenderSystem.depthMask(false);
		RenderSystem.enableBlend();
		RenderSystem.setShader(GameRenderer::m_172817_);
		RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		RenderSystem.setShaderColor(1, 1, 1, 1);

		// Both conditions are read again here rather than reused from the slide check. A missing
		// capability gives a fresh PlayerVariables, so the QuickUseBar read always has an object.
		if (MainAbilityOverlayDisplayOverlayIngameProcedure.execute(entity)
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).QuickUseBar) {
			// Disabled markers under the icons, as the main bar draws them first.
			if (ReturnAbilityDisableProcedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitydisableicon.png"), w / 2 - 49, h - 19, 0, 0, 14, 14, 14, 14);
			// The disable check takes no slot, so the four markers always appear together or not
			// at all.
			if (ReturnAbilityDisableProcedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitydisableicon.png"), w / 2 - 21, h - 19, 0, 0, 14, 14, 14, 14);
			if (ReturnAbilityDisableProcedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitydisableicon.png"), w / 2 + 7, h - 19, 0, 0, 14, 14, 14, 14);
			if (ReturnAbilityDisableProcedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitydisableicon.png"), w / 2 + 35, h - 19, 0, 0, 14, 14, 14, 14);
			// Selection frames, 3 px left and up of each icon.
			if (Holdability8Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/selectedabilityslot.png"), w / 2 - 52, h - 22, 0, 0, 20, 20, 20, 20);
			// Frames are 20 px wide at a 28 px spacing, which leaves 8 px gaps. Neighbouring slots
			// never overlap, so their order does not matter.
			if (Holdability9Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/selectedabilityslot.png"), w / 2 - 24, h - 22, 0, 0, 20, 20, 20, 20);
			if (Holdability10Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/selectedabilityslot.png"), w / 2 + 4, h - 22, 0, 0, 20, 20, 20, 20);
			if (Holdability11Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/selectedabilityslot.png"), w / 2 + 32, h - 22, 0, 0, 20, 20, 20, 20);
			// Toggled frames at the same places, over the selection frames.
			if (Toggleability11Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/toggledability.png"), w / 2 + 32, h - 22, 0, 0, 20, 20, 20, 20);
			// These frames run from slot 11 down to 8. Only their order relative to the selection
			// frames matters.
			if (Toggleability10Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/toggledability.png"), w / 2 + 4, h - 22, 0, 0, 20, 20, 20, 20);
			if (Toggleability9Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/toggledability.png"), w / 2 - 24, h - 22, 0, 0, 20, 20, 20, 20);
			if (Toggleability8Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/toggledability.png"), w / 2 - 52, h - 22, 0, 0, 20, 20, 20, 20);
			// Flow and maximum-output frames, 6 px left and up of each icon. The tree has flow
			// procedures for slots 8 and 9 only, and no chant procedures for slots 8 to 11.
			if (ReturnAbilityFlow8Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/flowenchanticon.png"), w / 2 - 55, h - 25, 0, 0, 26, 26, 26, 26);
			if (ReturnAbilityFlow9Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/flowenchanticon.png"), w / 2 - 27, h - 25, 0, 0, 26, 26, 26, 26);
			// Drawn after the flow frames at the same spot, so on slots 8 and 9 this frame covers
			// the flow frame when both apply. At 26 px wide, neighbours still leave a 2 px gap.
			if (ReturnMaxiumOutput8Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/maxiumoutputtexture.png"), w / 2 - 55, h - 25, 0, 0, 26, 26, 26, 26);
			if (ReturnMaxiumOutput9Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/maxiumoutputtexture.png"), w / 2 - 27, h - 25, 0, 0, 26, 26, 26, 26);
			if (ReturnMaxiumOutput10Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/maxiumoutputtexture.png"), w / 2 + 1, h - 25, 0, 0, 26, 26, 26, 26);
			if (ReturnMaxiumOutput11Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/maxiumoutputtexture.png"), w / 2 + 29, h - 25, 0, 0, 26, 26, 26, 26);
			// Ability icons from the same 150-frame sheet as the main bar.
			ResourceLocation abilities = new ResourceLocation("zenmevio:textures/screens/abilities.png");
			// These offsets from w / 2 match the disable and cooldown positions of the same slot,
			// and each frame sits 3 or 6 px further left.
			int[] xOffsets = {-49, -21, 7, 35};
			for (int i = 0; i < 4; i++) {
				int frame = switch (i) {
					// The cast drops any fraction of the returned value, truncating toward zero.
					case 0 -> (int) ReturnAbility8Procedure.execute(entity);
					case 1 -> (int) ReturnAbility9Procedure.execute(entity);
					case 2 -> (int) ReturnAbility10Procedure.execute(entity);
					default -> (int) ReturnAbility11Procedure.execute(entity);
				};
				// Frames are 14 px in a 2100 px sheet, so 150 frames. u is clamped to 0..2086, the
				// start of frame 149. A negative id shows frame 0, and 149 or more shows frame
				// 149. Id 5 gives u 70.
				event.getGuiGraphics().m_280163_(abilities, w / 2 + xOffsets[i], h - 19, Mth.m_14045_(frame * 14, 0, 2086), 0, 14, 14, 2100, 14);
			}
			if (ReturnAbilityCoolDown8Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitycooldown.png"), w / 2 - 49, h - 19, 0, 0, 14, 14, 14, 14);
			if (ReturnAbilityCoolDown9Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitycooldown.png"), w / 2 - 21, h - 19, 0, 0, 14, 14, 14, 14);
			if (ReturnAbilityCoolDown10Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitycooldown.png"), w / 2 + 7, h - 19, 0, 0, 14, 14, 14, 14);
			if (ReturnAbilityCoolDown11Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitycooldown.png"), w / 2 + 35, h - 19, 0, 0, 14, 14, 14, 14);
			// Disabled markers again, over the icons and cooldown overlays.
			if (ReturnAbilityDisableProcedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitydisableicon.png"), w / 2 - 49, h - 19, 0, 0, 14, 14, 14, 14);
			if (ReturnAbilityDisableProcedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitydisableicon.png"), w / 2 - 21, h - 19, 0, 0, 14, 14, 14, 14);
			if (ReturnAbilityDisableProcedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitydisableicon.png"), w / 2 + 7, h - 19, 0, 0, 14, 14, 14, 14);
			if (ReturnAbilityDisableProcedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitydisableicon.png"), w / 2 + 35, h - 19, 0, 0, 14, 14, 14, 14);
			// Keybind labels in each slot's lower right corner.
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnAbilityKeybind8Procedure.execute(), w / 2 - 38, h - 10, -1, false);
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnAbilityKeybind9Procedure.execute(), w / 2 - 10, h - 10, -1, false);
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnAbilityKeybind10Procedure.execute(), w / 2 + 18, h - 10, -1, false);
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnAbilityKeybind11Procedure.execute(), w / 2 + 46, h - 10, -1, false);
			// Cooldown numbers last, 1 px right of each icon's left edge.
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnCoolDownNum8Procedure.execute(entity), w / 2 - 48, h - 15, -1, false);
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnCoolDownNum9Procedure.execute(entity), w / 2 - 20, h - 15, -1, false);
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnCoolDownNum10Procedure.execute(entity), w / 2 + 8, h - 15, -1, false);
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnCoolDownNum11Procedure.execute(entity), w / 2 + 36, h - 15, -1, false);
		}
		// Restored whether or not the row was drawn, so later GUI layers keep the default state.
		RenderSystem.depthMask(true);
		RenderSystem.defaultBlendFunc();
		RenderSystem.enableDepthTest();
		RenderSystem.disableBlend();
		RenderSystem.setShaderColor(1, 1, 1, 1);
	}
}
