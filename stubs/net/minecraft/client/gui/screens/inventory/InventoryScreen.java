// Stand-in for Minecraft's InventoryScreen: not the real game.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.LivingEntity;

public class InventoryScreen {
	/** Draws the entity in a GUI facing the pointer; the stand-in marks where. */
	public static void renderEntityInInventoryFollowsAngle(GuiGraphics graphics, int x, int y, int scale, float angleX, float angleY, LivingEntity entity) {
		// Records a line instead of drawing.
		graphics.drawn.add("entity " + entity.m_7755_().m_6111_() + " at " + x + " " + y);
	}
}
