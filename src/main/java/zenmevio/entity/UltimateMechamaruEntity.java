/*
 * A TamableAnimal subclass that hooks two events into procedures. After the superclass handles
 * m_6667_, it calls UltimateMechamaruEntityDiesProcedure with the level and itself. On m_6071_, it
 * runs the superclass handler and then UltimateMechamaruRightClickedOnEntityProcedure with the
 * level, position, itself and the player. It has no goals of its own and uses the same two
 * attribute values as the plain mobs in this package.
 */
package zenmevio.entity;

import zenmevio.init.ZenmevioModEntities;
import zenmevio.procedures.UltimateMechamaruEntityDiesProcedure;
import zenmevio.procedures.UltimateMechamaruRightClickedOnEntityProcedure;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * The "ultimate_mechamaru" entity: a MONSTER-category tamable mob registered with a 0.6f by 1.8f
 * box.
 * It extends TamableAnimal because its owner is read or set through TamableAnimal by its spawner or
 * its own procedures.
 * Runs UltimateMechamaruEntityDiesProcedure on death;
 * UltimateMechamaruRightClickedOnEntityProcedure on a right-click.
 */
public class UltimateMechamaruEntity extends TamableAnimal {
	/**
	 * Packet constructor: the contents are not read, and it delegates with the registered
	 * ULTIMATE_MECHAMARU type.
	 */
	public UltimateMechamaruEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ZenmevioModEntities.ULTIMATE_MECHAMARU.get(), world);
	}

	public UltimateMechamaruEntity(EntityType<UltimateMechamaruEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public void m_6667_(DamageSource source) {
		// The superclass runs first, so the procedure sees the entity after that handling. The
		// damage source itself is not passed on to the procedure.
		super.m_6667_(source);
		UltimateMechamaruEntityDiesProcedure.execute(this.m_9236_(), this);
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// The result is fixed before anything else runs and depends only on the level's m_5776_().
		// Whatever super.m_6071_ returns is discarded, so neither the superclass nor the procedure
		// can change what the caller receives.
		InteractionResult retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
		super.m_6071_(sourceentity, hand);
		// Runs after the superclass handler and regardless of its outcome. It receives both this
		// entity and the interacting player.
		UltimateMechamaruRightClickedOnEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this, sourceentity);
		return retval;
	}

	/**
	 * Never bred: no offspring.
	 */
	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		return null;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Mob.m_21552_() is the base; Attributes.f_22279_ is set to 0.3 and Attributes.f_22276_ to
		// 10, reassigning the builder each m_22268_ call returns.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		return builder;
	}
}
