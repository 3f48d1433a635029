/*
 * Drives a homing meteorite on each call. It keeps gravity off, plays a launch effect once,
 * replays a trail effect every call, steers the projectile toward the nearest eligible living
 * entity, and counts calls in persistent data so it can discard the projectile once the count
 * passes 75. The "check" flag and the "nbtnum" counter are the only state carried between calls.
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

public class BloodMeteoriteHomingFlyingTIckProcedure {
    public static void execute(Entity shooter, Entity projectile) {
        if (projectile == null || shooter == null)
            return;
        // Set on every call instead of once, so gravity stays off for as long as this runs.
        projectile.setNoGravity(true);
        // A missing "check" key reads as false, so this block runs only on the first call. It also
        // restarts the lifetime counter at 0.
        if (projectile.getPersistentData().getBoolean("check") == false) {
            if (!projectile.level().isClientSide() && projectile.getServer() != null) {
                // The projectile is the command source at permission level 4, so @s in the command
                // resolves to the projectile itself.
                projectile.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, projectile.position(), projectile.getRotationVector(),
                        projectile.level() instanceof ServerLevel ? (ServerLevel) projectile.level() : null, 4, projectile.getName().getString(), projectile.getDisplayName(),
                        projectile.level().getServer(), projectile), "/photon fx photon:bloodmeteoite entity @s 0 0 0 0 0 0 0 true true");
            }
            projectile.getPersistentData().putBoolean("check", true);
            projectile.getPersistentData().putDouble("nbtnum", 0);
        }
        // Runs on every server-side call so the trail keeps following the projectile.
        if (!projectile.level().isClientSide() && projectile.getServer() != null) {
            projectile.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, projectile.position(), projectile.getRotationVector(),
                    projectile.level() instanceof ServerLevel ? (ServerLevel) projectile.level() : null, 4, projectile.getName().getString(), projectile.getDisplayName(),
                    projectile.level().getServer(), projectile), "/photon fx photon:bloodmeteoitetrail entity @s 0 0 0 0 0 0 0 false true");
        }
        if (projectile.level() instanceof ServerLevel level) {
            // Searches a 20-block cube centred on the projectile. The shooter, meteorites, impact
            // effects and entities tagged "zenmevio:abilitymob" are excluded, and the nearest by
            // squared distance wins.
            Entity target = level.getEntitiesOfClass(Entity.class,
                    new AABB(projectile.getX() - 10, projectile.getY() - 10, projectile.getZ() - 10, projectile.getX() + 10, projectile.getY() + 10, projectile.getZ() + 10),
                    e -> e instanceof LivingEntity && e != projectile && e != shooter &&
                            !(e instanceof BloodMeteoriteHomingEntity) &&
                            !(e instanceof VFXBloodMeteioriteImpactEntity) &&
                            !e.getType().is(TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("zenmevio:abilitymob"))))
                    .stream()
                    .min(Comparator.comparingDouble(e -> e.distanceToSqr(projectile.getX(), projectile.getY(), projectile.getZ())))
                    .orElse(null);
            // Keeps the current course when no target is found. The filter already admits only
            // living entities, so this also serves as the null check.
            if (target instanceof LivingEntity livingTarget) {
                // Aims at eye height, which is the target's feet position raised by its eye
                // height.
                Vec3 targetPos = livingTarget.position().add(0, livingTarget.getEyeHeight(), 0);
                Vec3 currentMotion = projectile.getDeltaMovement();
                // The desired velocity is a 0.5 blocks-per-call step straight toward the aim
                // point.
                Vec3 desired = targetPos.subtract(projectile.position()).normalize().scale(0.5);
                // Closes 30 percent of the gap to the desired velocity on each call, which makes
                // the turns gradual. For example, moving (0,0,0.5) with a desired (0.5,0,0) gives
                // (0.15,0,0.35).
                Vec3 newMotion = currentMotion.add(desired.subtract(currentMotion).scale(0.3));
                projectile.setDeltaMovement(newMotion);
            }
        }
        // The first call stores 1 here, so call n stores n.
        projectile.getPersistentData().putDouble("nbtnum", (projectile.getPersistentData().getDouble("nbtnum") + 1));
        // Passes on the 76th call, so the projectile lives for 76 calls unless a hit removes it
        // sooner.
        if (projectile.getPersistentData().getDouble("nbtnum") > 75) {
            if (!projectile.level().isClientSide())
                projectile.discard();
        }
    }
}
