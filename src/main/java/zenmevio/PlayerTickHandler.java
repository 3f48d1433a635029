package zenmevio;

import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;
import zenmevio.procedures.AbilityTicksProcedure;
import zenmevio.procedures.CooldowntickProcedure;
import zenmevio.procedures.CooldownticksixeyesProcedure;
import zenmevio.procedures.GradeBuffTickProcedure;
import zenmevio.procedures.MasteryCapProcedure;
import zenmevio.procedures.OnPlayerLeavesWorldProcedure;
import zenmevio.procedures.SimpleDomainProcedureProcedure;
import zenmevio.procedures.StatTicksProcedure;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Per-player upkeep: runs the per-tick procedures for each player once per game tick, and removes
 * the player's summons when the player leaves.
 */
@Mod.EventBusSubscriber
public class PlayerTickHandler {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Once per tick (END phase only) and on the logical server only: the procedures count
		// calls as game ticks, and the player variables are synced to the client from there.
		if (event.phase != TickEvent.Phase.END)
			return;
		Entity entity = event.player;
		if (entity == null || entity.m_9236_().m_5776_())
			return;
		LevelAccessor world = entity.m_9236_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// These procedures run in this fixed order each tick; reordering them changes which
		// updates each one sees within the tick.
		AbilityTicksProcedure.execute(world, x, y, z, entity);
		// Six Eyes counts the cooldowns down on the shorter period.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).SixEyes) {
			CooldownticksixeyesProcedure.execute(entity);
		} else {
			CooldowntickProcedure.execute(entity);
		}
		StatTicksProcedure.execute(entity);
		GradeBuffTickProcedure.execute(entity);
		MasteryCapProcedure.execute(entity);
		// The simple domain cast under the binding vow (the simple_domain effect) keeps its effect
		// entity riding the player; an attempt (SimpleDomainTry) is run by AbilityTicks3 instead.
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ZenmevioModMobEffects.SIMPLE_DOMAIN.get())
				&& !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).SimpleDomainTry) {
			SimpleDomainProcedureProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
		// Runs in the level the player was in when leaving.
		OnPlayerLeavesWorldProcedure.execute(event.getEntity().m_9236_(), event.getEntity());
	}
}
