// Stand-in for Minecraft's LightningBolt: not the real game.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
	private boolean visualOnly;

	public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
		super(type, level);
	}

	/** setVisualOnly */
	public void m_20874_(boolean visualOnly) {
		this.visualOnly = visualOnly;
	}

	/** A bolt lasts one tick. */
	@Override
	public void m_8119_() {
		// The game's bolt lasts several ticks.
		super.m_8119_();
		m_146870_();
	}
}
