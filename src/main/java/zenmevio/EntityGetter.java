package zenmevio;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Finds the living entity under a player's crosshair. It works on either side, since it only
 * reads the player's own level.
 */
public class EntityGetter {
	/**
	 * Casts a ray from the player's eyes along the look vector, range blocks long and cut short
	 * by the first block it meets, and returns the nearest living entity whose bounding box the ray
	 * passes through, or null if there is none. The player itself and the mod's ability mobs
	 * (entity type tag zenmevio:abilitymob: summons and effect entities) are never picked.
	 */
	public LivingEntity getEntityInCrosshair(Player player, double range) {
		if (player == null)
			return null;
		Level level = player.m_9236_();
		Vec3 start = player.m_20299_(1f);
		Vec3 end = start.m_82549_(player.m_20252_(1f).m_82490_(range));
		// Entities behind a wall are not in the crosshair, so the ray stops at the first block.
		Vec3 blockHit = level.m_45547_(new ClipContext(start, end, ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, player)).m_82450_();
		if (blockHit != null)
			end = blockHit;
		LivingEntity closest = null;
		double closestDistance = Double.MAX_VALUE;
		// The search box spans the shortened ray and is grown by 1 each way. The tag key is built
		// anew for each candidate tested.
		List<LivingEntity> candidates = level.m_6443_(LivingEntity.class, new AABB(start, end).m_82400_(1), e -> e != player && !e.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("zenmevio:abilitymob"))));
		for (LivingEntity candidate : candidates) {
			AABB box = candidate.m_20191_().m_82400_(candidate.m_6143_());
			// A ray starting inside a box counts as a hit at distance 0, so that entity wins.
			Vec3 hit = box.m_82390_(start) ? start : box.m_82371_(start, end).orElse(null);
			if (hit == null)
				continue;
			double distance = start.m_82557_(hit);
			// Strictly less, so of two equal distances the first candidate in the list is kept.
			if (distance < closestDistance) {
				closestDistance = distance;
				closest = candidate;
			}
		}
		return closest;
	}
}
