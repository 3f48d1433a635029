package zenmevio;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

/**
 * Server-side lookups of entities that may sit in any loaded level, not only the caller's.
 */
public class EntityUtils {
	/**
	 * Returns the entity with the given UUID from the first of the server's levels that holds
	 * it, or null when the server is absent, the string is not a UUID, or no level has it.
	 */
	public static Entity findEntityAcrossDimensions(MinecraftServer server, String uuid) {
		// Null or empty input returns null before parsing.
		if (server == null || uuid == null || uuid.isEmpty())
			return null;
		UUID id;
		try {
			id = UUID.fromString(uuid);
		} catch (IllegalArgumentException e) {
			return null;
		}
		// The first level in the server's iteration order that holds the id wins.
		for (ServerLevel level : server.m_129785_()) {
			Entity found = level.m_8791_(id);
			if (found != null)
				return found;
		}
		return null;
	}
}
