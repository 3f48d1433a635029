// Stand-in for Minecraft's ServerLevelAccessor: not the real game.
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;

public interface ServerLevelAccessor extends LevelAccessor {
	/** getLevel */
	ServerLevel m_6018_();

	default net.minecraft.server.level.ServerLevel getLevel() {
		return m_6018_();
	}
}
