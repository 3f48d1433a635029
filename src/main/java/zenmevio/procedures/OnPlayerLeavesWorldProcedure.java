/*
 * Removes the two summoned entities linked to a player, recorded as RikaUUID and GaurdaUUID in the
 * player-variables capability. For each stored UUID string, an anonymous helper resolves the
 * entity in the given level, and the code checks it exists and that the m_5776_ check on its level
 * is false. It then resolves the UUID again and calls m_146870_ on the result. The lookup runs
 * three times per UUID, and each lookup reads the capability afresh.
 */
package zenmevio.procedures;

import com.mojang.util.UUIDTypeAdapter;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class OnPlayerLeavesWorldProcedure {
	/**
	 * A null entity returns at once; a missing capability falls back to a fresh PlayerVariables
	 * instance's default UUID fields.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The lookup only works when the world is a ServerLevel; in any other level it returns
		// null, so nothing is removed.
		if (new Object() {
			public Entity getEntity(String uuid) {
				Entity uuidEntity = null;
				if (world instanceof ServerLevel) {
					ServerLevel server = (ServerLevel) world;
					try {
						// A string that does not parse as a UUID throws IllegalArgumentException,
						// which is caught and reported as "not found".
						uuidEntity = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
					} catch (IllegalArgumentException illegalArgumentException) {
						uuidEntity = null;
					}
				}
				return uuidEntity;
			}
		}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID) != null && !new Object() {
			public Entity getEntity(String uuid) {
				Entity uuidEntity = null;
				if (world instanceof ServerLevel) {
					ServerLevel server = (ServerLevel) world;
					try {
						uuidEntity = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
					} catch (IllegalArgumentException illegalArgumentException) {
						uuidEntity = null;
					}
				}
				return uuidEntity;
			}
		}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID).m_9236_().m_5776_()) {
			// A third independent lookup of the same UUID; it relies on the entity still being
			// present between these calls in the same tick.
			new Object() {
				public Entity getEntity(String uuid) {
					Entity uuidEntity = null;
					if (world instanceof ServerLevel) {
						ServerLevel server = (ServerLevel) world;
						try {
							uuidEntity = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
						} catch (IllegalArgumentException illegalArgumentException) {
							uuidEntity = null;
						}
					}
					return uuidEntity;
				}
			}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).RikaUUID).m_146870_();
		}
		// Handles GaurdaUUID exactly as RikaUUID above, and runs whether or not the first block
		// acted.
		if (new Object() {
			public Entity getEntity(String uuid) {
				Entity uuidEntity = null;
				if (world instanceof ServerLevel) {
					ServerLevel server = (ServerLevel) world;
					try {
						uuidEntity = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
					} catch (IllegalArgumentException illegalArgumentException) {
						uuidEntity = null;
					}
				}
				return uuidEntity;
			}
		}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GaurdaUUID) != null && !new Object() {
			public Entity getEntity(String uuid) {
				Entity uuidEntity = null;
				if (world instanceof ServerLevel) {
					ServerLevel server = (ServerLevel) world;
					try {
						uuidEntity = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
					} catch (IllegalArgumentException illegalArgumentException) {
						uuidEntity = null;
					}
				}
				return uuidEntity;
			}
		}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GaurdaUUID).m_9236_().m_5776_()) {
			new Object() {
				public Entity getEntity(String uuid) {
					Entity uuidEntity = null;
					if (world instanceof ServerLevel) {
						ServerLevel server = (ServerLevel) world;
						try {
							uuidEntity = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
						} catch (IllegalArgumentException illegalArgumentException) {
							uuidEntity = null;
						}
					}
					return uuidEntity;
				}
			}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GaurdaUUID).m_146870_();
		}
	}
}
