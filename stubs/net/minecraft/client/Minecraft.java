// Stand-in for the Minecraft client: not the real game. One client in this process, joined to the
// server through one Connection; it ticks its own level and player.
package net.minecraft.client;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.network.Connection;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
	private static Minecraft instance;
	/** player */
	public LocalPlayer f_91074_;
	/** level */
	public ClientLevel f_91073_;
	private Connection connection;
	private final TextureManager textureManager = new TextureManager();

	/** getInstance */
	public static Minecraft m_91087_() {
		return instance;
	}

	/** Starts the client and joins it to the server player at the other end of the connection. */
	public static Minecraft join(Connection connection, ServerPlayer serverPlayer) {
		Minecraft mc = new Minecraft();
		mc.connection = connection;
		mc.f_91073_ = new ClientLevel(serverPlayer.m_9236_().m_46472_());
		mc.f_91074_ = new LocalPlayer(mc.f_91073_, new GameProfile(serverPlayer.m_20148_(), serverPlayer.m_36316_().getName()));
		mc.f_91074_.m_20234_(serverPlayer.m_19879_());
		mc.f_91073_.m_7967_(mc.f_91074_);
		instance = mc;
		return mc;
	}

	/** getTextureManager */
	public TextureManager m_91097_() {
		return textureManager;
	}

	/** The connection this client talks to the server on. */
	public Connection getConnection() {
		return connection;
	}

	/** tick: ClientTickEvent START, the client level and its player tick, ClientTickEvent END. */
	public void m_91398_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		if (f_91073_ != null)
			f_91073_.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}
}
