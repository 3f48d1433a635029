// Stand-in for Minecraft's BossEvent: not the real game.
package net.minecraft.world;

import net.minecraft.network.chat.Component;

public class BossEvent {
	private final Component name;
	private float progress;

	public BossEvent(Component name, float progress) {
		this.name = name;
		this.progress = progress;
	}

	/** getName, getProgress */
	public Component m_18861_() {
		return name;
	}

	public float m_142717_() {
		return progress;
	}
}
