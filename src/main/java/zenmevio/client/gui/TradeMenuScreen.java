/*
 * Client-side screen for a TradeMenuMenu that shows six trade rows, each a sprite strip chosen per
 * player with a clickable button on top. The constructor copies the menu's position and player. On
 * every frame, m_7286_ asks ReturnTrade1Procedure through ReturnTrade6Procedure for a row index
 * and turns it into a vertical offset into one sprite sheet. m_7856_ creates six buttons that send
 * TradeMenuButtonMessage ids 0 to 5 to the server and run the same action locally. The buttons are
 * also published in the guistate map shared with TradeMenuMenu.
 */
package zenmevio.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import zenmevio.ZenmevioMod;
import zenmevio.network.TradeMenuButtonMessage;
import zenmevio.procedures.ReturnTrade1Procedure;
import zenmevio.procedures.ReturnTrade2Procedure;
import zenmevio.procedures.ReturnTrade3Procedure;
import zenmevio.procedures.ReturnTrade4Procedure;
import zenmevio.procedures.ReturnTrade5Procedure;
import zenmevio.procedures.ReturnTrade6Procedure;
import zenmevio.world.inventory.TradeMenuMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TradeMenuScreen extends AbstractContainerScreen<TradeMenuMenu> {
	/**
	 * This is the same static map object as TradeMenuMenu.guistate, shared by all instances, so
	 * later screens overwrite the same "button:" keys.
	 */
	private final static HashMap<String, Object> guistate = TradeMenuMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_tradebutton;
	ImageButton imagebutton_tradebutton1;
	ImageButton imagebutton_tradebutton2;
	ImageButton imagebutton_tradebutton3;
	ImageButton imagebutton_tradebutton4;
	ImageButton imagebutton_tradebutton5;

	public TradeMenuScreen(TradeMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both values are zeroed, so the first texture call in m_7286_ gets a zero size. All
		// layout is offsets from f_97735_ and f_97736_.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("zenmevio:textures/screens/trade_menu.png");

	/**
	 * Unlike the settings screen, this one adds no tooltip checks after the three base calls.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Blending is enabled only for the texture calls below and disabled again at the end.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The 176x240 panel spans x from -88 to +88 and y from -144 to +96 around the anchor.
		guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/trademenu.png"), this.f_97735_ - 88, this.f_97736_ - 144, 0, 0, 176, 240, 176, 240);
		// The cast binds tighter than the multiplication, so the procedure result is truncated
		// first: 3.7 becomes 3, which gives offset 48. That offset is handed to Mth.m_14045_ with
		// the range 0 to 784. On a 97x800 sheet, a 16-high strip starting at 784 ends exactly at
		// the bottom edge.
		guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/tradessprite.png"), this.f_97735_ - 49, this.f_97736_ - 101, 0, Mth.m_14045_((int) ReturnTrade1Procedure.execute(entity) * 16, 0, 784), 97, 16, 97, 800);
		guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/tradessprite.png"), this.f_97735_ - 49, this.f_97736_ - 85, 0, Mth.m_14045_((int) ReturnTrade2Procedure.execute(entity) * 16, 0, 784), 97, 16, 97, 800);
		guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/tradessprite.png"), this.f_97735_ - 49, this.f_97736_ - 69, 0, Mth.m_14045_((int) ReturnTrade3Procedure.execute(entity) * 16, 0, 784), 97, 16, 97, 800);
		guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/tradessprite.png"), this.f_97735_ - 49, this.f_97736_ - 53, 0, Mth.m_14045_((int) ReturnTrade4Procedure.execute(entity) * 16, 0, 784), 97, 16, 97, 800);
		guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/tradessprite.png"), this.f_97735_ - 49, this.f_97736_ - 37, 0, Mth.m_14045_((int) ReturnTrade5Procedure.execute(entity) * 16, 0, 784), 97, 16, 97, 800);
		// The six rows step down by 16 from -101 to -21 and match the six button positions. All
		// six procedures are called again on every frame.
		guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/tradessprite.png"), this.f_97735_ - 49, this.f_97736_ - 21, 0, Mth.m_14045_((int) ReturnTrade6Procedure.execute(entity) * 16, 0, 784), 97, 16, 97, 800);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	/**
	 * super runs first. Each run recreates the six buttons and overwrites their guistate entries.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// Each trade button is 97x16, the size of a sprite row, and reads a 97x32 texture with a
		// 16-pixel offset for its second state. Its handler sends the id to the server and also
		// calls handleButtonAction locally with the same id.
		imagebutton_tradebutton = new ImageButton(this.f_97735_ + -49, this.f_97736_ + -101, 97, 16, 0, 0, 16, new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_tradebutton.png"), 97, 32, e -> {
			ZenmevioMod.PACKET_HANDLER.sendToServer(new TradeMenuButtonMessage(0, x, y, z));
			TradeMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// The button is stored under "button:" plus its field name before m_142416_ registers it.
		guistate.put("button:imagebutton_tradebutton", imagebutton_tradebutton);
		this.m_142416_(imagebutton_tradebutton);
		// This button sits at -48, one pixel right of the sprite row drawn at -49 beneath it.
		imagebutton_tradebutton1 = new ImageButton(this.f_97735_ + -48, this.f_97736_ + -85, 97, 16, 0, 0, 16, new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_tradebutton1.png"), 97, 32, e -> {
			ZenmevioMod.PACKET_HANDLER.sendToServer(new TradeMenuButtonMessage(1, x, y, z));
			TradeMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_tradebutton1", imagebutton_tradebutton1);
		this.m_142416_(imagebutton_tradebutton1);
		imagebutton_tradebutton2 = new ImageButton(this.f_97735_ + -49, this.f_97736_ + -69, 97, 16, 0, 0, 16, new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_tradebutton2.png"), 97, 32, e -> {
			ZenmevioMod.PACKET_HANDLER.sendToServer(new TradeMenuButtonMessage(2, x, y, z));
			TradeMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_tradebutton2", imagebutton_tradebutton2);
		this.m_142416_(imagebutton_tradebutton2);
		imagebutton_tradebutton3 = new ImageButton(this.f_97735_ + -49, this.f_97736_ + -53, 97, 16, 0, 0, 16, new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_tradebutton3.png"), 97, 32, e -> {
			ZenmevioMod.PACKET_HANDLER.sendToServer(new TradeMenuButtonMessage(3, x, y, z));
			TradeMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_tradebutton3", imagebutton_tradebutton3);
		this.m_142416_(imagebutton_tradebutton3);
		imagebutton_tradebutton4 = new ImageButton(this.f_97735_ + -49, this.f_97736_ + -37, 97, 16, 0, 0, 16, new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_tradebutton4.png"), 97, 32, e -> {
			ZenmevioMod.PACKET_HANDLER.sendToServer(new TradeMenuButtonMessage(4, x, y, z));
			TradeMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_tradebutton4", imagebutton_tradebutton4);
		this.m_142416_(imagebutton_tradebutton4);
		imagebutton_tradebutton5 = new ImageButton(this.f_97735_ + -49, this.f_97736_ + -21, 97, 16, 0, 0, 16, new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_tradebutton5.png"), 97, 32, e -> {
			ZenmevioMod.PACKET_HANDLER.sendToServer(new TradeMenuButtonMessage(5, x, y, z));
			TradeMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_tradebutton5", imagebutton_tradebutton5);
		this.m_142416_(imagebutton_tradebutton5);
	}
}
