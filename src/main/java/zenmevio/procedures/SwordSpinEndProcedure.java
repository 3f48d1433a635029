/*
 * Ends a sword-spin ability by clearing four sword-spin keys in the entity's persistent data. For
 * a player on a server level, it sends every qualifying connection a message telling that entity
 * to play emptyanimation. It then passes 20 to AbilityCooldownSetProcedure whichever side runs it.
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

public class SwordSpinEndProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// These resets run before any side check, on whichever side calls this.
		entity.getPersistentData().m_128379_("SwordSpinBool", (false));
		entity.getPersistentData().m_128379_("SwordSpinChant", (false));
		entity.getPersistentData().m_128347_("SwordSpinNum", 0);
		entity.getPersistentData().m_128347_("SwordSpinNum2", 0);
		if (!world.m_5776_()) {
			if (world.m_5776_() && entity instanceof Player) {
				if (entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("zenmevio", "player_animation"));
					if (animation != null) {
						animation.setAnimation(new KeyframeAnimationPlayer(
								PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "emptyanimation"))));
					}
				}
			}
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
				// Tell every remote client to reset this entity's animation
				List<Connection> pendingConnections = _level.m_7654_().m_129919_().m_184193_();
				// The list's monitor is held for the whole loop, so any code that locks the same
				// list cannot change it mid-iteration.
				synchronized (pendingConnections) {
					Iterator<Connection> iterator = pendingConnections.iterator();
					while (iterator.hasNext()) {
						Connection networkManager = iterator.next();
						// Only connections where m_129537_ is false and m_129536_ is true get the
						// message, which carries the entity's m_19879_ id and a true flag.
						if (!networkManager.m_129537_() && networkManager.m_129536_()) {
							ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("emptyanimation"), entity.m_19879_(), true),
									networkManager, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
		}
		// This call sits outside the side check, so the cooldown procedure also runs on the
		// client.
		AbilityCooldownSetProcedure.execute(world, entity, 20);
	}
}
