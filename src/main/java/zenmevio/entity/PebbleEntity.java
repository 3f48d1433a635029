/*
 * Defines an arrow-based projectile with no hit or tick procedure of its own: AbstractArrow does
 * the flying and damage, and the overridden tick only discards it after landing.
 */
package zenmevio.entity;

import zenmevio.init.ZenmevioModEntities;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * The "pebble" projectile: flies as an arrow, draws no item and is discarded once it sticks in the
 * ground.
 */
public class PebbleEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * Client spawn-packet constructor built from the registered type.
	 */
	public PebbleEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ZenmevioModEntities.PEBBLE.get(), world);
	}

	public PebbleEntity(EntityType<? extends PebbleEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * Empty stack, so no item is drawn.
	 */
	@Override
	public ItemStack m_7846_() {
		return ItemStack.f_41583_;
	}

	/**
	 * Nothing would be returned on pickup.
	 */
	@Override
	protected ItemStack m_7941_() {
		return ItemStack.f_41583_;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Read after the base tick's movement, so removal happens on the tick it sticks.
		if (this.f_36703_)
			this.m_146870_();
	}
}
