// Stand-in for Minecraft's PlayerList: not the real game.
package net.minecraft.server.players;

import net.minecraft.network.Connection;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();
	/** The players' saved data (the world's playerdata), by UUID. */
	private final java.util.Map<UUID, net.minecraft.nbt.CompoundTag> saved = new java.util.HashMap<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	/** getPlayers */
	public List<ServerPlayer> m_11314_() {
		return players;
	}

	/** getPlayer(uuid) */
	public ServerPlayer m_11259_(UUID uuid) {
		return players.stream().filter(p -> p.m_20148_().equals(uuid)).findFirst().orElse(null);
	}

	/** getPlayerByName */
	public ServerPlayer m_11255_(String name) {
		return players.stream().filter(p -> p.m_36316_().getName().equalsIgnoreCase(name)).findFirst().orElse(null);
	}

	/** placeNewPlayer: the player's saved data is loaded, it joins its level and PlayerLoggedInEvent fires. */
	public void m_11261_(Connection connection, ServerPlayer player) {
		// Held in memory only, not in the game's playerdata files.
		if (saved.containsKey(player.m_20148_()))
			player.m_20258_(saved.get(player.m_20148_()));
		connection.setPlayer(player);
		player.f_8906_ = player.connection = new ServerGamePacketListenerImpl(connection, player);
		players.add(player);
		player.m_9236_().m_7967_(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	/** remove: PlayerLoggedOutEvent fires, the player's data is saved and it leaves its level. */
	public void m_11286_(ServerPlayer player) {
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
		saved.put(player.m_20148_(), player.m_20240_(new net.minecraft.nbt.CompoundTag()));
		player.m_9236_().removeEntity(player);
		players.remove(player);
	}

	/** respawn(player, keepEverything): a new player object takes the old one's place, as after death. */
	public ServerPlayer m_11236_(ServerPlayer old, boolean keepEverything) {
		// Only the id carries over; the game's restoreFrom also copies inventory and experience.
		ServerPlayer fresh = new ServerPlayer(server, old.m_284548_(), old.m_36316_());
		fresh.m_20234_(old.m_19879_());
		fresh.f_8906_ = fresh.connection = old.f_8906_;
		fresh.f_8906_.f_9743_ = fresh;
		fresh.f_8906_.m_6198_().setPlayer(fresh);
		old.m_9236_().removeEntity(old);
		old.invalidateCaps();
		players.set(players.indexOf(old), fresh);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(fresh, old, !keepEverything));
		fresh.m_9236_().m_7967_(fresh);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(fresh, keepEverything));
		return fresh;
	}
}
