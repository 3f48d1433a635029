/*
 * Client-side menu screen that shows a player's technique icon, trait, XP and mastery bars,
 * ability icons with cooldown overlays and text, and a set of clickable image buttons. Everything
 * is placed by offsets from the centre of the window. Every frame, render dims the world and lets
 * the container base draw the background pass (m_7286_), the buttons and the text pass
 * (m_280003_). It then adds the player model and hover tooltips; each step asks a zenmevio
 * procedure, given the stored player, what to draw. m_7856_ builds 39 image buttons, ids 0 to 38,
 * that report clicks both to the server and locally, and the Escape key closes the menu through
 * the player.
 */
package zenmevio.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import zenmevio.ZenmevioMod;
import zenmevio.network.MainMenuButtonMessage;
import zenmevio.procedures.DisplayBloodManipulationProcedure;
import zenmevio.procedures.DisplayBoggieWoggieProcedure;
import zenmevio.procedures.DisplayCEProcedure;
import zenmevio.procedures.DisplayCalamitousShrineProcedure;
import zenmevio.procedures.DisplayCursedPartnersProcedure;
import zenmevio.procedures.DisplayDisasterFlamesProcedure;
import zenmevio.procedures.DisplayHR2Procedure;
import zenmevio.procedures.DisplayHRProcedure;
import zenmevio.procedures.DisplayIdleDeathGambleProcedure;
import zenmevio.procedures.DisplayLimitLessReturnProcedure;
import zenmevio.procedures.DisplayMeleeProcedure;
import zenmevio.procedures.DisplayPuppetManipulationProcedure;
import zenmevio.procedures.DisplayShrineProcedure;
import zenmevio.procedures.DisplaySoulShrineProcedure;
import zenmevio.procedures.DisplayStarRageProcedure;
import zenmevio.procedures.DisplayUnsealedLimitlessProcedure;
import zenmevio.procedures.DisplayVesselProcedure;
import zenmevio.procedures.DisplayWeaponProcedure;
import zenmevio.procedures.HasDeathPaintingProcedure;
import zenmevio.procedures.HasInventoryCurseProcedure;
import zenmevio.procedures.Presetswich1Procedure;
import zenmevio.procedures.Presetswich2Procedure;
import zenmevio.procedures.ReturnAbility10Procedure;
import zenmevio.procedures.ReturnAbility11Procedure;
import zenmevio.procedures.ReturnAbility1Procedure;
import zenmevio.procedures.ReturnAbility2Procedure;
import zenmevio.procedures.ReturnAbility3Procedure;
import zenmevio.procedures.ReturnAbility4Procedure;
import zenmevio.procedures.ReturnAbility5Procedure;
import zenmevio.procedures.ReturnAbility6Procedure;
import zenmevio.procedures.ReturnAbility7Procedure;
import zenmevio.procedures.ReturnAbility8Procedure;
import zenmevio.procedures.ReturnAbility9Procedure;
import zenmevio.procedures.ReturnAbilityCoolDown10Procedure;
import zenmevio.procedures.ReturnAbilityCoolDown11Procedure;
import zenmevio.procedures.ReturnAbilityCoolDown1Procedure;
import zenmevio.procedures.ReturnAbilityCoolDown2Procedure;
import zenmevio.procedures.ReturnAbilityCoolDown3Procedure;
import zenmevio.procedures.ReturnAbilityCoolDown4Procedure;
import zenmevio.procedures.ReturnAbilityCoolDown5Procedure;
import zenmevio.procedures.ReturnAbilityCoolDown6Procedure;
import zenmevio.procedures.ReturnAbilityCoolDown7Procedure;
import zenmevio.procedures.ReturnAbilityCoolDown8Procedure;
import zenmevio.procedures.ReturnAbilityCoolDown9Procedure;
import zenmevio.procedures.ReturnAbilityLine1Procedure;
import zenmevio.procedures.ReturnAbilityLine2Procedure;
import zenmevio.procedures.ReturnAbilityLine3Procedure;
import zenmevio.procedures.ReturnAbilityLine4Procedure;
import zenmevio.procedures.ReturnAbilityLine5Procedure;
import zenmevio.procedures.ReturnAbilityLine6Procedure;
import zenmevio.procedures.ReturnAbilityLine7Procedure;
import zenmevio.procedures.ReturnAbilityMenuDescribsion1Procedure;
import zenmevio.procedures.ReturnAbilityMenuDescribsion2Procedure;
import zenmevio.procedures.ReturnAbilityMenuDescribsion3Procedure;
import zenmevio.procedures.ReturnAbilityMenuDescribsion4Procedure;
import zenmevio.procedures.ReturnAbilityMenuDescribsion5Procedure;
import zenmevio.procedures.ReturnAbilityMenuDescribsion6Procedure;
import zenmevio.procedures.ReturnAbilitySlotMenu1Procedure;
import zenmevio.procedures.ReturnAbilitySlotMenu2Procedure;
import zenmevio.procedures.ReturnAbilitySlotMenu3Procedure;
import zenmevio.procedures.ReturnAbilitySlotMenu4Procedure;
import zenmevio.procedures.ReturnAbilitySlotMenu5Procedure;
import zenmevio.procedures.ReturnAbilitySlotMenu6Procedure;
import zenmevio.procedures.ReturnBindingVowProcedure;
import zenmevio.procedures.ReturnCEMastery1Procedure;
import zenmevio.procedures.ReturnCEMastery2Procedure;
import zenmevio.procedures.ReturnCEMastery3Procedure;
import zenmevio.procedures.ReturnCEMastery4Procedure;
import zenmevio.procedures.ReturnCEMastery5Procedure;
import zenmevio.procedures.ReturnCoolDownNum10Procedure;
import zenmevio.procedures.ReturnCoolDownNum11Procedure;
import zenmevio.procedures.ReturnCoolDownNum1Procedure;
import zenmevio.procedures.ReturnCoolDownNum2Procedure;
import zenmevio.procedures.ReturnCoolDownNum3Procedure;
import zenmevio.procedures.ReturnCoolDownNum4Procedure;
import zenmevio.procedures.ReturnCoolDownNum5Procedure;
import zenmevio.procedures.ReturnCoolDownNum6Procedure;
import zenmevio.procedures.ReturnCoolDownNum7Procedure;
import zenmevio.procedures.ReturnCoolDownNum8Procedure;
import zenmevio.procedures.ReturnCoolDownNum9Procedure;
import zenmevio.procedures.ReturnFleshArmsProcedure;
import zenmevio.procedures.ReturnInnateMastery1Procedure;
import zenmevio.procedures.ReturnInnateMastery2Procedure;
import zenmevio.procedures.ReturnInnateMastery3Procedure;
import zenmevio.procedures.ReturnInnateMastery4Procedure;
import zenmevio.procedures.ReturnInnateMastery5Procedure;
import zenmevio.procedures.ReturnLevelProcedure;
import zenmevio.procedures.ReturnMasteryProcedure;
import zenmevio.procedures.ReturnMeleeMastery1Procedure;
import zenmevio.procedures.ReturnMeleeMastery2Procedure;
import zenmevio.procedures.ReturnMeleeMastery3Procedure;
import zenmevio.procedures.ReturnMeleeMastery4Procedure;
import zenmevio.procedures.ReturnMeleeMastery5Procedure;
import zenmevio.procedures.ReturnPerfectBodyProcedure;
import zenmevio.procedures.ReturnPlayerProcedure;
import zenmevio.procedures.ReturnSixEyesProcedure;
import zenmevio.procedures.ReturnTheSparksOfBlackProcedure;
import zenmevio.procedures.ReturnTraitTextProcedure;
import zenmevio.procedures.ReturnWeaponMastery1Procedure;
import zenmevio.procedures.ReturnWeaponMastery2Procedure;
import zenmevio.procedures.ReturnWeaponMastery3Procedure;
import zenmevio.procedures.ReturnWeaponMastery4Procedure;
import zenmevio.procedures.ReturnWeaponMastery5Procedure;
import zenmevio.procedures.ReturnXpPercentage1Procedure;
import zenmevio.procedures.ReturnXpPercentage2Procedure;
import zenmevio.procedures.ReturnXpPercentage3Procedure;
import zenmevio.procedures.ReturnXpPercentage4Procedure;
import zenmevio.procedures.ReturnXpPercentage5Procedure;
import zenmevio.procedures.ReturnXpProcedure;
import zenmevio.world.inventory.MainMenuMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * The generic parameter ties the screen to MainMenuMenu, which supplies the world, block position,
 * player and the static guistate map used below.
 */
public class MainMenuScreen extends AbstractContainerScreen<MainMenuMenu> {
	/**
	 * Static map owned by MainMenuMenu and shared by every instance of this screen. m_7856_ stores
	 * each button under "button:" plus its field name, so a second init, such as after a resize,
	 * replaces the earlier entries under the same keys instead of adding new ones.
	 */
	private final static HashMap<String, Object> guistate = MainMenuMenu.guistate;
	private final Level world;
	/**
	 * Block position copied from the container; it is sent unchanged with every button message and
	 * passed to the local handler with the same values.
	 */
	private final int x, y, z;
	/**
	 * Player given to every display and return procedure; nothing drawn is cached, so every frame
	 * reads current state through this reference.
	 */
	private final Player entity;
	/**
	 * Image buttons created in m_7856_; taken in declaration order they carry the message ids 0
	 * through 38, one id per field.
	 */
	ImageButton imagebutton_chategoryempty;
	ImageButton imagebutton_chategoryempty1;
	ImageButton imagebutton_chategoryempty2;
	ImageButton imagebutton_chategoryempty3;
	ImageButton imagebutton_emptyabilityslot;
	ImageButton imagebutton_emptyabilityslot1;
	ImageButton imagebutton_emptyabilityslot2;
	ImageButton imagebutton_emptyabilityslot3;
	ImageButton imagebutton_emptyabilityslot4;
	ImageButton imagebutton_emptyabilityslot5;
	ImageButton imagebutton_emptyabilityslot6;
	ImageButton imagebutton_preset1;
	ImageButton imagebutton_preset2;
	ImageButton imagebutton_emptybindingvow;
	ImageButton imagebutton_chategoryempty4;
	ImageButton imagebutton_chategoryempty5;
	ImageButton imagebutton_emptyabilityslot7;
	ImageButton imagebutton_emptyabilityslot8;
	ImageButton imagebutton_emptyabilityslot9;
	ImageButton imagebutton_emptyabilityslot10;
	ImageButton imagebutton_emptyabilityslot11;
	ImageButton imagebutton_emptyabilityslot12;
	ImageButton imagebutton_redcrossremoveability;
	ImageButton imagebutton_redcrosshighlighted;
	ImageButton imagebutton_redcrossremoveability1;
	ImageButton imagebutton_redcrossremoveability2;
	ImageButton imagebutton_redcrossremoveability3;
	ImageButton imagebutton_redcrossremoveability4;
	ImageButton imagebutton_redcrossremoveability5;
	ImageButton imagebutton_crimsonbindingability;
	ImageButton imagebutton_cursedinventoryabilityicon;
	ImageButton imagebutton_emptyabilityslot13;
	ImageButton imagebutton_emptyabilityslot14;
	ImageButton imagebutton_emptyabilityslot15;
	ImageButton imagebutton_emptyabilityslot16;
	ImageButton imagebutton_redcrossremoveability6;
	ImageButton imagebutton_redcrossremoveability7;
	ImageButton imagebutton_redcrossremoveability8;
	ImageButton imagebutton_redcrossremoveability9;

	/**
	 * Called with the menu the client opened; the values needed later are copied out once, because
	 * the render passes and click handlers run many times without going back to the menu.
	 */
	public MainMenuScreen(MainMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// A zero image width and height make the base class centre the origin: on init the left
		// edge becomes (width - 0) / 2. With a 427-wide window the origin x is 213, so an offset
		// such as -180 lands 33 pixels from the left border. Every offset in this class is
		// measured from that centre point.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	/**
	 * Main panel texture; it is drawn with the zero image size, so the visible backdrop comes from
	 * the 384x258 craftkaisenmenu.png drawn right after it in m_7286_.
	 */
	private static final ResourceLocation texture = new ResourceLocation("zenmevio:textures/screens/main_menu.png");

	/**
	 * Per-frame entry point; the order of the steps sets the layering, because each later draw
	 * lands on top of the earlier ones.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Dims the world behind the menu before any part of the menu is drawn.
		this.m_280273_(guiGraphics);
		// The container base draws the background pass, the buttons and the text pass here; the
		// model and tooltips come after it so they appear above all three.
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The model is drawn only when the procedure yields a LivingEntity; any other result, null
		// included, skips it. It is placed at origin +136, -33 at scale 30, and both angles follow
		// the mouse: with the cursor 40 units left of origin +136, the first angle is atan(40 /
		// 40), about 0.785 radians.
		if (ReturnPlayerProcedure.execute(entity) instanceof LivingEntity _ent)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 136, this.f_97736_ - 33, 30,
					0 + (float) Math.atan((this.f_97735_ + 136 - mouseX) / 40.0),
					(float) Math.atan((this.f_97736_ - 82 - mouseY) / 40.0), _ent);

		// Draws the base tooltip for a hovered slot item, if any, before the custom hover boxes
		// below are tested.
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each hover box uses strict comparisons, so the span -180 to -156 accepts only -179 to
		// -157 relative to the origin. The four left-column boxes step down in 24-unit rows from
		// -77 and show language keys. Each one surrounds a category button from m_7856_: the first
		// box, -180..-156 by -77..-53, holds the button at -177..-159 by -73..-57.
		if (mouseX > f_97735_ - 180 && mouseX < f_97735_ - 156 && mouseY > f_97736_ - 77 && mouseY < f_97736_ - 53)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.zenmevio.main_menu.tooltip_innate"), mouseX,
					mouseY);
		if (mouseX > f_97735_ - 180 && mouseX < f_97735_ - 156 && mouseY > f_97736_ - 53 && mouseY < f_97736_ - 29)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.zenmevio.main_menu.tooltip_melee"), mouseX,
					mouseY);
		if (mouseX > f_97735_ - 180 && mouseX < f_97735_ - 156 && mouseY > f_97736_ - 29 && mouseY < f_97736_ - 5)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.zenmevio.main_menu.tooltip_weapon"), mouseX,
					mouseY);
		if (mouseX > f_97735_ - 180 && mouseX < f_97735_ - 156 && mouseY > f_97736_ - 5 && mouseY < f_97736_ + 19)
			guiGraphics.m_280557_(f_96547_,
					Component.m_237115_("gui.zenmevio.main_menu.tooltip_cursed_energy"), mouseX, mouseY);
		// The top right box shows the string from ReturnBindingVowProcedure as literal text, not
		// as a translation key, so it appears exactly as returned. It spans +166..+190, which
		// covers only part of the 29-wide button at +164..+193 below it.
		if (mouseX > f_97735_ + 166 && mouseX < f_97735_ + 190 && mouseY > f_97736_ - 77 && mouseY < f_97736_ - 53)
			guiGraphics.m_280557_(f_96547_, Component.m_237113_(ReturnBindingVowProcedure.execute(entity)), mouseX,
					mouseY);
		// The second and third right-column boxes match the buttons at +169, -49 and +169, -25 and
		// show fixed language keys.
		if (mouseX > f_97735_ + 166 && mouseX < f_97735_ + 190 && mouseY > f_97736_ - 53 && mouseY < f_97736_ - 29)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.zenmevio.main_menu.tooltip_quests"), mouseX,
					mouseY);
		if (mouseX > f_97735_ + 166 && mouseX < f_97735_ + 190 && mouseY > f_97736_ - 29 && mouseY < f_97736_ - 5)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.zenmevio.main_menu.tooltip_settings"), mouseX,
					mouseY);
		// Six boxes over the upper row of ability buttons; each shows the literal text of its
		// description procedure. The steps are 25 units apart except the last, which starts at
		// +51: since the fifth box needs x < +51 and the sixth x > +51, the position +51 itself
		// belongs to neither.
		if (mouseX > f_97735_ - 73 && mouseX < f_97735_ - 49 && mouseY > f_97736_ - 78 && mouseY < f_97736_ - 54)
			guiGraphics.m_280557_(f_96547_, Component.m_237113_(ReturnAbilityMenuDescribsion1Procedure.execute(entity)),
					mouseX, mouseY);
		if (mouseX > f_97735_ - 48 && mouseX < f_97735_ - 24 && mouseY > f_97736_ - 78 && mouseY < f_97736_ - 54)
			guiGraphics.m_280557_(f_96547_, Component.m_237113_(ReturnAbilityMenuDescribsion2Procedure.execute(entity)),
					mouseX, mouseY);
		if (mouseX > f_97735_ - 23 && mouseX < f_97735_ + 1 && mouseY > f_97736_ - 78 && mouseY < f_97736_ - 54)
			guiGraphics.m_280557_(f_96547_, Component.m_237113_(ReturnAbilityMenuDescribsion3Procedure.execute(entity)),
					mouseX, mouseY);
		if (mouseX > f_97735_ + 2 && mouseX < f_97735_ + 26 && mouseY > f_97736_ - 78 && mouseY < f_97736_ - 54)
			guiGraphics.m_280557_(f_96547_, Component.m_237113_(ReturnAbilityMenuDescribsion4Procedure.execute(entity)),
					mouseX, mouseY);
		if (mouseX > f_97735_ + 27 && mouseX < f_97735_ + 51 && mouseY > f_97736_ - 78 && mouseY < f_97736_ - 54)
			guiGraphics.m_280557_(f_96547_, Component.m_237113_(ReturnAbilityMenuDescribsion5Procedure.execute(entity)),
					mouseX, mouseY);
		if (mouseX > f_97735_ + 51 && mouseX < f_97735_ + 75 && mouseY > f_97736_ - 78 && mouseY < f_97736_ - 54)
			guiGraphics.m_280557_(f_96547_, Component.m_237113_(ReturnAbilityMenuDescribsion6Procedure.execute(entity)),
					mouseX, mouseY);
		// Hover box over the 24x24 trait frame that m_7286_ draws at +124, +8; its text comes from
		// ReturnTraitTextProcedure.
		if (mouseX > f_97735_ + 124 && mouseX < f_97735_ + 148 && mouseY > f_97736_ + 8 && mouseY < f_97736_ + 32)
			guiGraphics.m_280557_(f_96547_, Component.m_237113_(ReturnTraitTextProcedure.execute(entity)), mouseX,
					mouseY);
		// Box from +54 to +78 at the height of the second lower row; it starts one unit right of
		// the last button in that row, which ends at +53, and shows a fixed language key.
		if (mouseX > f_97735_ + 54 && mouseX < f_97735_ + 78 && mouseY > f_97736_ + 95 && mouseY < f_97736_ + 119)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.zenmevio.main_menu.tooltip_in_order_to_use_these_4_quick_ab"), mouseX,
					mouseY);
	}

	/**
	 * Background pass: every image is placed relative to the centred origin. Several icons share a
	 * position, so when more than one of their procedures returns true, the one drawn last in this
	 * method is the one seen.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets any tint left from earlier rendering so the images keep their own colours;
		// blending lets transparent pixels in the overlays show the layers below.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The zero image size means this draw covers no area. The next draw is the visible panel,
		// a 384x258 image whose top-left is 188 left of and 137 above the origin.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
    guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/craftkaisenmenu.png"), this.f_97735_ - 188, this.f_97736_ - 137,
        0, 0, 384, 258, 384, 258);
    // Each preset marker uses the same position and 11x16 size as the preset button added in
    // m_7856_ and is drawn only while its procedure returns true.
    if (Presetswich1Procedure.execute(entity))
      guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/preset1.png"), this.f_97735_ - 113, this.f_97736_ + 60,
          0, 0, 11, 16, 11, 16);
    if (Presetswich2Procedure.execute(entity))
      guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/preset2.png"), this.f_97735_ - 108, this.f_97736_ + 76,
          0, 0, 11, 16, 11, 16);
    // Default technique image at -154, -93, drawn before all the conditional technique images.
    // Those land on nearly the same 67x67 square and cover it whenever their procedure returns
    // true.
    guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/customtechicon.png"), this.f_97735_ - 154, this.f_97736_ - 93,
        0, 0, 67, 67, 67, 67);
    // Conditional technique images differ from the default spot by at most one unit, such as -155
    // or -92 here, so they still cover the same square.
    if (DisplayLimitLessReturnProcedure.execute(entity))
      guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/sixeyes_icon.png"), this.f_97735_ - 154, this.f_97736_ - 92,
          0, 0, 67, 67, 67, 67);
    if (DisplayCursedPartnersProcedure.execute(entity))
      guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/cursedpartnersicon.png"), this.f_97735_ - 155, this.f_97736_ - 93,
          0, 0, 67, 67, 67, 67);
    // Backdrop behind the player model that render draws at +136, -33; this 38x68 rectangle spans
    // +117..+155 by -96..-28.
    guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/playerbackground.png"), this.f_97735_ + 117, this.f_97736_ - 96,
          0, 0, 38, 68, 38, 68);
    // Vertical XP bar, 10x133, spanning -88 to +45; the fragments drawn next fill it from the
    // bottom up, 3 units in from its left side.
    guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/xpbar.png"), this.f_97735_ + 100, this.f_97736_ - 88,
        0, 0, 10, 133, 10, 133);
    // Fragments are 4x26 and step upward: +16, -10, -36, -62, then -85, only 23 above the fourth,
    // so the top two overlap by 3 units. Each fragment has its own procedure, so any mix of them
    // can show.
    if (ReturnXpPercentage1Procedure.execute(entity))
      guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/xpfragment1.png"), this.f_97735_ + 103, this.f_97736_ + 16,
          0, 0, 4, 26, 4, 26);
    if (ReturnXpPercentage2Procedure.execute(entity))
      guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/xpfragment1.png"), this.f_97735_ + 103, this.f_97736_ - 10,
          0, 0, 4, 26, 4, 26);
    if (ReturnXpPercentage3Procedure.execute(entity))
      guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/xpfragment1.png"), this.f_97735_ + 103, this.f_97736_ - 36,
          0, 0, 4, 26, 4, 26);
    if (ReturnXpPercentage4Procedure.execute(entity))
      guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/xpfragment1.png"), this.f_97735_ + 103, this.f_97736_ - 62,
          0, 0, 4, 26, 4, 26);
    if (ReturnXpPercentage5Procedure.execute(entity))
      guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/xpfragment1.png"), this.f_97735_ + 103, this.f_97736_ - 85,
          0, 0, 4, 26, 4, 26);
    // The weapon image is one more conditional cover for the technique square, drawn after the
    // earlier covers in this method.
    if (DisplayWeaponProcedure.execute(entity))
      guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/weaponicon.png"), this.f_97735_ - 154, this.f_97736_ - 93,
          0, 0, 67, 67, 67, 67);
    // Horizontal mastery bar, 133x10, at -88, -37. The 41x4 fragments sit at y -34, 3 units inside
    // it, and overlap one another: innate fragments at -86 and -67 share 22 units. The last
    // fragment of every set starts at +1 and reaches +42, against the bar's right end at +45.
    guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/masterybar.png"), this.f_97735_ - 88, this.f_97736_ - 37,
          0, 0, 133, 10, 133, 10);
    if (ReturnInnateMastery1Procedure.execute(entity))
      guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/innatefragment.png"), this.f_97735_ - 86, this.f_97736_ - 34,
          0, 0, 41, 4, 41, 4);
    if (ReturnInnateMastery2Procedure.execute(entity))
      guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/innatefragment.png"), this.f_97735_ - 67, this.f_97736_ - 34,
          0, 0, 41, 4, 41, 4);
    if (ReturnInnateMastery3Procedure.execute(entity))
      guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/innatefragment.png"), this.f_97735_ - 37, this.f_97736_ - 34,
          0, 0, 41, 4, 41, 4);
    if (ReturnInnateMastery4Procedure.execute(entity))
      guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/innatefragment.png"), this.f_97735_ - 18, this.f_97736_ - 34,
          0, 0, 41, 4, 41, 4);
    if (ReturnInnateMastery5Procedure.execute(entity))
      guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/innatefragment.png"), this.f_97735_ + 1, this.f_97736_ - 34,
          0, 0, 41, 4, 41, 4);
    // Three more conditional covers for the technique square, at offsets within one or two units
    // of -154, -93.
    if (DisplayPuppetManipulationProcedure.execute(entity))
      guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/puppetmanipulationicon.png"), this.f_97735_ - 154, this.f_97736_ - 92,
          0, 0, 67, 67, 67, 67);
    if (DisplayCEProcedure.execute(entity))
      guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/ceicon.png"), this.f_97735_ - 153, this.f_97736_ - 92,
          0, 0, 67, 67, 67, 67);
    if (DisplayMeleeProcedure.execute(entity))
      guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/meleeicon.png"), this.f_97735_ - 154, this.f_97736_ - 94,
          0, 0, 67, 67, 67, 67);
    // Melee, weapon and cursed energy fragments use the same row as the innate ones with slightly
    // different x steps. When fragments from more than one set return true, the set drawn later in
    // this method is the one seen where they overlap.
    if (ReturnMeleeMastery1Procedure.execute(entity))
      guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/meleefragment.png"), this.f_97735_ - 86, this.f_97736_ - 34,
          0, 0, 41, 4, 41, 4);
    if (ReturnMeleeMastery2Procedure.execute(entity))
      guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/meleefragment.png"), this.f_97735_ - 62, this.f_97736_ - 34,
          0, 0, 41, 4, 41, 4);
    if (ReturnMeleeMastery3Procedure.execute(entity))
      guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/meleefragment.png"), this.f_97735_ - 41, this.f_97736_ - 34,
          0, 0, 41, 4, 41, 4);
    if (ReturnMeleeMastery4Procedure.execute(entity))
      guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/meleefragment.png"), this.f_97735_ - 19, this.f_97736_ - 34,
          0, 0, 41, 4, 41, 4);
    if (ReturnMeleeMastery5Procedure.execute(entity))
      guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/meleefragment.png"), this.f_97735_ + 1, this.f_97736_ - 34,
          0, 0, 41, 4, 41, 4);
    if (ReturnWeaponMastery1Procedure.execute(entity))
      guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/weaponfragment.png"), this.f_97735_ - 86, this.f_97736_ - 34,
          0, 0, 41, 4, 41, 4);
    if (ReturnWeaponMastery2Procedure.execute(entity))
      guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/weaponfragment.png"), this.f_97735_ - 69, this.f_97736_ - 34,
          0, 0, 41, 4, 41, 4);
    if (ReturnWeaponMastery3Procedure.execute(entity))
      guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/weaponfragment.png"), this.f_97735_ - 48, this.f_97736_ - 34,
          0, 0, 41, 4, 41, 4);
    if (ReturnWeaponMastery4Procedure.execute(entity))
      guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/weaponfragment.png"), this.f_97735_ - 16, this.f_97736_ - 34,
          0, 0, 41, 4, 41, 4);
    if (ReturnWeaponMastery5Procedure.execute(entity))
      guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/weaponfragment.png"), this.f_97735_ + 1, this.f_97736_ - 34,
          0, 0, 41, 4, 41, 4);
    // A further cover for the technique square, drawn between the weapon and cursed energy
    // fragment sets because it does not overlap the bar.
    if (DisplayShrineProcedure.execute(entity))
      guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/shrineicon.png"), this.f_97735_ - 154, this.f_97736_ - 93,
          0, 0, 67, 67, 67, 67);
    if (ReturnCEMastery1Procedure.execute(entity))
      guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/cefragment.png"), this.f_97735_ - 86, this.f_97736_ - 34,
          0, 0, 41, 4, 41, 4);
    if (ReturnCEMastery2Procedure.execute(entity))
      guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/cefragment.png"), this.f_97735_ - 65, this.f_97736_ - 34,
          0, 0, 41, 4, 41, 4);
    if (ReturnCEMastery3Procedure.execute(entity))
      guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/cefragment.png"), this.f_97735_ - 42, this.f_97736_ - 34,
          0, 0, 41, 4, 41, 4);
    if (ReturnCEMastery4Procedure.execute(entity))
      guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/cefragment.png"), this.f_97735_ - 24, this.f_97736_ - 34,
          0, 0, 41, 4, 41, 4);
    if (ReturnCEMastery5Procedure.execute(entity))
      guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/cefragment.png"), this.f_97735_ + 1, this.f_97736_ - 34,
          0, 0, 41, 4, 41, 4);
    // Images of 61 or 62 pixels start at -151 instead of -154. That places them 3 units inside the
    // same 67-wide square, -151..-90 or -151..-89 against -154..-87.
    if (DisplayIdleDeathGambleProcedure.execute(entity))
      guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/idledeathgambleicon.png"), this.f_97735_ - 151, this.f_97736_ - 91,
          0, 0, 62, 62, 62, 62);
    if (DisplayDisasterFlamesProcedure.execute(entity))
      guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/disasterflames.png"), this.f_97735_ - 151, this.f_97736_ - 90,
          0, 0, 61, 61, 61, 61);
    if (DisplayHR2Procedure.execute(entity))
      guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/hricon2.png"), this.f_97735_ - 151, this.f_97736_ - 91,
          0, 0, 62, 62, 62, 62);
    // A full 67x67 cover at the standard spot, drawn after the 62-pixel hr2 image, so it hides
    // that image when both procedures return true.
    if (DisplayStarRageProcedure.execute(entity))
      guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/starrageicon.png"), this.f_97735_ - 154, this.f_97736_ - 93,
          0, 0, 67, 67, 67, 67);
    if (DisplayHRProcedure.execute(entity))
      guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/hricon.png"), this.f_97735_ - 151, this.f_97736_ - 91,
          0, 0, 62, 62, 62, 62);
    if (DisplayVesselProcedure.execute(entity))
      guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/vesselcionr.png"), this.f_97735_ - 151, this.f_97736_ - 90,
          0, 0, 61, 61, 61, 61);
    if (DisplayBoggieWoggieProcedure.execute(entity))
      guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/boggiewoggie.png"), this.f_97735_ - 151, this.f_97736_ - 90,
          0, 0, 61, 61, 61, 61);
    // Empty trait frame, then the trait images at the identical 24x24 spot. Among the trait
    // procedures returning true, the one drawn last covers the others; the order is flesh arms,
    // perfect body, six eyes, then sparks of black.
    guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/traitbox.png"), this.f_97735_ + 124, this.f_97736_ + 8,
        0, 0, 24, 24, 24, 24);
    if (ReturnFleshArmsProcedure.execute(entity))
      guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/flesharms.png"), this.f_97735_ + 124, this.f_97736_ + 8,
          0, 0, 24, 24, 24, 24);
    if (ReturnPerfectBodyProcedure.execute(entity))
      guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/perfectbodytrait.png"), this.f_97735_ + 124, this.f_97736_ + 8,
          0, 0, 24, 24, 24, 24);
    // Technique covers and trait images are interleaved in this method, but they sit in separate
    // areas, so that order does not affect what is seen.
    if (DisplaySoulShrineProcedure.execute(entity))
      guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/soulshrineicon.png"), this.f_97735_ - 154, this.f_97736_ - 93,
          0, 0, 67, 67, 67, 67);
    if (ReturnSixEyesProcedure.execute(entity))
      guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/sixeyestrait.png"), this.f_97735_ + 124, this.f_97736_ + 8,
          0, 0, 24, 24, 24, 24);
    if (ReturnTheSparksOfBlackProcedure.execute(entity))
      guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/thesparksofblacktrait.png"), this.f_97735_ + 124, this.f_97736_ + 8,
          0, 0, 24, 24, 24, 24);
    if (DisplayBloodManipulationProcedure.execute(entity))
      guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/bloodmanipulationicon.png"), this.f_97735_ - 154, this.f_97736_ - 93,
          0, 0, 67, 67, 67, 67);
    if (DisplayCalamitousShrineProcedure.execute(entity))
      guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/calamitousshrine.png"), this.f_97735_ - 154, this.f_97736_ - 93,
          0, 0, 67, 67, 67, 67);
    // The last conditional cover, so it appears above every other technique image whenever its
    // procedure returns true.
    if (DisplayUnsealedLimitlessProcedure.execute(entity))
      guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/sixfoldinfinity.png"), this.f_97735_ - 151, this.f_97736_ - 90,
          0, 0, 61, 61, 61, 61);
    // The border is drawn after all the technique images so it frames whichever one is showing.
    guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/menuborder.png"), this.f_97735_ - 154, this.f_97736_ - 93,
        0, 0, 67, 67, 67, 67);
    // abilities.png is a strip of 14px icons; the ability id selects the icon's x offset
    guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/abilities.png"), this.f_97735_ - 87, this.f_97736_ + 69,
        Mth.m_14045_((int) ReturnAbility1Procedure.execute(entity) * 14, 0, 2086),
        0, 14, 14, 2100, 14);
    // Lower row: seven icons 28 units apart from -87 to +81, each 3 units inside its 20x20 button
    // at -90 + 28k, +66. The clamp keeps u between 0 and 2086, the start of the last 14-wide icon
    // in the 2100-wide strip. The cast truncates before the multiply: id 3 gives u 42, 2.9 gives
    // 28, a negative id shows the first icon, and any id above 149 shows the icon at 2086.
    guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/abilities.png"), this.f_97735_ - 59, this.f_97736_ + 69,
        Mth.m_14045_((int) ReturnAbility2Procedure.execute(entity) * 14, 0, 2086),
        0, 14, 14, 2100, 14);
    guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/abilities.png"), this.f_97735_ - 31, this.f_97736_ + 69,
        Mth.m_14045_((int) ReturnAbility3Procedure.execute(entity) * 14, 0, 2086),
        0, 14, 14, 2100, 14);
    guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/abilities.png"), this.f_97735_ - 3, this.f_97736_ + 69,
        Mth.m_14045_((int) ReturnAbility4Procedure.execute(entity) * 14, 0, 2086),
        0, 14, 14, 2100, 14);
    guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/abilities.png"), this.f_97735_ + 25, this.f_97736_ + 69,
        Mth.m_14045_((int) ReturnAbility5Procedure.execute(entity) * 14, 0, 2086),
        0, 14, 14, 2100, 14);
    guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/abilities.png"), this.f_97735_ + 53, this.f_97736_ + 69,
        Mth.m_14045_((int) ReturnAbility6Procedure.execute(entity) * 14, 0, 2086),
        0, 14, 14, 2100, 14);
    guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/abilities.png"), this.f_97735_ + 81, this.f_97736_ + 69,
        Mth.m_14045_((int) ReturnAbility7Procedure.execute(entity) * 14, 0, 2086),
        0, 14, 14, 2100, 14);
    // Upper row uses the slot-menu procedures; the icons at -68, -43, -18, +7, +32 and +56 sit 3
    // units inside the buttons at -71, -46, -21, +4, +29 and +53, y -76, with the same strip clamp
    // as the lower row.
    guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/abilities.png"), this.f_97735_ - 68, this.f_97736_ - 73,
        Mth.m_14045_((int) ReturnAbilitySlotMenu1Procedure.execute(entity) * 14, 0, 2086),
        0, 14, 14, 2100, 14);
    guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/abilities.png"), this.f_97735_ - 43, this.f_97736_ - 73,
        Mth.m_14045_((int) ReturnAbilitySlotMenu2Procedure.execute(entity) * 14, 0, 2086),
        0, 14, 14, 2100, 14);
    guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/abilities.png"), this.f_97735_ - 18, this.f_97736_ - 73,
        Mth.m_14045_((int) ReturnAbilitySlotMenu3Procedure.execute(entity) * 14, 0, 2086),
        0, 14, 14, 2100, 14);
    guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/abilities.png"), this.f_97735_ + 7, this.f_97736_ - 73,
        Mth.m_14045_((int) ReturnAbilitySlotMenu4Procedure.execute(entity) * 14, 0, 2086),
        0, 14, 14, 2100, 14);
    guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/abilities.png"), this.f_97735_ + 32, this.f_97736_ - 73,
        Mth.m_14045_((int) ReturnAbilitySlotMenu5Procedure.execute(entity) * 14, 0, 2086),
        0, 14, 14, 2100, 14);
    guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/abilities.png"), this.f_97735_ + 56, this.f_97736_ - 73,
        Mth.m_14045_((int) ReturnAbilitySlotMenu6Procedure.execute(entity) * 14, 0, 2086),
        0, 14, 14, 2100, 14);
    // Each cooldown overlay uses exactly the rectangle of the matching lower-row icon and is drawn
    // after all seven icons, so when its procedure returns true it lies above that icon. Overlay k
    // is tied to icon k only by these coordinates.
    if (ReturnAbilityCoolDown1Procedure.execute(entity))
      guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitycooldown.png"), this.f_97735_ - 87, this.f_97736_ + 69,
          0, 0, 14, 14, 14, 14);
    if (ReturnAbilityCoolDown2Procedure.execute(entity))
      guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitycooldown.png"), this.f_97735_ - 59, this.f_97736_ + 69,
          0, 0, 14, 14, 14, 14);
    if (ReturnAbilityCoolDown3Procedure.execute(entity))
      guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitycooldown.png"), this.f_97735_ - 31, this.f_97736_ + 69,
          0, 0, 14, 14, 14, 14);
    if (ReturnAbilityCoolDown4Procedure.execute(entity))
      guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitycooldown.png"), this.f_97735_ - 3, this.f_97736_ + 69,
          0, 0, 14, 14, 14, 14);
    if (ReturnAbilityCoolDown5Procedure.execute(entity))
      guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitycooldown.png"), this.f_97735_ + 25, this.f_97736_ + 69,
          0, 0, 14, 14, 14, 14);
    if (ReturnAbilityCoolDown6Procedure.execute(entity))
      guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitycooldown.png"), this.f_97735_ + 53, this.f_97736_ + 69,
          0, 0, 14, 14, 14, 14);
    if (ReturnAbilityCoolDown7Procedure.execute(entity))
      guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitycooldown.png"), this.f_97735_ + 81, this.f_97736_ + 69,
          0, 0, 14, 14, 14, 14);
    // Second lower row for procedures 8 to 11 at y +96, 3 units inside the buttons at -47, -20, +7
    // and +33, y +93; the spacing is 27, 27, then 26.
    guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/abilities.png"), this.f_97735_ - 44, this.f_97736_ + 96,
        Mth.m_14045_((int) ReturnAbility8Procedure.execute(entity) * 14, 0, 2086),
        0, 14, 14, 2100, 14);
    guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/abilities.png"), this.f_97735_ - 17, this.f_97736_ + 96,
        Mth.m_14045_((int) ReturnAbility9Procedure.execute(entity) * 14, 0, 2086),
        0, 14, 14, 2100, 14);
    guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/abilities.png"), this.f_97735_ + 10, this.f_97736_ + 96,
        Mth.m_14045_((int) ReturnAbility10Procedure.execute(entity) * 14, 0, 2086),
        0, 14, 14, 2100, 14);
    guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/abilities.png"), this.f_97735_ + 36, this.f_97736_ + 96,
        Mth.m_14045_((int) ReturnAbility11Procedure.execute(entity) * 14, 0, 2086),
        0, 14, 14, 2100, 14);
    // Overlays for the second lower row, again matching their icons' rectangles exactly and drawn
    // after them.
    if (ReturnAbilityCoolDown8Procedure.execute(entity))
      guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitycooldown.png"), this.f_97735_ - 44, this.f_97736_ + 96,
          0, 0, 14, 14, 14, 14);
    if (ReturnAbilityCoolDown9Procedure.execute(entity))
      guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitycooldown.png"), this.f_97735_ - 17, this.f_97736_ + 96,
          0, 0, 14, 14, 14, 14);
    if (ReturnAbilityCoolDown10Procedure.execute(entity))
      guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitycooldown.png"), this.f_97735_ + 10, this.f_97736_ + 96,
          0, 0, 14, 14, 14, 14);
    if (ReturnAbilityCoolDown11Procedure.execute(entity))
      guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/abilitycooldown.png"), this.f_97735_ + 36, this.f_97736_ + 96,
          0, 0, 14, 14, 14, 14);
    // Turns blending back off so the state set at the start of this pass does not carry into later
    // rendering.
    RenderSystem.disableBlend();
  }

  /**
   * Keys arrive as GLFW codes, where 256 is Escape.
   */
  @Override
  public boolean m_7933_(int key, int b, int c) {
    if (key == 256) {
      // The client player closes the open container, which also notifies the server. Returning
      // true stops the base handler from acting on the same key press.
      this.f_96541_.f_91074_.m_6915_();
      return true;
    }
    // All other keys get the base container handling.
    return super.m_7933_(key, b, c);
  }

  /**
   * Text pass: the base class has already shifted drawing by the origin, so offsets such as 110,
   * -28 are measured from the window centre, as in m_7286_. Each string is fetched from its
   * procedure every frame and drawn without a shadow.
   */
  @Override
  protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
    // Level and XP text stand just right of the XP bar, which ends at +110, and are 10 units apart
    // vertically.
    guiGraphics.m_280056_(this.f_96547_, ReturnLevelProcedure.execute(entity), 110, -28, -16726941, false);
    guiGraphics.m_280056_(this.f_96547_, ReturnXpProcedure.execute(entity), 110, -18, -16711816, false);
    // The mastery text sits at -87, -46, above the mastery bar at -37.
    guiGraphics.m_280056_(this.f_96547_, ReturnMasteryProcedure.execute(entity), -87, -46, -1, false);
    // Each lower-row cooldown number starts one unit right of its icon (-87 to -86, -59 to -58,
    // and so on in 28 steps) and 4 units below the icon's top. Each string has its own position,
    // so the drawing order of these calls does not change the result.
    guiGraphics.m_280056_(this.f_96547_, ReturnCoolDownNum1Procedure.execute(entity), -86, 73, -1, false);
    guiGraphics.m_280056_(this.f_96547_, ReturnCoolDownNum2Procedure.execute(entity), -58, 73, -1, false);
    guiGraphics.m_280056_(this.f_96547_, ReturnCoolDownNum3Procedure.execute(entity), -30, 73, -1, false);
    guiGraphics.m_280056_(this.f_96547_, ReturnCoolDownNum5Procedure.execute(entity), 26, 73, -1, false);
    guiGraphics.m_280056_(this.f_96547_, ReturnCoolDownNum6Procedure.execute(entity), 54, 73, -1, false);
    guiGraphics.m_280056_(this.f_96547_, ReturnCoolDownNum7Procedure.execute(entity), 82, 73, -1, false);
    guiGraphics.m_280056_(this.f_96547_, ReturnCoolDownNum4Procedure.execute(entity), -2, 73, -1, false);
    // Seven description lines at x -149, 9 units apart from -20 to +34, below the technique
    // square, which ends at -26.
    guiGraphics.m_280056_(this.f_96547_, ReturnAbilityLine1Procedure.execute(entity), -149, -20, -1, false);
    guiGraphics.m_280056_(this.f_96547_, ReturnAbilityLine2Procedure.execute(entity), -149, -11, -1, false);
    guiGraphics.m_280056_(this.f_96547_, ReturnAbilityLine3Procedure.execute(entity), -149, -2, -1, false);
    guiGraphics.m_280056_(this.f_96547_, ReturnAbilityLine4Procedure.execute(entity), -149, 7, -1, false);
    guiGraphics.m_280056_(this.f_96547_, ReturnAbilityLine5Procedure.execute(entity), -149, 16, -1, false);
    guiGraphics.m_280056_(this.f_96547_, ReturnAbilityLine6Procedure.execute(entity), -149, 25, -1, false);
    guiGraphics.m_280056_(this.f_96547_, ReturnAbilityLine7Procedure.execute(entity), -149, 34, -1, false);
    // Numbers for the second lower row at y 101, 5 below the icon top of +96; x is the icon's x
    // plus one or two (-44 to -43, -17 to -15, +10 to +12, +36 to +38).
    guiGraphics.m_280056_(this.f_96547_, ReturnCoolDownNum8Procedure.execute(entity), -43, 101, -1, false);
    guiGraphics.m_280056_(this.f_96547_, ReturnCoolDownNum9Procedure.execute(entity), -15, 101, -1, false);
    guiGraphics.m_280056_(this.f_96547_, ReturnCoolDownNum10Procedure.execute(entity), 12, 101, -1, false);
    guiGraphics.m_280056_(this.f_96547_, ReturnCoolDownNum11Procedure.execute(entity), 38, 101, -1, false);
  }

  /**
   * Runs when the screen opens and again after each resize. The base call must come first because
   * it recomputes the centred origin that every button position below is taken from.
   */
  @Override
  public void m_7856_() {
    super.m_7856_();
    // ImageButton arguments: position, size 18x16, texture start 0,0, then 16 as the step down to
    // the hovered image, so the 18x32 atlas holds the normal image on top and the hovered one
    // beneath.
    imagebutton_chategoryempty = new ImageButton(this.f_97735_ - 177, this.f_97736_ - 73, 18, 16, 0, 0, 16,
        new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_chategoryempty.png"), 18, 32, e -> {
		  	// The id is the only thing that tells the receivers which button was pressed. It goes
		  	// to the server in the message and is also handled locally at once with the same id
		  	// and block position, so renumbering a button changes what both sides do.
		  	ZenmevioMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(0, x, y, z));
			  MainMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		  });
	  // The guistate entry makes the button reachable by its key from any code holding
	  // MainMenuMenu.guistate.
	  guistate.put("button:imagebutton_chategoryempty", imagebutton_chategoryempty);
	  // Registering the widget lets the base render draw it after m_7286_ and sends mouse clicks
	  // to it.
	  this.m_142416_(imagebutton_chategoryempty);
	  // Left-column buttons step 24 units down at x -177 (-73, -49, -25, -1), each inside one of
	  // the hover boxes that render tests for its tooltip.
	  imagebutton_chategoryempty1 = new ImageButton(this.f_97735_ - 177, this.f_97736_ - 49, 18, 16, 0, 0, 16,
        new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_chategoryempty1.png"), 18, 32, e -> {
		  	ZenmevioMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(1, x, y, z));
			  MainMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
		  });
	  guistate.put("button:imagebutton_chategoryempty1", imagebutton_chategoryempty1);
	  this.m_142416_(imagebutton_chategoryempty1);
	  imagebutton_chategoryempty2 = new ImageButton(this.f_97735_ - 177, this.f_97736_ - 25, 18, 16, 0, 0, 16,
        new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_chategoryempty2.png"), 18, 32, e -> {
		  	ZenmevioMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(2, x, y, z));
			  MainMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
		  });
	  guistate.put("button:imagebutton_chategoryempty2", imagebutton_chategoryempty2);
	  this.m_142416_(imagebutton_chategoryempty2);
	  imagebutton_chategoryempty3 = new ImageButton(this.f_97735_ - 177, this.f_97736_ - 1, 18, 16, 0, 0, 16,
        new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_chategoryempty3.png"), 18, 32, e -> {
		  	ZenmevioMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(3, x, y, z));
			  MainMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
		  });
	  guistate.put("button:imagebutton_chategoryempty3", imagebutton_chategoryempty3);
	  this.m_142416_(imagebutton_chategoryempty3);
	  // Lower-row slot buttons are 20x20 with a 20-unit hover step in a 20x40 atlas, 28 apart from
	  // -90 at y +66, matching the icons and cooldown overlays drawn 3 units inside them.
	  imagebutton_emptyabilityslot = new ImageButton(this.f_97735_ - 90, this.f_97736_ + 66, 20, 20, 0, 0, 20,
        new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_emptyabilityslot.png"), 20, 40, e -> {
		  	ZenmevioMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(4, x, y, z));
			  MainMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
		  });
	  guistate.put("button:imagebutton_emptyabilityslot", imagebutton_emptyabilityslot);
	  this.m_142416_(imagebutton_emptyabilityslot);
	  imagebutton_emptyabilityslot1 = new ImageButton(this.f_97735_ - 62, this.f_97736_ + 66, 20, 20, 0, 0, 20,
        new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_emptyabilityslot1.png"), 20, 40, e -> {
		  	ZenmevioMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(5, x, y, z));
			  MainMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
		  });
	  guistate.put("button:imagebutton_emptyabilityslot1", imagebutton_emptyabilityslot1);
	  this.m_142416_(imagebutton_emptyabilityslot1);
	  imagebutton_emptyabilityslot2 = new ImageButton(this.f_97735_ - 34, this.f_97736_ + 66, 20, 20, 0, 0, 20,
        new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_emptyabilityslot2.png"), 20, 40, e -> {
		  	ZenmevioMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(6, x, y, z));
			  MainMenuButtonMessage.handleButtonAction(entity, 6, x, y, z);
		  });
	  guistate.put("button:imagebutton_emptyabilityslot2", imagebutton_emptyabilityslot2);
	  this.m_142416_(imagebutton_emptyabilityslot2);
	  imagebutton_emptyabilityslot3 = new ImageButton(this.f_97735_ - 6, this.f_97736_ + 66, 20, 20, 0, 0, 20,
        new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_emptyabilityslot3.png"), 20, 40, e -> {
		  	ZenmevioMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(7, x, y, z));
			  MainMenuButtonMessage.handleButtonAction(entity, 7, x, y, z);
		  });
	  guistate.put("button:imagebutton_emptyabilityslot3", imagebutton_emptyabilityslot3);
	  this.m_142416_(imagebutton_emptyabilityslot3);
	  imagebutton_emptyabilityslot4 = new ImageButton(this.f_97735_ + 22, this.f_97736_ + 66, 20, 20, 0, 0, 20,
        new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_emptyabilityslot4.png"), 20, 40, e -> {
		  	ZenmevioMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(8, x, y, z));
			  MainMenuButtonMessage.handleButtonAction(entity, 8, x, y, z);
		  });
	  guistate.put("button:imagebutton_emptyabilityslot4", imagebutton_emptyabilityslot4);
	  this.m_142416_(imagebutton_emptyabilityslot4);
	  imagebutton_emptyabilityslot5 = new ImageButton(this.f_97735_ + 50, this.f_97736_ + 66, 20, 20, 0, 0, 20,
        new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_emptyabilityslot5.png"), 20, 40, e -> {
		  	ZenmevioMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(9, x, y, z));
			  MainMenuButtonMessage.handleButtonAction(entity, 9, x, y, z);
		  });
	  guistate.put("button:imagebutton_emptyabilityslot5", imagebutton_emptyabilityslot5);
	  this.m_142416_(imagebutton_emptyabilityslot5);
	  imagebutton_emptyabilityslot6 = new ImageButton(this.f_97735_ + 78, this.f_97736_ + 66, 20, 20, 0, 0, 20,
        new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_emptyabilityslot6.png"), 20, 40, e -> {
		  	ZenmevioMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(10, x, y, z));
			  MainMenuButtonMessage.handleButtonAction(entity, 10, x, y, z);
		  });
	  guistate.put("button:imagebutton_emptyabilityslot6", imagebutton_emptyabilityslot6);
	  this.m_142416_(imagebutton_emptyabilityslot6);
	  // Preset buttons are 11x16 with a 16-unit hover step in an 11x32 atlas, placed exactly where
	  // m_7286_ draws the preset markers.
	  imagebutton_preset1 = new ImageButton(this.f_97735_ - 113, this.f_97736_ + 60, 11, 16, 0, 0, 16,
        new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_preset1.png"), 11, 32, e -> {
		  	ZenmevioMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(11, x, y, z));
			  MainMenuButtonMessage.handleButtonAction(entity, 11, x, y, z);
		  });
	  guistate.put("button:imagebutton_preset1", imagebutton_preset1);
	  this.m_142416_(imagebutton_preset1);
	  imagebutton_preset2 = new ImageButton(this.f_97735_ - 108, this.f_97736_ + 76, 11, 16, 0, 0, 16,
        new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_preset2.png"), 11, 32, e -> {
		  	ZenmevioMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(12, x, y, z));
			  MainMenuButtonMessage.handleButtonAction(entity, 12, x, y, z);
		  });
	  guistate.put("button:imagebutton_preset2", imagebutton_preset2);
	  this.m_142416_(imagebutton_preset2);
	  // Button of 29x18 with an 18-unit hover step in a 29x36 atlas; the binding vow tooltip box
	  // in render covers +166..+190 of its +164..+193 width.
	  imagebutton_emptybindingvow = new ImageButton(this.f_97735_ + 164, this.f_97736_ - 75, 29, 18, 0, 0, 18,
        new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_emptybindingvow.png"), 29, 36, e -> {
		  	ZenmevioMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(13, x, y, z));
			  MainMenuButtonMessage.handleButtonAction(entity, 13, x, y, z);
		  });
	  guistate.put("button:imagebutton_emptybindingvow", imagebutton_emptybindingvow);
	  this.m_142416_(imagebutton_emptybindingvow);
	  // Right-column buttons at +169, y -49 and -25, each inside the quests or settings hover box.
	  imagebutton_chategoryempty4 = new ImageButton(this.f_97735_ + 169, this.f_97736_ - 49, 18, 16, 0, 0, 16,
        new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_chategoryempty4.png"), 18, 32, e -> {
		  	ZenmevioMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(14, x, y, z));
			  MainMenuButtonMessage.handleButtonAction(entity, 14, x, y, z);
		  });
	  guistate.put("button:imagebutton_chategoryempty4", imagebutton_chategoryempty4);
	  this.m_142416_(imagebutton_chategoryempty4);
	  imagebutton_chategoryempty5 = new ImageButton(this.f_97735_ + 169, this.f_97736_ - 25, 18, 16, 0, 0, 16,
        new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_chategoryempty5.png"), 18, 32, e -> {
		  	ZenmevioMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(15, x, y, z));
			  MainMenuButtonMessage.handleButtonAction(entity, 15, x, y, z);
		  });
	  guistate.put("button:imagebutton_chategoryempty5", imagebutton_chategoryempty5);
	  this.m_142416_(imagebutton_chategoryempty5);
	  // Upper-row slot buttons at y -76, 25 apart except the last step of 24 (+29 to +53),
	  // matching the upper icons and description hover boxes.
	  imagebutton_emptyabilityslot7 = new ImageButton(this.f_97735_ - 71, this.f_97736_ - 76, 20, 20, 0, 0, 20,
        new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_emptyabilityslot7.png"), 20, 40, e -> {
		  	ZenmevioMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(16, x, y, z));
			  MainMenuButtonMessage.handleButtonAction(entity, 16, x, y, z);
		  });
	  guistate.put("button:imagebutton_emptyabilityslot7", imagebutton_emptyabilityslot7);
	  this.m_142416_(imagebutton_emptyabilityslot7);
	  imagebutton_emptyabilityslot8 = new ImageButton(this.f_97735_ - 46, this.f_97736_ - 76, 20, 20, 0, 0, 20,
        new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_emptyabilityslot8.png"), 20, 40, e -> {
		  	ZenmevioMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(17, x, y, z));
			  MainMenuButtonMessage.handleButtonAction(entity, 17, x, y, z);
		  });
	  guistate.put("button:imagebutton_emptyabilityslot8", imagebutton_emptyabilityslot8);
	  this.m_142416_(imagebutton_emptyabilityslot8);
	  imagebutton_emptyabilityslot9 = new ImageButton(this.f_97735_ - 21, this.f_97736_ - 76, 20, 20, 0, 0, 20,
        new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_emptyabilityslot9.png"), 20, 40, e -> {
		  	ZenmevioMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(18, x, y, z));
			  MainMenuButtonMessage.handleButtonAction(entity, 18, x, y, z);
		  });
	  guistate.put("button:imagebutton_emptyabilityslot9", imagebutton_emptyabilityslot9);
	  this.m_142416_(imagebutton_emptyabilityslot9);
	  imagebutton_emptyabilityslot10 = new ImageButton(this.f_97735_ + 4, this.f_97736_ - 76, 20, 20, 0, 0, 20,
        new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_emptyabilityslot10.png"), 20, 40, e -> {
		  	ZenmevioMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(19, x, y, z));
			  MainMenuButtonMessage.handleButtonAction(entity, 19, x, y, z);
		  });
	  guistate.put("button:imagebutton_emptyabilityslot10", imagebutton_emptyabilityslot10);
	  this.m_142416_(imagebutton_emptyabilityslot10);
	  imagebutton_emptyabilityslot11 = new ImageButton(this.f_97735_ + 29, this.f_97736_ - 76, 20, 20, 0, 0, 20,
        new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_emptyabilityslot11.png"), 20, 40, e -> {
		  	ZenmevioMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(20, x, y, z));
			  MainMenuButtonMessage.handleButtonAction(entity, 20, x, y, z);
		  });
	  guistate.put("button:imagebutton_emptyabilityslot11", imagebutton_emptyabilityslot11);
	  this.m_142416_(imagebutton_emptyabilityslot11);
	  imagebutton_emptyabilityslot12 = new ImageButton(this.f_97735_ + 53, this.f_97736_ - 76, 20, 20, 0, 0, 20,
        new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_emptyabilityslot12.png"), 20, 40, e -> {
		  	ZenmevioMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(21, x, y, z));
			  MainMenuButtonMessage.handleButtonAction(entity, 21, x, y, z);
		  });
	  guistate.put("button:imagebutton_emptyabilityslot12", imagebutton_emptyabilityslot12);
	  this.m_142416_(imagebutton_emptyabilityslot12);
	  // Seven 8x7 buttons with a 7-unit hover step, one per lower-row slot. Each sits at the slot
	  // button's x plus 6 and at y +86, directly under the 20-tall slot buttons that end there.
	  imagebutton_redcrossremoveability = new ImageButton(this.f_97735_ - 84, this.f_97736_ + 86, 8, 7, 0, 0, 7,
        new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_redcrossremoveability.png"), 8, 14, e -> {
		  	ZenmevioMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(22, x, y, z));
			  MainMenuButtonMessage.handleButtonAction(entity, 22, x, y, z);
		  });
	  guistate.put("button:imagebutton_redcrossremoveability", imagebutton_redcrossremoveability);
	  this.m_142416_(imagebutton_redcrossremoveability);
	  imagebutton_redcrosshighlighted = new ImageButton(this.f_97735_ - 56, this.f_97736_ + 86, 8, 7, 0, 0, 7,
        new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_redcrosshighlighted.png"), 8, 14, e -> {
		  	ZenmevioMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(23, x, y, z));
			  MainMenuButtonMessage.handleButtonAction(entity, 23, x, y, z);
		  });
	  guistate.put("button:imagebutton_redcrosshighlighted", imagebutton_redcrosshighlighted);
	  this.m_142416_(imagebutton_redcrosshighlighted);
	  imagebutton_redcrossremoveability1 = new ImageButton(this.f_97735_ - 28, this.f_97736_ + 86, 8, 7, 0, 0, 7,
        new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_redcrossremoveability1.png"), 8, 14, e -> {
		  	ZenmevioMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(24, x, y, z));
			  MainMenuButtonMessage.handleButtonAction(entity, 24, x, y, z);
		  });
	  guistate.put("button:imagebutton_redcrossremoveability1", imagebutton_redcrossremoveability1);
	  this.m_142416_(imagebutton_redcrossremoveability1);
	  imagebutton_redcrossremoveability2 = new ImageButton(this.f_97735_ + 0, this.f_97736_ + 86, 8, 7, 0, 0, 7,
        new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_redcrossremoveability2.png"), 8, 14, e -> {
		  	ZenmevioMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(25, x, y, z));
			  MainMenuButtonMessage.handleButtonAction(entity, 25, x, y, z);
		  });
	  guistate.put("button:imagebutton_redcrossremoveability2", imagebutton_redcrossremoveability2);
	  this.m_142416_(imagebutton_redcrossremoveability2);
	  imagebutton_redcrossremoveability3 = new ImageButton(this.f_97735_ + 28, this.f_97736_ + 86, 8, 7, 0, 0, 7,
        new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_redcrossremoveability3.png"), 8, 14, e -> {
		  	ZenmevioMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(26, x, y, z));
			  MainMenuButtonMessage.handleButtonAction(entity, 26, x, y, z);
		  });
	  guistate.put("button:imagebutton_redcrossremoveability3", imagebutton_redcrossremoveability3);
	  this.m_142416_(imagebutton_redcrossremoveability3);
	  imagebutton_redcrossremoveability4 = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 86, 8, 7, 0, 0, 7,
        new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_redcrossremoveability4.png"), 8, 14, e -> {
		  	ZenmevioMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(27, x, y, z));
			  MainMenuButtonMessage.handleButtonAction(entity, 27, x, y, z);
		  });
	  guistate.put("button:imagebutton_redcrossremoveability4", imagebutton_redcrossremoveability4);
	  this.m_142416_(imagebutton_redcrossremoveability4);
	  imagebutton_redcrossremoveability5 = new ImageButton(this.f_97735_ + 84, this.f_97736_ + 86, 8, 7, 0, 0, 7,
        new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_redcrossremoveability5.png"), 8, 14, e -> {
		  	ZenmevioMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(28, x, y, z));
			  MainMenuButtonMessage.handleButtonAction(entity, 28, x, y, z);
		  });
	  guistate.put("button:imagebutton_redcrossremoveability5", imagebutton_redcrossremoveability5);
	  this.m_142416_(imagebutton_redcrossremoveability5);
	  // This button and the next share the spot +126, +35. The click handler checks the procedure
	  // again, so no message is sent and no local action runs while it returns false, even if the
	  // button is still drawn.
	  imagebutton_crimsonbindingability = new ImageButton(this.f_97735_ + 126, this.f_97736_ + 35, 20, 20, 0, 0, 20,
        new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_crimsonbindingability.png"), 20, 40, e -> {
		  	if (HasDeathPaintingProcedure.execute(entity)) {
			  	ZenmevioMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(29, x, y, z));
				  MainMenuButtonMessage.handleButtonAction(entity, 29, x, y, z);
			  }
		  }) {
		  @Override
		  public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
		   	// The override sets the button's visibility from HasDeathPaintingProcedure before
		   	// drawing it through the normal ImageButton path.
		   	this.f_93624_ = HasDeathPaintingProcedure.execute(MainMenuScreen.this.entity);
			  super.m_87963_(guiGraphics, gx, gy, ticks);
	    }
	  };
	  guistate.put("button:imagebutton_crimsonbindingability", imagebutton_crimsonbindingability);
	  // Registered before the next button at the same spot, so when both are visible it is first
	  // in line for a click there.
	  this.m_142416_(imagebutton_crimsonbindingability);
	  imagebutton_cursedinventoryabilityicon = new ImageButton(this.f_97735_ + 126, this.f_97736_ + 35, 20, 20, 0, 0, 20,
        new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_cursedinventoryabilityicon.png"), 20, 40, e -> {
		  	// Same guard as the previous button, using HasInventoryCurseProcedure for both the
		  	// send and the local action.
		  	if (HasInventoryCurseProcedure.execute(entity)) {
			  	ZenmevioMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(30, x, y, z));
				  MainMenuButtonMessage.handleButtonAction(entity, 30, x, y, z);
			  }
		  }) {
		  @Override
		  public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
		   	// Visibility comes from HasInventoryCurseProcedure in the same way as for the previous
		   	// button.
		   	this.f_93624_ = HasInventoryCurseProcedure.execute(MainMenuScreen.this.entity);
			  super.m_87963_(guiGraphics, gx, gy, ticks);
	    }
	  };
	  guistate.put("button:imagebutton_cursedinventoryabilityicon", imagebutton_cursedinventoryabilityicon);
	  this.m_142416_(imagebutton_cursedinventoryabilityicon);
	  // Second lower row of slot buttons at y +93 (x -47, -20, +7, +33) with ids 31 to 34,
	  // matching the icons drawn 3 units inside them.
	  imagebutton_emptyabilityslot13 = new ImageButton(this.f_97735_ - 47, this.f_97736_ + 93, 20, 20, 0, 0, 20,
        new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_emptyabilityslot13.png"), 20, 40, e -> {
		  	ZenmevioMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(31, x, y, z));
			  MainMenuButtonMessage.handleButtonAction(entity, 31, x, y, z);
		  });
	  guistate.put("button:imagebutton_emptyabilityslot13", imagebutton_emptyabilityslot13);
	  this.m_142416_(imagebutton_emptyabilityslot13);
	  imagebutton_emptyabilityslot14 = new ImageButton(this.f_97735_ - 20, this.f_97736_ + 93, 20, 20, 0, 0, 20,
        new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_emptyabilityslot14.png"), 20, 40, e -> {
		  	ZenmevioMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(32, x, y, z));
			  MainMenuButtonMessage.handleButtonAction(entity, 32, x, y, z);
		  });
	  guistate.put("button:imagebutton_emptyabilityslot14", imagebutton_emptyabilityslot14);
	  this.m_142416_(imagebutton_emptyabilityslot14);
	  imagebutton_emptyabilityslot15 = new ImageButton(this.f_97735_ + 7, this.f_97736_ + 93, 20, 20, 0, 0, 20,
        new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_emptyabilityslot15.png"), 20, 40, e -> {
		  	ZenmevioMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(33, x, y, z));
			  MainMenuButtonMessage.handleButtonAction(entity, 33, x, y, z);
		  });
	  guistate.put("button:imagebutton_emptyabilityslot15", imagebutton_emptyabilityslot15);
	  this.m_142416_(imagebutton_emptyabilityslot15);
	  imagebutton_emptyabilityslot16 = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 93, 20, 20, 0, 0, 20,
        new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_emptyabilityslot16.png"), 20, 40, e -> {
		  	ZenmevioMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(34, x, y, z));
			  MainMenuButtonMessage.handleButtonAction(entity, 34, x, y, z);
		  });
	  guistate.put("button:imagebutton_emptyabilityslot16", imagebutton_emptyabilityslot16);
	  this.m_142416_(imagebutton_emptyabilityslot16);
	  // Four more 8x7 buttons at each second-row slot's x plus 6 and y +113, just below those
	  // 20-tall buttons, with ids 35 to 38.
	  imagebutton_redcrossremoveability6 = new ImageButton(this.f_97735_ - 41, this.f_97736_ + 113, 8, 7, 0, 0, 7,
        new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_redcrossremoveability6.png"), 8, 14, e -> {
		  	ZenmevioMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(35, x, y, z));
			  MainMenuButtonMessage.handleButtonAction(entity, 35, x, y, z);
		  });
	  guistate.put("button:imagebutton_redcrossremoveability6", imagebutton_redcrossremoveability6);
	  this.m_142416_(imagebutton_redcrossremoveability6);
	  imagebutton_redcrossremoveability7 = new ImageButton(this.f_97735_ - 14, this.f_97736_ + 113, 8, 7, 0, 0, 7,
        new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_redcrossremoveability7.png"), 8, 14, e -> {
		  	ZenmevioMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(36, x, y, z));
			  MainMenuButtonMessage.handleButtonAction(entity, 36, x, y, z);
		  });
	  guistate.put("button:imagebutton_redcrossremoveability7", imagebutton_redcrossremoveability7);
	  this.m_142416_(imagebutton_redcrossremoveability7);
	  imagebutton_redcrossremoveability8 = new ImageButton(this.f_97735_ + 13, this.f_97736_ + 113, 8, 7, 0, 0, 7,
        new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_redcrossremoveability8.png"), 8, 14, e -> {
		  	ZenmevioMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(37, x, y, z));
			  MainMenuButtonMessage.handleButtonAction(entity, 37, x, y, z);
		  });
	  guistate.put("button:imagebutton_redcrossremoveability8", imagebutton_redcrossremoveability8);
	  this.m_142416_(imagebutton_redcrossremoveability8);
	  imagebutton_redcrossremoveability9 = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 113, 8, 7, 0, 0, 7,
        new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_redcrossremoveability9.png"), 8, 14, e -> {
		  	ZenmevioMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(38, x, y, z));
			  MainMenuButtonMessage.handleButtonAction(entity, 38, x, y, z);
		  });
	  guistate.put("button:imagebutton_redcrossremoveability9", imagebutton_redcrossremoveability9);
	  this.m_142416_(imagebutton_redcrossremoveability9);
	}
}
