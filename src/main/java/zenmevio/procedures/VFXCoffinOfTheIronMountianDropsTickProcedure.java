/*
 * Runs a damaging lava effect entity that is driven by one call per tick. On the first call it
 * resets its lifetime counter, starts the lava particle effect through a server command and sets
 * "check". Every 6th call it resolves the owner from the stored PlayerUUID and, if found, hurts
 * and ignites nearby entities with damage credited to that owner. After 120 calls it removes
 * itself.
 */
package zenmevio.procedures;

import com.mojang.util.UUIDTypeAdapter;

import zenmevio.network.ZenmevioModVariables;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class VFXCoffinOfTheIronMountianDropsTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// "check" keeps the reset and the effect command to the first call only.
		if (!entity.getPersistentData().getBoolean("check")) {
			// Sets the lifetime counter to zero before the first increment at the end of the
			// method.
			entity.getPersistentData().putDouble("MaxBlueTurnOff", 0);
			{
				Entity _ent = entity;
				if (!_ent.level().isClientSide() && _ent.getServer() != null)
					_ent.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL,
							new Vec3(_ent.getX(), _ent.getY(), _ent.getZ()), _ent.getRotationVector(),
							_ent.level() instanceof ServerLevel _level ? _level : null, 4, _ent.getName().getString(),
							_ent.getDisplayName(), _ent.level().getServer(), _ent),
						"/photon fx photon:coffinontheironmountianlava entity @s 0 0 0 0 0 0 0 true true");
			}
			entity.getPersistentData().putBoolean("check", true);
		}
		// "JojoFirePillar" is the damage timer; reaching 6 resets it, so damage is dealt on calls
		// 6, 12, 18 and so on.
		entity.getPersistentData().putDouble("JojoFirePillar", (entity.getPersistentData().getDouble("JojoFirePillar") + 1));
		if (entity.getPersistentData().getDouble("JojoFirePillar") >= 6) {
			entity.getPersistentData().putDouble("JojoFirePillar", 0);
			// This helper resolves the UUID only in a ServerLevel; a malformed string throws
			// IllegalArgumentException, which is swallowed, so the result is null and no damage
			// happens on that call.
			if (new Object() {
				public Entity getEntity(String uuid) {
					Entity _entity = null;
					if (world instanceof ServerLevel)
						try {
							_entity = ((ServerLevel) world).getEntity(UUIDTypeAdapter.fromString(uuid));
						} catch (IllegalArgumentException ignored) {
						}
					return _entity;
				}
			}.getEntity(entity.getPersistentData().getString("PlayerUUID")) != null) {
				Vec3 _center = new Vec3(x, y, z);
				// A zero-size box at (x, y, z) grown by 2 in every direction gives a 4×4×4 area;
				// hits are ordered nearest first by squared distance.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// The loop skips this entity, the owner, experience orbs, dropped items and
					// any entity whose SimpleDomain flag is set; an entity without the capability
					// is checked against a new default PlayerVariables.
					if (entityiterator != entity && entityiterator != new Object() {
						public Entity getEntity(String uuid) {
							Entity _entity = null;
							if (world instanceof ServerLevel)
								try {
									_entity = ((ServerLevel) world).getEntity(UUIDTypeAdapter.fromString(uuid));
								} catch (IllegalArgumentException ignored) {
								}
							return _entity;
						}
					}.getEntity(entity.getPersistentData().getString("PlayerUUID")) && !(entityiterator instanceof ExperienceOrb)
							&& !(entityiterator instanceof ItemEntity)
							&& !(entityiterator.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ZenmevioModVariables.PlayerVariables())).SimpleDomain) {
						// Damage uses the "zenmevio:innate" type credited to the owner, scaled
						// by the owner's InnateDamageBoost; for example a boost of 13 gives 13 /
						// 1.3 = 10 damage.
						entityiterator.hurt(new DamageSource(
								world.registryAccess().registryOrThrow(net.minecraft.core.registries.Registries.DAMAGE_TYPE)
										.getHolderOrThrow(
												ResourceKey.create(net.minecraft.core.registries.Registries.DAMAGE_TYPE,
														new ResourceLocation("zenmevio:innate"))),
								new Object() {
									public Entity getEntity(String uuid) {
										Entity _entity = null;
										if (world instanceof ServerLevel)
											try {
												_entity = ((ServerLevel) world).getEntity(UUIDTypeAdapter.fromString(uuid));
											} catch (IllegalArgumentException ignored) {
											}
										return _entity;
									}
								}.getEntity(entity.getPersistentData().getString("PlayerUUID"))),
								(float) ((new Object() {
									public Entity getEntity(String uuid) {
										Entity _entity = null;
										if (world instanceof ServerLevel)
											try {
												_entity = ((ServerLevel) world).getEntity(UUIDTypeAdapter.fromString(uuid));
											} catch (IllegalArgumentException ignored) {
											}
										return _entity;
									}
								}.getEntity(entity.getPersistentData().getString("PlayerUUID"))
										.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost / 1.3));
						// Every entity that passed the checks and was hit this call is also set
						// burning for 4 seconds.
						entityiterator.setSecondsOnFire((int) 4);
					}
				}
			}
		}
		// The lifetime counter grows on every call, whether or not the owner was found.
		entity.getPersistentData().putDouble("MaxBlueTurnOff", (entity.getPersistentData().getDouble("MaxBlueTurnOff") + 1));
		// Reaching 120 means the effect lasts 120 calls; only the server discards it.
		if (entity.getPersistentData().getDouble("MaxBlueTurnOff") >= 120) {
			if (!entity.level().isClientSide())
				entity.discard();
		}
	}
}
