// Stand-in for Minecraft's Level: not the real game. Members keep the runtime names the mod calls.
package net.minecraft.world.level;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import java.util.ArrayList;
import java.util.List;

public abstract class Level implements LevelAccessor {
	/** OVERWORLD */
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
	/** isClientSide */
	public final boolean f_46443_;
	private final ResourceKey<Level> dimension;
	private final List<Entity> entities = new ArrayList<>();
	private long gameTime;

	protected Level(ResourceKey<Level> dimension, boolean clientSide) {
		this.dimension = dimension;
		this.f_46443_ = clientSide;
	}

	@Override
	public boolean m_5776_() {
		return f_46443_;
	}

	/** dimension */
	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	/** getGameTime */
	public long m_46467_() {
		return gameTime;
	}

	/** addFreshEntity */
	public boolean m_7967_(Entity entity) {
		entity.m_284535_(this);
		return entities.add(entity);
	}

	/** Takes an entity out of the level (discard, logout, change of level). */
	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	/** getEntity(id) */
	public Entity m_6815_(int id) {
		for (Entity e : entities)
			if (e.m_19879_() == id)
				return e;
		return null;
	}

	/** players */
	public List<? extends Player> m_6907_() {
		return entities.stream().filter(Player.class::isInstance).map(Player.class::cast).toList();
	}

	/** All entities in the level, in the order they were added. */
	public List<Entity> getAllEntities() {
		return List.copyOf(entities);
	}

	/** One game tick: every entity in the level ticks once. */
	public void tick() {
		gameTime++;
		for (Entity e : List.copyOf(entities))
			if (!e.m_213877_())
				e.m_8119_();
	}
}
