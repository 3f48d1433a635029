/*
 * Draws the mod's ability HUD on the client every GUI frame: a bar near the bottom centre with
 * seven ability slots, a segmented energy gauge, focus pieces, heart and food rows, an output
 * gauge, a large chant image and text labels. Every element is placed from w / 2 and a base height
 * h. The static uiOffset shifts h; it steps by UI_SLIDE_SPEED each frame while the display check
 * is true and jumps back to -70 when it is false. A call into the zenmevio.procedures classes with
 * the client player decides each element's visibility, sprite frame or text. Draw order sets
 * layering, since a later sprite covers an earlier one at the same spot, and the blend and depth
 * state set before drawing is put back at the end.
 */
package zenmevio.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import zenmevio.network.ZenmevioModVariables;
import zenmevio.procedures.CEReturn10Procedure;
import zenmevio.procedures.CEReturn11Procedure;
import zenmevio.procedures.CEReturn12Procedure;
import zenmevio.procedures.CEReturn1Procedure;
import zenmevio.procedures.CEReturn2Procedure;
import zenmevio.procedures.CEReturn3Procedure;
import zenmevio.procedures.CEReturn4Procedure;
import zenmevio.procedures.CEReturn5Procedure;
import zenmevio.procedures.CEReturn6Procedure;
import zenmevio.procedures.CEReturn7Procedure;
import zenmevio.procedures.CEReturn8Procedure;
import zenmevio.procedures.CEReturn9Procedure;
import zenmevio.procedures.CEReturnLength1Procedure;
import zenmevio.procedures.CEReturnLength2Procedure;
import zenmevio.procedures.CEReturnLength3Procedure;
import zenmevio.procedures.CEReturnLength4Procedure;
import zenmevio.procedures.CEReturnLength5Procedure;
import zenmevio.procedures.CEReturnLength6Procedure;
import zenmevio.procedures.CEReturnProcedure;
import zenmevio.procedures.CEReturnnumProcedure;
import zenmevio.procedures.FocusReturn1Procedure;
import zenmevio.procedures.FocusReturn2Procedure;
import zenmevio.procedures.FocusReturn3Procedure;
import zenmevio.procedures.FocusSpriteReturnProcedure;
import zenmevio.procedures.Holdability1Procedure;
import zenmevio.procedures.Holdability2Procedure;
import zenmevio.procedures.Holdability3Procedure;
import zenmevio.procedures.Holdability4Procedure;
import zenmevio.procedures.Holdability5Procedure;
import zenmevio.procedures.Holdability6Procedure;
import zenmevio.procedures.Holdability7Procedure;
import zenmevio.procedures.MainAbilityOverlayDisplayOverlayIngameProcedure;
import zenmevio.procedures.Presetswich1Procedure;
import zenmevio.procedures.Presetswich2Procedure;
import zenmevio.procedures.ReturnAbility1Procedure;
import zenmevio.procedures.ReturnAbility2Procedure;
import zenmevio.procedures.ReturnAbility3Procedure;
import zenmevio.procedures.ReturnAbility4Procedure;
import zenmevio.procedures.ReturnAbility5Procedure;
import zenmevio.procedures.ReturnAbility6Procedure;
import zenmevio.procedures.ReturnAbility7Procedure;
import zenmevio.procedures.ReturnAbilityChant1Procedure;
import zenmevio.procedures.ReturnAbilityChant2Procedure;
import zenmevio.procedures.ReturnAbilityChant3Procedure;
import zenmevio.procedures.ReturnAbilityChant4Procedure;
import zenmevio.procedures.ReturnAbilityChant5Procedure;
import zenmevio.procedures.ReturnAbilityChant6Procedure;
import zenmevio.procedures.ReturnAbilityChant7Procedure;
import zenmevio.procedures.ReturnAbilityCoolDown1Procedure;
import zenmevio.procedures.ReturnAbilityCoolDown2Procedure;
import zenmevio.procedures.ReturnAbilityCoolDown3Procedure;
import zenmevio.procedures.ReturnAbilityCoolDown4Procedure;
import zenmevio.procedures.ReturnAbilityCoolDown5Procedure;
import zenmevio.procedures.ReturnAbilityCoolDown6Procedure;
import zenmevio.procedures.ReturnAbilityCoolDown7Procedure;
import zenmevio.procedures.ReturnAbilityDisableProcedure;
import zenmevio.procedures.ReturnAbilityFlow1Procedure;
import zenmevio.procedures.ReturnAbilityFlow2Procedure;
import zenmevio.procedures.ReturnAbilityFlow3Procedure;
import zenmevio.procedures.ReturnAbilityFlow4Procedure;
import zenmevio.procedures.ReturnAbilityFlow5Procedure;
import zenmevio.procedures.ReturnAbilityFlow6Procedure;
import zenmevio.procedures.ReturnAbilityFlow7Procedure;
import zenmevio.procedures.ReturnAbilityKeybind1Procedure;
import zenmevio.procedures.ReturnAbilityKeybind2Procedure;
import zenmevio.procedures.ReturnAbilityKeybind3Procedure;
import zenmevio.procedures.ReturnAbilityKeybind4Procedure;
import zenmevio.procedures.ReturnAbilityKeybind5Procedure;
import zenmevio.procedures.ReturnAbilityKeybind6Procedure;
import zenmevio.procedures.ReturnAbilityKeybind7Procedure;
import zenmevio.procedures.ReturnChantNumProcedure;
import zenmevio.procedures.ReturnCoolDownNum1Procedure;
import zenmevio.procedures.ReturnCoolDownNum2Procedure;
import zenmevio.procedures.ReturnCoolDownNum3Procedure;
import zenmevio.procedures.ReturnCoolDownNum4Procedure;
import zenmevio.procedures.ReturnCoolDownNum5Procedure;
import zenmevio.procedures.ReturnCoolDownNum6Procedure;
import zenmevio.procedures.ReturnCoolDownNum7Procedure;
import zenmevio.procedures.ReturnFood10Procedure;
import zenmevio.procedures.ReturnFood1Procedure;
import zenmevio.procedures.ReturnFood2Procedure;
import zenmevio.procedures.ReturnFood3Procedure;
import zenmevio.procedures.ReturnFood4Procedure;
import zenmevio.procedures.ReturnFood5Procedure;
import zenmevio.procedures.ReturnFood6Procedure;
import zenmevio.procedures.ReturnFood7Procedure;
import zenmevio.procedures.ReturnFood8Procedure;
import zenmevio.procedures.ReturnFood9Procedure;
import zenmevio.procedures.ReturnHealth10Procedure;
import zenmevio.procedures.ReturnHealth1Procedure;
import zenmevio.procedures.ReturnHealth2Procedure;
import zenmevio.procedures.ReturnHealth3Procedure;
import zenmevio.procedures.ReturnHealth4Procedure;
import zenmevio.procedures.ReturnHealth5Procedure;
import zenmevio.procedures.ReturnHealth6Procedure;
import zenmevio.procedures.ReturnHealth7Procedure;
import zenmevio.procedures.ReturnHealth8Procedure;
import zenmevio.procedures.ReturnHealth9Procedure;
import zenmevio.procedures.ReturnMaxiumOutput1Procedure;
import zenmevio.procedures.ReturnMaxiumOutput2Procedure;
import zenmevio.procedures.ReturnMaxiumOutput3Procedure;
import zenmevio.procedures.ReturnMaxiumOutput4Procedure;
import zenmevio.procedures.ReturnMaxiumOutput5Procedure;
import zenmevio.procedures.ReturnMaxiumOutput6Procedure;
import zenmevio.procedures.ReturnMaxiumOutput7Procedure;
import zenmevio.procedures.ReturnSurvivalModeProcedure;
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
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge event bus for the client distribution only, so the static handler below
 * is picked up without manual registration and is not loaded on a dedicated server.
 */
@Mod.EventBusSubscriber({Dist.CLIENT})
public class MainAbilityOverlayOverlay {
	// Vertical offset subtracted from the window value he to get the base height h. It is static,
	// so it carries over between frames. The start value 100 only affects the first frame's h,
	// because the handler rewrites it every frame: with display true, 104 is passed to m_14036_
	// with the bounds -70f and 0f, and with display false it becomes -70.
	private static float uiOffset = 100f;
	// Added to uiOffset once per rendered frame, not per unit of time. Going from -70 up to the 0f
	// bound therefore takes 18 frames (70 / 4 = 17.5), whatever the frame rate.
	private static final float UI_SLIDE_SPEED = 4.0f;

	
	// Runs for each RenderGuiEvent.Pre the bus posts. All sprite and text drawing goes through
	// event.getGuiGraphics() and is skipped when the display check fails. The render-state setup
	// before it and the reset after it still run every time.
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// w is only ever halved, so every element is laid out around w / 2. he only feeds h.
		int w = event.getWindow().m_85445_();
		int he = event.getWindow().m_85446_();
		// h is computed from uiOffset before this frame's update below, so positions use the
		// previous frame's offset. Example: with he = 240, uiOffset = -70 gives h = 310 and
		// uiOffset = 0 gives h = 240, so a negative offset draws everything lower on screen. The
		// (int) cast cannot lose a fraction, because uiOffset starts at 100 or -70 and only moves
		// in steps of 4.
		int h = he - (int)uiOffset;
		

		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		// The client player. It is null-checked before its level and coordinates are read, but it
		// is passed unchanged to every procedure below.
		Player entity = Minecraft.m_91087_().f_91074_;
		if (entity != null) {
			world = entity.m_9236_();
			x = entity.m_20185_();
			y = entity.m_20186_();
			z = entity.m_20189_();
		}

		// This decision drives only the slide. The drawing block below calls
		// MainAbilityOverlayDisplayOverlayIngameProcedure again rather than reusing display.
		boolean display = MainAbilityOverlayDisplayOverlayIngameProcedure.execute(entity);

		// While shown, uiOffset grows by 4 per frame before being passed to m_14036_ with the
		// bounds -70f and 0f. For example it goes -70, -66, -62 ... -2, then 2, which lies past
		// the 0f bound.
		if (display) {
			uiOffset = Mth.m_14036_(uiOffset + UI_SLIDE_SPEED, -70f, 0f);
		} else {
			// Hiding resets straight to -70 without stepping. Each time the check turns true
			// again, the slide restarts from -70 and h starts 70 pixels below its resting value.
			uiOffset = -70f;
		}
		
		// Depth testing and depth writes are switched off, so the flat sprites are neither
		// rejected by nor written into the depth buffer. The calls at the end of the handler undo
		// this.
		RenderSystem.disableDepthTest();
		RenderSystem.depthMask(false);
		RenderSystem.enableBlend();
		RenderSystem.setShader(GameRenderer::m_172817_);
		// Colour uses source-alpha blending (source alpha, one minus source alpha), while the
		// alpha channel takes the source value as is. Transparent sprite pixels therefore let
		// earlier layers show through.
		RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		// Starts from white, so no colour factor left over from earlier rendering alters these
		// sprites.
		RenderSystem.setShaderColor(1, 1, 1, 1);

		// Everything up to this block's closing brace is drawn only when this check passes. Each
		// if inside governs only the single statement after it, whatever its indentation.
		if (MainAbilityOverlayDisplayOverlayIngameProcedure.execute(entity)) {
		// Seven disable icons, one per slot, at the same x positions as the ability sprites. All
		// seven are gated by the same call with no slot index. This group comes before the bar
		// background, which is drawn next over the same area, and the same group is drawn again
		// after the cooldown overlays.
		if (ReturnAbilityDisableProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitydisableicon.png"), w / 2 + 77, h - 19, 0, 0, 14, 14, 14, 14);
			if (ReturnAbilityDisableProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitydisableicon.png"), w / 2 + 21, h - 19, 0, 0, 14, 14, 14, 14);
			if (ReturnAbilityDisableProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitydisableicon.png"), w / 2 + 49, h - 19, 0, 0, 14, 14, 14, 14);
			if (ReturnAbilityDisableProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitydisableicon.png"), w / 2 - 7, h - 19, 0, 0, 14, 14, 14, 14);
			if (ReturnAbilityDisableProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitydisableicon.png"), w / 2 - 35, h - 19, 0, 0, 14, 14, 14, 14);
			if (ReturnAbilityDisableProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitydisableicon.png"), w / 2 - 63, h - 19, 0, 0, 14, 14, 14, 14);
			if (ReturnAbilityDisableProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitydisableicon.png"), w / 2 - 91, h - 19, 0, 0, 14, 14, 14, 14);
			// Bar background, 256 by 67, spanning x from w / 2 - 129 to w / 2 + 127 and y from h -
			// 63 to h + 4. Every later element is drawn on top of it.
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/craftkaisenbar.png"), w / 2 - 129, h - 63, 0, 0, 256, 67, 256, 67);
		// Selection frames, 20 by 20, at slot x offsets -94 to 74 in steps of 28. Each sits 3
		// pixels left of and above its 14-pixel ability sprite ((20 - 14) / 2 = 3), so it
		// surrounds the sprite: the slot 1 frame is at -94 and its sprite at -91.
		if (Holdability1Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/selectedabilityslot.png"), w / 2 - 94, h - 22, 0, 0, 20, 20, 20, 20);
			if (Holdability2Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/selectedabilityslot.png"), w / 2 - 66, h - 22, 0, 0, 20, 20, 20, 20);
			if (Holdability3Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/selectedabilityslot.png"), w / 2 - 38, h - 22, 0, 0, 20, 20, 20, 20);
			if (Holdability4Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/selectedabilityslot.png"), w / 2 - 10, h - 22, 0, 0, 20, 20, 20, 20);
			if (Holdability5Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/selectedabilityslot.png"), w / 2 + 18, h - 22, 0, 0, 20, 20, 20, 20);
			if (Holdability6Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/selectedabilityslot.png"), w / 2 + 46, h - 22, 0, 0, 20, 20, 20, 20);
			if (Holdability7Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/selectedabilityslot.png"), w / 2 + 74, h - 22, 0, 0, 20, 20, 20, 20);
		// Toggled frames use the same seven positions as the selection frames, listed here from
		// slot 7 down to slot 1. They are drawn after the selection frames, so where both apply to
		// a slot the toggled texture covers the selected one.
		if (Toggleability7Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/toggledability.png"), w / 2 + 74, h - 22, 0, 0, 20, 20, 20, 20);
		if (Toggleability6Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/toggledability.png"), w / 2 + 46, h - 22, 0, 0, 20, 20, 20, 20);
		if (Toggleability5Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/toggledability.png"), w / 2 + 18, h - 22, 0, 0, 20, 20, 20, 20);
		if (Toggleability4Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/toggledability.png"), w / 2 - 10, h - 22, 0, 0, 20, 20, 20, 20);
		if (Toggleability3Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/toggledability.png"), w / 2 - 38, h - 22, 0, 0, 20, 20, 20, 20);
		if (Toggleability2Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/toggledability.png"), w / 2 - 66, h - 22, 0, 0, 20, 20, 20, 20);
		if (Toggleability1Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/toggledability.png"), w / 2 - 94, h - 22, 0, 0, 20, 20, 20, 20);
			// Reads the player's mod variables. orElse supplies a fresh PlayerVariables when the
			// capability is absent, so CursedColor is then that object's default value.
			ZenmevioModVariables.PlayerVariables _vars = entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables());
			String CursedColor = _vars.CursedEnergyColour;
			float redV = 1.0f;
			float greenV = 1.0f;
			float blueV = 1.0f;
			// Maps the colour name to three factors, and values above 1, such as 2.2 red for pink,
			// are passed on as given. Any string without its own case, including "blue", keeps 1,
			// 1, 1. String switch matching is exact and case-sensitive, so "Green" falls to the
			// default.
			switch (CursedColor) {
			    case "green":
			        redV = 0.0f;
			        greenV = 1.2f;
			        blueV = 0.0f;
			        break;
			    case "red":
			        redV = 1.6f;
			        greenV = 0.0f;
			        blueV = 0.0f;
			        break;
			    case "pink":
			        redV = 2.2f;
			        greenV = 0.4f;
			        blueV = 0.7f;
			        break;
			    case "blue":
			    default:
			        redV = 1.0f;
			        greenV = 1.0f;
			        blueV = 1.0f;
			        break;
			}
			// Passes the chosen factors to m_280246_ ahead of the preset and gauge sprites. The
			// same call with 1, 1, 1, 1 follows the last gauge segment, so only the sprites in
			// between get these factors.
			event.getGuiGraphics().m_280246_(redV, greenV, blueV, 1);
		// Two preset markers, 11 by 16, near the left end of the bar: one at w / 2 - 117, h - 28
		// and one at w / 2 - 112, h - 12. Each is gated separately, so both can appear at once.
		if (Presetswich1Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/preset1.png"), w / 2 - 117, h - 28, 0, 0, 11, 16, 11, 16);
		if (Presetswich2Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/preset2.png"), w / 2 - 112, h - 12, 0, 0, 11, 16, 11, 16);
		// Thirteen energy gauge segments at y h - 48, each with its own texture and gated by its
		// own procedure. They run left to right from w / 2 - 116 to w / 2 + 100; most are 16 wide
		// and placed 16 or 17 pixels apart.
		if (CEReturn1Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/cebar1.png"), w / 2 - 116, h - 48, 0, 0, 16, 17, 16, 17);
		if (CEReturn2Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/cebar2.png"), w / 2 - 100, h - 48, 0, 0, 16, 17, 16, 17);
		if (CEReturn3Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/cebar3.png"), w / 2 - 83, h - 48, 0, 0, 16, 17, 16, 17);
		if (CEReturn4Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/cebar4.png"), w / 2 - 66, h - 48, 0, 0, 16, 17, 16, 17);
		if (CEReturn5Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/cebar5.png"), w / 2 - 49, h - 48, 0, 0, 16, 17, 16, 17);
		if (CEReturn6Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/cebar6.png"), w / 2 - 32, h - 48, 0, 0, 16, 17, 16, 17);
		// The middle segment is 31 wide, spanning w / 2 - 15 to w / 2 + 16. It covers the centre
		// where the energy number text is drawn at y h - 43.
		if (CEReturn7Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/cebar7.png"), w / 2 - 15, h - 48, 0, 0, 31, 17, 31, 17);
		if (CEReturn8Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/cebar8.png"), w / 2 + 17, h - 48, 0, 0, 16, 17, 16, 17);
		if (CEReturn9Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/cebar9.png"), w / 2 + 33, h - 48, 0, 0, 16, 17, 16, 17);
		if (CEReturn10Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/cebar10.png"), w / 2 + 50, h - 48, 0, 0, 16, 17, 16, 17);
		if (CEReturn11Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/cebar11.png"), w / 2 + 67, h - 48, 0, 0, 16, 17, 16, 17);
		if (CEReturn12Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/cebar12.png"), w / 2 + 83, h - 48, 0, 0, 16, 17, 16, 17);
		// The thirteenth segment uses cebar13.png but is gated by CEReturnProcedure rather than a
		// numbered procedure.
		if (CEReturnProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/cebar13.png"), w / 2 + 100, h - 48, 0, 0, 16, 17, 16, 17);
		// Resets the factors to 1, so the focus pieces and everything after them are drawn without
		// the energy colour.
		event.getGuiGraphics().m_280246_(1, 1, 1, 1);
		// Three focus pieces, 5 pixels high, at y h - 56. Relative to w / 2 they span -26 to -9,
		// -12 to 12 and 9 to 26, each overlapping its neighbour by 3 pixels.
		if (FocusReturn1Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/focus1.png"), w / 2 - 26, h - 56, 0, 0, 17, 5, 17, 5);
		if (FocusReturn2Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/focus2.png"), w / 2 - 12, h - 56, 0, 0, 24, 5, 24, 5);
		if (FocusReturn3Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/focus3.png"), w / 2 + 9, h - 56, 0, 0, 17, 5, 17, 5);
			// Ten empty heart containers, 9 by 9, at y h - 65, stepping 8 pixels right from w / 2
			// - 122 to w / 2 - 50, so neighbours overlap by one pixel. The same survival-mode call
			// gates every one.
			if (ReturnSurvivalModeProcedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/heartcontainer.png"), w / 2 - 122, h - 65, 0, 0, 9, 9, 9, 9);
			if (ReturnSurvivalModeProcedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/heartcontainer.png"), w / 2 - 114, h - 65, 0, 0, 9, 9, 9, 9);
			if (ReturnSurvivalModeProcedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/heartcontainer.png"), w / 2 - 106, h - 65, 0, 0, 9, 9, 9, 9);
			if (ReturnSurvivalModeProcedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/heartcontainer.png"), w / 2 - 98, h - 65, 0, 0, 9, 9, 9, 9);
			if (ReturnSurvivalModeProcedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/heartcontainer.png"), w / 2 - 90, h - 65, 0, 0, 9, 9, 9, 9);
			if (ReturnSurvivalModeProcedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/heartcontainer.png"), w / 2 - 82, h - 65, 0, 0, 9, 9, 9, 9);
			if (ReturnSurvivalModeProcedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/heartcontainer.png"), w / 2 - 74, h - 65, 0, 0, 9, 9, 9, 9);
			if (ReturnSurvivalModeProcedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/heartcontainer.png"), w / 2 - 66, h - 65, 0, 0, 9, 9, 9, 9);
			if (ReturnSurvivalModeProcedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/heartcontainer.png"), w / 2 - 58, h - 65, 0, 0, 9, 9, 9, 9);
			if (ReturnSurvivalModeProcedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/heartcontainer.png"), w / 2 - 50, h - 65, 0, 0, 9, 9, 9, 9);
	
			// Ten food containers mirror the hearts on the right side, starting at w / 2 + 113 and
			// stepping 8 pixels left to w / 2 + 41.
			if (ReturnSurvivalModeProcedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/foodcontainer.png"), w / 2 + 113, h - 65, 0, 0, 9, 9, 9, 9);
			if (ReturnSurvivalModeProcedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/foodcontainer.png"), w / 2 + 105, h - 65, 0, 0, 9, 9, 9, 9);
			if (ReturnSurvivalModeProcedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/foodcontainer.png"), w / 2 + 97, h - 65, 0, 0, 9, 9, 9, 9);
			if (ReturnSurvivalModeProcedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/foodcontainer.png"), w / 2 + 89, h - 65, 0, 0, 9, 9, 9, 9);
			if (ReturnSurvivalModeProcedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/foodcontainer.png"), w / 2 + 81, h - 65, 0, 0, 9, 9, 9, 9);
			if (ReturnSurvivalModeProcedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/foodcontainer.png"), w / 2 + 73, h - 65, 0, 0, 9, 9, 9, 9);
			if (ReturnSurvivalModeProcedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/foodcontainer.png"), w / 2 + 65, h - 65, 0, 0, 9, 9, 9, 9);
			if (ReturnSurvivalModeProcedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/foodcontainer.png"), w / 2 + 57, h - 65, 0, 0, 9, 9, 9, 9);
			if (ReturnSurvivalModeProcedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/foodcontainer.png"), w / 2 + 49, h - 65, 0, 0, 9, 9, 9, 9);
			if (ReturnSurvivalModeProcedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/foodcontainer.png"), w / 2 + 41, h - 65, 0, 0, 9, 9, 9, 9);
	
			// Filled hearts are drawn after the containers at the same positions, so each lands on
			// top of its container. ReturnHealthN governs the heart at w / 2 - 122 + 8 * (N - 1);
			// for example N = 4 gives -98.
			if (ReturnHealth1Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/heart.png"), w / 2 - 122, h - 65, 0, 0, 9, 9, 9, 9);
			if (ReturnHealth2Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/heart.png"), w / 2 - 114, h - 65, 0, 0, 9, 9, 9, 9);
			if (ReturnHealth3Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/heart.png"), w / 2 - 106, h - 65, 0, 0, 9, 9, 9, 9);
			if (ReturnHealth4Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/heart.png"), w / 2 - 98, h - 65, 0, 0, 9, 9, 9, 9);
			if (ReturnHealth5Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/heart.png"), w / 2 - 90, h - 65, 0, 0, 9, 9, 9, 9);
			if (ReturnHealth6Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/heart.png"), w / 2 - 82, h - 65, 0, 0, 9, 9, 9, 9);
			if (ReturnHealth7Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/heart.png"), w / 2 - 74, h - 65, 0, 0, 9, 9, 9, 9);
			if (ReturnHealth8Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/heart.png"), w / 2 - 66, h - 65, 0, 0, 9, 9, 9, 9);
			if (ReturnHealth9Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/heart.png"), w / 2 - 58, h - 65, 0, 0, 9, 9, 9, 9);
			if (ReturnHealth10Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/heart.png"), w / 2 - 50, h - 65, 0, 0, 9, 9, 9, 9);
	
			// Filled food icons cover the food containers. Index 1 is the rightmost at w / 2 +
			// 113, and index N sits at w / 2 + 113 - 8 * (N - 1); for example N = 10 gives +41.
			if (ReturnFood1Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/food.png"), w / 2 + 113, h - 65, 0, 0, 9, 9, 9, 9);
			if (ReturnFood2Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/food.png"), w / 2 + 105, h - 65, 0, 0, 9, 9, 9, 9);
			if (ReturnFood3Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/food.png"), w / 2 + 97, h - 65, 0, 0, 9, 9, 9, 9);
			if (ReturnFood4Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/food.png"), w / 2 + 89, h - 65, 0, 0, 9, 9, 9, 9);
			if (ReturnFood5Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/food.png"), w / 2 + 81, h - 65, 0, 0, 9, 9, 9, 9);
			if (ReturnFood6Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/food.png"), w / 2 + 73, h - 65, 0, 0, 9, 9, 9, 9);
			if (ReturnFood7Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/food.png"), w / 2 + 65, h - 65, 0, 0, 9, 9, 9, 9);
			if (ReturnFood8Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/food.png"), w / 2 + 57, h - 65, 0, 0, 9, 9, 9, 9);
			if (ReturnFood9Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/food.png"), w / 2 + 49, h - 65, 0, 0, 9, 9, 9, 9);
			if (ReturnFood10Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/food.png"), w / 2 + 41, h - 65, 0, 0, 9, 9, 9, 9);
		// Per-slot 26 by 26 overlays centred on the selection frames. The x offset -97 is the
		// frame's -94 minus 3, since (26 - 20) / 2 = 3, and y h - 25 is the frame's h - 22 minus
		// 3.
		if (ReturnAbilityChant1Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/chantechanticon.png"), w / 2 - 97, h - 25, 0, 0, 26, 26, 26, 26);
		if (ReturnAbilityChant2Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/chantechanticon.png"), w / 2 - 69, h - 25, 0, 0, 26, 26, 26, 26);
		if (ReturnAbilityChant3Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/chantechanticon.png"), w / 2 - 41, h - 25, 0, 0, 26, 26, 26, 26);
		if (ReturnAbilityChant4Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/chantechanticon.png"), w / 2 - 13, h - 25, 0, 0, 26, 26, 26, 26);
		if (ReturnAbilityChant5Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/chantechanticon.png"), w / 2 + 15, h - 25, 0, 0, 26, 26, 26, 26);
		if (ReturnAbilityChant6Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/chantechanticon.png"), w / 2 + 43, h - 25, 0, 0, 26, 26, 26, 26);
		if (ReturnAbilityChant7Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/chantechanticon.png"), w / 2 + 71, h - 25, 0, 0, 26, 26, 26, 26);

	
		// Flow overlays share the chant overlays' positions and size and are drawn after them.
		// Where both are true for a slot, the flow texture is on top.
		if (ReturnAbilityFlow1Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/flowenchanticon.png"), w / 2 - 97, h - 25, 0, 0, 26, 26, 26, 26);
		if (ReturnAbilityFlow2Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/flowenchanticon.png"), w / 2 - 69, h - 25, 0, 0, 26, 26, 26, 26);
		if (ReturnAbilityFlow3Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/flowenchanticon.png"), w / 2 - 41, h - 25, 0, 0, 26, 26, 26, 26);
		if (ReturnAbilityFlow4Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/flowenchanticon.png"), w / 2 - 13, h - 25, 0, 0, 26, 26, 26, 26);
		if (ReturnAbilityFlow5Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/flowenchanticon.png"), w / 2 + 15, h - 25, 0, 0, 26, 26, 26, 26);
		if (ReturnAbilityFlow6Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/flowenchanticon.png"), w / 2 + 43, h - 25, 0, 0, 26, 26, 26, 26);
		if (ReturnAbilityFlow7Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/flowenchanticon.png"), w / 2 + 71, h - 25, 0, 0, 26, 26, 26, 26);

			
		// Maximum output overlays use the same positions again and come last of the three. They
		// cover the chant and flow overlays on the same slot.
		if (ReturnMaxiumOutput1Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/maxiumoutputtexture.png"), w / 2 - 97, h - 25, 0, 0, 26, 26, 26, 26);
		if (ReturnMaxiumOutput2Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/maxiumoutputtexture.png"), w / 2 - 69, h - 25, 0, 0, 26, 26, 26, 26);
		if (ReturnMaxiumOutput3Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/maxiumoutputtexture.png"), w / 2 - 41, h - 25, 0, 0, 26, 26, 26, 26);
		if (ReturnMaxiumOutput4Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/maxiumoutputtexture.png"), w / 2 - 13, h - 25, 0, 0, 26, 26, 26, 26);
		if (ReturnMaxiumOutput5Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/maxiumoutputtexture.png"), w / 2 + 15, h - 25, 0, 0, 26, 26, 26, 26);
		if (ReturnMaxiumOutput6Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/maxiumoutputtexture.png"), w / 2 + 43, h - 25, 0, 0, 26, 26, 26, 26);
		if (ReturnMaxiumOutput7Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/maxiumoutputtexture.png"), w / 2 + 71, h - 25, 0, 0, 26, 26, 26, 26);

		// The output gauge takes one 23 by 33 frame from a 23 by 396 vertical strip, which holds
		// 396 / 33 = 12 frames. The (int) cast applies to the procedure result before the
		// multiply, so 2.7 becomes frame 2 with v offset 66. The bounds 0 and 363 passed to
		// m_14045_ are the first and last frame starts, since 363 = 11 * 33.
		event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/outputbar.png"), w / 2 + 96, h - 29, 0, Mth.m_14045_((int)FocusSpriteReturnProcedure.execute(entity) * 33, 0, 363), 23, 33, 23, 396);
		// One texture holds every ability sprite as a horizontal strip of 14-pixel cells, 2100 /
		// 14 = 150 cells in all.
		ResourceLocation abilities = new ResourceLocation("zenmevio:textures/screens/abilities.png");
		// x offsets of the seven ability sprites, 28 apart. They match the cooldown and disable
		// icon positions, and the loop bound 7 must equal this array's length.
		int[] xOffsets = { -91, -63, -35, -7, 21, 49, 77 };	
		for (int i = 0; i < 7; i++) {
			// Slot i reads its own procedure, and the default arm serves i = 6. Adding a slot
			// needs a case here, an entry in xOffsets and a larger loop bound.
			int frame = switch (i) {
				case 0 -> (int) ReturnAbility1Procedure.execute(entity);
				case 1 -> (int) ReturnAbility2Procedure.execute(entity);
				case 2 -> (int) ReturnAbility3Procedure.execute(entity);
				case 3 -> (int) ReturnAbility4Procedure.execute(entity);
				case 4 -> (int) ReturnAbility5Procedure.execute(entity);
				case 5 -> (int) ReturnAbility6Procedure.execute(entity);
				default -> (int) ReturnAbility7Procedure.execute(entity);
			};
			// The frame number times 14 gives the u offset into the strip; for example frame 5
			// gives u = 70. The bounds 0 and 2086 passed to m_14045_ are the starts of the first
			// and last cells, since 2086 = 2100 - 14 is the start of cell 149.
			event.getGuiGraphics().m_280163_(abilities, 
				w / 2 + xOffsets[i], h - 19, 
				Mth.m_14045_(frame * 14, 0, 2086), 0, 
				14, 14, 
				2100, 14);
			}
		// Cooldown overlays, 14 by 14, sit at the ability sprite positions. They are drawn after
		// the sprites, so each covers its sprite.
		if (ReturnAbilityCoolDown1Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitycooldown.png"), w / 2 - 91, h - 19, 0, 0, 14, 14, 14, 14);
		if (ReturnAbilityCoolDown2Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitycooldown.png"), w / 2 - 63, h - 19, 0, 0, 14, 14, 14, 14);
		if (ReturnAbilityCoolDown3Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitycooldown.png"), w / 2 - 35, h - 19, 0, 0, 14, 14, 14, 14);
		if (ReturnAbilityCoolDown4Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitycooldown.png"), w / 2 - 7, h - 19, 0, 0, 14, 14, 14, 14);
		if (ReturnAbilityCoolDown5Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitycooldown.png"), w / 2 + 21, h - 19, 0, 0, 14, 14, 14, 14);
		if (ReturnAbilityCoolDown6Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitycooldown.png"), w / 2 + 49, h - 19, 0, 0, 14, 14, 14, 14);
		if (ReturnAbilityCoolDown7Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitycooldown.png"), w / 2 + 77, h - 19, 0, 0, 14, 14, 14, 14);
		// Large 100 by 100 chant image taken from a strip 1900 wide, which holds 19 frames; the
		// bounds 0 and 1800 are the first and last frame starts. It is centred horizontally on w /
		// 2 but placed from h / 2, so it moves with the slide at half rate: uiOffset -70 shifts it
		// about 35 pixels compared with uiOffset 0.
		event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/chanttextures.png"), 
			w / 2 - 50, h / 2 - 43, 
			Mth.m_14045_((int)ReturnChantNumProcedure.execute(entity) * 100, 0, 1800), 0, 
			100, 100,
			 1900, 100);
			 
			// The disable icons are drawn a second time, now after the ability sprites and
			// cooldown overlays, so they lie on top of the slot contents. A single call again
			// gates all seven.
			if (ReturnAbilityDisableProcedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitydisableicon.png"), w / 2 - 91, h - 19, 0, 0, 14, 14, 14, 14);
			if (ReturnAbilityDisableProcedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitydisableicon.png"), w / 2 - 63, h - 19, 0, 0, 14, 14, 14, 14);
			if (ReturnAbilityDisableProcedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitydisableicon.png"), w / 2 - 35, h - 19, 0, 0, 14, 14, 14, 14);
			if (ReturnAbilityDisableProcedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitydisableicon.png"), w / 2 - 7, h - 19, 0, 0, 14, 14, 14, 14);
			if (ReturnAbilityDisableProcedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitydisableicon.png"), w / 2 + 21, h - 19, 0, 0, 14, 14, 14, 14);
			if (ReturnAbilityDisableProcedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitydisableicon.png"), w / 2 + 49, h - 19, 0, 0, 14, 14, 14, 14);
			if (ReturnAbilityDisableProcedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitydisableicon.png"), w / 2 + 77, h - 19, 0, 0, 14, 14, 14, 14);
		// Keybind labels, one per slot at y h - 10, each 11 pixels right of its ability sprite's x
		// (for example -80 against -91). These procedures take no player argument.
		event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnAbilityKeybind1Procedure.execute(), w / 2 - 80, h - 10, -1, false);
		event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnAbilityKeybind2Procedure.execute(), w / 2 - 52, h - 10, -1, false);
		event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnAbilityKeybind3Procedure.execute(), w / 2 - 24, h - 10, -1, false);
		event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnAbilityKeybind4Procedure.execute(), w / 2 + 4, h - 10, -1, false);
		event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnAbilityKeybind5Procedure.execute(), w / 2 + 32, h - 10, -1, false);
		event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnAbilityKeybind6Procedure.execute(), w / 2 + 60, h - 10, -1, false);
		event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnAbilityKeybind7Procedure.execute(), w / 2 + 88, h - 10, -1, false);
		// The energy number is drawn at up to six x positions, from w / 2 - 3 to w / 2 - 14,
		// moving left by 2 or 3 pixels per step. Each CEReturnLength gate that is true draws it
		// once at its own position.
		if (CEReturnLength1Procedure.execute(entity))
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, CEReturnnumProcedure.execute(entity), w / 2 - 3, h - 43, -1, false);
		if (CEReturnLength2Procedure.execute(entity))
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, CEReturnnumProcedure.execute(entity), w / 2 - 5, h - 43, -1, false);
		if (CEReturnLength3Procedure.execute(entity))
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, CEReturnnumProcedure.execute(entity), w / 2 - 8, h - 43, -1, false);
		if (CEReturnLength4Procedure.execute(entity))
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, CEReturnnumProcedure.execute(entity), w / 2 - 10, h - 43, -1, false);
		if (CEReturnLength5Procedure.execute(entity))
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, CEReturnnumProcedure.execute(entity), w / 2 - 12, h - 43, -1, false);
		if (CEReturnLength6Procedure.execute(entity))
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, CEReturnnumProcedure.execute(entity), w / 2 - 14, h - 43, -1, false);
		// Cooldown number text for each slot, 1 pixel right of its sprite's x at y h - 15. It is
		// drawn with the procedure's returned text every frame, whether or not the cooldown
		// overlay was drawn.
		event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnCoolDownNum1Procedure.execute(entity), w / 2 - 90, h - 15, -1, false);
		event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnCoolDownNum2Procedure.execute(entity), w / 2 - 62, h - 15, -1, false);
		event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnCoolDownNum3Procedure.execute(entity), w / 2 - 34, h - 15, -1, false);
		event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnCoolDownNum4Procedure.execute(entity), w / 2 - 6, h - 15, -1, false);
		event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnCoolDownNum5Procedure.execute(entity), w / 2 + 22, h - 15, -1, false);
		event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnCoolDownNum6Procedure.execute(entity), w / 2 + 50, h - 15, -1, false);
		event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnCoolDownNum7Procedure.execute(entity), w / 2 + 78, h - 15, -1, false);
		}
		// Puts back depth writes, default blending, depth testing and a white shader colour,
		// whether or not the overlay was drawn. Later GUI rendering therefore does not inherit the
		// state set before drawing.
		RenderSystem.depthMask(true);
		RenderSystem.defaultBlendFunc();
		RenderSystem.enableDepthTest();
		RenderSystem.disableBlend();
		RenderSystem.setShaderColor(1, 1, 1, 1);
	}

}
