/*
 * Runs once per tick for a homing projectile, where entity is the shooter. On the first tick it
 * marks the projectile, resets its age counter and attaches a particle effect. Every tick it
 * spawns a trail, steers halfway toward the nearest valid living target, and counts one tick of
 * age. Past 75 ticks the projectile is removed. The "check" flag and the "nbtnum" counter live in
 * the projectile's persistent data, so they carry state between calls.
 */
package zenmevio.procedures;

import zenmevio.entity.BloodMeteoriteHomingEntity;
import zenmevio.entity.VFXBloodMeteioriteImpactEntity;

import java.util.Comparator;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SlicingExporisimTickProcedure {
	public static void execute(Entity entity, Entity projectile) {
		if (projectile == null)
			return;
		// Gravity is switched off on every tick so the steering below alone sets the path.
		projectile.setNoGravity(true);
		// The "check" flag gates this setup so it runs once per projectile.
		if (!projectile.getPersistentData().getBoolean("check")) {
			projectile.getPersistentData().putBoolean("check", true);
			{
				Entity _ent = projectile;
				_ent.getPersistentData().putDouble("nbtnum", 0);
				// The command runs as the projectile at permission level 4, so @s in the command
				// resolves to the projectile itself.
				if (!_ent.level().isClientSide() && _ent.getServer() != null)
					_ent.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _ent.getName().getString(),
							_ent.getDisplayName(), _ent.level().getServer(), _ent),
							"/photon fx photon:slicingexporcismproj entity @s 0 0 0 0 0 0 0 true true");
			}
		}
		// The trail effect is spawned on every server tick, unlike the one-off effect above.
		if (!projectile.level().isClientSide() && projectile.getServer() != null)
			projectile.getServer().getCommands().performPrefixedCommand(
					new CommandSourceStack(CommandSource.NULL, projectile.position(), projectile.getRotationVector(), projectile.level() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, projectile.getName().getString(), projectile.getDisplayName(),
							projectile.level().getServer(), projectile),
					"/photon fx photon:slicingexporsismtrail entity @s 0 0 0 0 0 0 0 false true");
		// steer towards the nearest living target that is not the shooter or an ability entity
		if (projectile.level() instanceof ServerLevel _level) {
			// Looks in a 20-block cube around the projectile for the closest living target,
			// leaving out itself, the shooter, blood meteorite entities and any type tagged
			// zenmevio:abilitymob.
			Entity nearestEntity = _level
					.getEntitiesOfClass(Entity.class, new AABB(projectile.getX() - (10), projectile.getY() - (10), projectile.getZ() - (10), projectile.getX() + (10), projectile.getY() + (10), projectile.getZ() + (10)),
							e -> e instanceof LivingEntity && e != projectile && e != entity && !(e instanceof BloodMeteoriteHomingEntity) && !(e instanceof VFXBloodMeteioriteImpactEntity)
									&& !e.getType().is(TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("zenmevio:abilitymob"))))
					.stream().min(Comparator.comparingDouble(e -> e.distanceToSqr(projectile.getX(), projectile.getY(), projectile.getZ()))).orElse(null);
			// The steering aims at the target's eye height. The desired velocity is the unit
			// direction scaled to 0.6, and the current velocity moves half the remaining gap
			// toward it. For example, from rest it goes to 0.3 toward the target, then 0.45 on the
			// next tick.
			if (nearestEntity instanceof LivingEntity _livEnt) {
				Vec3 _pos = _livEnt.position().add(0, _livEnt.getEyeHeight(), 0);
				Vec3 _dpos = projectile.getDeltaMovement();
				Vec3 _ddpos = _pos.subtract(projectile.position()).normalize().scale(0.6);
				projectile.setDeltaMovement(_dpos.add(_ddpos.subtract(_dpos).scale(0.5)));
			}
		}
		{
			Entity _ent = projectile;
			// The counter is set to 0 on the first tick and reaches 1 after this increment, so it
			// equals the number of ticks run.
			_ent.getPersistentData().putDouble("nbtnum", (_ent.getPersistentData().getDouble("nbtnum") + 1));
		}
		// The projectile is discarded when the counter reaches 76, on its 76th tick. Removal
		// happens on the server only.
		if ((projectile.getPersistentData().getDouble("nbtnum")) > 75) {
			if (!projectile.level().isClientSide())
				projectile.discard();
		}
	}
}
