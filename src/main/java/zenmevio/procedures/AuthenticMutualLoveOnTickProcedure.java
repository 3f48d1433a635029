/*
 * Counts its calls in the entity's "domainnum" persistent value and does its spawning only on the
 * call that finds the value at 0. That call places twelve VFX_RIBBON entities on a ring around the
 * given point, runs a command at that point, and spawns one
 * MUTUAL_LOVE_KATANA_JACOBS_LADDER_MOB_GECKOLIB entity at a random nearby spot. Every call then
 * raises the counter and passes a zero vector to m_20256_. Once the counter reaches 25, m_146870_
 * is called, but only when m_5776_ is false for the entity's level.
 */
package zenmevio.procedures;

import zenmevio.init.ZenmevioModEntities;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class AuthenticMutualLoveOnTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (0 == (entity.getPersistentData().m_128459_("domainnum"))) {
			if (world instanceof ServerLevel _level) {
				// Ring of ribbons around the centre, each turned to face it
				int count = 12;
				double radius = 19.5;
				for (int i = 0; i < count; i++) {
					// The ring is split into equal angles. For example, with i = 3 the angle is
					// 2π·3/12 = π/2, which puts that ribbon at (x, y + 6.5, z + 19.5).
					double angle = 2 * Math.PI * i / count;
					Entity entityToSpawn = ZenmevioModEntities.VFX_RIBBON.get().m_262451_(_level, null, null, BlockPos.m_274561_(x + radius * Math.cos(angle), y + 6.5, z + radius * Math.sin(angle)), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						Vec3 _centerPos = new Vec3(x, y + 6.5, z);
						// Each ribbon is turned to face the ring's centre at the same height, y +
						// 6.5.
						entityToSpawn.m_7618_(EntityAnchorArgument.Anchor.EYES, _centerPos);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
			if (world instanceof ServerLevel level) {
				level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, level, 4, "", Component.m_237113_(""), level.m_7654_(), null).m_81324_(), "");
			}
			if (world instanceof ServerLevel _level) {
				// The X and Z offsets are each drawn between -15 and 15, and Y stays at the given
				// y.
				Entity entityToSpawn = ZenmevioModEntities.MUTUAL_LOVE_KATANA_JACOBS_LADDER_MOB_GECKOLIB.get().m_262496_(_level, BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), -15, 15), y, z + Mth.m_216271_(RandomSource.m_216327_(), -15, 15)), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_20334_(0, 0, 0);
				}
			}
		}
		// The first call reads 0, spawns everything and writes 1. The twenty-fifth call writes 25,
		// which meets the removal check below.
		entity.getPersistentData().m_128347_("domainnum", (entity.getPersistentData().m_128459_("domainnum") + 1));
		entity.m_20256_(new Vec3(0, 0, 0));
		if (25 <= (entity.getPersistentData().m_128459_("domainnum")) && !entity.m_9236_().m_5776_())
			entity.m_146870_();
	}
}
