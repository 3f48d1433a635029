// Stand-in for Minecraft's LevelAccessor: not the real game.
package net.minecraft.world.level;

import net.minecraft.server.MinecraftServer;

public interface LevelAccessor {
	/** isClientSide */
	boolean m_5776_();

	/** getServer: null on the client */
	MinecraftServer m_7654_();
}
