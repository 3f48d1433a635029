package zenmevio.entity;

import zenmevio.Veil;
import zenmevio.init.ZenmevioModEntities;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * The "veil_entity" entity: a MONSTER-category mob registered with a 0.1f by 0.1f box.
 * On its first tick it raises the veil of Veil for the owner stored under "CurrentDomainOwner";
 * Veil takes the veil down when this entity leaves the level, and it leaves once the veil is down.
 */
public class VeilEntityEntity extends Monster {
	/**
	 * CE ability 19 opens no veil within 68 blocks of another, so veils of this radius never overlap.
	 */
	private static final int VEIL_RADIUS = 34;

	public VeilEntityEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ZenmevioModEntities.VEIL_ENTITY.get(), world);
	}

	public VeilEntityEntity(EntityType<VeilEntityEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// toggleVeil is called only on the tick where f_19797_ is 1, and as this is an else-if the
		// discard check is skipped on that tick. With no owner on that tick the entity falls
		// through and is discarded, but only where m_5776_ is false.
		if (this.f_19797_ == 1 && this.owner() != null)
			Veil.toggleVeil(this.owner(), VEIL_RADIUS);
		else if (!this.m_9236_().m_5776_() && (this.owner() == null || !Veil.hasVeil(this.owner())))
			this.m_146870_();
	}

	/**
	 * The owner as a player on this server, or null.
	 */
	public ServerPlayer owner() {
		// Scans the level's players on every call, and owner() is called up to three times per
		// tick. Only a ServerPlayer whose m_20149_ equals the CurrentDomainOwner string matches,
		// so with no ServerPlayer in the level this returns null.
		for (Player player : this.m_9236_().m_6907_()) {
			if (player instanceof ServerPlayer _owner && _owner.m_20149_().equals(this.getPersistentData().m_128461_("CurrentDomainOwner")))
				return _owner;
		}
		return null;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		return builder;
	}
}
