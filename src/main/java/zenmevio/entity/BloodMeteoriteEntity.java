/*
 * An AbstractArrow whose two item overrides return the shared ItemStack.f_41583_ constant and
 * whose m_8119_ calls m_146870_ once f_36703_ is set. Its m_5790_ forwards each entity hit to
 * BloodMeteoriteEntityHitProcedure after the superclass handling.
 */
package zenmevio.entity;

import zenmevio.init.ZenmevioModEntities;
import zenmevio.procedures.BloodMeteoriteEntityHitProcedure;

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
 * The "blood_meteorite" projectile: flies as an arrow, draws no item and is discarded once it
 * sticks in the ground.
 * Runs BloodMeteoriteEntityHitProcedure on an entity hit.
 */
public class BloodMeteoriteEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * The packet is ignored; the type is always looked up from
	 * ZenmevioModEntities.BLOOD_METEORITE, so that entry must be registered by then.
	 */
	public BloodMeteoriteEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ZenmevioModEntities.BLOOD_METEORITE.get(), world);
	}

	public BloodMeteoriteEntity(EntityType<? extends BloodMeteoriteEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * Forge's spawn packet lets the client side rebuild this projectile through the SpawnEntity
	 * constructor.
	 */
	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * Both item overrides return one static constant, so no stack is created per call.
	 */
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
		// f_36703_ is checked only after super.m_8119_(), so it reflects what the superclass step
		// just did on this same call.
		super.m_8119_();
		if (this.f_36703_)
			this.m_146870_();
	}

	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		// The superclass hit handling runs first. The procedure then gets m_9236_(), the hit
		// entity from m_82443_(), this projectile and m_19749_(), in that order.
		super.m_5790_(entityHitResult);
		BloodMeteoriteEntityHitProcedure.execute(this.m_9236_(), entityHitResult.m_82443_(), this, this.m_19749_());
	}
}
