// Stand-in for Forge's DeferredRegister: not the real library.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class DeferredRegister<T> {
	private record Entry<T>(RegistryObject<T> object, Supplier<? extends T> supplier) {
	}

	private final IForgeRegistry<T> registry;
	private final String modid;
	private final List<Entry<T>> entries = new ArrayList<>();

	private DeferredRegister(IForgeRegistry<T> registry, String modid) {
		this.registry = registry;
		this.modid = modid;
	}

	public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
		return new DeferredRegister<>(registry, modid);
	}

	@SuppressWarnings("unchecked")
	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
		// Forge refuses a repeated name here; this stub fails only later, as a duplicate
		// registration.
		RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modid, name));
		entries.add(new Entry<>((RegistryObject<T>) object, supplier));
		return object;
	}

	/** Creates and registers every entry when the mod bus fires this registry's RegisterEvent. */
	public void register(IEventBus bus) {
		// Forge refuses a second call; this adds another listener.
		bus.addListener(EventPriority.NORMAL, false, RegisterEvent.class, event -> {
			if (event.getForgeRegistry() != registry)
				return;
			for (Entry<T> entry : entries) {
				T value = entry.supplier().get();
				registry.register(entry.object().getId(), value);
				entry.object().bind(value);
			}
		});
	}
}
