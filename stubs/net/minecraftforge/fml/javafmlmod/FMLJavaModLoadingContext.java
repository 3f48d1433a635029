// Stand-in for Forge's FMLJavaModLoadingContext: not the real library.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
	private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();
	/**
	 * One bus for every mod here; Forge gives each mod its own.
	 */
	private final IEventBus modEventBus = new EventBus();

	public static FMLJavaModLoadingContext get() {
		return INSTANCE;
	}

	/** The mod bus: registry and setup events. */
	public IEventBus getModEventBus() {
		return modEventBus;
	}
}
