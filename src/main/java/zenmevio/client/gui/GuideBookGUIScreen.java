/*
 * Draws one page of a guide book, choosing the page from the number ReturnBookNumberProcedure
 * computes for the player on every frame. It also adds eleven image buttons: two arrows, a home
 * button, a wide combat bar info button and seven square ones. Each click sends a
 * GuideBookGUIButtonMessage with its id (0 to 10) and the menu's x, y, z to the server, and also
 * runs handleButtonAction locally with the same arguments. Because the page is re-read each frame,
 * any change to the player's page number shows on the next frame. The buttons are also stored in
 * the static guistate map shared with GuideBookGUIMenu.
 */
package zenmevio.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import zenmevio.ZenmevioMod;
import zenmevio.network.GuideBookGUIButtonMessage;
import zenmevio.procedures.ReturnBookNumberProcedure;
import zenmevio.world.inventory.GuideBookGUIMenu;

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

public class GuideBookGUIScreen extends AbstractContainerScreen<GuideBookGUIMenu> {
	/**
	 * This is the same static map object as GuideBookGUIMenu.guistate, so buttons stored here
	 * under "button:<name>" keys can be reached through the menu's map.
	 */
	private final static HashMap<String, Object> guistate = GuideBookGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	ImageButton imagebutton_leftarrow;
	ImageButton imagebutton_arrowright;
	ImageButton imagebutton_homebutton;
	ImageButton imagebutton_combatbarinfo;
	ImageButton imagebutton_emptybutton12;
	ImageButton imagebutton_emptybutton121;
	ImageButton imagebutton_emptybutton122;
	ImageButton imagebutton_emptybutton123;
	ImageButton imagebutton_emptybutton124;
	ImageButton imagebutton_emptybutton125;
	ImageButton imagebutton_emptybutton126;

	/**
	 * Copies the world, position and player from the menu for use by the page lookup and the
	 * button callbacks.
	 */
	public GuideBookGUIScreen(GuideBookGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// With both size fields at 0, the origin f_97735_/f_97736_ is centred on the window, and
		// every element is placed by offsets from it.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("zenmevio:textures/screens/guide_book_gui.png");

	/**
	 * There are no custom tooltips; the slot tooltip is drawn after the base render so it appears
	 * over the book.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// With both size fields at 0, this blit covers a 0 by 0 area; the visible page comes from
		// the next call.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// booktemp.png is a 5166 by 180 strip of 287-pixel-wide pages, 18 in all. The cast
		// truncates the result before the multiply, so page 3 gives u = 861. The clamp keeps u
		// within 0 to 4879, so 17 or anything larger shows the last page and a negative value
		// shows the first.
		guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/booktemp.png"), this.f_97735_ + -145, this.f_97736_ + -94,
				Mth.m_14045_((int) ReturnBookNumberProcedure.execute(entity) * 287, 0, 4879), 0, 287, 180, 5166, 180);

		// Blending is switched off again so it does not carry into the rest of the frame.
		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 is Escape in GLFW. It closes the container through the client player and
	 * returns true; every other key goes to the base handler.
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
	 * Leaving this empty means the base class draws no title or inventory label over the book.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	/**
	 * Every button position is computed once here from the origin set by the base init, so that
	 * call must come first.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// Id 0 is the 18 by 10 left arrow at (-131, 64); its 18 by 20 texture holds the normal
		// state on top and the hovered state below.
		imagebutton_leftarrow = new ImageButton(this.f_97735_ + -131, this.f_97736_ + 64, 18, 10, 0, 0, 10,
				new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_leftarrow.png"), 18, 20, e -> {
					// The same id and coordinates go both to the server and to the local handler,
					// so one click runs the action on both sides.
					ZenmevioMod.PACKET_HANDLER.sendToServer(new GuideBookGUIButtonMessage(0, x, y, z));
					GuideBookGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// Stored under the button's own name so code holding the menu's map can find this widget.
		guistate.put("button:imagebutton_leftarrow", imagebutton_leftarrow);
		this.m_142416_(imagebutton_leftarrow);

		// Id 1 is the right arrow at (109, 65), one pixel lower than the left arrow.
		imagebutton_arrowright = new ImageButton(this.f_97735_ + 109, this.f_97736_ + 65, 18, 10, 0, 0, 10,
				new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_arrowright.png"), 18, 20, e -> {
					ZenmevioMod.PACKET_HANDLER.sendToServer(new GuideBookGUIButtonMessage(1, x, y, z));
					GuideBookGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_arrowright", imagebutton_arrowright);
		this.m_142416_(imagebutton_arrowright);

		// Id 2 is a 16 by 16 home button at (-81, 61), between the arrows' row and the page
		// content.
		imagebutton_homebutton = new ImageButton(this.f_97735_ + -81, this.f_97736_ + 61, 16, 16, 0, 0, 16,
				new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_homebutton.png"), 16, 32, e -> {
					ZenmevioMod.PACKET_HANDLER.sendToServer(new GuideBookGUIButtonMessage(2, x, y, z));
					GuideBookGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_homebutton", imagebutton_homebutton);
		this.m_142416_(imagebutton_homebutton);

		// Id 3 is a 129 by 34 button at (-134, 23), so its clickable area spans much of the left
		// half of the page.
		imagebutton_combatbarinfo = new ImageButton(this.f_97735_ + -134, this.f_97736_ + 23, 129, 34, 0, 0, 34,
				new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_combatbarinfo.png"), 129, 68, e -> {
					ZenmevioMod.PACKET_HANDLER.sendToServer(new GuideBookGUIButtonMessage(3, x, y, z));
					GuideBookGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_combatbarinfo", imagebutton_combatbarinfo);
		this.m_142416_(imagebutton_combatbarinfo);

		// Ids 4 to 10 are 22 by 22 buttons in two rows. The first row is at y -83 with x 11, 42,
		// 73 and 102. The second row is near y -54 with x 11, 40 and 73.
		imagebutton_emptybutton12 = new ImageButton(this.f_97735_ + 11, this.f_97736_ + -83, 22, 22, 0, 0, 22,
				new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_emptybutton12.png"), 22, 44, e -> {
					ZenmevioMod.PACKET_HANDLER.sendToServer(new GuideBookGUIButtonMessage(4, x, y, z));
					GuideBookGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_emptybutton12", imagebutton_emptybutton12);
		this.m_142416_(imagebutton_emptybutton12);

		imagebutton_emptybutton121 = new ImageButton(this.f_97735_ + 42, this.f_97736_ + -83, 22, 22, 0, 0, 22,
				new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_emptybutton121.png"), 22, 44, e -> {
					ZenmevioMod.PACKET_HANDLER.sendToServer(new GuideBookGUIButtonMessage(5, x, y, z));
					GuideBookGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:imagebutton_emptybutton121", imagebutton_emptybutton121);
		this.m_142416_(imagebutton_emptybutton121);

		imagebutton_emptybutton122 = new ImageButton(this.f_97735_ + 73, this.f_97736_ + -83, 22, 22, 0, 0, 22,
				new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_emptybutton122.png"), 22, 44, e -> {
					ZenmevioMod.PACKET_HANDLER.sendToServer(new GuideBookGUIButtonMessage(6, x, y, z));
					GuideBookGUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
				});
		guistate.put("button:imagebutton_emptybutton122", imagebutton_emptybutton122);
		this.m_142416_(imagebutton_emptybutton122);

		imagebutton_emptybutton123 = new ImageButton(this.f_97735_ + 102, this.f_97736_ + -83, 22, 22, 0, 0, 22,
				new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_emptybutton123.png"), 22, 44, e -> {
					ZenmevioMod.PACKET_HANDLER.sendToServer(new GuideBookGUIButtonMessage(7, x, y, z));
					GuideBookGUIButtonMessage.handleButtonAction(entity, 7, x, y, z);
				});
		guistate.put("button:imagebutton_emptybutton123", imagebutton_emptybutton123);
		this.m_142416_(imagebutton_emptybutton123);

		// Id 8 starts the second row, 29 pixels below the first.
		imagebutton_emptybutton124 = new ImageButton(this.f_97735_ + 11, this.f_97736_ + -54, 22, 22, 0, 0, 22,
				new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_emptybutton124.png"), 22, 44, e -> {
					ZenmevioMod.PACKET_HANDLER.sendToServer(new GuideBookGUIButtonMessage(8, x, y, z));
					GuideBookGUIButtonMessage.handleButtonAction(entity, 8, x, y, z);
				});
		guistate.put("button:imagebutton_emptybutton124", imagebutton_emptybutton124);
		this.m_142416_(imagebutton_emptybutton124);

		// Id 9 sits at y -55, one pixel above its row neighbours, and at x 40 rather than 42.
		imagebutton_emptybutton125 = new ImageButton(this.f_97735_ + 40, this.f_97736_ + -55, 22, 22, 0, 0, 22,
				new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_emptybutton125.png"), 22, 44, e -> {
					ZenmevioMod.PACKET_HANDLER.sendToServer(new GuideBookGUIButtonMessage(9, x, y, z));
					GuideBookGUIButtonMessage.handleButtonAction(entity, 9, x, y, z);
				});
		guistate.put("button:imagebutton_emptybutton125", imagebutton_emptybutton125);
		this.m_142416_(imagebutton_emptybutton125);

		// Id 10 is the last button and the highest id this screen sends.
		imagebutton_emptybutton126 = new ImageButton(this.f_97735_ + 73, this.f_97736_ + -54, 22, 22, 0, 0, 22,
				new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_emptybutton126.png"), 22, 44, e -> {
					ZenmevioMod.PACKET_HANDLER.sendToServer(new GuideBookGUIButtonMessage(10, x, y, z));
					GuideBookGUIButtonMessage.handleButtonAction(entity, 10, x, y, z);
				});
		guistate.put("button:imagebutton_emptybutton126", imagebutton_emptybutton126);
		this.m_142416_(imagebutton_emptybutton126);

	}
}
