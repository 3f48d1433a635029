/*
 * Handles finishing a finger item. A Vessel-technique entity below 20 FingersEaten has the count
 * raised by one and synced, then sees a chat message with the total; at 20 or more it gets a
 * refusal message instead. Any other technique receives hidden f_19614_ for 100 ticks and f_19604_
 * for 60, both at amplifier 1. Messages and effects are issued only where m_5776_ is false, but
 * the count is written whichever side calls.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import java.text.DecimalFormat;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class SukunasFingerPlayerFinishesUsingItemProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).Technique.equals("Vessel")) {
			if (20 > (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables())).FingersEaten) {
				{
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).FingersEaten + 1;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.FingersEaten = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The count is read again after the write, so the message shows the new total.
				// DecimalFormat("#") drops the fraction, so 6.0 prints as 6.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_(
									(new DecimalFormat("#").format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new ZenmevioModVariables.PlayerVariables())).FingersEaten))
											+ " \u00A74Sukuna's Finger(s)\u00A7r eaten."),
							false);
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You can't eat any more \u00A74Sukuna's Fingers\u00A7r."), false);
			}
		} else {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 100, 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 60, 1, false, false));
		}
	}
}
