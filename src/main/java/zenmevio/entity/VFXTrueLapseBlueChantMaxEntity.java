package zenmevio.entity;

import zenmevio.init.ZenmevioModEntities;
import zenmevio.procedures.VFXTrueLapseBlueOnTickChantProcedure;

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
 * The "vfx_true_lapse_blue_chant_max" entity: a MONSTER-category tamable mob registered with a 0.1f
 * by 0.1f box.
 * It extends TamableAnimal because its owner is read or set through TamableAnimal by its spawner or
 * its own procedures.
 * Runs VFXTrueLapseBlueOnTickChantProcedure each tick.
 */
public class VFXTrueLapseBlueChantMaxEntity extends TamableAnimal {
	/**
	 * The packet is not read; the type always comes from ZenmevioModEntities, so that entry must
	 * match this class.
	 */
	public VFXTrueLapseBlueChantMaxEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ZenmevioModEntities.VFX_TRUE_LAPSE_BLUE_CHANT_MAX.get(), world);
	}

	public VFXTrueLapseBlueChantMaxEntity(EntityType<VFXTrueLapseBlueChantMaxEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public void m_8119_() {
		// Runs before the procedure, so the coordinates passed on are read after the superclass
		// update of this tick.
		super.m_8119_();
		// The same procedure as the non-max chant entity; any difference between the two must come
		// from the entity passed as the last argument.
		VFXTrueLapseBlueOnTickChantProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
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
		// Starts from Mob.m_21552_ and sets the same 0.3 and 10 as the other entities here.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		return builder;
	}
}
