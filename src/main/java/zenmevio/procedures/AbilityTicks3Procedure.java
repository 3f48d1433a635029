package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

/**
 * Per-tick handler for ability ids 10 to 28, and for a simple domain attempt in progress. Each
 * block runs the selected ability while it is held and tears it down once another ability (or
 * none) is selected.
 */
public class AbilityTicks3Procedure {
	/**
	 * Each block checks AbilityToCast on its own and none returns early, so a simple domain
	 * attempt can run in the same tick as one other block.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Vec3 data = Vec3.f_82478_;
		Vec3 localizeddata = Vec3.f_82478_;
		// Ability 14 (simple domain): an attempt started by CEAbilities sets SimpleDomainTry, and
		// AbilityTicks routes here for as long as it stays set, whatever ability is selected.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).SimpleDomainTry) {
			SimpleDomainProcedureProcedure.execute(world, x, y, z, entity);
		}
		// Ability 17 (RCT, the id CEAbilities leaves to this handler): RCTProcedure is called on
		// every tick the ability is held. On deselection RCT and the selection mode it set are
		// cleared, so StatTicks lets RCTNumber fall again and the next hold starts afresh.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 17) {
			RCTProcedure.execute(world, x, y, z, entity);
		} else {
			// Guarded by RCT so that the clear and its sync happen once after deselection, not on
			// every tick.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).RCT) {
				{
					boolean _setval = false;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.RCT = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				entity.getPersistentData().m_128379_("RCTBoolSelect", (false));
			}
		}
		// Ability 26 (Dismantle): ShirneAbilites casts it only without Flow; its flow form and its
		// domain form are ended here once 26 is no longer selected.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast != 26) {
			// The two end steps are independent, so both can run in the same tick.
			if (entity.getPersistentData().m_128471_("DismantleFlowBool")) {
				DismantleEndProcedure.execute(world, entity);
			}
			if (entity.getPersistentData().m_128471_("DismantleDomainBool")) {
				DismantleEndDomainProcedure.execute(world, entity);
			}
		}
		// Ability 27 (Cleave, held): cleaves each tick while held with at least 20 cursed energy,
		// for up to 70 ticks, and ends once 27 is no longer selected. A Vessel casts it only once
		// taken over, as in ShirneAbilites.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 27
				&& ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).VesselTakenOver
						|| !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique.equals("Vessel"))) {
			// With 27 still selected but under 20 cursed energy, or with CleaveNum at 70, nothing
			// fires and the cleave is not ended either.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry >= 20
					&& !(entity.getPersistentData().m_128459_("CleaveNum") >= 70)) {
				CleaveStartProcedure.execute(world, x, y, z, entity);
			}
		} else if (entity.getPersistentData().m_128471_("CleaveBool")) {
			CleaveEndProcedure.execute(world, entity);
		}
	}
}
