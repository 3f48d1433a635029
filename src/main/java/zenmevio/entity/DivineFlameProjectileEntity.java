/*
 * An arrow projectile that flies and strikes with the inherited behaviour, then hands every entity
 * hit to DivineProjectileOnHitEntityProcedure. Block hits get no extra handling: the tick override
 * just removes the arrow once it is grounded. Both constructors resolve to the registered
 * DIVINE_FLAME_PROJECTILE type.
 */
package zenmevio.entity;

import zenmevio.init.ZenmevioModEntities;
import zenmevio.procedures.DivineProjectileOnHitEntityProcedure;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * The "divine_flame_projectile" projectile: flies as an arrow, draws no item and is discarded once
 * it sticks in the ground.
 * Runs DivineProjectileOnHitEntityProcedure on an entity hit.
 */
public class DivineFlameProjectileEntity extends AbstractArrow implements ItemSupplier {
	public DivineFlameProjectileEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ZenmevioModEntities.DIVINE_FLAME_PROJECTILE.get(), world);
	}

	public DivineFlameProjectileEntity(EntityType<? extends DivineFlameProjectileEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public ItemStack m_7846_() {
		return ItemStack.f_41583_;
	}

	@Override
	protected ItemStack m_7941_() {
		return ItemStack.f_41583_;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (this.f_36703_)
			this.m_146870_();
	}

	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		// The inherited hit handling runs first, so the procedure sees the target after the
		// arrow's own damage step.
		super.m_5790_(entityHitResult);
		// Passes the world, this projectile's position at the moment of impact, the entity struck,
		// the projectile itself and its owner. The owner is null when no shooter is recorded.
		DivineProjectileOnHitEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), entityHitResult.m_82443_(), this, this.m_19749_());
	}
}
