package zenmevio.entity;

import zenmevio.init.ZenmevioModEntities;
import zenmevio.network.ZenmevioModVariables;
import zenmevio.procedures.ChatNextLineProcedure;
import zenmevio.world.inventory.NPCChatBoxMenu;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * The "gege" entity: a MONSTER-category mob registered with a 0.6f by 1.2f box.
 * A right-click by a player opens the NPC chat box on Gege's script.
 */
public class GegeEntity extends Monster {
	public GegeEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Built when Forge's spawn message reaches the client. The packet is not read; only the
		// registered GEGE type is used.
		this(ZenmevioModEntities.GEGE.get(), world);
	}

	public GegeEntity(EntityType<GegeEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Forge's spawning packet makes the client use the packet constructor above.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// The result is fixed before the superclass call, whose own result is dropped.
		InteractionResult retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
		super.m_6071_(sourceentity, hand);
		// Talking to Gege: the chat box shows Gege's portrait (ReturnGegeProcedure) and its lines
		// come from ChatNextLineProcedure, which scripts by NPCTalkingTo and NPCChatLineNum. The
		// counter is reset here, since the script leaves it at its last step when a talk ends.
		if (sourceentity instanceof ServerPlayer _ent) {
			{
				// Only a ServerPlayer gets here, so on the client the interaction returns retval
				// with no other effect.
				String _setval = "Gege";
				// If the player has no such capability, ifPresent skips both the set and the sync.
				sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.NPCTalkingTo = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			{
				double _setval = 0;
				sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.NPCChatLineNum = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			// openScreen sends this position to the client, and the server builds its menu from
			// the same position, so both sides agree.
			BlockPos _bpos = BlockPos.m_274561_(this.m_20185_(), this.m_20186_(), this.m_20189_());
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("NPCChatBox");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// A fresh buffer holding only the position, like the one the client receives.
					return new NPCChatBoxMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
			// The first call fills the opening lines; a script that ends at once closes the box
			// it has just opened.
			ChatNextLineProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), sourceentity);
		}
		return retval;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Mob defaults, with only the two values below changed.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		return builder;
	}
}
