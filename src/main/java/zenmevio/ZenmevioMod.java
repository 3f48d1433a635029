/*
 * Forge constructs this class once at load; it attaches the mod's deferred registries to the mod
 * bus and registers itself and a ShieldHandler on the Forge bus. Message classes add themselves to
 * the shared channel through addNetworkMessage during setup, each taking the next index, so the
 * registration order fixes the message ids. queueServerWork and tick form a delay queue: every
 * entry is counted down at each server tick END and runs once its count reaches zero or below.
 */
package zenmevio;

import zenmevio.init.ZenmevioModBlockEntities;
import zenmevio.init.ZenmevioModBlocks;
import zenmevio.init.ZenmevioModEntities;
import zenmevio.init.ZenmevioModItems;
import zenmevio.init.ZenmevioModMenus;
import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.init.ZenmevioModSounds;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The class Forge constructs when it loads the mod: it joins the mod's registries to the mod bus,
 * holds the mod's network channel and runs work queued for later server ticks.
 */
@Mod("zenmevio")
public class ZenmevioMod {
	public static final String MODID = "zenmevio";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * A peer is accepted only if its version string equals "1", checked in both directions.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals,
			PROTOCOL_VERSION::equals);
	/**
	 * Counts up by one per registered message.
	 */
	private static int messageID = 0;
	/**
	 * A concurrent queue, so work can be added while tick walks it.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	public ZenmevioMod() {
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		ZenmevioModSounds.REGISTRY.register(bus);
		ZenmevioModBlocks.REGISTRY.register(bus);
		ZenmevioModBlockEntities.REGISTRY.register(bus);
		ZenmevioModItems.REGISTRY.register(bus);
		ZenmevioModEntities.REGISTRY.register(bus);
		ZenmevioModMobEffects.REGISTRY.register(bus);
		ZenmevioModMenus.REGISTRY.register(bus);
		MinecraftForge.EVENT_BUS.register(new ShieldHandler());
	}

	/** Registers a message on PACKET_HANDLER under the next free index. */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	/** Runs the action at the end of the server tick that comes {@code tick} ticks from now. */
	public static void queueServerWork(int tick, Runnable action) {
		// The count is decremented before it is tested, so 0 and 1 both run at the next END phase,
		// and 3 runs at the third.
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			// Due entries are collected first and run only after the walk, so work they queue is
			// not counted down in the same tick.
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() <= 0)
					actions.add(work);
			});
			workQueue.removeAll(actions);
			actions.forEach(e -> e.getKey().run());
		}
	}
}
