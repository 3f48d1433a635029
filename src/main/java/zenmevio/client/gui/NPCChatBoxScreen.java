/*
 * Shows an NPC dialogue box on the client. It draws a chat-box image, an optional portrait, three
 * lines of text read each frame from the ReturnChatText procedures for the player, and two image
 * buttons. The constructor copies the world, the block position and the player from
 * NPCChatBoxMenu. Each button press sends NPCChatBoxButtonMessage with its index and that position
 * to the server, and also runs handleButtonAction locally with the same arguments.
 */
package zenmevio.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import zenmevio.ZenmevioMod;
import zenmevio.network.NPCChatBoxButtonMessage;
import zenmevio.procedures.ReturnChatText2Procedure;
import zenmevio.procedures.ReturnChatText3Procedure;
import zenmevio.procedures.ReturnChatTextProcedure;
import zenmevio.procedures.ReturnGegeProcedure;
import zenmevio.world.inventory.NPCChatBoxMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class NPCChatBoxScreen extends AbstractContainerScreen<NPCChatBoxMenu> {
	/**
	 * This is the same map object as NPCChatBoxMenu.guistate and is shared by every instance;
	 * m_7856_ stores each button under a "button:" key, replacing any earlier entry.
	 */
	private final static HashMap<String, Object> guistate = NPCChatBoxMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_chatboxbutton;
	ImageButton imagebutton_chatboxbutton1;

	public NPCChatBoxScreen(NPCChatBoxMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// With both set to 0, the draw of texture in m_7286_ covers no area. The visible panel is
		// chatbox.png, drawn 250 by 100 at offset (-119, -40) from f_97735_ and f_97736_.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("zenmevio:textures/screens/npc_chat_box.png");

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
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/chatbox.png"), this.f_97735_ + -119, this.f_97736_ + -40, 0, 0, 250, 100, 250, 100);

		// The portrait is drawn only while ReturnGegeProcedure returns true for the player. The
		// check runs every frame, so the portrait can appear or vanish while the screen is open.
		if (ReturnGegeProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/gegeicon.png"), this.f_97735_ + -99, this.f_97736_ + -24, 0, 0, 45, 44, 45, 44);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ and returns true, so super never sees it; every other key
		// goes to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The text is recomputed from the player on every call. The three lines share x -46 and
		// sit 8 pixels apart, at y -15, -7 and 1.
		guiGraphics.m_280056_(this.f_96547_, ReturnChatTextProcedure.execute(entity), -46, -15, -1, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnChatText2Procedure.execute(entity), -46, -7, -1, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnChatText3Procedure.execute(entity), -46, 1, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The 38 by 28 sheet with a 14-pixel height and a 14 offset holds two stacked frames. The
		// press goes to the server and is also handled on the client with the same index.
		imagebutton_chatboxbutton = new ImageButton(this.f_97735_ + -102, this.f_97736_ + 36, 38, 14, 0, 0, 14, new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_chatboxbutton.png"), 38, 28, e -> {
			ZenmevioMod.PACKET_HANDLER.sendToServer(new NPCChatBoxButtonMessage(0, x, y, z));
			NPCChatBoxButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_chatboxbutton", imagebutton_chatboxbutton);
		this.m_142416_(imagebutton_chatboxbutton);
		imagebutton_chatboxbutton1 = new ImageButton(this.f_97735_ + 73, this.f_97736_ + 36, 38, 14, 0, 0, 14, new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_chatboxbutton1.png"), 38, 28, e -> {
			ZenmevioMod.PACKET_HANDLER.sendToServer(new NPCChatBoxButtonMessage(1, x, y, z));
			NPCChatBoxButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_chatboxbutton1", imagebutton_chatboxbutton1);
		this.m_142416_(imagebutton_chatboxbutton1);
	}
}
