/*
 * Shares TruelapseblueeightorbsprojOnTickProcedure with TrueLapseBlueEightBallsEntity. Each
 * m_8119_ call updates through the superclass, passes the level, position, m_19749_() value and
 * entity to the procedure, and then removes the entity once f_36703_ is set. It differs in its
 * registered type and in having no constructor that takes a shooter.
 */
package zenmevio.entity;

import zenmevio.init.ZenmevioModEntities;
import zenmevio.procedures.TruelapseblueeightorbsprojOnTickProcedure;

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
 * The "true_lapse_blue_eight_balls_max" projectile: flies as an arrow, draws no item and is
 * discarded once it sticks in the ground.
 * Runs TruelapseblueeightorbsprojOnTickProcedure each tick.
 */
public class TrueLapseBlueEightBallsMaxEntity extends AbstractArrow implements ItemSupplier {
	public TrueLapseBlueEightBallsMaxEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Uses the TRUE_LAPSE_BLUE_EIGHT_BALLS_MAX registry entry; the spawn packet is not read.
		this(ZenmevioModEntities.TRUE_LAPSE_BLUE_EIGHT_BALLS_MAX.get(), world);
	}

	public TrueLapseBlueEightBallsMaxEntity(EntityType<? extends TrueLapseBlueEightBallsMaxEntity> type, Level world) {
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
		// This runs before the removal check, so the call that sets f_36703_ still reaches the
		// procedure with the position left by super.m_8119_().
		TruelapseblueeightorbsprojOnTickProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_19749_(), this);
		if (this.f_36703_)
			this.m_146870_();
	}
}
