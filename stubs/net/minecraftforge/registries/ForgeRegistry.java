// Stand-in for Forge's ForgeRegistry: not the real library. Entries are kept in registration order.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private final ResourceKey<?> key;
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
	private final V defaultValue;

	ForgeRegistry(String name) {
		this(name, null);
	}

	/** A defaulted registry answers its default for an id it does not hold. */
	ForgeRegistry(String name, V defaultValue) {
		this.key = ResourceKey.m_135788_(new ResourceLocation(name));
		this.defaultValue = defaultValue;
	}

	@Override
	public ResourceKey<?> getRegistryKey() {
		return key;
	}

	@Override
	public void register(ResourceLocation id, V value) {
		if (entries.putIfAbsent(id, value) != null)
			throw new IllegalStateException("Duplicate registration " + id + " in " + key.location());
	}

	@Override
	public V getValue(ResourceLocation id) {
		return entries.getOrDefault(id, defaultValue);
	}

	@Override
	public ResourceLocation getKey(V value) {
		return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
	}

	@Override
	public boolean containsKey(ResourceLocation id) {
		return entries.containsKey(id);
	}

	@Override
	public Collection<V> getValues() {
		// Gives a live view that allows removing entries; Forge's is read-only.
		return entries.values();
	}
}
