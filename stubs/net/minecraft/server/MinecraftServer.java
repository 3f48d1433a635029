// Stand-in for Minecraft's server: not the real game. It holds one overworld level and ticks it.
package net.minecraft.server;

import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.network.ServerConnectionListener;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

import java.util.LinkedHashMap;
import java.util.Map;

public class MinecraftServer {
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final PlayerList playerList = new PlayerList(this);
	private final Commands commands = new Commands();
	private final ServerConnectionListener connection = new ServerConnectionListener(this);
	private int tickCount;

	/** Starts the server with its overworld; the commands are registered as the game does at start. */
	public MinecraftServer() {
		levels.put(Level.f_46428_, new ServerLevel(this, Level.f_46428_));
		ServerLifecycleHooks.setCurrentServer(this);
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.m_82094_()));
		MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.server.ServerStartingEvent(this));
	}

	/** getCommands */
	public Commands m_129892_() {
		return commands;
	}

	/** getConnection */
	public ServerConnectionListener m_129919_() {
		return connection;
	}

	/** getLevel(dimension) */
	public ServerLevel m_129880_(ResourceKey<Level> dimension) {
		return levels.get(dimension);
	}

	/** overworld */
	public ServerLevel m_129783_() {
		return levels.get(Level.f_46428_);
	}

	/** getAllLevels */
	public Iterable<ServerLevel> m_129785_() {
		return levels.values();
	}

	/** getPlayerList */
	public PlayerList m_6846_() {
		return playerList;
	}

	/** getTickCount */
	public int m_129921_() {
		return tickCount;
	}

	private final java.util.Queue<Runnable> pending = new java.util.concurrent.ConcurrentLinkedQueue<>();

	/** execute: runs the task on the server thread, at the start of its next tick */
	public void execute(Runnable task) {
		// Always queued, even from the server thread, where Minecraft runs the task at once.
		pending.add(task);
	}

	/** tickServer: queued tasks (messages from clients), ServerTickEvent START, every level ticks,
	 * ServerTickEvent END; every 6000 ticks the levels' saved data is saved, as the game autosaves. */
	public void m_5705_() {
		for (Runnable task; (task = pending.poll()) != null;)
			task.run();
		tickCount++;
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
		for (ServerLevel level : levels.values())
			level.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
		// Only saved data is saved; Minecraft's autosave also saves chunks and players.
		if (tickCount % 6000 == 0)
			for (ServerLevel level : levels.values())
				level.m_8895_().m_78151_();
	}

	private final ServerAdvancementManager advancements = new ServerAdvancementManager();

	/** getAdvancements */
	public ServerAdvancementManager m_129889_() {
		return advancements;
	}

	public Commands getCommands() {
		return commands;
	}

	public ServerConnectionListener getConnection() {
		return connection;
	}
}
