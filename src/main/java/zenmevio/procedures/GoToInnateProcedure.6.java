package zenmevio.procedures;

import net.minecraft.world.entity.Entity;

/**
 * Small private helpers, each of which stores one value in the player's capability
 * and then syncs it to the entity.
 */
public class GoToInnateProcedure {
	/**
	 * Every helper below has the same two steps: write one field, then call syncPlayerVariables
	 * once. Setting several fields through these helpers therefore means one sync per field. For
	 * example, setting the description, slot id and flow chant of one slot makes three sync calls.
	 */
	private static void setAbilityMenuDescribsion6_1(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		// There is no null check. A null capability throws NullPointerException at this
		// assignment, before any sync runs. A null value string is stored as it is.
		capability.AbilityMenuDescribsion6 = value;
		// The field is written before the sync call, so anything syncPlayerVariables reads from
		// this capability already holds the new value. With the two lines swapped, the sync would
		// see the previous value.
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Slot ids are doubles and are stored unchanged, with no rounding and no range check. A value
	 * of 2.5 stays 2.5 in MenuAbilitySlotId6.
	 */
	private static void setMenuAbilitySlotId6_2(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		// Nothing compares the new value with the old one, so writing the same value again still
		// triggers another sync.
		capability.MenuAbilitySlotId6 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Flow chant values are doubles too and are written without clamping, so negative or
	 * fractional values are kept as given.
	 */
	private static void setGuiAbilityFlowChant6_3(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant6 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * This has the same field and the same body as setMenuAbilitySlotId6_2. The numeric suffix is
	 * the only difference, so calling either one has an identical effect.
	 */
	private static void setMenuAbilitySlotId6_4(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId6 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * This has the same field and the same body as setAbilityMenuDescribsion6_1. Whichever of the
	 * two runs later decides the stored text.
	 */
	private static void setAbilityMenuDescribsion6_5(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion6 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * The slot 5 helpers repeat the slot 6 pattern: description, slot id, flow chant, description,
	 * slot id. Only the field number changes.
	 */
	private static void setAbilityMenuDescribsion5_6(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId5_7(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant5_8(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion5_9(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId5_10(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion4_11(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId4_12(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant4_13(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion4_14(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId4_15(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion3_16(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId3_17(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant3_18(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion3_19(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId3_20(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion2_21(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId2_22(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant2_23(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion2_24(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId2_25(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId2 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Slot 1 breaks the five-helper pattern of slots 2 to 6. It has flow chant first, then one
	 * description and one slot id, with no second description and slot id pair.
	 */
	private static void setGuiAbilityFlowChant1_26(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant1 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion1_27(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion1 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId1_28(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * A second run starts here. Suffixes 29 to 56 set the same fields in the same order as
	 * suffixes 1 to 28, going from slot 6 down to slot 1.
	 */
	private static void setAbilityMenuDescribsion6_29(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion6 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Like every slot id setter, this keeps only the latest value. Two calls in a row leave the
	 * second value in MenuAbilitySlotId6.
	 */
	private static void setMenuAbilitySlotId6_30(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant6_31(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId6_32(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion6_33(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion6 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Slot 5 in the second run matches slot 5 in the first run field for field. Changing one copy
	 * does not change the other, because they are separate methods.
	 */
	private static void setAbilityMenuDescribsion5_34(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId5_35(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant5_36(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion5_37(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId5_38(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion4_39(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId4_40(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant4_41(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion4_42(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId4_43(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion3_44(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId3_45(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant3_46(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion3_47(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId3_48(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion2_49(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId2_50(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant2_51(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion2_52(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId2_53(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId2 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Slot 1 in the second run has the same shorter shape as at suffix 26: flow chant,
	 * description, slot id.
	 */
	private static void setGuiAbilityFlowChant1_54(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant1 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion1_55(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion1 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId1_56(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * A third run starts here. Suffixes 57 to 84 again follow the field order of suffixes 1 to 28.
	 */
	private static void setAbilityMenuDescribsion6_57(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId6_58(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant6_59(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId6_60(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion6_61(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion6 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Each slot's fields are written only through their own numbered helpers. A wrong field number
	 * in a copied helper would silently update a different slot.
	 */
	private static void setAbilityMenuDescribsion5_62(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId5_63(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant5_64(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion5_65(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId5_66(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion4_67(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId4_68(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant4_69(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion4_70(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId4_71(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion3_72(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId3_73(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant3_74(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion3_75(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId3_76(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion2_77(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId2_78(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant2_79(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion2_80(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId2_81(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId2 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Slot 1 in the third run keeps the same flow chant, description, slot id order as the two
	 * earlier runs.
	 */
	private static void setGuiAbilityFlowChant1_82(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant1 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion1_83(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion1 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId1_84(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * This writes MenuAbilitySlotId1, just like setMenuAbilitySlotId1_84 above. When both run back
	 * to back, only the later value stays in the field, but each call still syncs on its own.
	 */
	private static void setMenuAbilitySlotId1_85(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * This is the only helper that writes Menu, a String field outside the numbered slot groups.
	 * It stores the value as given and then syncs, in the same order as the other helpers.
	 */
	private static void setMenu_86(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.Menu = value;
		capability.syncPlayerVariables(entity);
	}
}
