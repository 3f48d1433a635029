/*
 * Starts a cutscene by storing the requested camera pitch and yaw in the synced player variables,
 * then, on the server only, applying the cutscene effect for the given duration.
 */
package zenmevio.procedures;

import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class CutsceneHandelerProcedure {
	public static void execute(Entity cutscenepitchentity, double cutsceneduration, double cutscenepitch, double cutsceneyaw) {
		if (cutscenepitchentity == null)
			return;
		double pitch = cutscenepitch;
		cutscenepitchentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.CutscenePitch = pitch;
			capability.syncPlayerVariables(cutscenepitchentity);
		});
		double yaw = cutsceneyaw;
		cutscenepitchentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.CutsceneYaw = yaw;
			capability.syncPlayerVariables(cutscenepitchentity);
		});
		// The duration is in ticks and is cast to int, so 40.9 becomes 40; the amplifier is 1, and
		// the effect is non-ambient with its particles hidden.
		if (cutscenepitchentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance((MobEffect) ZenmevioModMobEffects.CUTSCENE.get(), (int) cutsceneduration, 1, false, false));
	}
}
