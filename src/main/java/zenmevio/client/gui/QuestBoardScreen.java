/*
 * Shows a quest board on the client. It draws a large board image and three quest cards, whose
 * pictures are picked each frame from ReturnQuest1, 2 and 3 for the player. Three image buttons
 * lie over the cards, and a warning icon shows a hover tooltip. The constructor copies the world,
 * the position and the player from QuestBoardMenu. Pressing button 0, 1 or 2 sends
 * QuestBoardButtonMessage to the server and runs handleButtonAction locally with the same index
 * and position.
 */
package zenmevio.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import zenmevio.ZenmevioMod;
import zenmevio.network.QuestBoardButtonMessage;
import zenmevio.procedures.ReturnQuest1Procedure;
import zenmevio.procedures.ReturnQuest2Procedure;
import zenmevio.procedures.ReturnQuest3Procedure;
import zenmevio.world.inventory.QuestBoardMenu;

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

public class QuestBoardScreen extends AbstractContainerScreen<QuestBoardMenu> {
	private final static HashMap<String, Object> guistate = QuestBoardMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_questbutton;
	ImageButton imagebutton_questbutton1;
	ImageButton imagebutton_questbutton2;

	public QuestBoardScreen(QuestBoardMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Set to 1, so the draw of texture in m_7286_ covers a single pixel. The board itself is
		// questboard2.png, 427 by 298, drawn at (-213, -152).
		this.f_97726_ = 1;
		this.f_97727_ = 1;
	}

	private static final ResourceLocation texture = new ResourceLocation("zenmevio:textures/screens/quest_board.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// The bounds are exclusive, so the hit box runs from x -196 to -174 and y +71 to +93,
		// which encloses the 16-pixel warning icon at (-193, +73). It is drawn after everything
		// else, so it sits on top.
		if (mouseX > f_97735_ - 197 && mouseX < f_97735_ - 173 && mouseY > f_97736_ + 70 && mouseY < f_97736_ + 94)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.zenmevio.quest_board.tooltip_to_claim_fetch_quests_you_need"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/warningbrown.png"), this.f_97735_ + -193, this.f_97736_ + 73, 0, 0, 16, 16, 16, 16);

		guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/questboard2.png"), this.f_97735_ + -213, this.f_97736_ + -152, 0, 0, 427, 298, 427, 298);

		// The cast applies to the procedure result before the multiply, so a result of 3.7 gives 3
		// * 100 = 300, the 100-wide column at u 300 of the 3000-wide sheet. The bounds 0 and 2900
		// are the left edges of the first and last of its 30 columns.
		guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/quests.png"), this.f_97735_ + -161, this.f_97736_ + -73, (Mth.m_14045_((int) ReturnQuest1Procedure.execute(entity) * 100, 0, 2900)), 0, 100, 132, 3000, 132);

		guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/quests.png"), this.f_97735_ + -48, this.f_97736_ + -73, (Mth.m_14045_((int) ReturnQuest2Procedure.execute(entity) * 100, 0, 2900)), 0, 100, 132, 3000, 132);

		guiGraphics.m_280163_(new ResourceLocation("zenmevio:textures/screens/quests.png"), this.f_97735_ + 65, this.f_97736_ + -73, (Mth.m_14045_((int) ReturnQuest3Procedure.execute(entity) * 100, 0, 2900)), 0, 100, 132, 3000, 132);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ and consumes the event; all other keys go to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * Draws nothing, so no title or labels appear.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Each button is 100 by 132, and its 100 by 264 sheet holds two frames offset by 132.
		// Indices 0, 1 and 2 run left to right over the cards at x -161, -48 and 65.
		imagebutton_questbutton = new ImageButton(this.f_97735_ + -161, this.f_97736_ + -73, 100, 132, 0, 0, 132, new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_questbutton.png"), 100, 264, e -> {
			ZenmevioMod.PACKET_HANDLER.sendToServer(new QuestBoardButtonMessage(0, x, y, z));
			QuestBoardButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_questbutton", imagebutton_questbutton);
		this.m_142416_(imagebutton_questbutton);
		imagebutton_questbutton1 = new ImageButton(this.f_97735_ + -48, this.f_97736_ + -72, 100, 132, 0, 0, 132, new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_questbutton1.png"), 100, 264, e -> {
			ZenmevioMod.PACKET_HANDLER.sendToServer(new QuestBoardButtonMessage(1, x, y, z));
			QuestBoardButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_questbutton1", imagebutton_questbutton1);
		this.m_142416_(imagebutton_questbutton1);
		imagebutton_questbutton2 = new ImageButton(this.f_97735_ + 65, this.f_97736_ + -73, 100, 132, 0, 0, 132, new ResourceLocation("zenmevio:textures/screens/atlas/imagebutton_questbutton2.png"), 100, 264, e -> {
			ZenmevioMod.PACKET_HANDLER.sendToServer(new QuestBoardButtonMessage(2, x, y, z));
			QuestBoardButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_questbutton2", imagebutton_questbutton2);
		this.m_142416_(imagebutton_questbutton2);
	}
}
