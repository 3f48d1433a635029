/*
 * Resets a player's ability state on respawn: eight capability fields go back to 0 or false, each
 * with its own sync. Two flags read afterwards decide further work. VesselTakenOver sets
 * AbilityToCast to 50 and runs VesselAbiltiyProcedure, and PerfectBody picks the base for
 * Attributes.f_22276_. A queued task later calls m_21153_ with the entity's m_21233_ value. The
 * public execute lets other code run the same reset without an event.
 */
package zenmevio.procedures;

import zenmevio.ZenmevioMod;
import zenmevio.network.ZenmevioModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerSpawnProcedure {
	@SubscribeEvent
	public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * The event argument is never read. A null entity returns before any capability is touched.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Each field is written in its own ifPresent block with its own syncPlayerVariables call,
		// so this reset issues at least eight syncs. Without the capability, every write is
		// skipped silently.
		double FlashHade = 0;
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.FlashHade = FlashHade;
			capability.syncPlayerVariables(entity);
		});
		double BlackFlashScreenNum = 0;
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.BlackFlashScreenNum = BlackFlashScreenNum;
			capability.syncPlayerVariables(entity);
		});
		boolean BlackFlashBool = false;
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.BlackFlashBool = BlackFlashBool;
			capability.syncPlayerVariables(entity);
		});
		boolean selfembodimentofperfectionpose = false;
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.selfembodimentofperfectionpose = selfembodimentofperfectionpose;
			capability.syncPlayerVariables(entity);
		});
		boolean Veil = false;
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Veil = Veil;
			capability.syncPlayerVariables(entity);
		});
		boolean DomainExpansionBool = false;
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.DomainExpansionBool = DomainExpansionBool;
			capability.syncPlayerVariables(entity);
		});
		boolean InMechamaruForm = false;
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.InMechamaruForm = InMechamaruForm;
			capability.syncPlayerVariables(entity);
		});
		boolean SelectDomainVarient = false;
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.SelectDomainVarient = SelectDomainVarient;
			capability.syncPlayerVariables(entity);
		});
		// orElse supplies a fresh PlayerVariables when the capability is missing, so the check
		// sees that object's initial VesselTakenOver value instead of failing.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).VesselTakenOver == true) {
			// Set before VesselAbiltiyProcedure runs, so that procedure sees AbilityToCast as 50.
			double AbilityToCast = 50;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AbilityToCast = AbilityToCast;
				capability.syncPlayerVariables(entity);
			});
			VesselAbiltiyProcedure.execute(world, x, y, z, entity);
		}
		// The base is 30 with PerfectBody and 20 without, plus 0.6 per Level: Level 10 gives 36 or
		// 26. The cast throws for an entity that is not a LivingEntity, which a caller of the
		// public execute could pass.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).PerfectBody == true) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(
					30 + (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Level * 0.6);
		} else {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(
					20 + (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Level * 0.6);
		}
		// Queued through queueServerWork with 5, so it runs after this method returns and after
		// the new attribute base above is already set.
		ZenmevioMod.queueServerWork(5, () -> {
			if (entity instanceof LivingEntity livingEntity)
                livingEntity.m_21153_((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21233_() : -1);
		});
	}
}
