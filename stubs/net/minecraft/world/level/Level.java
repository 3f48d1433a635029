// Stand-in for Minecraft's Level: not the real game. Members keep the runtime names the mod calls.
package net.minecraft.world.level;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public abstract class Level implements LevelAccessor {
	/** OVERWORLD */
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
	public static final ResourceKey<Level> OVERWORLD = f_46428_;
	/** NETHER */
	public static final ResourceKey<Level> f_46429_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_nether"));
	public static final ResourceKey<Level> NETHER = f_46429_;
	/** isClientSide */
	public final boolean f_46443_;
	private final ResourceKey<Level> dimension;
	private final List<Entity> entities = new ArrayList<>();
	private long gameTime;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	/** random */
	public final RandomSource f_46441_ = RandomSource.m_216327_();
	/** What the level played or showed (sounds, particles, level events, explosions), for a reader of the host. */
	public final List<String> shown = new ArrayList<>();

	public enum ExplosionInteraction {
		NONE, BLOCK, MOB, TNT
	}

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

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	/** setBlock: a block entity is made for a block that has one, and the old one goes */
	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		BlockState old = state.m_60795_() ? blocks.remove(pos) : blocks.put(pos.m_7949_(), state);
		if (old != state && state.m_60734_() instanceof net.minecraft.world.level.block.EntityBlock block)
			blockEntities.put(pos.m_7949_(), block.m_142194_(pos.m_7949_(), state));
		else if (old != state)
			blockEntities.remove(pos);
		return old != state;
	}

	/** setBlockAndUpdate */
	public boolean m_46597_(BlockPos pos, BlockState state) {
		return m_7731_(pos, state, 3);
	}

	/** destroyBlock(pos, dropBlock): true when there was a block */
	public boolean m_46961_(BlockPos pos, boolean drop) {
		// The drop flag is ignored and nothing drops, unlike Minecraft, which spawns the block's
		// drops when it is true.
		if (m_8055_(pos).m_60795_())
			return false;
		m_46796_(2001, pos, net.minecraft.world.level.block.Block.m_49956_(m_8055_(pos)));
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	@Override
	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}

	public java.util.Collection<BlockEntity> getAllBlockEntities() {
		return List.copyOf(blockEntities.values());
	}

	/** removeBlockEntity */
	public void m_46747_(BlockPos pos) {
		blockEntities.remove(pos);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity e : entities)
			if (type.isInstance(e) && !e.m_213877_() && e.m_20191_().m_82381_(box) && filter.test((T) e))
				found.add((T) e);
		return found;
	}

	@Override
	public Player m_46003_(UUID id) {
		for (Player p : m_6907_())
			if (p.m_20148_().equals(id))
				return p;
		return null;
	}

	@Override
	public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		// The sound is only recorded in shown; nothing is played or sent to players, as Minecraft
		// would.
		shown.add("sound " + (sound == null ? null : sound.m_11660_()) + " at " + pos);
	}

	/** playLocalSound */
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		shown.add("sound " + (sound == null ? null : sound.m_11660_()) + " at " + BlockPos.m_274561_(x, y, z));
	}

	@Override
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		shown.add("particle " + particle + " at " + BlockPos.m_274561_(x, y, z));
	}

	@Override
	public void m_46796_(int type, BlockPos pos, int data) {
		shown.add("level event " + type + " at " + pos);
	}

	@Override
	public RandomSource m_213780_() {
		return f_46441_;
	}

	/** isDay */
	public boolean m_46461_() {
		// Judged from the tick count alone, whereas Minecraft judges by sky darkness, which
		// follows day time and weather.
		return (gameTime % 24000) < 13000;
	}

	/** explode(source entity, damage source, calculator, x, y, z, radius, fire, interaction): entities near are hurt; blocks break unless NONE. */
	public void m_254877_(Entity source, DamageSource damage, Object calculator, double x, double y, double z, float radius, boolean fire,
			ExplosionInteraction interaction) {
		// Unlike Minecraft, the fire flag and calculator are ignored, blocks are not weighed by
		// blast resistance, and damage falls off with distance only, without Minecraft's exposure
		// check.
		shown.add("explosion " + radius + " at " + BlockPos.m_274561_(x, y, z));
		net.minecraft.world.phys.Vec3 center = new net.minecraft.world.phys.Vec3(x, y, z);
		for (Entity e : m_6443_(Entity.class, new AABB(center, center).m_82400_(radius * 2), e -> e != source))
			if (e instanceof net.minecraft.world.entity.LivingEntity living)
				living.m_6469_(damage, (float) (radius * 2 * (1 - e.m_20182_().m_82554_(center) / (radius * 2))) * 7);
		if (interaction != ExplosionInteraction.NONE) {
			int r = (int) Math.ceil(radius);
			BlockPos c = BlockPos.m_274561_(x, y, z);
			for (int dx = -r; dx <= r; dx++)
				for (int dy = -r; dy <= r; dy++)
					for (int dz = -r; dz <= r; dz++)
						if (dx * dx + dy * dy + dz * dz <= radius * radius && m_8055_(c.m_7918_(dx, dy, dz)).m_60800_(this, c) >= 0)
							m_7731_(c.m_7918_(dx, dy, dz), Blocks.f_50016_.m_49966_(), 3);
		}
	}

	/** addFreshEntity */
	public boolean m_7967_(Entity entity) {
		for (Entity e : entities)
			if (e == entity || e.m_20148_().equals(entity.m_20148_()))
				return false;
		// No EntityJoinLevelEvent is posted here, though Forge posts one when an entity joins a
		// level.
		entity.m_284535_(this);
		return entities.add(entity);
	}

	/** Takes an entity out of the level (discard, logout, change of level). */
	public void removeEntity(Entity entity) {
		if (entities.remove(entity))
			net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.EntityLeaveLevelEvent(entity, this));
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

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		m_7785_(x, y, z, sound, source, volume, pitch, distanceDelay);
	}

	public boolean addFreshEntity(Entity entity) {
		return m_7967_(entity);
	}

	public ResourceKey<Level> dimension() {
		return m_46472_();
	}

	/** getEntities(except, box, filter) */
	public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter) {
		return m_6443_(Entity.class, box, e -> e != except && filter.test(e));
	}

	public void explode(Entity source, DamageSource damage, Object calculator, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
		m_254877_(source, damage, calculator, x, y, z, radius, fire, interaction);
	}
}
