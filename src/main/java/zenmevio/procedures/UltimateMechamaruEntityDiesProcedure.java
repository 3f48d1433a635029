/*
 * Reads the dying entity's MechamaruUUID from its player capability and looks it up as an entity
 * in the ServerLevel. If an entity is found, that linked entity's own MechamaruUUID is set to ""
 * and synced. The dying entity's field is not changed. The same anonymous lookup is built three
 * times: once for the check, once to reach the capability, and once to pick the sync target.
 */
package zenmevio.procedures;

import com.mojang.util.UUIDTypeAdapter;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class UltimateMechamaruEntityDiesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The lookup returns null off the server or when the stored string makes
		// UUIDTypeAdapter.fromString throw IllegalArgumentException, so an empty or malformed UUID
		// skips the whole block.
		if (new Object() {
			public Entity getEntity(String uuid) {
				if (world instanceof ServerLevel _slevel) {
					try {
						return _slevel.m_8791_(UUIDTypeAdapter.fromString(uuid));
					} catch (IllegalArgumentException ignored) {
						return null;
					}
				}
				return null;
			}
		}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruUUID) != null) {
			{
				String _setval = "";
				// This second lookup reads the same stored string as the check above, so it
				// reaches the entity that check found.
				new Object() {
					public Entity getEntity(String uuid) {
						if (world instanceof ServerLevel _slevel) {
							try {
								return _slevel.m_8791_(UUIDTypeAdapter.fromString(uuid));
							} catch (IllegalArgumentException ignored) {
								return null;
							}
						}
						return null;
					}
				}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruUUID)
						.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MechamaruUUID = _setval;
							// The sync target is looked up again from the dying entity's
							// MechamaruUUID; while that is a different entity from the one just
							// cleared, the value is unchanged and resolves to the same entity.
							capability.syncPlayerVariables(new Object() {
								public Entity getEntity(String uuid) {
									if (world instanceof ServerLevel _slevel) {
										try {
											return _slevel.m_8791_(UUIDTypeAdapter.fromString(uuid));
										} catch (IllegalArgumentException ignored) {
											return null;
										}
									}
									return null;
								}
							}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruUUID));
						});
			}
		}
	}
}
