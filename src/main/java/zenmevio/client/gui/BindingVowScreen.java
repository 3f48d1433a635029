/*
 * Draws a binding-vow screen centred on the window. It shows a backdrop, three vow cards whose
 * image frames come from values the Return*Procedure classes compute for the player, a chain icon
 * with vow text, and hover tooltips over three small regions. Five image buttons are laid over
 * this layout in m_7856_. Each click sends a BindingVowButtonMessage with the button's id (0 to 4)
 * and the menu's x, y, z to the server, and also runs handleButtonAction locally with the same
 * arguments. Procedure results are read again every frame, so cards and texts follow the player's
 * data without any refresh call.
 */
package zenmevio.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import zenmevio.ZenmevioMod;
import zenmevio.network.BindingVowButtonMessage;
import zenmevio.procedures.ReturnBindingVowOption1Procedure;
import zenmevio.procedures.ReturnBindingVowOption2Procedure;
import zenmevio.procedures.ReturnBindingVowOption3Procedure;
import zenmevio.procedures.ReturnBindingVowText1Procedure;
import zenmevio.procedures.ReturnBindingVowText2Procedure;
import zenmevio.procedures.ReturnBindingVowText3Procedure;
import zenmevio.procedures.ReturnVowsProcedure;
import zenmevio.world.inventory.BindingVowMenu;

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

public class BindingVowScreen extends AbstractContainerScreen<BindingVowMenu> {
	/**
	 * This is the same static map object as BindingVowMenu.guistate, so the buttons put here under
	 * "button:<name>" keys can be reached by any code holding the menu's map.
	 */
	private final static HashMap<String, Object> guistate = BindingVowMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	ImageButton imagebutton_rerollvowbutton;
	ImageButton imagebutton_settingshomebutton;
	ImageButton imagebutton_bindingvowbutton;
	ImageButton imagebutton_bindingvowbutton1;
	ImageButton imagebutton_bindingvowbutton2;

	/**
	 * Copies the world, position and player from the menu so the button callbacks and the
	 * procedures can use them after construction.
	 */
	public BindingVowScreen(BindingVowMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// With both size fields at 0, the container base centres the origin f_97735_/f_97736_ on
		// the window. That is why every element below is placed by negative and positive offsets
		// from it.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("zenmevio:textures/screens/binding_vow.png");

	/**
	 * Order matters here: first the dimmed background, then the base render (background, buttons,
	 * labels), then the slot tooltip, and the three vow tooltips last so they sit on top.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// The comparisons are strict, so the first region covers x from f_97735_ - 79 to f_97735_
		// - 57 and y from f_97736_ - 33 to f_97736_ - 11. The three regions start at offsets -80,
		// -5 and +69 and share the same row.
		if (mouseX > f_97735_ - 80 && mouseX < f_97735_ - 56 && mouseY > f_97736_ - 34 && mouseY < f_97736_ - 34 + 24)
			guiGraphics.m_280557_(f_96547_, Component.m_237113_((ReturnBindingVowText1Procedure.execute(entity))), mouseX, mouseY);
		if (mouseX > f_97735_ - 5 && mouseX < f_97735_ - 5 + 24 && mouseY > f_97736_ - 34 && mouseY < f_97736_ - 34 + 24)
			guiGraphics.m_280557_(f_96547_, Component.m_237113_((ReturnBindingVowText2Procedure.execute(entity))), mouseX, mouseY);
		if (mouseX > f_97735_ + 69 && mouseX < f_97735_ + 69 + 24 && mouseY > f_97736_ - 34 && mouseY < f_97736_ - 34 + 24)
			guiGraphics.m_280557_(f_96547_, Component.m_237113_((ReturnBindingVowText3Procedure.execute(entity))), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// With f_97726_ and f_97727_ both 0, this blit covers a 0 by 0 area, and the visible
		// backdrop comes from the next call.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// The 294 by 220 backdrop is offset by (-141, -104), which places it roughly centred on
		// the origin.
		guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/bindingvowscreen.png"), this.f_97735_ + -141, this.f_97736_ + -104, 0, 0, 294, 220, 294, 220);

		guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/chain.png"), this.f_97735_ + -130, this.f_97736_ + 71, 0, 0, 16, 16, 16, 16);

		// bindingvows.png is a 900 by 100 strip of 60-pixel-wide frames, 15 in all. The (int) cast
		// applies to the procedure result before the multiply, so 2.7 becomes frame 2 at u = 120.
		// The clamp keeps u within 0 to 840, so a result of 20 shows the last frame and a negative
		// result shows the first.
		guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/bindingvows.png"), this.f_97735_ + -98, this.f_97736_ + -72,
				Mth.m_14045_((int) ReturnBindingVowOption1Procedure.execute(entity) * 60, 0, 840), 0, 60, 100, 900, 100);

		// The second card uses the same frame lookup driven by option 2, drawn 75 pixels right of
		// the first.
		guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/bindingvows.png"), this.f_97735_ + -23, this.f_97736_ + -72,
				Mth.m_14045_((int) ReturnBindingVowOption2Procedure.execute(entity) * 60, 0, 840), 0, 60, 100, 900, 100);

		// The third card uses option 3, drawn 74 pixels right of the second.
		guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/bindingvows.png"), this.f_97735_ + 51, this.f_97736_ + -72,
				Mth.m_14045_((int) ReturnBindingVowOption3Procedure.execute(entity) * 60, 0, 840), 0, 60, 100, 900, 100);

		// Blending is switched off again so these settings do not carry into the rest of the
		// frame.
		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 is Escape in GLFW. It closes the container through the client player and
	 * returns true so the base handler does not also act on it. Every other key goes to the base
	 * handler.
	 */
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
		// ReturnVowsProcedure's text is drawn without shadow at offset (-114, 75). That is just
		// past the 16-pixel chain icon drawn at (-130, 71), so the text runs beside it.
		guiGraphics.m_280056_(this.f_96547_, ReturnVowsProcedure.execute(entity), -114, 75, -8361377, false);
	}

	/**
	 * Each button position is computed once here from f_97735_/f_97736_, which is why the base
	 * init must run first.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// Size 20 by 20 with a y step of 20 on a 20 by 40 texture means the normal state is on top
		// and the hovered state below. This is id 0.
		imagebutton_rerollvowbutton = new ImageButton(this.f_97735_ + 119, this.f_97736_ + 69, 20, 20, 0, 0, 20,
				new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_rerollvowbutton.png"), 20, 40, e -> {
					// The same id and coordinates go both to the server and to the local handler,
					// so one click runs the action on both sides.
					ZenmevioMod.PACKET_HANDLER.sendToServer(new BindingVowButtonMessage(0, x, y, z));
					BindingVowButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_rerollvowbutton", imagebutton_rerollvowbutton);
		this.m_142416_(imagebutton_rerollvowbutton);

		// Id 1 is a 16 by 16 button at offset (-120, 96), below the chain text, using the top or
		// bottom half of a 16 by 32 texture.
		imagebutton_settingshomebutton = new ImageButton(this.f_97735_ + -120, this.f_97736_ + 96, 16, 16, 0, 0, 16,
				new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_settingshomebutton.png"), 16, 32, e -> {
					ZenmevioMod.PACKET_HANDLER.sendToServer(new BindingVowButtonMessage(1, x, y, z));
					BindingVowButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_settingshomebutton", imagebutton_settingshomebutton);
		this.m_142416_(imagebutton_settingshomebutton);

		// Ids 2, 3 and 4 sit at exactly the offsets and 60 by 100 size of the three cards drawn in
		// m_7286_, so clicking a card presses its button. Their 60 by 200 textures hold two
		// 100-pixel-tall states.
		imagebutton_bindingvowbutton = new ImageButton(this.f_97735_ + -98, this.f_97736_ + -72, 60, 100, 0, 0, 100,
				new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_bindingvowbutton.png"), 60, 200, e -> {
					ZenmevioMod.PACKET_HANDLER.sendToServer(new BindingVowButtonMessage(2, x, y, z));
					BindingVowButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_bindingvowbutton", imagebutton_bindingvowbutton);
		this.m_142416_(imagebutton_bindingvowbutton);

		// Id 3 sits over the second card, at offset -23.
		imagebutton_bindingvowbutton1 = new ImageButton(this.f_97735_ + -23, this.f_97736_ + -72, 60, 100, 0, 0, 100,
				new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_bindingvowbutton1.png"), 60, 200, e -> {
					ZenmevioMod.PACKET_HANDLER.sendToServer(new BindingVowButtonMessage(3, x, y, z));
					BindingVowButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_bindingvowbutton1", imagebutton_bindingvowbutton1);
		this.m_142416_(imagebutton_bindingvowbutton1);

		// Id 4 sits over the third card, at offset +51; it is the highest id this screen sends.
		imagebutton_bindingvowbutton2 = new ImageButton(this.f_97735_ + 51, this.f_97736_ + -72, 60, 100, 0, 0, 100,
				new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_bindingvowbutton2.png"), 60, 200, e -> {
					ZenmevioMod.PACKET_HANDLER.sendToServer(new BindingVowButtonMessage(4, x, y, z));
					BindingVowButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_bindingvowbutton2", imagebutton_bindingvowbutton2);
		this.m_142416_(imagebutton_bindingvowbutton2);

	}
}
