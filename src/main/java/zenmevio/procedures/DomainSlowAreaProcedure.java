package zenmevio.procedures;

import zenmevio.init.ZenmevioModMobEffects;

import java.util.Comparator;
import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Called when a domain expansion starts being cast at x, y, z: every living entity around the
 * caster is slowed for the 40 ticks of the opening, the same window the domain casts wait before
 * the domain is raised.
 */
public class DomainSlowAreaProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		final Vec3 _center = new Vec3(x, y, z);
		// The box has the same half-size as the domain itself (25.5).
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25.5), e -> true).stream()
				.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			// The effect is applied on the server only, at amplifier 1, not ambient and without
			// particles.
			if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.SLOW_MOVEMENT.get(), 40, 1, false, false));
		}
	}
}
