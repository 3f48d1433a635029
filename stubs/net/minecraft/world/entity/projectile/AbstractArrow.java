// Stand-in for Minecraft's AbstractArrow: not the real game. It slows, falls under gravity, hurts what
// it hits by its damage times its speed and is gone; in a block it stops and stays.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	private double baseDamage = 2;
	private int knockback;
	private byte pierceLevel;
	/** inGround */
	public boolean f_36703_;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	/** Shot by an entity: starts at its eyes, owned by it. */
	protected AbstractArrow(EntityType<? extends AbstractArrow> type, net.minecraft.world.entity.LivingEntity shooter, Level level) {
		this(type, level);
		m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_());
		m_5602_(shooter);
	}

	/** getPickupItem */
	protected abstract net.minecraft.world.item.ItemStack m_7941_();

	/** setBaseDamage, getBaseDamage, setKnockback, setPierceLevel */
	public void m_36781_(double damage) {
		baseDamage = damage;
	}

	public void m_36735_(int knockback) {
		// Stored only, and no hit pushes the target, unlike Minecraft, which knocks it back by
		// this level.
		this.knockback = knockback;
	}

	public void m_36767_(byte level) {
		pierceLevel = level;
	}

	@Override
	public void m_8119_() {
		if (f_36703_) {
			f_19797_++;
			return;
		}
		super.m_8119_();
		m_20256_(m_20184_().m_82490_(0.99));
		if (!m_20068_())
			m_20256_(m_20184_().m_82520_(0, -0.05, 0));
	}

	@Override
	protected void m_5790_(EntityHitResult result) {
		float damage = (float) Math.ceil(m_20184_().m_82553_() * baseDamage);
		result.m_82443_().m_6469_(new DamageSource(Holder.m_205709_(new DamageType("arrow")), this, m_19749_()), damage);
		if (pierceLevel <= 0)
			m_146870_();
	}

	@Override
	protected void m_8060_(BlockHitResult result) {
		f_36703_ = true;
		m_20256_(Vec3.f_82478_);
	}
}
