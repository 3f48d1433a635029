// Stand-in for Minecraft's ExperienceOrb: not the real game.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class ExperienceOrb extends Entity {
	public static final EntityType<ExperienceOrb> TYPE = new EntityType<>("minecraft:experience_orb", 0.5f, 0.5f);
	/** value */
	public int f_20770_;

	public ExperienceOrb(Level level, double x, double y, double z, int value) {
		super(TYPE, level);
		m_6034_(x, y, z);
		f_20770_ = value;
	}
}
