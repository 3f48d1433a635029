// Stand-in for Minecraft's network Connection: not the real game. It links one server player with
// the client in this process; messages on it are handed over in memory (see SimpleChannel).
package net.minecraft.network;

import net.minecraft.server.level.ServerPlayer;

public class Connection {
	private ServerPlayer player;
	private boolean open = true;

	/** The player at the server end. */
	public ServerPlayer getPlayer() {
		return player;
	}

	public void setPlayer(ServerPlayer player) {
		this.player = player;
	}

	/** isConnected */
	public boolean m_129536_() {
		// Never false in this stub, unlike Minecraft, which reports the channel's state.
		return open;
	}

	/** isConnecting */
	public boolean m_129537_() {
		return false;
	}

	public boolean isMemoryConnection() {
		return true;
	}

	public boolean isConnected() {
		return m_129536_();
	}
}
