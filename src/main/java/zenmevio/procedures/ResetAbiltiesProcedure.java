package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Ends every ability state a technique can leave running, so that after a keybind reset, a
 * binding vow or a new technique nothing of the old casts stays switched on: the toggles
 * (Maximum Output, Infinity, Flow, Divergent Fist, Simple Domain, RCT), the chant, the held casts'
 * flags and the Vessel takeover. Cooldowns and bound slots are cleared by ResetAllKeybindsProcedure.
 */
public class ResetAbiltiesProcedure {
	/**
	 * A null entity returns before anything is cleared, so neither the capability nor the
	 * persistent data is touched.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only runs when the capability is present. An entity without it still has its
		// persistent-data flags cleared below.
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.AbilityToCast = 0;
			capability.MaximumOutput = false;
			capability.InfinityToggled = false;
			capability.Flow = false;
			capability.FlowAuraActivated = false;
			capability.Chant = false;
			capability.ChantNum = 0;
			capability.ChantNumber = 0;
			capability.ChantTickDown = 0;
			// ChantDamageBoost is the one field here that resets to a non-zero value, 1 rather
			// than 0.
			capability.ChantDamageBoost = 1;
			capability.MaxBlueBool = false;
			capability.MaxBlueTurnOff = false;
			capability.ReversalRedBool = false;
			capability.HollowPurpleBool = false;
			capability.HollowPurpleAnim = false;
			capability.hollowpurplenum = 0;
			capability.DivergenFist = false;
			capability.HeavyEndurance = false;
			capability.SimpleDomain = false;
			capability.SimpleDomainTry = false;
			capability.RCT = false;
			capability.SelectDomainVarient = false;
			capability.DomainVarientNumber = 0;
			capability.VesselTakenOver = false;
			capability.SukunaTakeOverAnimBool = false;
			capability.SukunaTakeOverAnim = 0;
			capability.WorldSlashNum = 0;
			// The sync comes last so that every field set above reaches the client. A field set
			// after this call stays unsynced until the next sync.
			capability.syncPlayerVariables(entity);
		});
		// Held casts keep their progress in persistent data; clearing the flags stops their tick
		// steps from resuming a cast of the old technique.
		entity.getPersistentData().m_128379_("BarageBool", false);
		// The two counters, BarageNum and BloodMeteoriteNum, go back to 0 together with their
		// flags.
		entity.getPersistentData().m_128347_("BarageNum", 0);
		entity.getPersistentData().m_128379_("soulpunch", false);
		entity.getPersistentData().m_128379_("severedsoul", false);
		entity.getPersistentData().m_128379_("BloodMeteorite", false);
		entity.getPersistentData().m_128347_("BloodMeteoriteNum", 0);
		entity.getPersistentData().m_128379_("SlicingExporisim", false);
		entity.getPersistentData().m_128379_("PiercingBlood", false);
		entity.getPersistentData().m_128379_("heianDismantleFlowBool", false);
		entity.getPersistentData().m_128379_("heianCleaveBool", false);
		entity.getPersistentData().m_128379_("heianFugaBool", false);
		entity.getPersistentData().m_128379_("TrueLapseBlueBool", false);
		entity.getPersistentData().m_128379_("TrueRedBool", false);
		entity.getPersistentData().m_128379_("SlashBarageBool", false);
		entity.getPersistentData().m_128379_("SwordSpinBool", false);
		entity.getPersistentData().m_128379_("RoughBarageBool", false);
		entity.getPersistentData().m_128379_("cutsofathousandmilesBool", false);
		entity.getPersistentData().m_128379_("HeavyEnduranceBool", false);
		entity.getPersistentData().m_128379_("SlashRunBool", false);
		entity.getPersistentData().m_128379_("emberinsect", false);
		entity.getPersistentData().m_128379_("maximummeteorbool", false);
	}
}
