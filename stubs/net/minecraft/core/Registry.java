// Stand-in for Minecraft's data-driven Registry: not the real game. An entry exists when the game's
// built-ins list it or a data pack on the class path defines it (data/<namespace>/<registry>/<path>.json).
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public class Registry<T> {
	private final ResourceKey<?> key;
	private final Set<ResourceLocation> builtIn;
	private final Function<ResourceLocation, T> factory;
	private final Map<ResourceLocation, Holder.Reference<T>> loaded = new ConcurrentHashMap<>();

	public Registry(ResourceKey<?> key, Set<ResourceLocation> builtIn, Function<ResourceLocation, T> factory) {
		this.key = key;
		this.builtIn = builtIn;
		this.factory = factory;
	}

	/** getHolderOrThrow */
	@SuppressWarnings("unchecked")
	public Holder.Reference<T> getHolderOrThrow(ResourceKey<T> entry) {
		return m_246971_(entry);
	}

	public Holder.Reference<T> m_246971_(ResourceKey<T> entry) {
		ResourceLocation id = entry.location();
		String path = "data/" + id.m_135827_() + "/" + key.location().m_135815_() + "/" + id.m_135815_() + ".json";
		if (!builtIn.contains(id) && Registry.class.getClassLoader().getResource(path) == null)
			throw new IllegalStateException("Missing key in " + key.location() + ": " + id);
		return loaded.computeIfAbsent(id, i -> new Holder.Reference<>((ResourceKey<T>) entry, factory.apply(i)));
	}
}
