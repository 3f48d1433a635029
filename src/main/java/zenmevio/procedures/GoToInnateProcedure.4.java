package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables.PlayerVariables;
import net.minecraft.world.entity.Entity;

// Private helper methods that each store one value into a player's capability data and then
// sync that data to the entity.
public class GoToInnateProcedure {

	/**
	 * This helper has the same body as _lambda$execute$254, _lambda$execute$227,
	 * _lambda$execute$225, _lambda$execute$198 and _lambda$execute$196. Calling any one of them
	 * leaves MenuAbilitySlotId6 with the same value, so a change meant for that field has to be
	 * repeated in all of them.
	 */
	private static void _lambda$execute$256(double _setval, Entity entity, PlayerVariables _vars) {
		// Doubles are stored with no rounding, clamping or range check. Values such as 2.5, -1 or
		// NaN are kept exactly as passed, so any limit on slot ids has to come from the caller.
		_vars.MenuAbilitySlotId6 = _setval;
		// The sync call comes after the assignment so the data it sends already holds the new
		// value. Swapping the two lines would send the old value and leave the new one unsent
		// until some later sync. Every helper here keeps this same order.
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$255(double _setval, Entity entity, PlayerVariables _vars) {
		// The GuiAbilityFlowChant fields are doubles, like the slot ids. Passing a description
		// string here is a compile error rather than a silent conversion, which keeps the String
		// and double helpers from being mixed up.
		_vars.GuiAbilityFlowChant6 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$254(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId6 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * String helpers store _setval exactly as given, with no null or empty check here. Whatever
	 * the caller passes, including null or "", is in the field before the sync runs.
	 */
	private static void _lambda$execute$253(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion6 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$252(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion5 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$251(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId5 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$250(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.GuiAbilityFlowChant5 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$249(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion5 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * For slots 2 to 6, each run has two slot-id writers and two description writers but a single
	 * GuiAbilityFlowChant writer. Slot 1 has one writer of each. Here _lambda$execute$248 and
	 * _lambda$execute$251 both write MenuAbilitySlotId5.
	 */
	private static void _lambda$execute$248(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId5 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$247(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion4 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$246(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId4 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$245(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.GuiAbilityFlowChant4 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$244(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion4 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$243(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId4 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$242(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion3 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$241(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId3 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$240(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.GuiAbilityFlowChant3 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$239(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion3 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$238(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId3 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$237(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion2 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$236(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId2 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$235(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.GuiAbilityFlowChant2 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$234(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion2 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$233(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId2 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$232(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.GuiAbilityFlowChant1 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Each helper syncs on its own. A caller that sets the slot id, description and flow chant for
	 * one slot through three helpers therefore causes three separate syncs, one per field, and the
	 * later syncs carry the fields set by the earlier calls.
	 */
	private static void _lambda$execute$231(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion1 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * HRNum is written only by this helper and _lambda$execute$201. Every other helper leaves it
	 * at whatever value it already held.
	 */
	private static void _lambda$execute$230(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.HRNum = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$229(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId1 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$228(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion6 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$227(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId6 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$226(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.GuiAbilityFlowChant6 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$225(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId6 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$224(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion6 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$223(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion5 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$222(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId5 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$221(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.GuiAbilityFlowChant5 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$220(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion5 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$219(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId5 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$218(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion4 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$217(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId4 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$216(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.GuiAbilityFlowChant4 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$215(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion4 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$214(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId4 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$213(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion3 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$212(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId3 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$211(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.GuiAbilityFlowChant3 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$210(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion3 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$209(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId3 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$208(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion2 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$207(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId2 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$206(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.GuiAbilityFlowChant2 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$205(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion2 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$204(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId2 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$203(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.GuiAbilityFlowChant1 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$202(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion1 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$201(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.HRNum = _setval;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * The last slot-1 helper of this run, followed by _lambda$execute$199, which writes
	 * AbilityMenuDescribsion6. Runs are numbered downward, and each run ends by opening the slot-6
	 * writes of the next one. So the numbers give the order of the methods within the class, not
	 * the slot they belong to.
	 */
	private static void _lambda$execute$200(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId1 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$199(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion6 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$198(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId6 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$197(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.GuiAbilityFlowChant6 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$196(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId6 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$195(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion6 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$194(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion5 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$193(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId5 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$192(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.GuiAbilityFlowChant5 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$191(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion5 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$190(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId5 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$189(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion4 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$188(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId4 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$187(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.GuiAbilityFlowChant4 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$186(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion4 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$185(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId4 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$184(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion3 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$183(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId3 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$182(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.GuiAbilityFlowChant3 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$181(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion3 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$180(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId3 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$179(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion2 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$178(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId2 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$177(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.GuiAbilityFlowChant2 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$176(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion2 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$175(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId2 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$174(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.GuiAbilityFlowChant1 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$173(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion1 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * The slot-1 helpers _lambda$execute$172 to _lambda$execute$174 include no HRNum writer. The
	 * slot-1 groups around _lambda$execute$230 and _lambda$execute$201 do include one, so a change
	 * to HRNum handling only reaches those two.
	 */
	private static void _lambda$execute$172(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId1 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$171(String _setval, Entity entity, PlayerVariables _vars) {
		// _setval replaces AbilityMenuDescribsion6 outright. The previous text is not kept or
		// appended to, so a second call with the same value only repeats the assignment and sends
		// one more sync.
		_vars.AbilityMenuDescribsion6 = _setval;
		_vars.syncPlayerVariables(entity);
	}

}
