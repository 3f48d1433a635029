/*
 * Runs on each tick while the effect is active. It raises CursedEnegry toward CursedEnegryMax and
 * keeps four vanilla effects alive by reapplying them for 2 ticks each time. For players it also
 * starts or stops a dance animation, based on whether the entity is moving and on the
 * isHakariDancePlaying flag. Reads fall back to a fresh PlayerVariables when the capability is
 * absent, but writes go through ifPresent, so such entities keep no state.
 */
package zenmevio.procedures;

import zenmevio.ZenmevioMod;
import zenmevio.network.ZenmevioModVariables;

import java.util.List;

import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class JackPotOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// While below the max, 25 is added per tick, and the sum may pass the max. The else branch
		// then snaps it back on the next tick: with max 100, current 90 becomes 115, then 100.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegryMax > (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry) {
			{
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry + 25;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedEnegry = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegryMax;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedEnegry = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// A duration of 2 means each effect lapses almost at once unless this handler reapplies
		// it. The last effect uses amplifier 5 and the others 1, and all pass false for both
		// flags.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 2, 1, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 2, 1, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 2, 1, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19621_, 2, 5, false, false));
		// The 0.0025 threshold is on the absolute value of either component read, so tiny drift
		// still counts as standing still.
		boolean speedcheck = Math.abs(entity.m_20184_().f_82479_) > 0.0025 || Math.abs(entity.m_20184_().f_82481_) > 0.0025;
		boolean isActive = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).isHakariDancePlaying;
		if (!world.m_5776_()) {
			if (entity instanceof Player) {
				if (world instanceof ServerLevel _level) {
					List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
					// the connection list is shared with the network threads
					synchronized (connections) {
						for (Connection conn : connections) {
							// Connections failing either check are passed over and receive no
							// message.
							if (conn.m_129537_() || !conn.m_129536_())
								continue;
							// Only state changes send anything: standing still while not playing
							// starts the dance, and moving while playing stops it. The other two
							// combinations send nothing. isActive was read once before the loop,
							// so flipping the flag here does not change the branch for later
							// connections, and each passing connection gets the same message.
							if (!speedcheck && !isActive) {
								{
									ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("hakarisdance"), entity.m_19879_(), false),
											conn, NetworkDirection.PLAY_TO_CLIENT);
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.isHakariDancePlaying = true;
										capability.syncPlayerVariables(entity);
									});
								}
							} else if (speedcheck && isActive) {
								{
									ZenmevioMod.PACKET_HANDLER.sendTo(
											new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("emptyanimation"), entity.m_19879_(), true), conn, NetworkDirection.PLAY_TO_CLIENT);
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.isHakariDancePlaying = false;
										capability.syncPlayerVariables(entity);
									});
								}
							}
						}
					}
				}
			}
		}
	}
}
