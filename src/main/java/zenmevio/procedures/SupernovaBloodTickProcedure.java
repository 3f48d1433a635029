/*
 * Steers a projectile entity toward the nearest living target near it on each call and removes it
 * after a fixed number of calls. Its first call sets the check flag and runs a one-off particle
 * command. Every call runs a trail command wherever a server exists and m_5776_ is false. The
 * second argument is the projectile; the first is only excluded from targeting.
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

public class SupernovaBloodTickProcedure {
	public static void execute(Entity entity, Entity ent) {
		if (ent == null)
			return;
		ent.m_20242_(true);
		// The check flag makes this setup and the supernovaproj command run once per entity, and
		// it starts nbtnum at 0.
		if (!ent.getPersistentData().m_128471_("check")) {
			ent.getPersistentData().m_128379_("check", true);
			ent.getPersistentData().m_128347_("nbtnum", 0);
			{
				if (!ent.m_9236_().m_5776_() && ent.m_20194_() != null) {
					ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, ent.m_20182_(), ent.m_20155_(),
									ent.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, ent.m_7755_().getString(),
									ent.m_5446_(), ent.m_9236_().m_7654_(), ent),
							("/photon fx photon:supernovaproj entity @s 0 0 0 0 0 0 0 true true"));
				}
			}
		}
		{
			if (!ent.m_9236_().m_5776_() && ent.m_20194_() != null) {
				ent.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, ent.m_20182_(), ent.m_20155_(),
								ent.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, ent.m_7755_().getString(),
								ent.m_5446_(), ent.m_9236_().m_7654_(), ent),
						("/photon fx photon:supernovatrail entity @s 0 0 0 0 0 0 0 false true"));
			}
		}
		// The search area is a 20-block cube, so a target near a corner can be about 17.3 blocks
		// away. Ability-tagged mobs, the meteorite and impact entities, and the first argument are
		// skipped.
		if (ent.m_9236_() instanceof ServerLevel _level) {
			// Find nearest valid target within a 10 block radius
			Entity target = _level.m_6443_(Entity.class, new AABB(ent.m_20185_() - 10, ent.m_20186_() - 10,
					ent.m_20189_() - 10, ent.m_20185_() + 10, ent.m_20186_() + 10, ent.m_20189_() + 10), e -> e instanceof LivingEntity == true && e != ent
					&& !(e instanceof BloodMeteoriteHomingEntity) && !(e instanceof VFXBloodMeteioriteImpactEntity) && !e.m_6095_().m_204039_(
							TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("zenmevio", "abilitymob"))) && e != entity)
					.stream().min(Comparator.comparingDouble(e -> e.m_20275_(ent.m_20185_(), ent.m_20186_(), ent.m_20189_())))
					.orElse(null);
			if (target instanceof LivingEntity _livEnt) {
				Vec3 targetPos = _livEnt.m_20182_().m_82520_(0, _livEnt.m_20192_(), 0);
				Vec3 velocity = ent.m_20184_();
				Vec3 desired = targetPos.m_82546_(ent.m_20182_()).m_82541_().m_82490_(0.6);
				// Velocity moves 30% of the way toward a speed-0.6 vector aimed at the target's
				// m_20192_ height. Starting from rest toward +x, it becomes 0.18, then 0.306,
				// nearing 0.6.
				velocity = velocity.m_82549_(desired.m_82546_(velocity).m_82490_(0.3));
				ent.m_20256_(velocity);
			}
		}
		ent.getPersistentData().m_128347_("nbtnum", (ent.getPersistentData().m_128459_("nbtnum") + 1));
		// nbtnum reaches 1 on the first call, so removal comes on the 76th call.
		if (75 < ent.getPersistentData().m_128459_("nbtnum")) {
			if (!ent.m_9236_().m_5776_())
				ent.m_146870_();
		}
	}
}
