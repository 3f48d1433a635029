/*
 * Client-side screen for a SettingsMenu that lays out twelve image buttons and hover tooltips
 * around a fixed point (f_97735_, f_97736_). The constructor copies the menu's world, position and
 * player. m_7856_ builds the buttons, and each one sends a SettingsButtonMessage with its id, 0 to
 * 11, to the server and also runs the same action locally. Each frame m_88315_ makes its three
 * base calls, then hit-tests the mouse against fixed boxes to choose at most one tooltip key. The
 * buttons are also published in the guistate map it shares with SettingsMenu.
 */
package zenmevio.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import zenmevio.ZenmevioMod;
import zenmevio.network.SettingsButtonMessage;
import zenmevio.world.inventory.SettingsMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SettingsScreen extends AbstractContainerScreen<SettingsMenu> {
	/**
	 * This is the same static map object as SettingsMenu.guistate, so every screen instance and
	 * the menu class see one set of entries, and a later instance overwrites the keys written by
	 * an earlier one.
	 */
	private final static HashMap<String, Object> guistate = SettingsMenu.guistate;
	private final Level world;
	/**
	 * These are copied once from the menu and are used here only as the position passed to button
	 * messages and handleButtonAction.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Each button field stays null until m_7856_ assigns it, and is then also stored in guistate
	 * under "button:" plus the field's own name.
	 */
	ImageButton imagebutton_settingshomebutton;
	ImageButton imagebutton_eyetype1button;
	ImageButton imagebutton_eyetype2button;
	ImageButton imagebutton_eyetype3button;
	ImageButton imagebutton_eyetype4button;
	ImageButton imagebutton_eyetype5button;
	ImageButton imagebutton_combatmodetypebutton1;
	ImageButton imagebutton_combatmodetypebutton2;
	ImageButton imagebutton_quickabilityusebarbool;
	ImageButton imagebutton_combatmodetypebutton3;
	ImageButton imagebutton_uichange;
	ImageButton imagebutton_disableblockuvbutton;

	/**
	 * The button lambdas capture the position and player copied here.
	 */
	public SettingsScreen(SettingsMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both values are zeroed, so the texture call in m_7286_ that takes them as its size gets
		// zero dimensions. All positions in this class are therefore plain offsets from f_97735_
		// and f_97736_.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	/**
	 * This texture is only ever passed the zeroed size values from the constructor.
	 */
	private static final ResourceLocation texture = new ResourceLocation("zenmevio:textures/screens/settings.png");

	/**
	 * The tooltip checks run after the three base calls, so any tooltip comes last in the frame.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each check is a 24x24 box with strict bounds; with f_97735_ = 200, this box accepts
		// mouseX 47 to 69 only. Every box wraps a 16x16 button with a 3 to 5 pixel margin; this
		// one wraps the button at -149,+15. Neighbouring boxes meet only at an excluded edge, so
		// at most one key matches per frame.
		if (mouseX > f_97735_ - 154 && mouseX < f_97735_ - 154 + 24 && mouseY > f_97736_ + 12 && mouseY < f_97736_ + 12 + 24)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.zenmevio.settings.tooltip_combat_ability_bar_type_1"), mouseX, mouseY);
		// This box and the next step right by 24 to wrap the buttons at -126 and -103 in the same
		// row.
		if (mouseX > f_97735_ - 130 && mouseX < f_97735_ - 130 + 24 && mouseY > f_97736_ + 12 && mouseY < f_97736_ + 12 + 24)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.zenmevio.settings.tooltip_combat_ability_bar_type_2"), mouseX, mouseY);
		if (mouseX > f_97735_ - 106 && mouseX < f_97735_ - 106 + 24 && mouseY > f_97736_ + 12 && mouseY < f_97736_ + 12 + 24)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.zenmevio.settings.tooltip_combat_ability_bar_type_3"), mouseX, mouseY);
		// This box wraps the button at -51,+15 (imagebutton_quickabilityusebarbool).
		if (mouseX > f_97735_ - 54 && mouseX < f_97735_ - 54 + 24 && mouseY > f_97736_ + 12 && mouseY < f_97736_ + 12 + 24)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.zenmevio.settings.tooltip_extra_ability_buttons"), mouseX, mouseY);
		// The five eye boxes start at y -42 and step right by 24, wrapping the eye buttons at y
		// -38 with a 4-pixel margin on each side.
		if (mouseX > f_97735_ - 153 && mouseX < f_97735_ - 153 + 24 && mouseY > f_97736_ - 42 && mouseY < f_97736_ - 42 + 24)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.zenmevio.settings.tooltip_eye_preset_1"), mouseX, mouseY);
		if (mouseX > f_97735_ - 129 && mouseX < f_97735_ - 129 + 24 && mouseY > f_97736_ - 42 && mouseY < f_97736_ - 42 + 24)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.zenmevio.settings.tooltip_eye_preset_2"), mouseX, mouseY);
		if (mouseX > f_97735_ - 105 && mouseX < f_97735_ - 105 + 24 && mouseY > f_97736_ - 42 && mouseY < f_97736_ - 42 + 24)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.zenmevio.settings.tooltip_eye_preset_3"), mouseX, mouseY);
		if (mouseX > f_97735_ - 81 && mouseX < f_97735_ - 81 + 24 && mouseY > f_97736_ - 42 && mouseY < f_97736_ - 42 + 24)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.zenmevio.settings.tooltip_eye_preset_4"), mouseX, mouseY);
		if (mouseX > f_97735_ - 57 && mouseX < f_97735_ - 57 + 24 && mouseY > f_97736_ - 42 && mouseY < f_97736_ - 42 + 24)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.zenmevio.settings.tooltip_eye_preset_5"), mouseX, mouseY);
		// This box wraps the button at -9,+15 (imagebutton_uichange). Its y range starts 5 pixels
		// above that button.
		if (mouseX > f_97735_ - 13 && mouseX < f_97735_ - 13 + 24 && mouseY > f_97736_ + 10 && mouseY < f_97736_ + 10 + 24)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.zenmevio.settings.tooltip_disable_auras"), mouseX, mouseY);
		// This box wraps the home-row button at +30,+15 (imagebutton_disableblockuvbutton). The
		// home button at -152,+42 has no tooltip box.
		if (mouseX > f_97735_ + 26 && mouseX < f_97735_ + 26 + 24 && mouseY > f_97736_ + 11 && mouseY < f_97736_ + 11 + 24)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.zenmevio.settings.tooltip_disable_block_uv_textures"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and enables blending with the default function before
		// the two texture calls. Blending is disabled again at the end so the state does not carry
		// over.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Given the zeroed size from the constructor.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The 384x248 panel spans x from -190 to +194 and y from -122 to +126 around the anchor,
		// so it is roughly centred on it.
		guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/settingsmenugui.png"), this.f_97735_ - 190, this.f_97736_ - 122, 0, 0, 384, 248, 384, 248);
		RenderSystem.disableBlend();
	}

	/**
	 * For key code 256, this calls m_6915_ on f_96541_.f_91074_ and returns true, so the
	 * superclass never sees that key. All other keys fall through to super.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * The empty body replaces the inherited implementation, so this step does nothing.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	/**
	 * super runs first, then the buttons are built. Each run recreates every button and rewrites
	 * its guistate entry.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// Each button is 16x16 and reads a 16x32 texture with a 16-pixel vertical offset for its
		// second state. The handler sends the id to the server and also calls handleButtonAction
		// on this side with the same id and the copied position, so the action runs in both
		// places.
		imagebutton_settingshomebutton = new ImageButton(this.f_97735_ + -152, this.f_97736_ + 42, 16, 16, 0, 0, 16, new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_settingshomebutton.png"), 16, 32, e -> {
			ZenmevioMod.PACKET_HANDLER.sendToServer(new SettingsButtonMessage(0, x, y, z));
			SettingsButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// The button is stored in the shared map before m_142416_ registers it with the screen.
		guistate.put("button:imagebutton_settingshomebutton", imagebutton_settingshomebutton);
		this.m_142416_(imagebutton_settingshomebutton);
		imagebutton_eyetype1button = new ImageButton(this.f_97735_ + -149, this.f_97736_ + -38, 16, 16, 0, 0, 16, new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_eyetype1button.png"), 16, 32, e -> {
			ZenmevioMod.PACKET_HANDLER.sendToServer(new SettingsButtonMessage(1, x, y, z));
			SettingsButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_eyetype1button", imagebutton_eyetype1button);
		this.m_142416_(imagebutton_eyetype1button);
		imagebutton_eyetype2button = new ImageButton(this.f_97735_ + -125, this.f_97736_ + -38, 16, 16, 0, 0, 16, new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_eyetype2button.png"), 16, 32, e -> {
			ZenmevioMod.PACKET_HANDLER.sendToServer(new SettingsButtonMessage(2, x, y, z));
			SettingsButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_eyetype2button", imagebutton_eyetype2button);
		this.m_142416_(imagebutton_eyetype2button);
		imagebutton_eyetype3button = new ImageButton(this.f_97735_ + -101, this.f_97736_ + -38, 16, 16, 0, 0, 16, new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_eyetype3button.png"), 16, 32, e -> {
			ZenmevioMod.PACKET_HANDLER.sendToServer(new SettingsButtonMessage(3, x, y, z));
			SettingsButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_eyetype3button", imagebutton_eyetype3button);
		this.m_142416_(imagebutton_eyetype3button);
		imagebutton_eyetype4button = new ImageButton(this.f_97735_ + -77, this.f_97736_ + -38, 16, 16, 0, 0, 16, new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_eyetype4button.png"), 16, 32, e -> {
			ZenmevioMod.PACKET_HANDLER.sendToServer(new SettingsButtonMessage(4, x, y, z));
			SettingsButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_eyetype4button", imagebutton_eyetype4button);
		this.m_142416_(imagebutton_eyetype4button);
		imagebutton_eyetype5button = new ImageButton(this.f_97735_ + -53, this.f_97736_ + -38, 16, 16, 0, 0, 16, new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_eyetype5button.png"), 16, 32, e -> {
			ZenmevioMod.PACKET_HANDLER.sendToServer(new SettingsButtonMessage(5, x, y, z));
			SettingsButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_eyetype5button", imagebutton_eyetype5button);
		this.m_142416_(imagebutton_eyetype5button);
		imagebutton_combatmodetypebutton1 = new ImageButton(this.f_97735_ + -149, this.f_97736_ + 15, 16, 16, 0, 0, 16, new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_combatmodetypebutton1.png"), 16, 32, e -> {
			ZenmevioMod.PACKET_HANDLER.sendToServer(new SettingsButtonMessage(6, x, y, z));
			SettingsButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		guistate.put("button:imagebutton_combatmodetypebutton1", imagebutton_combatmodetypebutton1);
		this.m_142416_(imagebutton_combatmodetypebutton1);
		imagebutton_combatmodetypebutton2 = new ImageButton(this.f_97735_ + -126, this.f_97736_ + 15, 16, 16, 0, 0, 16, new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_combatmodetypebutton2.png"), 16, 32, e -> {
			ZenmevioMod.PACKET_HANDLER.sendToServer(new SettingsButtonMessage(7, x, y, z));
			SettingsButtonMessage.handleButtonAction(entity, 7, x, y, z);
		});
		guistate.put("button:imagebutton_combatmodetypebutton2", imagebutton_combatmodetypebutton2);
		this.m_142416_(imagebutton_combatmodetypebutton2);
		// Ids follow creation order, not position: this button at -51 gets id 8, while the one at
		// -103, created after it, gets 9.
		imagebutton_quickabilityusebarbool = new ImageButton(this.f_97735_ + -51, this.f_97736_ + 15, 16, 16, 0, 0, 16, new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_quickabilityusebarbool.png"), 16, 32, e -> {
			ZenmevioMod.PACKET_HANDLER.sendToServer(new SettingsButtonMessage(8, x, y, z));
			SettingsButtonMessage.handleButtonAction(entity, 8, x, y, z);
		});
		guistate.put("button:imagebutton_quickabilityusebarbool", imagebutton_quickabilityusebarbool);
		this.m_142416_(imagebutton_quickabilityusebarbool);
		imagebutton_combatmodetypebutton3 = new ImageButton(this.f_97735_ + -103, this.f_97736_ + 15, 16, 16, 0, 0, 16, new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_combatmodetypebutton3.png"), 16, 32, e -> {
			ZenmevioMod.PACKET_HANDLER.sendToServer(new SettingsButtonMessage(9, x, y, z));
			SettingsButtonMessage.handleButtonAction(entity, 9, x, y, z);
		});
		guistate.put("button:imagebutton_combatmodetypebutton3", imagebutton_combatmodetypebutton3);
		this.m_142416_(imagebutton_combatmodetypebutton3);
		imagebutton_uichange = new ImageButton(this.f_97735_ + -9, this.f_97736_ + 15, 16, 16, 0, 0, 16, new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_uichange.png"), 16, 32, e -> {
			ZenmevioMod.PACKET_HANDLER.sendToServer(new SettingsButtonMessage(10, x, y, z));
			SettingsButtonMessage.handleButtonAction(entity, 10, x, y, z);
		});
		guistate.put("button:imagebutton_uichange", imagebutton_uichange);
		this.m_142416_(imagebutton_uichange);
		// The last button, id 11, is the only one at a positive x offset.
		imagebutton_disableblockuvbutton = new ImageButton(this.f_97735_ + 30, this.f_97736_ + 15, 16, 16, 0, 0, 16, new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_disableblockuvbutton.png"), 16, 32, e -> {
			ZenmevioMod.PACKET_HANDLER.sendToServer(new SettingsButtonMessage(11, x, y, z));
			SettingsButtonMessage.handleButtonAction(entity, 11, x, y, z);
		});
		guistate.put("button:imagebutton_disableblockuvbutton", imagebutton_disableblockuvbutton);
		this.m_142416_(imagebutton_disableblockuvbutton);
	}
}
