// Stand-in for Minecraft's LocalPlayer: not the real game.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.multiplayer.ClientLevel;

public class LocalPlayer extends AbstractClientPlayer {
	public LocalPlayer(ClientLevel level, GameProfile profile) {
		super(level, profile);
	}

	/** closeContainer: the client tells the server, which closes its menu, then closes its own screen and menu */
	@Override
	public void m_6915_() {
		net.minecraft.server.level.ServerPlayer server = net.minecraft.client.Minecraft.m_91087_().getConnection().getConnection().getPlayer();
		if (server != null)
			server.doCloseContainer();
		m_108763_();
	}

	/** clientSideCloseContainer */
	public void m_108763_() {
		super.m_6915_();
		net.minecraft.client.Minecraft.m_91087_().m_91152_(null);
	}
}
