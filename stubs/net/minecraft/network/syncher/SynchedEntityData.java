// Stand-in for Minecraft's SynchedEntityData: not the real game. Values an entity defines and keeps,
// sent to the client's copy of the entity as the game sends them.
package net.minecraft.network.syncher;

import net.minecraft.world.entity.Entity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class SynchedEntityData {
	private static final AtomicInteger NEXT_ID = new AtomicInteger();
	private final Entity entity;
	private final Map<EntityDataAccessor<?>, Object> values = new HashMap<>();
	private final Set<EntityDataAccessor<?>> dirty = new HashSet<>();

	public SynchedEntityData(Entity entity) {
		this.entity = entity;
	}

	/** defineId(owner class, serializer) */
	public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
		// One counter for all classes; Minecraft numbers ids per entity class, up to 254.
		return new EntityDataAccessor<>(NEXT_ID.getAndIncrement(), serializer);
	}

	/** define(key, initial value) */
	public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
		if (values.containsKey(key))
			throw new IllegalArgumentException("Duplicate id value for " + key.id() + " in " + entity.getClass().getSimpleName());
		values.put(key, value);
	}

	/** get */
	@SuppressWarnings("unchecked")
	public <T> T m_135370_(EntityDataAccessor<T> key) {
		if (!values.containsKey(key))
			throw new IllegalArgumentException("Unknown data key " + key.id() + " for " + entity.getClass().getSimpleName());
		return (T) values.get(key);
	}

	/** set: a changed value is marked to be sent */
	public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
		if (!Objects.equals(m_135370_(key), value)) {
			values.put(key, value);
			dirty.add(key);
		}
	}

	/** Sends values to a client's copy, as the game's entity tracker does: every value to a new copy,
	 * then those set since the last send. */
	public void sendTo(SynchedEntityData copy, boolean all) {
		for (EntityDataAccessor<?> key : all ? values.keySet() : dirty)
			copy.values.put(key, values.get(key));
		dirty.clear();
	}
}
