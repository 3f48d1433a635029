package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;
import net.minecraft.world.entity.Entity;

/**
 * Every helper here does the same two things to the PlayerVariables the caller passes in. It
 * overwrites one field and then syncs the capability for the given entity. Nothing is read back,
 * checked or returned, so the caller chooses both the capability instance and the value.
 */
public class GoToInnateProcedure {

	/**
	 * This has the same body as assignMenuAbilitySlotId6_168, _140, _138, _112 and _110, so any of
	 * them gives the same result. If two are called in a row, the later value wins, and each call
	 * still syncs.
	 */
	private static void assignMenuAbilitySlotId6_170(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        // The field is written before syncPlayerVariables runs so that the sync carries the new
        // value. If the two lines were swapped, the sync would send the previous
        // MenuAbilitySlotId6, and the change would only go out on some later sync.
        capability.MenuAbilitySlotId6 = value;
        // Each helper syncs on its own. Filling a slot's description, slot id and flow chant value
        // through three helpers therefore means three separate syncs, one per field.
        capability.syncPlayerVariables(entity);
    }

	/**
	 * Any double is stored unchanged, including zero, negatives and NaN. No range check is done
	 * here. This matches GuiAbilityFlowChant6_139 and _111.
	 */
	private static void assignGuiAbilityFlowChant6_169(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        // Writing the same value that is already in the field still triggers a sync. No comparison
        // with the old value is made.
        capability.GuiAbilityFlowChant6 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignMenuAbilitySlotId6_168(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        // If this runs right after assignMenuAbilitySlotId6_170 with a different value, two syncs
        // go out. The first carries a value that this call then replaces.
        capability.MenuAbilitySlotId6 = value;
        capability.syncPlayerVariables(entity);
    }

	/**
	 * A null String is assigned as is, and the sync is still called afterwards. This has the same
	 * body as assignAbilityMenuDescribsion6_141, _137, _113 and _109.
	 */
	private static void assignAbilityMenuDescribsion6_167(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        // An empty String is stored the same way as any other text. No trimming or fallback value
        // is applied before the sync.
        capability.AbilityMenuDescribsion6 = value;
        capability.syncPlayerVariables(entity);
    }

	/**
	 * This writes the same field as assignAbilityMenuDescribsion5_163, _136, _133, _108 and _105.
	 * When several are used in one pass, only the last value stays in the field.
	 */
	private static void assignAbilityMenuDescribsion5_166(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.AbilityMenuDescribsion5 = value;
        capability.syncPlayerVariables(entity);
    }

	/**
	 * This has the same body as assignMenuAbilitySlotId5_162, _135, _132, _107 and _104. The value
	 * is stored as a double, so a fractional id is kept as given.
	 */
	private static void assignMenuAbilitySlotId5_165(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        // The capability object is modified in place. Any other code holding the same
        // PlayerVariables reference sees the new value at once, even before the sync line runs.
        capability.MenuAbilitySlotId5 = value;
        capability.syncPlayerVariables(entity);
    }

	/**
	 * This matches assignGuiAbilityFlowChant5_134 and _106. As with every helper here, the sync
	 * after the write sends the whole capability, not just this field.
	 */
	private static void assignGuiAbilityFlowChant5_164(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.GuiAbilityFlowChant5 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignAbilityMenuDescribsion5_163(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        // Each helper is private and static and keeps no state of its own. All lasting effect
        // lives in the capability passed in and in whatever the sync sends.
        capability.AbilityMenuDescribsion5 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignMenuAbilitySlotId5_162(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.MenuAbilitySlotId5 = value;
        capability.syncPlayerVariables(entity);
    }

	/**
	 * This has the same body as assignAbilityMenuDescribsion4_158, _131, _128, _103 and _100.
	 */
	private static void assignAbilityMenuDescribsion4_161(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.AbilityMenuDescribsion4 = value;
        capability.syncPlayerVariables(entity);
    }

	/**
	 * This has the same body as assignMenuAbilitySlotId4_157, _130, _127, _102 and _99.
	 */
	private static void assignMenuAbilitySlotId4_160(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.MenuAbilitySlotId4 = value;
        capability.syncPlayerVariables(entity);
    }

	/**
	 * This matches assignGuiAbilityFlowChant4_129 and _101.
	 */
	private static void assignGuiAbilityFlowChant4_159(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.GuiAbilityFlowChant4 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignAbilityMenuDescribsion4_158(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.AbilityMenuDescribsion4 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignMenuAbilitySlotId4_157(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.MenuAbilitySlotId4 = value;
        capability.syncPlayerVariables(entity);
    }

	/**
	 * This has the same body as assignAbilityMenuDescribsion3_153, _126, _123, _98 and _95.
	 */
	private static void assignAbilityMenuDescribsion3_156(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.AbilityMenuDescribsion3 = value;
        capability.syncPlayerVariables(entity);
    }

	/**
	 * This has the same body as assignMenuAbilitySlotId3_152, _125, _122, _97 and _94.
	 */
	private static void assignMenuAbilitySlotId3_155(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.MenuAbilitySlotId3 = value;
        capability.syncPlayerVariables(entity);
    }

	/**
	 * This matches assignGuiAbilityFlowChant3_124 and _96.
	 */
	private static void assignGuiAbilityFlowChant3_154(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.GuiAbilityFlowChant3 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignAbilityMenuDescribsion3_153(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.AbilityMenuDescribsion3 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignMenuAbilitySlotId3_152(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.MenuAbilitySlotId3 = value;
        capability.syncPlayerVariables(entity);
    }

	/**
	 * This has the same body as assignAbilityMenuDescribsion2_148, _121, _118, _93 and _90.
	 */
	private static void assignAbilityMenuDescribsion2_151(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.AbilityMenuDescribsion2 = value;
        capability.syncPlayerVariables(entity);
    }

	/**
	 * This has the same body as assignMenuAbilitySlotId2_147, _120, _117, _92 and _89.
	 */
	private static void assignMenuAbilitySlotId2_150(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.MenuAbilitySlotId2 = value;
        capability.syncPlayerVariables(entity);
    }

	/**
	 * This matches assignGuiAbilityFlowChant2_119 and _91.
	 */
	private static void assignGuiAbilityFlowChant2_149(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.GuiAbilityFlowChant2 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignAbilityMenuDescribsion2_148(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.AbilityMenuDescribsion2 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignMenuAbilitySlotId2_147(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.MenuAbilitySlotId2 = value;
        capability.syncPlayerVariables(entity);
    }

	/**
	 * This has the same body as assignAbilityMenuDescribsion1_143, _115 and _87.
	 */
	private static void assignAbilityMenuDescribsion1_146(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.AbilityMenuDescribsion1 = value;
        capability.syncPlayerVariables(entity);
    }

	/**
	 * This has the same body as assignMenuAbilitySlotId1_142, _114 and _86.
	 */
	private static void assignMenuAbilitySlotId1_145(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.MenuAbilitySlotId1 = value;
        capability.syncPlayerVariables(entity);
    }

	/**
	 * This matches assignGuiAbilityFlowChant1_116 and _88.
	 */
	private static void assignGuiAbilityFlowChant1_144(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.GuiAbilityFlowChant1 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignAbilityMenuDescribsion1_143(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.AbilityMenuDescribsion1 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignMenuAbilitySlotId1_142(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.MenuAbilitySlotId1 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignAbilityMenuDescribsion6_141(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.AbilityMenuDescribsion6 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignMenuAbilitySlotId6_140(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.MenuAbilitySlotId6 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignGuiAbilityFlowChant6_139(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.GuiAbilityFlowChant6 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignMenuAbilitySlotId6_138(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.MenuAbilitySlotId6 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignAbilityMenuDescribsion6_137(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.AbilityMenuDescribsion6 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignAbilityMenuDescribsion5_136(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.AbilityMenuDescribsion5 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignMenuAbilitySlotId5_135(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.MenuAbilitySlotId5 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignGuiAbilityFlowChant5_134(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.GuiAbilityFlowChant5 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignAbilityMenuDescribsion5_133(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.AbilityMenuDescribsion5 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignMenuAbilitySlotId5_132(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.MenuAbilitySlotId5 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignAbilityMenuDescribsion4_131(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.AbilityMenuDescribsion4 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignMenuAbilitySlotId4_130(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.MenuAbilitySlotId4 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignGuiAbilityFlowChant4_129(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.GuiAbilityFlowChant4 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignAbilityMenuDescribsion4_128(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.AbilityMenuDescribsion4 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignMenuAbilitySlotId4_127(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.MenuAbilitySlotId4 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignAbilityMenuDescribsion3_126(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.AbilityMenuDescribsion3 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignMenuAbilitySlotId3_125(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.MenuAbilitySlotId3 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignGuiAbilityFlowChant3_124(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.GuiAbilityFlowChant3 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignAbilityMenuDescribsion3_123(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.AbilityMenuDescribsion3 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignMenuAbilitySlotId3_122(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.MenuAbilitySlotId3 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignAbilityMenuDescribsion2_121(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.AbilityMenuDescribsion2 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignMenuAbilitySlotId2_120(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.MenuAbilitySlotId2 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignGuiAbilityFlowChant2_119(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.GuiAbilityFlowChant2 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignAbilityMenuDescribsion2_118(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.AbilityMenuDescribsion2 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignMenuAbilitySlotId2_117(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.MenuAbilitySlotId2 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignGuiAbilityFlowChant1_116(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.GuiAbilityFlowChant1 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignAbilityMenuDescribsion1_115(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.AbilityMenuDescribsion1 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignMenuAbilitySlotId1_114(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.MenuAbilitySlotId1 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignAbilityMenuDescribsion6_113(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.AbilityMenuDescribsion6 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignMenuAbilitySlotId6_112(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.MenuAbilitySlotId6 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignGuiAbilityFlowChant6_111(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.GuiAbilityFlowChant6 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignMenuAbilitySlotId6_110(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.MenuAbilitySlotId6 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignAbilityMenuDescribsion6_109(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.AbilityMenuDescribsion6 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignAbilityMenuDescribsion5_108(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.AbilityMenuDescribsion5 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignMenuAbilitySlotId5_107(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.MenuAbilitySlotId5 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignGuiAbilityFlowChant5_106(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.GuiAbilityFlowChant5 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignAbilityMenuDescribsion5_105(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.AbilityMenuDescribsion5 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignMenuAbilitySlotId5_104(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.MenuAbilitySlotId5 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignAbilityMenuDescribsion4_103(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.AbilityMenuDescribsion4 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignMenuAbilitySlotId4_102(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.MenuAbilitySlotId4 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignGuiAbilityFlowChant4_101(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.GuiAbilityFlowChant4 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignAbilityMenuDescribsion4_100(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.AbilityMenuDescribsion4 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignMenuAbilitySlotId4_99(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.MenuAbilitySlotId4 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignAbilityMenuDescribsion3_98(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.AbilityMenuDescribsion3 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignMenuAbilitySlotId3_97(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.MenuAbilitySlotId3 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignGuiAbilityFlowChant3_96(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.GuiAbilityFlowChant3 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignAbilityMenuDescribsion3_95(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.AbilityMenuDescribsion3 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignMenuAbilitySlotId3_94(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.MenuAbilitySlotId3 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignAbilityMenuDescribsion2_93(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.AbilityMenuDescribsion2 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignMenuAbilitySlotId2_92(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.MenuAbilitySlotId2 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignGuiAbilityFlowChant2_91(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.GuiAbilityFlowChant2 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignAbilityMenuDescribsion2_90(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.AbilityMenuDescribsion2 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignMenuAbilitySlotId2_89(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.MenuAbilitySlotId2 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignGuiAbilityFlowChant1_88(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.GuiAbilityFlowChant1 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignAbilityMenuDescribsion1_87(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.AbilityMenuDescribsion1 = value;
        capability.syncPlayerVariables(entity);
    }

	private static void assignMenuAbilitySlotId1_86(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
        capability.MenuAbilitySlotId1 = value;
        capability.syncPlayerVariables(entity);
    }
}
