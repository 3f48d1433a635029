// Stand-in for Minecraft's ServerBossEvent: not the real game. The players it is shown to; each change
// is handed to the client of each such player, which keeps its own copy (Minecraft.bossEvents).
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public class ServerBossEvent extends BossEvent {
	private final Set<ServerPlayer> players = new LinkedHashSet<>();

	public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
		super(UUID.randomUUID(), name, color, overlay);
	}

	/** addPlayer, removePlayer */
	public void m_6543_(ServerPlayer player) {
		// Visibility is ignored; Minecraft sends only while the bar is visible.
		if (players.add(player))
			send(player, false);
	}

	public void m_6539_(ServerPlayer player) {
		if (players.remove(player))
			send(player, true);
	}

	@Override
	public void m_142711_(float progress) {
		if (progress != this.progress) {
			super.m_142711_(progress);
			players.forEach(p -> send(p, false));
		}
	}

	private void send(ServerPlayer player, boolean remove) {
		Minecraft mc = player.client();
		if (mc == null)
			return;
		if (remove) {
			mc.bossEvents.remove(m_18860_());
		} else {
			BossEvent copy = mc.bossEvents.computeIfAbsent(m_18860_(), id -> new BossEvent(id, name, color, overlay));
			copy.m_142711_(progress);
		}
	}
}
