/*
 * Runs when the UV02 run effect ends: it sets the base value of the ForgeMod.STEP_HEIGHT_ADDITION
 * attribute to 0, reversing the 1 that the start procedure applies. The cast requires a
 * LivingEntity and throws for any other entity. On the server, for player entities, it then sends
 * a ZenmevioModAnimationMessage naming "emptyanimation" for this entity's id over each qualifying
 * connection, so clients swap to that animation.
 */
package zenmevio.procedures;

import zenmevio.ZenmevioMod;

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
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.network.NetworkDirection;

public class UV02RunEffectExpiresProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		((LivingEntity) entity).m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get()).m_22100_(0);
		if (!world.m_5776_()) {
			if (world.m_5776_()) {
				if (entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("zenmevio", "player_animation"));
					if (animation != null) {
						animation.setAnimation(
								new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "emptyanimation"))));
					}
				}
			}
			// The packet broadcast happens only for players in a ServerLevel.
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
				{
					List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
					// Iteration holds the list's monitor for the whole loop, so the connection
					// list is not walked while another holder of that lock changes it.
					synchronized (connections) {
						for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
							Connection connection = iterator.next();
							// Connections that pass m_129537_ are skipped, and of the rest only
							// those passing m_129536_ are sent the message.
							if (connection.m_129537_())
								continue;
							if (connection.m_129536_()) {
								// The message carries the literal "emptyanimation", the entity's
								// m_19879_ id and the flag true.
								ZenmevioMod.PACKET_HANDLER.sendTo(
										new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("emptyanimation"), entity.m_19879_(), true),
										connection, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
		}
	}
}
