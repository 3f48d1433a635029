/*
 * Defines a Monster subclass that, after the inherited m_8119_ step, passes itself to
 * ShutterDoorsOnEntityTickUpdateProcedure, the same procedure VFXBloodMeteioriteImpactEntity
 * calls. The other members construct it, send Forge's spawn packet and supply a fixed attribute
 * builder.
 */
package zenmevio.entity;

import zenmevio.init.ZenmevioModEntities;
import zenmevio.procedures.ShutterDoorsOnEntityTickUpdateProcedure;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * The "vfx_dismantle_cobweb" entity: a MONSTER-category mob registered with a 0.1f by 0.1f box.
 */
public class VFXDismantleCobwebEntity extends Monster {
	/**
	 * Resolves its type through ZenmevioModEntities.VFX_DISMANTLE_COBWEB.get(), so that registry
	 * entry must exist before this runs.
	 */
	public VFXDismantleCobwebEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ZenmevioModEntities.VFX_DISMANTLE_COBWEB.get(), world);
	}

	public VFXDismantleCobwebEntity(EntityType<VFXDismantleCobwebEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * Returns the PlayMessages.SpawnEntity packet from NetworkHooks instead of the inherited spawn
	 * packet.
	 */
	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * The inherited step runs first, so the procedure, which receives only the entity, sees its
	 * state after super.m_8119_ for this call.
	 */
	@Override
	public void m_8119_() {
		super.m_8119_();
		ShutterDoorsOnEntityTickUpdateProcedure.execute(this);
	}

	public static void init() {
	}

	/**
	 * Returns the Mob.m_21552_ builder, unbuilt, with Attributes.f_22279_ at 0.3 and
	 * Attributes.f_22276_ at 10.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		return builder;
	}
}
