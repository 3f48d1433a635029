/*
 * Ends a Dismantle flow for an entity. It clears the flow's stored state, tells clients to switch
 * a player to an empty animation, and sets an ability cooldown of 15.
 */
package zenmevio.procedures;

import zenmevio.ZenmevioMod;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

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

public class DismantleEndProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The flow flag and both flow counters are reset together, so a later activation starts
		// again from 0.
		entity.getPersistentData().m_128379_("DismantleFlowBool", false);
		entity.getPersistentData().m_128347_("DismantleFlowNum", 0);
		entity.getPersistentData().m_128347_("DismantleFlowNum2", 0);
		if (!world.m_5776_()) {
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("zenmevio", "player_animation"));
				if (animation != null) {
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "emptyanimation"))));
				}
			}
			// On the server, when the entity is a player, each open, non-in-memory connection gets
			// a message. The message carries "emptyanimation", the entity's network id and true,
			// so every client clears that player's animation.
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
				List<Connection> manager = _level.m_7654_().m_129919_().m_184193_();
				synchronized (manager) {
					for (Connection netManager : manager) {
						if (!netManager.m_129537_() && netManager.m_129536_())
							ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("emptyanimation"), entity.m_19879_(), true), netManager, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
		// The cooldown of 15 is set on every call with a non-null entity, on client and server and
		// for non-player entities too.
		AbilityCooldownSetProcedure.execute(world, entity, 15);
	}
}
