package zenmevio.entity;

import zenmevio.init.ZenmevioModEntities;
import zenmevio.procedures.ShutterDoorsOnEntityTickUpdateProcedure;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * The "vf_xjupiterbase" entity: a MONSTER-category tamable mob registered with a 0.1f by 0.1f box.
 * It extends TamableAnimal because its owner is read or set through TamableAnimal by its spawner or
 * its own procedures.
 */
public class VFXjupiterbaseEntity extends TamableAnimal {
	/**
	 * The packet is never read; the type always comes from ZenmevioModEntities, so both
	 * constructors give the same entity.
	 */
	public VFXjupiterbaseEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ZenmevioModEntities.VF_XJUPITERBASE.get(), world);
	}

	public VFXjupiterbaseEntity(EntityType<VFXjupiterbaseEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * Uses Forge's spawn packet in place of the vanilla one.
	 */
	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * Never bred: no offspring.
	 */
	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		return null;
	}

	@Override
	public void m_8119_() {
		// The superclass's m_8119_ runs first, so ShutterDoorsOnEntityTickUpdateProcedure acts on
		// the state that call leaves behind.
		super.m_8119_();
		ShutterDoorsOnEntityTickUpdateProcedure.execute(this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the Mob base set, then adds 0.3 for f_22279_ and 10 for f_22276_, left
		// unbuilt.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		return builder;
	}
}
