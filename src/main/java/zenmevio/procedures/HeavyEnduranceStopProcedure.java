/*
 * Ends the Heavy Endurance stance that HeavyEnduranceStartProcedure sets up. It clears the
 * "HeavyEnduranceBool" persistent flag so the next start call repeats its setup. It also turns off
 * HeavyEndurance and ArmRenderBool in the capability and zeroes the counter. For player entities
 * it broadcasts "emptyanimation", and it finally sets a cooldown of 15 through
 * AbilityCooldownSetProcedure.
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

public class HeavyEnduranceStopProcedure
{
	public static void execute(LevelAccessor world, Entity entity)
	{
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("HeavyEnduranceBool", false);
		{
			boolean _setval = false;
			// Each capability write syncs separately, so a stop sends two sync calls.
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HeavyEndurance = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = false;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ArmRenderBool = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		entity.getPersistentData().m_128347_("HeavyEnduranceNum2", 0);
		if (!world.m_5776_())
		{
			if ((world.m_5776_()) && (entity instanceof AbstractClientPlayer player))
			{
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
						.get(new ResourceLocation("zenmevio", "player_animation"));
				if (animation != null)
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "emptyanimation"))));
			}
			// Uses the same broadcast path as the start procedure but names "emptyanimation", so
			// clients switch the entity to that animation.
			if ((!(world.m_5776_())) && (entity instanceof Player _plr && world instanceof ServerLevel _slevel))
			{
				List<Connection> connections = _slevel.m_7654_().m_129919_().m_184193_();
				synchronized (connections)
				{
					for (Connection connection : connections)
						if (!connection.m_129537_() && connection.m_129536_())
							ZenmevioMod.PACKET_HANDLER.sendTo(
									new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("emptyanimation"), entity.m_19879_(), true), connection,
									NetworkDirection.PLAY_TO_CLIENT);
				}
			}
		}
		// The cooldown is set on every stop call, whether or not the stance was started;
		// AbilityCooldownSetProcedure decides what 15 means.
		AbilityCooldownSetProcedure.execute(world, entity, 15);
	}
}
