// Stand-in for Forge's CustomizeGuiOverlayEvent: not the real library.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.BossEvent;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public class CustomizeGuiOverlayEvent extends Event {
	private final Window window;
	private final GuiGraphics guiGraphics;

	protected CustomizeGuiOverlayEvent(Window window, GuiGraphics guiGraphics) {
		this.window = window;
		this.guiGraphics = guiGraphics;
	}

	public Window getWindow() {
		return window;
	}

	public GuiGraphics getGuiGraphics() {
		return guiGraphics;
	}

	/** Fired for each boss bar drawn; cancelled, the vanilla bar is not drawn. */
	@Cancelable
	public static class BossEventProgress extends CustomizeGuiOverlayEvent {
		/**
		 * Forge's event also carries a partial tick and a settable increment that moves the next
		 * bar down; this one holds neither.
		 */
		private final BossEvent bossEvent;
		private final int x, y;

		public BossEventProgress(Window window, GuiGraphics guiGraphics, BossEvent bossEvent, int x, int y) {
			super(window, guiGraphics);
			this.bossEvent = bossEvent;
			this.x = x;
			this.y = y;
		}

		public BossEvent getBossEvent() {
			return bossEvent;
		}

		public int getX() {
			return x;
		}

		public int getY() {
			return y;
		}
	}
}
