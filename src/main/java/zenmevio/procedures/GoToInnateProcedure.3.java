package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;
import net.minecraft.world.entity.Entity;

/**
 * Private helpers that store one ability menu value on the player's variables
 * and sync them to the entity.
 */
public class GoToInnateProcedure {

	/**
	 * Helpers 341 down to 314 form one run covering slots 6 to 1 in that order. Helpers 313 to 286
	 * and 285 to 258 repeat the same field sequence, and 257 starts another run. A helper's number
	 * says nothing about its slot, so read the field it writes.
	 */
	private static void _lambda$execute$341(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		// The string is stored exactly as passed, with no null or empty check. Whatever the menu
		// should show when there is no description must be settled by the caller.
		capability.AbilityMenuDescribsion6 = value;
		// The sync comes after the write so that it runs with this assignment already in place.
		// Swapping the two lines would sync before the field changes. Each helper syncs once, so
		// setting three fields of one slot through three helpers performs three syncs.
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Doubles are stored with no range, rounding or NaN check. A slot id of 6.5 or a negative
	 * number passes through unchanged.
	 */
	private static void _lambda$execute$340(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId6 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * The capability must not be null, because the field write would throw NullPointerException
	 * before any sync is attempted.
	 */
	private static void _lambda$execute$339(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant6 = value;
		// The entity is not read here; it is only handed to the sync call.
		capability.syncPlayerVariables(entity);
	}

	/**
	 * This has the same field and the same body as 340. A change to how MenuAbilitySlotId6 is
	 * stored has to be repeated in every copy, including those in the later runs.
	 */
	private static void _lambda$execute$338(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId6 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * This is identical to 341. Per run, slot 6 gets two description writes and two slot id
	 * writes, with one flow chant write between them.
	 */
	private static void _lambda$execute$337(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion6 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * For slots 5 down to 2, each slot has five helpers in this order: description, slot id, flow
	 * chant, description, slot id.
	 */
	private static void _lambda$execute$336(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$335(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId5 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Only the flow chant fields break up the repeated description and slot id pairs. Each slot
	 * has exactly one flow chant helper per run.
	 */
	private static void _lambda$execute$334(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$333(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$332(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$331(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$330(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$329(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$328(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$327(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$326(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$325(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$324(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$323(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$322(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$321(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$320(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$319(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$318(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$317(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId2 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Slot 1 has only three helpers per run: flow chant, description and slot id. It has no second
	 * description or slot id write, so a run has 28 helpers rather than 30.
	 */
	private static void _lambda$execute$316(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant1 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$315(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion1 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$314(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * This starts the second run and matches 341 field for field and in order.
	 */
	private static void _lambda$execute$313(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$312(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId6 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * This matches 339 and 283. All three write GuiAbilityFlowChant6 the same way.
	 */
	private static void _lambda$execute$311(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$310(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$309(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$308(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$307(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$306(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$305(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$304(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$303(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$302(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$301(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$300(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$299(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$298(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$297(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$296(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$295(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$294(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$293(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$292(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$291(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$290(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$289(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId2 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * The second run ends here with the same slot 1 trio as 316, 315 and 314.
	 */
	private static void _lambda$execute$288(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant1 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$287(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion1 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$286(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * This starts the third run and matches 341 and 313 field for field and in order.
	 */
	private static void _lambda$execute$285(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$284(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$283(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$282(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$281(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$280(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$279(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$278(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$277(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$276(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$275(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$274(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$273(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$272(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$271(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$270(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$269(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$268(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$267(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$266(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$265(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$264(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$263(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$262(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$261(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId2 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * The third run ends here with the same slot 1 trio as the first two runs.
	 */
	private static void _lambda$execute$260(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant1 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$259(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion1 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$258(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * This starts a fourth run with the slot 6 description, the same write as 341, 313 and 285.
	 */
	private static void _lambda$execute$257(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion6 = value;
		capability.syncPlayerVariables(entity);
	}

}
