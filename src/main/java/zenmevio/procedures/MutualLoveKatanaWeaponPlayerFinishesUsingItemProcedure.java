/*
 * Ends a use of this katana by setting the player's holdability flag to false and AbilityToCast to
 * 0, applying m_41774_(1) to the stack, and, on the server side, sending an "emptyanimation"
 * message for the entity to the qualifying connections. Each capability write is followed by its
 * own syncPlayerVariables call, so the two resets go out as two separate syncs.
 */
package zenmevio.procedures;

import zenmevio.ZenmevioMod;
import zenmevio.network.ZenmevioModVariables;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Iterator;
import java.util.List;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class MutualLoveKatanaWeaponPlayerFinishesUsingItemProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// The value sits in its own local because the lambda below captures it; if the entity has
		// no PLAYER_VARIABLES_CAPABILITY, nothing is written.
		boolean holdabilityValue = false;
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			ZenmevioModVariables.PlayerVariables playerVariables = capability;
			playerVariables.holdability = holdabilityValue;
			playerVariables.syncPlayerVariables(entity);
		});
		// AbilityToCast is reset in a second, independent capability lookup, and that lookup syncs
		// on its own.
		double abilityToCastValue = 0;
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			ZenmevioModVariables.PlayerVariables playerVariables = capability;
			playerVariables.AbilityToCast = abilityToCastValue;
			playerVariables.syncPlayerVariables(entity);
		});
		// The stack is changed whether or not the capability was present, and before any side
		// check, so it happens on whichever side calls this.
		itemstack.m_41774_(1);
		if (!world.m_5776_()) {
			// Client-only branch; never reached inside the server-side check above
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
						.get(new ResourceLocation("zenmevio", "player_animation"));
				if (animation != null)
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "emptyanimation"))));
			}
			// Only a Player on a ServerLevel triggers the broadcast; the message carries the
			// animation name, the entity id from m_19879_, and a true flag.
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
				List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
				// The loop holds the list's monitor, so other code that synchronizes on the same
				// list cannot change it mid-iteration; a connection gets the message only when
				// m_129537_ is false and m_129536_ is true.
				synchronized (connections) {
					Iterator<Connection> iterator = connections.iterator();
					while (iterator.hasNext()) {
						Connection connection = iterator.next();
						if (!connection.m_129537_() && connection.m_129536_()) {
							ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("emptyanimation"), entity.m_19879_(), true),
									connection, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
		}
	}
}
