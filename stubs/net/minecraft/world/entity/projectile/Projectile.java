// Stand-in for Minecraft's Projectile: not the real game. It flies by its motion each tick, hits the
// first living entity (other than its owner) or solid block on its path, and calls the hit hooks.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TraceableEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import java.util.UUID;

public abstract class Projectile extends Entity implements TraceableEntity {
	private UUID ownerId;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	/** setOwner */
	public void m_5602_(Entity owner) {
		ownerId = owner == null ? null : owner.m_20148_();
	}

	/** getOwner */
	@Override
	public Entity m_19749_() {
		if (ownerId == null || m_9236_() == null)
			return null;
		for (Entity e : m_9236_().getAllEntities())
			if (e.m_20148_().equals(ownerId))
				return e;
		return null;
	}

	/** shoot(x, y, z, velocity, inaccuracy) */
	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		// Inaccuracy is ignored and pitch is left unset, unlike Minecraft, which scatters the
		// direction at random by it and sets both angles.
		m_20256_(new Vec3(x, y, z).m_82541_().m_82490_(velocity));
		m_146922_((float) Math.toDegrees(Math.atan2(x, z)));
	}

	/** tick: moves along its motion, testing what lies on the way */
	@Override
	public void m_8119_() {
		Vec3 from = m_20182_(), motion = m_20184_(), to = from.m_82549_(motion);
		HitResult hit = null;
		if (motion.m_82553_() > 0) {
			AABB path = new AABB(from, to).m_82400_(0.3);
			Entity owner = m_19749_();
			double best = Double.MAX_VALUE;
			for (LivingEntity e : m_9236_().m_6443_(LivingEntity.class, path, e -> e != owner && e.m_6084_())) {
				double d = e.m_20182_().m_82557_(from);
				if (d < best) {
					best = d;
					hit = new EntityHitResult(e);
				}
			}
			if (hit == null) {
				BlockHitResult block = m_9236_().m_45547_(new net.minecraft.world.level.ClipContext(from, to, net.minecraft.world.level.ClipContext.Block.COLLIDER,
						net.minecraft.world.level.ClipContext.Fluid.NONE, this));
				if (block.m_6662_() == HitResult.Type.BLOCK)
					hit = block;
			}
		}
		super.m_8119_();
		if (hit != null && !m_213877_())
			m_6532_(hit);
	}

	/** onHit: hands on to the entity or block hook */
	protected void m_6532_(HitResult result) {
		if (result instanceof EntityHitResult e)
			m_5790_(e);
		else if (result instanceof BlockHitResult b)
			m_8060_(b);
	}

	/** onHitEntity, onHitBlock */
	protected void m_5790_(EntityHitResult result) {
	}

	protected void m_8060_(BlockHitResult result) {
	}
}
