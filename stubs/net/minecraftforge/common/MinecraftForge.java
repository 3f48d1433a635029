// Stand-in for Forge's MinecraftForge: not the real library.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
	/** The game bus: gameplay events (ticks, players, entities). */
	public static final IEventBus EVENT_BUS = new EventBus();
}
