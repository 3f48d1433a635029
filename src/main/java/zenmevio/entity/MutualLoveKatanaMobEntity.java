/*
 * Defines a plain monster with no synced data or animation whose only added behaviour is its
 * right-click hook: the hook fixes a side-dependent success result, lets the base interaction run,
 * then hands itself and the player to the procedure.
 */
package zenmevio.entity;

import zenmevio.init.ZenmevioModEntities;
import zenmevio.procedures.MutualLoveKatanaMobRightClickedOnEntityProcedure;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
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
 * The "mutual_love_katana_mob" entity: a MONSTER-category mob registered with a 0.45f by 1.3f box.
 * Runs MutualLoveKatanaMobRightClickedOnEntityProcedure on a right-click.
 */
public class MutualLoveKatanaMobEntity extends Monster {
	/**
	 * Constructor for the client spawn packet; it builds the entity from the registered type and
	 * ignores the packet.
	 */
	public MutualLoveKatanaMobEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ZenmevioModEntities.MUTUAL_LOVE_KATANA_MOB.get(), world);
	}

	public MutualLoveKatanaMobEntity(EntityType<MutualLoveKatanaMobEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * Uses Forge's entity spawn packet instead of the vanilla one.
	 */
	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// SUCCESS on the client, CONSUME on the server; the super result below is discarded.
		InteractionResult retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
		super.m_6071_(sourceentity, hand);
		// Called on both sides with this mob and the clicking player.
		MutualLoveKatanaMobRightClickedOnEntityProcedure.execute(this, sourceentity);
		return retval;
	}

	/**
	 * Empty, so calling it does nothing.
	 */
	public static void init() {
	}

	/**
	 * Default mob attributes with movement speed set to 0.3 and max health to 10.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		return builder;
	}
}
