/*
 * Resets the Heian-era cleave state when the move ends. It clears the "heianCleaveBool" and
 * "heianCleaveChant" persistent flags, zeroes "heianCleaveNum" and "heianCleaveNum2", and turns
 * ArmRenderBool off in the capability. For player entities it broadcasts "emptyanimation", then
 * sets a cooldown of 15. It follows the same steps as HeavyEnduranceStopProcedure apart from the
 * keys it resets.
 */
package zenmevio.procedures;

import zenmevio.ZenmevioMod;
import zenmevio.network.ZenmevioModVariables;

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

public class HeianEraCleaveEndProcedure
{
	public static void execute(LevelAccessor world, Entity entity)
	{
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("heianCleaveBool", false);
		entity.getPersistentData().m_128379_("heianCleaveChant", false);
		entity.getPersistentData().m_128347_("heianCleaveNum", 0);
		{
			boolean _setval = false;
			// Entities without the player capability skip this write, but their persistent keys
			// are still reset and the cooldown is still set.
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ArmRenderBool = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		entity.getPersistentData().m_128347_("heianCleaveNum2", 0);
		if (!world.m_5776_())
		{
			if ((world.m_5776_()) && (entity instanceof AbstractClientPlayer player))
			{
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
						.get(new ResourceLocation("zenmevio", "player_animation"));
				if (animation != null)
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "emptyanimation"))));
			}
			if ((!(world.m_5776_())) && (entity instanceof Player _plr && world instanceof ServerLevel _slevel))
			{
				List<Connection> connections = _slevel.m_7654_().m_129919_().m_184193_();
				synchronized (connections)
				{
					// Sends the "emptyanimation" message with this entity's id to each connection
					// that passes both the m_129537_ and m_129536_ checks.
					for (Connection connection : connections)
						if (!connection.m_129537_() && connection.m_129536_())
							ZenmevioMod.PACKET_HANDLER.sendTo(
									new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("emptyanimation"), entity.m_19879_(), true), connection,
									NetworkDirection.PLAY_TO_CLIENT);
				}
			}
		}
		// The cooldown is set even when the cleave flags were already cleared, so calling this
		// twice sets the cooldown twice.
		AbilityCooldownSetProcedure.execute(world, entity, 15);
	}
}
