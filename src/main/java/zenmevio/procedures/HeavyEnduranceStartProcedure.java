/*
 * Starts and sustains the Heavy Endurance stance; HeavyEnduranceStopProcedure clears its flag so
 * the next start runs setup again. The first call, detected by the "HeavyEnduranceBool" persistent
 * flag, sets that flag and zeroes the "HeavyEnduranceNum2" counter. It then broadcasts the
 * "heavyendurance" animation, sets ArmRenderBool, and queues HeavyEndurance for later. Every call,
 * first or not, advances the counter, refreshes two short effects and quarters the entity's
 * motion.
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class HeavyEnduranceStartProcedure
{
	public static void execute(LevelAccessor world, Entity entity)
	{
		if (entity == null)
			return;
		// Setup runs once per activation, because the flag stays set until the stop procedure
		// clears it.
		if (!entity.getPersistentData().m_128471_("HeavyEnduranceBool"))
		{
			entity.getPersistentData().m_128379_("HeavyEnduranceBool", true);
			entity.getPersistentData().m_128347_("HeavyEnduranceNum2", 0);
			if (!world.m_5776_())
			{
				if ((world.m_5776_()) && (entity instanceof AbstractClientPlayer player))
				{
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("zenmevio", "player_animation"));
					if (animation != null)
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "heavyendurance"))));
				}
				// Only player entities trigger the broadcast.
				if ((!(world.m_5776_())) && (entity instanceof Player _plr && world instanceof ServerLevel _slevel))
				{
					List<Connection> connections = _slevel.m_7654_().m_129919_().m_184193_();
					// Locking the connection list during iteration stops any other code that locks
					// the same list from changing it mid-loop.
					synchronized (connections)
					{
						for (Connection connection : connections)
							if (!connection.m_129537_() && connection.m_129536_())
								ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("heavyendurance"),
										entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ArmRenderBool = true;
				capability.syncPlayerVariables(entity);
			});

			// HeavyEndurance is queued with a delay of 2 through queueServerWork, while
			// ArmRenderBool above is set immediately.
			ZenmevioMod.queueServerWork(2, () -> {
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HeavyEndurance = true;
					capability.syncPlayerVariables(entity);
				});
			});
		}
		// Counts calls since activation: the first call leaves it at 1, the second at 2, and so
		// on.
		entity.getPersistentData().m_128347_("HeavyEnduranceNum2", (entity.getPersistentData().m_128459_("HeavyEnduranceNum2") + 1));
		// Both effects last only 5 ticks, so they lapse soon after calls stop: f_19606_ at
		// amplifier 3 and f_19613_ at amplifier 2.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 5, 3, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 5, 2, false, false));
		// Quartering each velocity component on every call damps motion fast; for example, a speed
		// of 0.8 drops to 0.2, then 0.05.
		entity.m_20256_(new Vec3((entity.m_20184_().m_7096_() / 4), (entity.m_20184_().m_7098_() / 4), (entity.m_20184_().m_7094_() / 4)));
	}
}
