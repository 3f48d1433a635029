// Stand-in for Minecraft's ServerLevel: not the real game.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.storage.DimensionDataStorage;

import java.util.UUID;

public class ServerLevel extends Level implements net.minecraft.world.level.WorldGenLevel {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(dimension, false);
		this.server = server;
	}

	/** Every player in the level sees every other entity in it: startSeenByPlayer as either arrives. */
	@Override
	public boolean m_7967_(Entity entity) {
		if (!super.m_7967_(entity))
			return false;
		for (Entity e : getAllEntities()) {
			if (e != entity && e instanceof ServerPlayer p)
				entity.m_6457_(p);
			if (e != entity && entity instanceof ServerPlayer p)
				e.m_6457_(p);
		}
		return true;
	}

	/** stopSeenByPlayer as an entity or a player leaves. */
	@Override
	public void removeEntity(Entity entity) {
		boolean was = getAllEntities().contains(entity);
		super.removeEntity(entity);
		if (was)
			for (Entity e : getAllEntities()) {
				if (e instanceof ServerPlayer p)
					entity.m_6452_(p);
				if (entity instanceof ServerPlayer p)
					e.m_6452_(p);
			}
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	/** getEntity(uuid) */
	public Entity m_8791_(UUID id) {
		for (Entity e : getAllEntities())
			if (e.m_20148_().equals(id))
				return e;
		return null;
	}

	/** getAllEntities */
	public Iterable<Entity> m_8583_() {
		return getAllEntities();
	}

	/** sendParticles: shown on the clients; the count sent back is the number of players who see them */
	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		shown.add("particles " + count + " " + particle + " at " + net.minecraft.core.BlockPos.m_274561_(x, y, z));
		// Counts all players in the level; Minecraft counts only those within 32 blocks.
		return m_6907_().size();
	}

	/** getDataStorage */
	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	public Entity getEntity(UUID id) {
		return m_8791_(id);
	}
}
