// Stand-in for Minecraft's BossEvent: not the real game.
package net.minecraft.world;

import net.minecraft.network.chat.Component;

import java.util.UUID;

public class BossEvent {
	private final UUID id;
	protected Component name;
	protected float progress = 1;
	protected BossBarColor color;
	protected BossBarOverlay overlay;

	public BossEvent(UUID id, Component name, BossBarColor color, BossBarOverlay overlay) {
		this.id = id;
		this.name = name;
		this.color = color;
		this.overlay = overlay;
	}

	/** getId, getName, getProgress, setProgress */
	public UUID m_18860_() {
		return id;
	}

	public Component m_18861_() {
		return name;
	}

	public float m_142717_() {
		return progress;
	}

	public void m_142711_(float progress) {
		this.progress = progress;
	}

	/**
	 * Only RED here, while the game also has pink, blue, green, yellow, purple and white.
	 */
	public enum BossBarColor {
		RED
	}

	public enum BossBarOverlay {
		PROGRESS
	}
}
