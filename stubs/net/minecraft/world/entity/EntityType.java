// Stand-in for Minecraft's EntityType: not the real game.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

import java.util.function.BiFunction;

/**
 * Imitates entity types as an id, a size and an optional factory, which create, spawn and the
 * Builder all go through.
 */
public class EntityType<T extends Entity> {
	public interface EntityFactory<T extends Entity> {
		T m_20721_(EntityType<T> type, Level level);
	}

	/** PLAYER */
	public static final EntityType<Entity> f_20532_ = new EntityType<>("minecraft:player", 0.6f, 1.8f);
	/** PIG: the entity types' default; the stand-in makes no pigs */
	public static final EntityType<Entity> f_20510_ = new EntityType<>("minecraft:pig", 0.9f, 0.9f);
	/** FALLING_BLOCK, LIGHTNING_BOLT */
	public static final EntityType<FallingBlockEntity> f_20450_ = new EntityType<>("minecraft:falling_block", 0.98f, 0.98f, FallingBlockEntity::new);
	public static final EntityType<LightningBolt> f_20465_ = new EntityType<>("minecraft:lightning_bolt", 0f, 0f, LightningBolt::new);
	private final String id;
	private final float width, height;
	private final EntityFactory<T> factory;
	private final MobCategory category;
	private final boolean fireImmune;

	public EntityType(String id, float width, float height) {
		this(id, width, height, null);
	}

	private EntityType(String id, float width, float height, EntityFactory<T> factory) {
		this(id, width, height, factory, MobCategory.MISC, false);
	}

	private EntityType(String id, float width, float height, EntityFactory<T> factory, MobCategory category, boolean fireImmune) {
		this.id = id;
		this.width = width;
		this.height = height;
		this.factory = factory;
		this.category = category;
		this.fireImmune = fireImmune;
	}

	public float width() {
		return width;
	}

	public float height() {
		return height;
	}

	/** is(tag) */
	public boolean m_204039_(net.minecraft.tags.TagKey<EntityType<?>> tag) {
		return tag.contains(net.minecraftforge.registries.ForgeRegistries.ENTITY_TYPES.getKey(this));
	}

	/** create(level) */
	public T m_20615_(Level level) {
		return factory == null ? null : factory.m_20721_(this, level);
	}

	public T create(Level level) {
		return m_20615_(level);
	}

	/** spawn(level, pos, reason): made at the block's bottom centre and added to the level */
	public T m_262496_(ServerLevel level, BlockPos pos, MobSpawnType reason) {
		return spawn(level, null, null, pos, reason, false, false);
	}

	public T spawn(ServerLevel level, BlockPos pos, MobSpawnType reason) {
		return m_262496_(level, pos, reason);
	}

	/** create(level, tag, consumer, pos, reason, alignPosition, invertY): made there (a mob finalizes its spawn), not added to the level */
	public T m_262451_(ServerLevel level, net.minecraft.nbt.CompoundTag tag, java.util.function.Consumer<T> consumer, BlockPos pos, MobSpawnType reason, boolean align,
			boolean invertY) {
		// alignPosition and invertY are ignored, so every entity lands at the block's bottom
		// centre, where the game can offset it by them.
		T entity = m_20615_(level);
		if (entity != null) {
			entity.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
			if (entity instanceof Mob mob)
				mob.m_6518_(level, new net.minecraft.world.DifficultyInstance(), reason, null, tag);
			if (consumer != null)
				consumer.accept(entity);
		}
		return entity;
	}

	public T create(ServerLevel level, net.minecraft.nbt.CompoundTag tag, java.util.function.Consumer<T> consumer, BlockPos pos, MobSpawnType reason, boolean align,
			boolean invertY) {
		return m_262451_(level, tag, consumer, pos, reason, align, invertY);
	}

	/** spawn(level, tag, consumer, pos, reason, alignPosition, invertY): made there and added to the level */
	public T spawn(ServerLevel level, net.minecraft.nbt.CompoundTag tag, java.util.function.Consumer<T> consumer, BlockPos pos, MobSpawnType reason, boolean align,
			boolean invertY) {
		T entity = m_262451_(level, tag, consumer, pos, reason, align, invertY);
		if (entity != null)
			level.m_7967_(entity);
		return entity;
	}

	@Override
	public String toString() {
		net.minecraft.resources.ResourceLocation key = net.minecraftforge.registries.ForgeRegistries.ENTITY_TYPES.getKey(this);
		return key != null ? key.toString() : id;
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private final MobCategory category;
		private float width = 0.6f, height = 1.8f;
		private boolean fireImmune;

		private Builder(EntityFactory<T> factory, MobCategory category) {
			this.factory = factory;
			this.category = category;
		}

		/** of(factory, category) */
		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory, category);
		}

		/** sized */
		public Builder<T> m_20699_(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		/** fireImmune */
		public Builder<T> m_20719_() {
			fireImmune = true;
			return this;
		}

		/** Forge: how the client makes the entity from its spawn message; the stand-in's client uses the type's own factory. */
		public Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> factory) {
			// This and the next three Forge setters ignore their argument and change nothing,
			// where Forge stores each of them on the type.
			return this;
		}

		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		public Builder<T> setTrackingRange(int range) {
			return this;
		}

		public Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		/** build(id) */
		public EntityType<T> m_20712_(String id) {
			return new EntityType<>(id, width, height, factory, category, fireImmune);
		}
	}


	public boolean is(net.minecraft.tags.TagKey<EntityType<?>> tag) {
		return m_204039_(tag);
	}
}
