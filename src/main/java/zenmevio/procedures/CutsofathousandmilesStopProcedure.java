/*
 * Ends the cuts-of-a-thousand-miles ability. It clears the ability's flag and counter in the
 * entity's persistent data and tells connected clients to switch the player to the empty
 * animation. It then puts the ability on a cooldown of 25.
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class CutsofathousandmilesStopProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Both keys are reset on every path, client or server, before any animation work.
		entity.getPersistentData().m_128379_("cutsofathousandmilesBool", false);
		entity.getPersistentData().m_128347_("cutsofathousandmilesNum", 0);
		if (!world.m_5776_()) {
			if (world.m_5776_()) {
				if (entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animationData = (ModifierLayer<IAnimation>) PlayerAnimationAccess
							.getPlayerAssociatedData(player).get(new ResourceLocation("zenmevio", "player_animation"));
					if (animationData != null) {
						animationData.setAnimation(new KeyframeAnimationPlayer(
								PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "emptyanimation"))));
					}
				}
			}
			// The broadcast runs only for players on a server level and targets every connection
			// that passes the two state checks, including the player's own.
			if (!world.m_5776_() && entity instanceof Player) {
				if (world instanceof ServerLevel event) {
					List<Connection> list = event.m_7654_().m_129919_().m_184193_();
					// Locking the shared connection list keeps it from changing while it is being
					// iterated.
					synchronized (list) {
						Iterator<Connection> iterator = list.iterator();
						while (iterator.hasNext()) {
							Connection con = iterator.next();
							if (!con.m_129537_() && con.m_129536_()) {
								ZenmevioMod.PACKET_HANDLER.sendTo(
										new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("emptyanimation"), entity.m_19879_(),
												true),
										con, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
		}
		// The cooldown is set even on the client side and for non-player entities.
		AbilityCooldownSetProcedure.execute(world, entity, 25);
	}
}
