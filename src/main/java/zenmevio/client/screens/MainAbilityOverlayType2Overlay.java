/*
 * Draws ability bar type 2 during each RenderGuiEvent.Pre while
 * MainAbilityOverlayDisplayOverlayIngameType2Procedure accepts the local player. For each slot,
 * its own numbered procedures give the icon frame and decide the selected frame, toggled frame,
 * cooldown cover and cooldown text. A single procedure decides the disabled marker for all seven
 * slots. Layers go down in a fixed order (icons, selected, toggled, covers, disabled markers,
 * cooldown numbers, cursed energy), so each layer is drawn over the ones before it. Render state
 * is changed before the check and reset after it, whether or not the bar is shown.
 */
package zenmevio.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import zenmevio.procedures.CEReturnnumWithColourProcedure;
import zenmevio.procedures.MainAbilityOverlayDisplayOverlayIngameType2Procedure;
import zenmevio.procedures.ReturnAbility1Procedure;
import zenmevio.procedures.ReturnAbility2Procedure;
import zenmevio.procedures.ReturnAbility3Procedure;
import zenmevio.procedures.ReturnAbility4Procedure;
import zenmevio.procedures.ReturnAbility5Procedure;
import zenmevio.procedures.ReturnAbility6Procedure;
import zenmevio.procedures.ReturnAbility7Procedure;
import zenmevio.procedures.ReturnAbilityCoolDown1Procedure;
import zenmevio.procedures.ReturnAbilityCoolDown2Procedure;
import zenmevio.procedures.ReturnAbilityCoolDown3Procedure;
import zenmevio.procedures.ReturnAbilityCoolDown4Procedure;
import zenmevio.procedures.ReturnAbilityCoolDown5Procedure;
import zenmevio.procedures.ReturnAbilityCoolDown6Procedure;
import zenmevio.procedures.ReturnAbilityCoolDown7Procedure;
import zenmevio.procedures.ReturnAbilityDisableProcedure;
import zenmevio.procedures.ReturnCoolDownNum1Procedure;
import zenmevio.procedures.ReturnCoolDownNum2Procedure;
import zenmevio.procedures.ReturnCoolDownNum3Procedure;
import zenmevio.procedures.ReturnCoolDownNum4Procedure;
import zenmevio.procedures.ReturnCoolDownNum5Procedure;
import zenmevio.procedures.ReturnCoolDownNum6Procedure;
import zenmevio.procedures.ReturnCoolDownNum7Procedure;
import zenmevio.procedures.ReturnSelectedAbilityCombatType2Slot1Procedure;
import zenmevio.procedures.ReturnSelectedAbilityCombatType2Slot2Procedure;
import zenmevio.procedures.ReturnSelectedAbilityCombatType2Slot3Procedure;
import zenmevio.procedures.ReturnSelectedAbilityCombatType2Slot4Procedure;
import zenmevio.procedures.ReturnSelectedAbilityCombatType2Slot5Procedure;
import zenmevio.procedures.ReturnSelectedAbilityCombatType2Slot6Procedure;
import zenmevio.procedures.ReturnSelectedAbilityCombatType2Slot7Procedure;
import zenmevio.procedures.Toggleability1Procedure;
import zenmevio.procedures.Toggleability2Procedure;
import zenmevio.procedures.Toggleability3Procedure;
import zenmevio.procedures.Toggleability4Procedure;
import zenmevio.procedures.Toggleability5Procedure;
import zenmevio.procedures.Toggleability6Procedure;
import zenmevio.procedures.Toggleability7Procedure;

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
 * Client-only ability bar of combat bar type 2 (CombatModeType 1), where the mouse wheel selects a
 * slot and one key uses it: the seven slots with the selected and toggled frames, cooldowns and
 * the cursed energy.
 */
@Mod.EventBusSubscriber({Dist.CLIENT})
public class MainAbilityOverlayType2Overlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// Every position below is measured from the centre w / 2 and the bottom edge h. This keeps
		// the bar centred and a fixed distance above the bottom at any window size.
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		Player entity = Minecraft.m_91087_().f_91074_;
		// Turning off depth testing and depth writes keeps the flat textures from being hidden by
		// or written into depth. Colour blends by source alpha, and the result keeps the source
		// alpha (ONE, ZERO).
		RenderSystem.disableDepthTest();
		RenderSystem.depthMask(false);
		RenderSystem.enableBlend();
		RenderSystem.setShader(GameRenderer::m_172817_);
		RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// When this check fails, nothing up to the reset is drawn, but the state set above is
		// still undone below.
		if (MainAbilityOverlayDisplayOverlayIngameType2Procedure.execute(entity)) {
			// Seven 14 px slots, 28 px apart as on the main bar, drawn above the vanilla hotbar,
			// hearts and food, which stay on screen in this bar type.
			ResourceLocation abilities = new ResourceLocation("zenmevio:textures/screens/abilities.png");
			// These are the left edges of the seven 14 px icons: -91 + 6 × 28 = 77. The last icon
			// ends at 91, so the row spans -91 to 91, symmetric about the centre.
			int[] xOffsets = { -91, -63, -35, -7, 21, 49, 77 };
			for (int i = 0; i < 7; i++) {
				// Maps slot index 0 to 6 to that slot's ReturnAbility procedure; index 6 takes the
				// default branch. The (int) cast truncates, so 3.9 gives frame 3.
				int frame = switch (i) {
					case 0 -> (int) ReturnAbility1Procedure.execute(entity);
					case 1 -> (int) ReturnAbility2Procedure.execute(entity);
					case 2 -> (int) ReturnAbility3Procedure.execute(entity);
					case 3 -> (int) ReturnAbility4Procedure.execute(entity);
					case 4 -> (int) ReturnAbility5Procedure.execute(entity);
					case 5 -> (int) ReturnAbility6Procedure.execute(entity);
					default -> (int) ReturnAbility7Procedure.execute(entity);
				};
				// abilities.png is taken as a strip 2100 px wide of 14 px cells (150 cells), and
				// frame × 14 is a cell's left edge. That value passes through Mth.m_14045_ with
				// bounds 0 and 2086, the left edge of the last cell. Frame 3 gives 42, while frame
				// 200 would give 2800 and is held at 2086.
				event.getGuiGraphics().m_280163_(abilities, w / 2 + xOffsets[i], h - 75, Mth.m_14045_(frame * 14, 0, 2086), 0, 14, 14, 2100, 14);
			}
			// The slot the mouse wheel has selected, then the toggled slots over it.
			if (ReturnSelectedAbilityCombatType2Slot1Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/selectedabilityslot.png"), w / 2 - 94, h - 78, 0, 0, 20, 20, 20, 20);
			if (ReturnSelectedAbilityCombatType2Slot2Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/selectedabilityslot.png"), w / 2 - 66, h - 78, 0, 0, 20, 20, 20, 20);
			if (ReturnSelectedAbilityCombatType2Slot3Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/selectedabilityslot.png"), w / 2 - 38, h - 78, 0, 0, 20, 20, 20, 20);
			if (ReturnSelectedAbilityCombatType2Slot4Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/selectedabilityslot.png"), w / 2 - 10, h - 78, 0, 0, 20, 20, 20, 20);
			if (ReturnSelectedAbilityCombatType2Slot5Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/selectedabilityslot.png"), w / 2 + 18, h - 78, 0, 0, 20, 20, 20, 20);
			if (ReturnSelectedAbilityCombatType2Slot6Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/selectedabilityslot.png"), w / 2 + 46, h - 78, 0, 0, 20, 20, 20, 20);
			if (ReturnSelectedAbilityCombatType2Slot7Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/selectedabilityslot.png"), w / 2 + 74, h - 78, 0, 0, 20, 20, 20, 20);
			// Toggled frames use the same 20 px spots as the selected frames: 3 px left of and
			// above each 14 px icon (-94 against -91, h - 78 against h - 75), leaving a 3 px
			// border on every side. They are drawn later, so on a slot with both, the toggled
			// frame is on top.
			if (Toggleability1Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/toggledability.png"), w / 2 - 94, h - 78, 0, 0, 20, 20, 20, 20);
			if (Toggleability2Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/toggledability.png"), w / 2 - 66, h - 78, 0, 0, 20, 20, 20, 20);
			if (Toggleability3Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/toggledability.png"), w / 2 - 38, h - 78, 0, 0, 20, 20, 20, 20);
			if (Toggleability4Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/toggledability.png"), w / 2 - 10, h - 78, 0, 0, 20, 20, 20, 20);
			if (Toggleability5Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/toggledability.png"), w / 2 + 18, h - 78, 0, 0, 20, 20, 20, 20);
			if (Toggleability6Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/toggledability.png"), w / 2 + 46, h - 78, 0, 0, 20, 20, 20, 20);
			if (Toggleability7Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/toggledability.png"), w / 2 + 74, h - 78, 0, 0, 20, 20, 20, 20);
			// Cooldown covers, then the disabled markers over them.
			if (ReturnAbilityCoolDown1Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitycooldown.png"), w / 2 - 91, h - 75, 0, 0, 14, 14, 14, 14);
			// Each cover takes its icon's exact 14 px spot, so it hides the icon but leaves the 3
			// px frame border around it visible.
			if (ReturnAbilityCoolDown2Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitycooldown.png"), w / 2 - 63, h - 75, 0, 0, 14, 14, 14, 14);
			if (ReturnAbilityCoolDown3Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitycooldown.png"), w / 2 - 35, h - 75, 0, 0, 14, 14, 14, 14);
			if (ReturnAbilityCoolDown4Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitycooldown.png"), w / 2 - 7, h - 75, 0, 0, 14, 14, 14, 14);
			if (ReturnAbilityCoolDown5Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitycooldown.png"), w / 2 + 21, h - 75, 0, 0, 14, 14, 14, 14);
			if (ReturnAbilityCoolDown6Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitycooldown.png"), w / 2 + 49, h - 75, 0, 0, 14, 14, 14, 14);
			if (ReturnAbilityCoolDown7Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitycooldown.png"), w / 2 + 77, h - 75, 0, 0, 14, 14, 14, 14);
			// One check serves the whole bar: when it is true, all seven slots get the marker,
			// drawn after any cooldown cover.
			if (ReturnAbilityDisableProcedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitydisableicon.png"), w / 2 - 91, h - 75, 0, 0, 14, 14, 14, 14);
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitydisableicon.png"), w / 2 - 63, h - 75, 0, 0, 14, 14, 14, 14);
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitydisableicon.png"), w / 2 - 35, h - 75, 0, 0, 14, 14, 14, 14);
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitydisableicon.png"), w / 2 - 7, h - 75, 0, 0, 14, 14, 14, 14);
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitydisableicon.png"), w / 2 + 21, h - 75, 0, 0, 14, 14, 14, 14);
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitydisableicon.png"), w / 2 + 49, h - 75, 0, 0, 14, 14, 14, 14);
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitydisableicon.png"), w / 2 + 77, h - 75, 0, 0, 14, 14, 14, 14);
			}
			// Cooldown numbers last, 1 px right of each icon's left edge.
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnCoolDownNum1Procedure.execute(entity), w / 2 - 90, h - 71, -1, false);
			// Each procedure's result is used as the text itself. Every text starts 1 px right of
			// and 4 px below its icon's corner (h - 75 + 4 = h - 71) and is drawn after the covers
			// and markers, so it sits on top of them.
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnCoolDownNum2Procedure.execute(entity), w / 2 - 62, h - 71, -1, false);
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnCoolDownNum3Procedure.execute(entity), w / 2 - 34, h - 71, -1, false);
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnCoolDownNum4Procedure.execute(entity), w / 2 - 6, h - 71, -1, false);
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnCoolDownNum5Procedure.execute(entity), w / 2 + 22, h - 71, -1, false);
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnCoolDownNum6Procedure.execute(entity), w / 2 + 50, h - 71, -1, false);
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnCoolDownNum7Procedure.execute(entity), w / 2 + 78, h - 71, -1, false);
			// The cursed energy, in its colour, centred above the slots.
			String ce = CEReturnnumWithColourProcedure.execute(entity);
			// The string is fetched once, so the same value is both measured and drawn. Half of
			// what m_92895_ gives for ce is taken from the centre with integer division: for w =
			// 320 and a value of 41, the text starts at 160 - 20 = 140. At h - 90 it is 15 px
			// above the icons.
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ce, w / 2 - Minecraft.m_91087_().f_91062_.m_92895_(ce) / 2, h - 90, -1, false);
		}
		// Restores depth writes, depth testing, the default blend function and a white shader
		// colour, so later HUD drawing starts from default state.
		RenderSystem.depthMask(true);
		RenderSystem.defaultBlendFunc();
		RenderSystem.enableDepthTest();
		RenderSystem.disableBlend();
		RenderSystem.setShaderColor(1, 1, 1, 1);
	}
}
