/*
 * Fills the player's innate-ability menu data in the player's capability. It stores the menu name
 * and resets slot 1, then runs the one block whose literal matches Technique. For each of six
 * slots that block writes an ability id and a label, plus a GuiAbilityFlowChant value when the
 * slot is open. Every write goes through a private helper that sets one PlayerVariables field and
 * then calls syncPlayerVariables, so one execute call syncs once per write. Slots open by
 * InnateMastery thresholds, by RCTUnlocked as well, or for Vessel by FingersEaten. Texture calls
 * then depend on whether slot 1 ended nonzero, and InnateMenuOpened is set true last.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;
import zenmevio.network.ZenmevioModVariables.PlayerVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * The class has no fields, so nothing is kept between calls here. All state lives in the
 * PlayerVariables object reached through PLAYER_VARIABLES_CAPABILITY. That means the values one
 * call leaves in fields it does not write, such as slots 2 to 6 for an unmatched Technique, are
 * exactly what the next call finds.
 */
public class GoToInnateProcedure {

	/**
	 * The method returns nothing; its results are the capability writes and the texture calls.
	 * Reads use orElse with a new PlayerVariables, so a missing capability still yields values to
	 * test. Writes use ifPresent, so in that case they are all skipped. Each test calls
	 * getCapability again, so a test made after a write sees the written value; only
	 * MenuAbilitySlotId1 is both written and later read within one call.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity ends the call before any read or write, so Menu, the slots and
		// InnateMenuOpened keep their values and no texture call is made. The world parameter is
		// not checked here; it is first used only after all capability writes.
		if (entity == null)
			return;

		{
			// Menu is written before Technique is tested, so it becomes "Innate" for every player
			// whose capability exists, including one whose Technique matches none of the fifteen
			// blocks below. Worked count of syncs: LimitLess with every slot open makes 2 writes
			// here, 3 for slot 1, 3 for each of slots 2 to 6 and 1 for InnateMenuOpened, 21 syncs
			// in all. With slots 2 to 6 all closed it makes 2 + 3 + 10 + 1 = 16.
			String _setval = "Innate";
			// Each write sits in its own brace block, so the name _setval can be declared again
			// for the next write. The lambda may capture it because it is effectively final inside
			// that block. The value reaches the helper only through ifPresent, so nothing is
			// stored when the capability is absent.
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenu_0(_setval, entity, capability));
		}
		{
			// Slot 1 is reset to 0 before any technique block runs. Every block below writes slot
			// 1 with a nonzero value, either an open id or 7, so afterwards slot 1 is 0 only when
			// Technique matched none of the literals; the texture choice at the end depends on
			// this. Without the reset, an id left by an earlier call would steer that choice.
			// Slots 2 to 6 are not reset, so an unmatched Technique leaves them as an earlier call
			// wrote them.
			double _setval = 0;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId1_1(_setval, entity, capability));
		}
		// Each technique has its own if rather than else-if. No block writes Technique and all
		// literals differ, so at most one block runs per call. equals compares exactly, case and
		// spaces included: "limitless" or "Limitless " matches nothing and leaves slot 1 at 0.
		// With every slot open, this block stores ids 1 to 6 in slots 1 to 6.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique
				.equals("LimitLess")) {
			{
				// Slot 1 has no condition in this block: for LimitLess it always receives id 1,
				// its label and GuiAbilityFlowChant1 4, whatever InnateMastery or RCTUnlocked
				// hold. It is the smallest open id written anywhere in execute.
				double _setval = 1;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId1_2(_setval, entity, capability));
			}
			{
				// The label literals keep their section-sign formatting codes as part of the
				// stored string. Open and closed labels are separate literals, so renaming an
				// ability means editing both branches of its slot.
				String _setval = "§9Lapse Blue";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion1_3(_setval, entity, capability));
			}
			{
				double _setval = 4;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant1_4(_setval, entity, capability));
			}
			// Slots 2 to 6 follow one pattern in every block. The open branch writes the id, the
			// label and GuiAbilityFlowChant. The closed branch writes 7 and the label with its
			// requirement suffix, and leaves GuiAbilityFlowChantN at whatever an earlier call
			// stored. The test is >=, so InnateMastery exactly 15 opens slot 2, while 14.99 keeps
			// it closed.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 15) {
				{
					double _setval = 2;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId2_5(_setval, entity, capability));
				}
				{
					String _setval = "Infinity";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion2_6(_setval, entity, capability));
				}
				{
					double _setval = 2;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant2_7(_setval, entity, capability));
				}
			} else {
				{
					// Every closed branch in every block writes this same 7, and no open branch
					// writes 7. Two closed slots therefore hold equal ids and are told apart only
					// by their labels. Within one call only one of the two branches runs, so each
					// slot field is written exactly once.
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId2_8(_setval, entity, capability));
				}
				{
					String _setval = "Infinity | Requires Mastery 15!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion2_9(_setval, entity, capability));
				}
			}
			// Slot 3 here needs InnateMastery >= 35 and RCTUnlocked both; if either fails, the
			// else branch runs. Worked example: InnateMastery 50 with RCTUnlocked false opens slot
			// 2 with id 2, closes slots 3 and 4 despite the mastery, and closes slots 5 and 6
			// because 50 is below 75 and 90.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 35
					&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).RCTUnlocked == true) {
				{
					double _setval = 3;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId3_10(_setval, entity, capability));
				}
				{
					String _setval = "§cReversal Red";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion3_11(_setval, entity, capability));
				}
				{
					double _setval = 4;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant3_12(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId3_13(_setval, entity, capability));
				}
				{
					String _setval = "§cReversal Red§r | Requires Mastery 35 And §2Reverse Curse Technique!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion3_14(_setval, entity, capability));
				}
			}
			// Slot 4 repeats the RCTUnlocked test with threshold 45 and does not read slot 3's
			// result. Any player who passes this test also passes slot 3's test, so slots 3 and 4
			// open together at InnateMastery 45 with RCTUnlocked true. Between 35 and 45 only slot
			// 3 opens.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 45
					&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).RCTUnlocked == true) {
				{
					double _setval = 4;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId4_15(_setval, entity, capability));
				}
				{
					String _setval = "§dHollow Purple";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion4_16(_setval, entity, capability));
				}
				{
					double _setval = 5;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant4_17(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId4_18(_setval, entity, capability));
				}
				{
					String _setval = "§dHollow Purple§r | Requires Mastery 45 And §cReversal Red§r!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion4_19(_setval, entity, capability));
				}
			}
			// Slot 5 depends only on InnateMastery >= 75 and ignores RCTUnlocked. A player at 80
			// without RCTUnlocked therefore gets slot 5 open with id 5 while slots 3 and 4 stay
			// closed at 7.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 75) {
				{
					double _setval = 5;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId5_20(_setval, entity, capability));
				}
				{
					String _setval = "§bMaximum Output";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion5_21(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant5_22(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId5_23(_setval, entity, capability));
				}
				{
					String _setval = "§bMaximum Output§r | Requires Mastery 75!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion5_24(_setval, entity, capability));
				}
			}
			// In open slot-6 branches the label is written and synced before the id, unlike slots
			// 1 to 5 where the id comes first. The fields are distinct, so the end state is the
			// same either way; only the order of the separate syncs differs.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 90) {
				{
					String _setval = "§kz§r§lInfinite Void§kz";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion6_25(_setval, entity, capability));
				}
				{
					double _setval = 6;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId6_26(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant6_27(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId6_28(_setval, entity, capability));
				}
				{
					String _setval = "§kz§r§lInfinite Void§kz§r | Requires Mastery 90!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion6_29(_setval, entity, capability));
				}
			}
		}
		// Shrine opens slots 2 to 6 at InnateMastery 15, 35, 45, 75 and 90 with no RCTUnlocked
		// test, and stores ids 26 to 31 in slot order. Ids 26, 27, 28, 29 and 31, with the same
		// labels, are also written by the Vessel block. A slot id alone therefore does not tell
		// which technique wrote it.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique
				.equals("Shrine")) {
			{
				// Shrine slot 1 is open unconditionally: id 26, its label and GuiAbilityFlowChant1
				// 3 are written on every call for this technique. This replaces the 0 stored at
				// the start, so the texture check later takes its first branch.
				double _setval = 26;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId1_30(_setval, entity, capability));
			}
			{
				String _setval = "§7Dismantle";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion1_31(_setval, entity, capability));
			}
			{
				double _setval = 3;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant1_32(_setval, entity, capability));
			}
			// Worked example for Shrine with InnateMastery 40: slot 2 gets 27 and slot 3 gets 28.
			// Slots 4, 5 and 6 get 7 and their requirement labels, and GuiAbilityFlowChant4 to 6
			// keep the values they had before the call.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 15) {
				{
					double _setval = 27;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId2_33(_setval, entity, capability));
				}
				{
					String _setval = "§4Cleave";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion2_34(_setval, entity, capability));
				}
				{
					double _setval = 3;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant2_35(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId2_36(_setval, entity, capability));
				}
				{
					String _setval = "§4Cleave | Requires Mastery 15!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion2_37(_setval, entity, capability));
				}
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 35) {
				{
					double _setval = 28;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId3_38(_setval, entity, capability));
				}
				{
					String _setval = "§8Spiderweb";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion3_39(_setval, entity, capability));
				}
				{
					double _setval = 3;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant3_40(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId3_41(_setval, entity, capability));
				}
				{
					String _setval = "§8Spiderweb§r | Requires Mastery 35!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion3_42(_setval, entity, capability));
				}
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 45) {
				{
					double _setval = 29;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId4_43(_setval, entity, capability));
				}
				{
					String _setval = "§6Divine Flame";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion4_44(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant4_45(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId4_46(_setval, entity, capability));
				}
				{
					String _setval = "§6Divine Flame§r | Requires Mastery 45!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion4_47(_setval, entity, capability));
				}
			}
			// Open Shrine slot 5 stores id 30 and GuiAbilityFlowChant5 1. Vessel reuses Shrine's
			// other ids but never writes 30, so this branch is the only place in execute that
			// stores it.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 75) {
				{
					double _setval = 30;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId5_48(_setval, entity, capability));
				}
				{
					String _setval = "§4Cleave Rush";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion5_49(_setval, entity, capability));
				}
				{
					double _setval = 1;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant5_50(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId5_51(_setval, entity, capability));
				}
				{
					String _setval = "§4Cleave Rush§r | Requires Mastery 75!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion5_52(_setval, entity, capability));
				}
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 90) {
				{
					String _setval = "§4Malevolent Shrine";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion6_53(_setval, entity, capability));
				}
				{
					double _setval = 31;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId6_54(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant6_55(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId6_56(_setval, entity, capability));
				}
				{
					String _setval = "§4Malevolent Shrine§r | Requires Mastery 90!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion6_57(_setval, entity, capability));
				}
			}
		}
		// WoggieBoggie stores ids 32 to 37 for slots 1 to 6 when open. Its only nonzero flow-chant
		// value is 3, for slot 1; every open slot from 2 to 6 writes 0. The literal contains no
		// space, unlike later ones such as "Puppet Manipulation", so the stored Technique must
		// match it character for character.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique
				.equals("WoggieBoggie")) {
			{
				double _setval = 32;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId1_58(_setval, entity, capability));
			}
			{
				String _setval = "§7Clap";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion1_59(_setval, entity, capability));
			}
			{
				double _setval = 3;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant1_60(_setval, entity, capability));
			}
			// Example: InnateMastery 15 opens slot 2 with id 33 and label Block Clap. At 14 the
			// else branch stores 7 and the suffixed label instead, and GuiAbilityFlowChant2 is
			// left unchanged.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 15) {
				{
					double _setval = 33;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId2_61(_setval, entity, capability));
				}
				{
					String _setval = "§aBlock Clap";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion2_62(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant2_63(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId2_64(_setval, entity, capability));
				}
				{
					String _setval = "§aBlock Clap §r| Requires Mastery 15!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion2_65(_setval, entity, capability));
				}
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 35) {
				{
					double _setval = 34;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId3_66(_setval, entity, capability));
				}
				{
					String _setval = "§8Swap";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion3_67(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant3_68(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId3_69(_setval, entity, capability));
				}
				{
					String _setval = "§8Swap§r | Requires Mastery 35!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion3_70(_setval, entity, capability));
				}
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 45) {
				{
					double _setval = 35;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId4_71(_setval, entity, capability));
				}
				{
					String _setval = "Faint Clap";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion4_72(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant4_73(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId4_74(_setval, entity, capability));
				}
				{
					String _setval = "Faint Clap | Requires Mastery 45!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion4_75(_setval, entity, capability));
				}
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 75) {
				{
					double _setval = 36;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId5_76(_setval, entity, capability));
				}
				{
					String _setval = "§6Pebble Throw";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion5_77(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant5_78(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId5_79(_setval, entity, capability));
				}
				{
					String _setval = "§6Pebble Throw§r | Requires Mastery 75!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion5_80(_setval, entity, capability));
				}
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 90) {
				{
					String _setval = "Clap Downslam";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion6_81(_setval, entity, capability));
				}
				{
					double _setval = 37;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId6_82(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant6_83(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId6_84(_setval, entity, capability));
				}
				{
					String _setval = "Clap Downslam§r | Requires Mastery 90!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion6_85(_setval, entity, capability));
				}
			}
		}
		// PrivatePureLoveTrain stores ids 38 to 43 when every slot is open. Slots 1 and 2 write
		// flow-chant value 3, slot 3 writes 1, and slots 4 to 6 write 0. Its thresholds are the
		// shared 15, 35, 45, 75, 90 on InnateMastery.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique
				.equals("PrivatePureLoveTrain")) {
			{
				double _setval = 38;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId1_86(_setval, entity, capability));
			}
			{
				String _setval = "§6Pachinko Ball";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion1_87(_setval, entity, capability));
			}
			{
				double _setval = 3;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant1_88(_setval, entity, capability));
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 15) {
				{
					double _setval = 39;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId2_89(_setval, entity, capability));
				}
				{
					String _setval = "§6Shutter Doors";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion2_90(_setval, entity, capability));
				}
				{
					double _setval = 3;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant2_91(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId2_92(_setval, entity, capability));
				}
				{
					String _setval = "§6Shutter Doors §r| Requires Mastery 15!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion2_93(_setval, entity, capability));
				}
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 35) {
				{
					double _setval = 40;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId3_94(_setval, entity, capability));
				}
				{
					String _setval = "§2Container Slam";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion3_95(_setval, entity, capability));
				}
				{
					double _setval = 1;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant3_96(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId3_97(_setval, entity, capability));
				}
				{
					// The closed slot-3 label is its own literal with wording that differs from
					// the open one. Changing either string leaves the other as it is, so the two
					// texts must be edited together if they are to match.
					String _setval = "§2Container Throw§r | Requires Mastery 35!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion3_98(_setval, entity, capability));
				}
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 45) {
				{
					double _setval = 41;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId4_99(_setval, entity, capability));
				}
				{
					String _setval = "§2Rough Energy Barrage";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion4_100(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant4_101(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId4_102(_setval, entity, capability));
				}
				{
					String _setval = "§2Rough Energy Barrage §r| Requires Mastery 45!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion4_103(_setval, entity, capability));
				}
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 75) {
				{
					double _setval = 42;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId5_104(_setval, entity, capability));
				}
				{
					String _setval = "§2Energy Punch";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion5_105(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant5_106(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId5_107(_setval, entity, capability));
				}
				{
					String _setval = "§2Energy Punch§r | Requires Mastery 75!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion5_108(_setval, entity, capability));
				}
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 90) {
				{
					String _setval = "§aIdle Death Gamble";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion6_109(_setval, entity, capability));
				}
				{
					double _setval = 43;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId6_110(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant6_111(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId6_112(_setval, entity, capability));
				}
				{
					String _setval = "§aIdle Death Gamble§r | Requires Mastery 90!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion6_113(_setval, entity, capability));
				}
			}
		}
		// Puppet Manipulation stores ids 44 to 49, and every one of its flow-chant writes, slot 1
		// included, passes 0. At InnateMastery 0 only slot 1 is open, so the call ends with slot 1
		// at 44 and slots 2 to 6 at 7.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique
				.equals("Puppet Manipulation")) {
			{
				double _setval = 44;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId1_114(_setval, entity, capability));
			}
			{
				String _setval = "Transfer";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion1_115(_setval, entity, capability));
			}
			{
				double _setval = 0;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant1_116(_setval, entity, capability));
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 15) {
				{
					double _setval = 45;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId2_117(_setval, entity, capability));
				}
				{
					String _setval = "§7Ultra Spin";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion2_118(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant2_119(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId2_120(_setval, entity, capability));
				}
				{
					String _setval = "§7Ultra Spin §r| Requires Mastery 15!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion2_121(_setval, entity, capability));
				}
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 35) {
				{
					double _setval = 46;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId3_122(_setval, entity, capability));
				}
				{
					String _setval = "§7Ultra Shield";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion3_123(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant3_124(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId3_125(_setval, entity, capability));
				}
				{
					String _setval = "§7Ultra Shield§r | Requires Mastery 35!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion3_126(_setval, entity, capability));
				}
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 45) {
				{
					double _setval = 47;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId4_127(_setval, entity, capability));
				}
				{
					String _setval = "§eBoost On";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion4_128(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant4_129(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId4_130(_setval, entity, capability));
				}
				{
					String _setval = "§eBoost On §r| Requires Mastery 45!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion4_131(_setval, entity, capability));
				}
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 75) {
				{
					double _setval = 48;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId5_132(_setval, entity, capability));
				}
				{
					String _setval = "§6Ultra Cannon";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion5_133(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant5_134(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId5_135(_setval, entity, capability));
				}
				{
					String _setval = "§6Ultra Cannon§r | Requires Mastery 75!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion5_136(_setval, entity, capability));
				}
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 90) {
				{
					String _setval = "§4Ultimate Cannon";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion6_137(_setval, entity, capability));
				}
				{
					double _setval = 49;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId6_138(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant6_139(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId6_140(_setval, entity, capability));
				}
				{
					String _setval = "§4Ultimate Cannon§r | Requires Mastery 90!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion6_141(_setval, entity, capability));
				}
			}
		}
		// Vessel is the only block gated by FingersEaten instead of InnateMastery, and the only
		// one whose slot 1 can be closed. Thresholds are 2, 4, 8, 12, 16 and 20 for slots 1 to 6.
		// Worked example: FingersEaten 10 opens slot 1 (50), slot 2 (26) and slot 3 (27), and
		// closes slots 4, 5 and 6 because 10 is below 12.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique
				.equals("Vessel")) {
			// Slot 1 is tested here rather than written unconditionally. When FingersEaten is
			// below 2, slot 1 gets 7, which is still nonzero, so the texture check at the end
			// takes the same branch as when the slot is open.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).FingersEaten >= 2) {
				{
					double _setval = 50;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId1_142(_setval, entity, capability));
				}
				{
					String _setval = "Takeover";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion1_143(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant1_144(_setval, entity, capability));
				}
			} else {
				{
					// A closed Vessel slot 1 does not write GuiAbilityFlowChant1. That field keeps
					// whatever an earlier call stored, which may be a value from another
					// technique's block if Technique changed between calls.
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId1_145(_setval, entity, capability));
				}
				{
					String _setval = "Takeover | Requires 2 Sukuna Fingers Eaten!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion1_146(_setval, entity, capability));
				}
			}
			// Vessel's slots 2 to 5 carry the ids and labels of Shrine's slots 1 to 4 shifted down
			// one place, 26 to 29, and slot 6 carries Shrine's slot-6 id 31. GuiAbilityFlowChant
			// values match Shrine's for those abilities except that none is written for 30.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).FingersEaten >= 4) {
				{
					double _setval = 26;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId2_147(_setval, entity, capability));
				}
				{
					String _setval = "§7Dismantle";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion2_148(_setval, entity, capability));
				}
				{
					double _setval = 3;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant2_149(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId2_150(_setval, entity, capability));
				}
				{
					String _setval = "§7Dismantle | Requires 4 Sukuna Fingers Eaten!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion2_151(_setval, entity, capability));
				}
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).FingersEaten >= 8) {
				{
					double _setval = 27;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId3_152(_setval, entity, capability));
				}
				{
					String _setval = "§4Cleave";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion3_153(_setval, entity, capability));
				}
				{
					double _setval = 3;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant3_154(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId3_155(_setval, entity, capability));
				}
				{
					String _setval = "§4Cleave | Requires 8 Sukuna Fingers Eaten!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion3_156(_setval, entity, capability));
				}
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).FingersEaten >= 12) {
				{
					double _setval = 28;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId4_157(_setval, entity, capability));
				}
				{
					String _setval = "§8Spiderweb";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion4_158(_setval, entity, capability));
				}
				{
					double _setval = 3;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant4_159(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId4_160(_setval, entity, capability));
				}
				{
					String _setval = "§8Spiderweb§r | Requires 12 Sukuna Fingers Eaten!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion4_161(_setval, entity, capability));
				}
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).FingersEaten >= 16) {
				{
					double _setval = 29;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId5_162(_setval, entity, capability));
				}
				{
					String _setval = "§6Divine Flame";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion5_163(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant5_164(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId5_165(_setval, entity, capability));
				}
				{
					String _setval = "§6Divine Flame§r | Requires 16 Sukuna Fingers Eaten!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion5_166(_setval, entity, capability));
				}
			}
			// FingersEaten 20 is the top threshold. At 19 every slot except 6 is open, and slot 6
			// gets 7 with the suffixed label.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).FingersEaten >= 20) {
				{
					String _setval = "§4Malevolent Shrine";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion6_167(_setval, entity, capability));
				}
				{
					double _setval = 31;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId6_168(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant6_169(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId6_170(_setval, entity, capability));
				}
				{
					String _setval = "§4Malevolent Shrine§r | Requires 20 Sukuna Fingers Eaten!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion6_171(_setval, entity, capability));
				}
			}
		}
		// Cursed Partners stores ids 51, 52, 53 and 54 in slots 1 to 4. Slot 5 reuses id 5 and the
		// label that LimitLess, Star Rage and Disaster Flames also store in slot 5. Slot 6 stores
		// 56. Only slots 4 and 6 write flow-chant value 4; the rest write 0.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique
				.equals("Cursed Partners")) {
			{
				double _setval = 51;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId1_172(_setval, entity, capability));
			}
			{
				String _setval = "Rika";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion1_173(_setval, entity, capability));
			}
			{
				double _setval = 0;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant1_174(_setval, entity, capability));
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 15) {
				{
					double _setval = 52;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId2_175(_setval, entity, capability));
				}
				{
					String _setval = "Rika Downslam";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion2_176(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant2_177(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId2_178(_setval, entity, capability));
				}
				{
					String _setval = "Rika Downslam §r| Requires Mastery 15!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion2_179(_setval, entity, capability));
				}
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 35) {
				{
					double _setval = 53;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId3_180(_setval, entity, capability));
				}
				{
					String _setval = "Copy";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion3_181(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant3_182(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId3_183(_setval, entity, capability));
				}
				{
					String _setval = "Copy§r | Requires Mastery 35!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion3_184(_setval, entity, capability));
				}
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 45) {
				{
					double _setval = 54;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId4_185(_setval, entity, capability));
				}
				{
					String _setval = "§dEnergy Blast";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion4_186(_setval, entity, capability));
				}
				{
					double _setval = 4;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant4_187(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId4_188(_setval, entity, capability));
				}
				{
					String _setval = "§dEnergy Blast §r| Requires Mastery 45!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion4_189(_setval, entity, capability));
				}
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 75) {
				{
					// Open slot 5 writes the same id 5 and label as LimitLess slot 5, so after
					// this branch MenuAbilitySlotId5 is indistinguishable from a LimitLess
					// player's at InnateMastery 75.
					double _setval = 5;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId5_190(_setval, entity, capability));
				}
				{
					String _setval = "§bMaximum Output";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion5_191(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant5_192(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId5_193(_setval, entity, capability));
				}
				{
					String _setval = "§bMaximum Output§r | Requires Mastery 75!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion5_194(_setval, entity, capability));
				}
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 90) {
				{
					String _setval = "§5Authentic Mutual Love";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion6_195(_setval, entity, capability));
				}
				{
					double _setval = 56;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId6_196(_setval, entity, capability));
				}
				{
					double _setval = 4;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant6_197(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId6_198(_setval, entity, capability));
				}
				{
					String _setval = "§5Authentic Mutual Love§r | Requires Mastery 90!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion6_199(_setval, entity, capability));
				}
			}
		}
		// Heavenly Restriction stores ids 57 to 62 in slots 1 to 6, every flow-chant write passes
		// 0, and slot 1 is also accompanied by an HRNum write. Thresholds are the shared
		// InnateMastery values 15, 35, 45, 75 and 90.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique
				.equals("Heavenly Restriction")) {
			{
				double _setval = 57;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId1_200(_setval, entity, capability));
			}
			{
				// HRNum is set to 1 here and in the Star Rage block, and nowhere else in execute
				// sets it back. A player whose Technique later changes to another block keeps
				// HRNum at 1 through those later calls.
				double _setval = 1;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setHRNum_201(_setval, entity, capability));
			}
			{
				String _setval = "Immense Punch";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion1_202(_setval, entity, capability));
			}
			{
				double _setval = 0;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant1_203(_setval, entity, capability));
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 15) {
				{
					double _setval = 58;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId2_204(_setval, entity, capability));
				}
				{
					String _setval = "Blood Slices";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion2_205(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant2_206(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId2_207(_setval, entity, capability));
				}
				{
					String _setval = "Blood Slices §r| Requires Mastery 15!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion2_208(_setval, entity, capability));
				}
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 35) {
				{
					double _setval = 59;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId3_209(_setval, entity, capability));
				}
				{
					String _setval = "Quick Slash";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion3_210(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant3_211(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId3_212(_setval, entity, capability));
				}
				{
					String _setval = "Quick Slash§r | Requires Mastery 35!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion3_213(_setval, entity, capability));
				}
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 45) {
				{
					double _setval = 60;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId4_214(_setval, entity, capability));
				}
				{
					String _setval = "Blitz";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion4_215(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant4_216(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId4_217(_setval, entity, capability));
				}
				{
					String _setval = "Blitz §r| Requires Mastery 45!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion4_218(_setval, entity, capability));
				}
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 75) {
				{
					double _setval = 61;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId5_219(_setval, entity, capability));
				}
				{
					String _setval = "Backslash Uppercut";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion5_220(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant5_221(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId5_222(_setval, entity, capability));
				}
				{
					String _setval = "Backslash Uppercut§r | Requires Mastery 75!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion5_223(_setval, entity, capability));
				}
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 90) {
				{
					String _setval = "Cuts of a Thousand Miles";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion6_224(_setval, entity, capability));
				}
				{
					double _setval = 62;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId6_225(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant6_226(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId6_227(_setval, entity, capability));
				}
				{
					String _setval = "Cuts of a Thousand Miles§r | Requires Mastery 90!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion6_228(_setval, entity, capability));
				}
			}
		}
		// Star Rage stores ids 69, 70, 71 and 72 in slots 1 to 4, id 5 with the shared label in
		// slot 5, and 74 in slot 6. Like Heavenly Restriction, it also sets HRNum to 1 as part of
		// slot 1. Slots 3 and 4 write flow-chant value 4; the others write 0.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique
				.equals("Star Rage")) {
			{
				double _setval = 69;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId1_229(_setval, entity, capability));
			}
			{
				// The HRNum write sits between the slot-1 id and label writes. It runs on every
				// Star Rage call, because slot 1 has no condition.
				double _setval = 1;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setHRNum_230(_setval, entity, capability));
			}
			{
				String _setval = "§7Garuda";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion1_231(_setval, entity, capability));
			}
			{
				double _setval = 0;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant1_232(_setval, entity, capability));
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 15) {
				{
					double _setval = 70;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId2_233(_setval, entity, capability));
				}
				{
					String _setval = "§7Garuda Orbit";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion2_234(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant2_235(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId2_236(_setval, entity, capability));
				}
				{
					String _setval = "§7Garuda Orbit §r| Requires Mastery 15!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion2_237(_setval, entity, capability));
				}
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 35) {
				{
					double _setval = 71;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId3_238(_setval, entity, capability));
				}
				{
					String _setval = "§6Saturn";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion3_239(_setval, entity, capability));
				}
				{
					double _setval = 4;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant3_240(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId3_241(_setval, entity, capability));
				}
				{
					String _setval = "§6Saturn§r | Requires Mastery 35!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion3_242(_setval, entity, capability));
				}
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 45) {
				{
					double _setval = 72;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId4_243(_setval, entity, capability));
				}
				{
					String _setval = "§eJupiter";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion4_244(_setval, entity, capability));
				}
				{
					double _setval = 4;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant4_245(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId4_246(_setval, entity, capability));
				}
				{
					String _setval = "§eJupiter §r| Requires Mastery 45!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion4_247(_setval, entity, capability));
				}
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 75) {
				{
					// Slot 5 here stores the same id 5 as LimitLess, Cursed Partners and Disaster
					// Flames, again at InnateMastery 75.
					double _setval = 5;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId5_248(_setval, entity, capability));
				}
				{
					String _setval = "§bMaximum Output";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion5_249(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant5_250(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId5_251(_setval, entity, capability));
				}
				{
					String _setval = "§bMaximum Output§r | Requires Mastery 75!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion5_252(_setval, entity, capability));
				}
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 90) {
				{
					String _setval = "§5Event §dHorizon";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion6_253(_setval, entity, capability));
				}
				{
					double _setval = 74;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId6_254(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant6_255(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId6_256(_setval, entity, capability));
				}
				{
					String _setval = "§5Event §dHorizon | Requires Mastery 90!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion6_257(_setval, entity, capability));
				}
			}
		}
		// Disaster Flames stores ids 75, 76, 77 and 78 in slots 1 to 4, id 5 in slot 5 and 80 in
		// slot 6. Its flow-chant values are 3, 3, 4, 5, 0 and 5 for slots 1 to 6; slot 6 is one of
		// the few open slot-6 branches with a nonzero value.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique
				.equals("Disaster Flames")) {
			{
				double _setval = 75;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId1_258(_setval, entity, capability));
			}
			{
				String _setval = "§8Ember Insects";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion1_259(_setval, entity, capability));
			}
			{
				double _setval = 3;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant1_260(_setval, entity, capability));
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 15) {
				{
					double _setval = 76;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId2_261(_setval, entity, capability));
				}
				{
					String _setval = "§cMolten Ground";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion2_262(_setval, entity, capability));
				}
				{
					double _setval = 3;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant2_263(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId2_264(_setval, entity, capability));
				}
				{
					String _setval = "§cMolten Ground §r| Requires Mastery 15!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion2_265(_setval, entity, capability));
				}
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 35) {
				{
					double _setval = 77;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId3_266(_setval, entity, capability));
				}
				{
					String _setval = "§cEruption";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion3_267(_setval, entity, capability));
				}
				{
					double _setval = 4;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant3_268(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId3_269(_setval, entity, capability));
				}
				{
					String _setval = "§cEruption§r | Requires Mastery 35!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion3_270(_setval, entity, capability));
				}
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 45) {
				{
					double _setval = 78;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId4_271(_setval, entity, capability));
				}
				{
					String _setval = "§4Lava Palm";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion4_272(_setval, entity, capability));
				}
				{
					// Open slot 4 stores flow-chant value 5, the largest value written to any
					// GuiAbilityFlowChant field in execute; every such write lies between 0 and 5.
					double _setval = 5;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant4_273(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId4_274(_setval, entity, capability));
				}
				{
					String _setval = "§4Lava Palm §r| Requires Mastery 45!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion4_275(_setval, entity, capability));
				}
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 75) {
				{
					double _setval = 5;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId5_276(_setval, entity, capability));
				}
				{
					String _setval = "§bMaximum Output";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion5_277(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant5_278(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId5_279(_setval, entity, capability));
				}
				{
					String _setval = "§bMaximum Output§r | Requires Mastery 75!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion5_280(_setval, entity, capability));
				}
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 90) {
				{
					String _setval = "§4Coffin of the Iron Mountain";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion6_281(_setval, entity, capability));
				}
				{
					double _setval = 80;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId6_282(_setval, entity, capability));
				}
				{
					double _setval = 5;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant6_283(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId6_284(_setval, entity, capability));
				}
				{
					String _setval = "§4Coffin of the Iron Mountain§r | Requires Mastery 90!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion6_285(_setval, entity, capability));
				}
			}
		}
		// Soul Shrine stores ids 81 to 86 in slots 1 to 6. Its flow-chant values are 0, 1, 2, 1, 0
		// and 0, and its thresholds are the shared InnateMastery values.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique
				.equals("Soul Shrine")) {
			{
				double _setval = 81;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId1_286(_setval, entity, capability));
			}
			{
				String _setval = "§bSoul Punch";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion1_287(_setval, entity, capability));
			}
			{
				double _setval = 0;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant1_288(_setval, entity, capability));
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 15) {
				{
					double _setval = 82;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId2_289(_setval, entity, capability));
				}
				{
					String _setval = "§8Dismantling Scissors";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion2_290(_setval, entity, capability));
				}
				{
					double _setval = 1;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant2_291(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId2_292(_setval, entity, capability));
				}
				{
					String _setval = "§8Dismantling Scissors §r| Requires Mastery 15!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion2_293(_setval, entity, capability));
				}
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 35) {
				{
					double _setval = 83;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId3_294(_setval, entity, capability));
				}
				{
					String _setval = "§8Severed §rSoul";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion3_295(_setval, entity, capability));
				}
				{
					double _setval = 2;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant3_296(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId3_297(_setval, entity, capability));
				}
				{
					String _setval = "§8Severed §rSoul§r | Requires Mastery 35!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion3_298(_setval, entity, capability));
				}
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 45) {
				{
					double _setval = 84;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId4_299(_setval, entity, capability));
				}
				{
					String _setval = "§7Surprise §cCut";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion4_300(_setval, entity, capability));
				}
				{
					double _setval = 1;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant4_301(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId4_302(_setval, entity, capability));
				}
				{
					String _setval = "§7Surprise §cCut §r| Requires Mastery 45!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion4_303(_setval, entity, capability));
				}
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 75) {
				{
					double _setval = 85;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId5_304(_setval, entity, capability));
				}
				{
					String _setval = "§4Murderous §cIntent";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion5_305(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant5_306(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId5_307(_setval, entity, capability));
				}
				{
					String _setval = "§4Murderous §cIntent§r | Requires Mastery 75!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion5_308(_setval, entity, capability));
				}
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 90) {
				{
					String _setval = "§8Domain Expansion";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion6_309(_setval, entity, capability));
				}
				{
					double _setval = 86;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId6_310(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant6_311(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId6_312(_setval, entity, capability));
				}
				{
					String _setval = "§8Domain Expansion§r | Requires Mastery 90!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion6_313(_setval, entity, capability));
				}
			}
		}
		// Blood Manipulation stores ids 87 to 92 in slots 1 to 6. Its flow-chant values are 3, 5,
		// 5, 0, 0 and 5. Example: InnateMastery 90 opens every slot and the call makes 21 syncs,
		// the same as LimitLess fully open.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique
				.equals("Blood Manipulation")) {
			{
				double _setval = 87;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId1_314(_setval, entity, capability));
			}
			{
				String _setval = "§4Blood Meteorite";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion1_315(_setval, entity, capability));
			}
			{
				double _setval = 3;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant1_316(_setval, entity, capability));
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 15) {
				{
					double _setval = 88;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId2_317(_setval, entity, capability));
				}
				{
					String _setval = "§cSlicing Exorcism";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion2_318(_setval, entity, capability));
				}
				{
					double _setval = 5;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant2_319(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId2_320(_setval, entity, capability));
				}
				{
					String _setval = "§cSlicing Exorcism §r| Requires Mastery 15!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion2_321(_setval, entity, capability));
				}
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 35) {
				{
					double _setval = 89;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId3_322(_setval, entity, capability));
				}
				{
					String _setval = "§4Supernova";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion3_323(_setval, entity, capability));
				}
				{
					double _setval = 5;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant3_324(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId3_325(_setval, entity, capability));
				}
				{
					String _setval = "§4Supernova§r | Requires Mastery 35!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion3_326(_setval, entity, capability));
				}
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 45) {
				{
					double _setval = 90;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId4_327(_setval, entity, capability));
				}
				{
					String _setval = "§cConvergence";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion4_328(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant4_329(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId4_330(_setval, entity, capability));
				}
				{
					String _setval = "§cConvergence §r| Requires Mastery 45!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion4_331(_setval, entity, capability));
				}
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 75) {
				{
					double _setval = 91;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId5_332(_setval, entity, capability));
				}
				{
					String _setval = "§cFlowing Red Scale";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion5_333(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant5_334(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId5_335(_setval, entity, capability));
				}
				{
					String _setval = "§cFlowing Red Scale§r | Requires Mastery 75!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion5_336(_setval, entity, capability));
				}
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 90) {
				{
					String _setval = "§4Piercing Blood";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion6_337(_setval, entity, capability));
				}
				{
					double _setval = 92;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId6_338(_setval, entity, capability));
				}
				{
					double _setval = 5;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant6_339(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId6_340(_setval, entity, capability));
				}
				{
					String _setval = "§4Piercing Blood§r | Requires Mastery 90!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion6_341(_setval, entity, capability));
				}
			}
		}
		// Calamitous Shrine stores ids 95 to 100 in slots 1 to 6. Its flow-chant values are 4 for
		// slot 1, 5 for slots 2 to 4, and 0 for slots 5 and 6. Ids 93 and 94 are not written
		// anywhere in execute.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique
				.equals("Calamitous Shrine")) {
			{
				double _setval = 95;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId1_342(_setval, entity, capability));
			}
			{
				String _setval = "§8120% Dismantle";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion1_343(_setval, entity, capability));
			}
			{
				double _setval = 4;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant1_344(_setval, entity, capability));
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 15) {
				{
					double _setval = 96;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId2_345(_setval, entity, capability));
				}
				{
					String _setval = "§7Maximum Cleave";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion2_346(_setval, entity, capability));
				}
				{
					double _setval = 5;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant2_347(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId2_348(_setval, entity, capability));
				}
				{
					String _setval = "§7Maximum Cleave §r| Requires Mastery 15!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion2_349(_setval, entity, capability));
				}
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 35) {
				{
					double _setval = 97;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId3_350(_setval, entity, capability));
				}
				{
					String _setval = "§fEnhanced Spiderweb";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion3_351(_setval, entity, capability));
				}
				{
					double _setval = 5;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant3_352(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId3_353(_setval, entity, capability));
				}
				{
					String _setval = "§fEnhanced Spiderweb§r | Requires Mastery 35!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion3_354(_setval, entity, capability));
				}
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 45) {
				{
					double _setval = 98;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId4_355(_setval, entity, capability));
				}
				{
					String _setval = "§6True Divine Flame, Open.";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion4_356(_setval, entity, capability));
				}
				{
					double _setval = 5;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant4_357(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId4_358(_setval, entity, capability));
				}
				{
					String _setval = "§6True Divine Flame, Open. §r| Requires Mastery 45!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion4_359(_setval, entity, capability));
				}
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 75) {
				{
					double _setval = 99;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId5_360(_setval, entity, capability));
				}
				{
					String _setval = "§dChant Mastery";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion5_361(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant5_362(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId5_363(_setval, entity, capability));
				}
				{
					String _setval = "§dChant Mastery§r | Requires Mastery 75!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion5_364(_setval, entity, capability));
				}
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 90) {
				{
					String _setval = "§7Incomplete §4Malevolent Shrine";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion6_365(_setval, entity, capability));
				}
				{
					double _setval = 100;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId6_366(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant6_367(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId6_368(_setval, entity, capability));
				}
				{
					String _setval = "§7Incomplete §4Malevolent Shrine§r | Requires Mastery 90!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion6_369(_setval, entity, capability));
				}
			}
		}
		// Unsealed LimitLess gates slots exactly like LimitLess, RCTUnlocked included for slots 3
		// and 4, but stores ids 101 to 106 instead of 1 to 6. Its flow-chant values 4, 2, 4, 5, 0,
		// 0 match LimitLess slot for slot. The literal differs from "LimitLess" by a prefix, and
		// equals compares whole strings, so only one of the two blocks runs.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique
				.equals("Unsealed LimitLess")) {
			{
				double _setval = 101;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId1_370(_setval, entity, capability));
			}
			{
				String _setval = "§bLapse §9Blue";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion1_371(_setval, entity, capability));
			}
			{
				double _setval = 4;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant1_372(_setval, entity, capability));
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 15) {
				{
					double _setval = 102;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId2_373(_setval, entity, capability));
				}
				{
					String _setval = "§bSixfold§r I§7n§8f§7i§fn§7i§8ty";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion2_374(_setval, entity, capability));
				}
				{
					double _setval = 2;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant2_375(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId2_376(_setval, entity, capability));
				}
				{
					String _setval = "I§7n§8f§7i§fn§7i§8ty | Requires Mastery 15!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion2_377(_setval, entity, capability));
				}
			}
			// As in LimitLess, both conditions must hold. Example: InnateMastery 90 with
			// RCTUnlocked false opens slots 1, 2, 5 and 6 and closes slots 3 and 4 with id 7.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 35
					&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).RCTUnlocked == true) {
				{
					double _setval = 103;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId3_378(_setval, entity, capability));
				}
				{
					String _setval = "§4Reversal §cRed";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion3_379(_setval, entity, capability));
				}
				{
					double _setval = 4;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant3_380(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId3_381(_setval, entity, capability));
				}
				{
					String _setval = "§4Reversal §cRed§r | Requires Mastery 35 And §2Reverse Curse Technique!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion3_382(_setval, entity, capability));
				}
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 45
					&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).RCTUnlocked == true) {
				{
					double _setval = 104;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId4_383(_setval, entity, capability));
				}
				{
					String _setval = "§5Hollow §dPurple";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion4_384(_setval, entity, capability));
				}
				{
					double _setval = 5;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant4_385(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId4_386(_setval, entity, capability));
				}
				{
					String _setval = "§5Hollow §dPurple§r | Requires Mastery 45 And §cReversal Red§r!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion4_387(_setval, entity, capability));
				}
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 75) {
				{
					double _setval = 105;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId5_388(_setval, entity, capability));
				}
				{
					String _setval = "§bMaximum Output";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion5_389(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant5_390(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId5_391(_setval, entity, capability));
				}
				{
					String _setval = "§bMaximum Output§r | Requires Mastery 75!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion5_392(_setval, entity, capability));
				}
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 90) {
				{
					String _setval = "§kz§r§lInfinite Void§kz";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion6_393(_setval, entity, capability));
				}
				{
					double _setval = 106;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId6_394(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant6_395(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId6_396(_setval, entity, capability));
				}
				{
					String _setval = "§kz§r§lInfinite Void§kz§r | Requires Mastery 90!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion6_397(_setval, entity, capability));
				}
			}
		}
		// Idle Transfiguration stores ids 107 to 112 in slots 1 to 6, the largest ids in execute.
		// Only slots 4 and 6 write flow-chant value 4; the others write 0.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique
				.equals("Idle Transfiguration")) {
			{
				double _setval = 107;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId1_398(_setval, entity, capability));
			}
			{
				String _setval = "§dSelf §5Transfigure";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion1_399(_setval, entity, capability));
			}
			{
				double _setval = 0;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant1_400(_setval, entity, capability));
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 15) {
				{
					double _setval = 108;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId2_401(_setval, entity, capability));
				}
				{
					String _setval = "§5Transfigure";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion2_402(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant2_403(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId2_404(_setval, entity, capability));
				}
				{
					String _setval = "§5Transfigure §r| Requires Mastery 15!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion2_405(_setval, entity, capability));
				}
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 35) {
				{
					double _setval = 109;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId3_406(_setval, entity, capability));
				}
				{
					String _setval = "§7Human §5Deformation";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion3_407(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant3_408(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId3_409(_setval, entity, capability));
				}
				{
					String _setval = "§7Human §5Deformation§r | Requires Mastery 35!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion3_410(_setval, entity, capability));
				}
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 45) {
				{
					double _setval = 110;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId4_411(_setval, entity, capability));
				}
				{
					String _setval = "§dRestoration";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion4_412(_setval, entity, capability));
				}
				{
					double _setval = 4;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant4_413(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId4_414(_setval, entity, capability));
				}
				{
					String _setval = "§dRestoration §r| Requires Mastery 45!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion4_415(_setval, entity, capability));
				}
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 75) {
				{
					double _setval = 111;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId5_416(_setval, entity, capability));
				}
				{
					String _setval = "§bSoul §5Punch";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion5_417(_setval, entity, capability));
				}
				{
					double _setval = 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant5_418(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId5_419(_setval, entity, capability));
				}
				{
					String _setval = "§bSoul §5Punch§r | Requires Mastery 75!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion5_420(_setval, entity, capability));
				}
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 90) {
				{
					String _setval = "§dSelf §5Embodiment §7Of §dPerfection";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion6_421(_setval, entity, capability));
				}
				{
					double _setval = 112;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId6_422(_setval, entity, capability));
				}
				{
					double _setval = 4;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setGuiAbilityFlowChant6_423(_setval, entity, capability));
				}
			} else {
				{
					double _setval = 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMenuAbilitySlotId6_424(_setval, entity, capability));
				}
				{
					String _setval = "§dSelf §5Embodiment §7Of §dPerfection§r | Requires Mastery 90!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAbilityMenuDescribsion6_425(_setval, entity, capability));
				}
			}
		}
		// This reads MenuAbilitySlotId1 after all blocks. When the capability exists it is nonzero
		// exactly when Technique matched one of the fifteen literals, because each block writes an
		// open id or 7 there and only the reset writes 0. Example: Vessel with FingersEaten 0
		// leaves 7, so this branch runs; an unmatched Technique leaves 0, so the else branch runs.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MenuAbilitySlotId1 != 0) {
			// world is used only here. The texture calls run only when this test is true at both
			// nesting levels, and no capability write depends on its result.
			if (world.m_5776_()) {
				if (world.m_5776_()) {
					// Both textures are named by fixed "zenmevio:" resource paths, so renaming
					// either file breaks these calls in both branches.
					Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/abilities2.png"));
					// In this branch the outer ResourceLocation names abilities.png while the
					// nested lookup names abilities2.png, so two different textures take part. The
					// else branch names abilities.png in all three places.
					Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/abilities.png"),
							Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/abilities2.png")));
				}
			}
		} else {
			if (world.m_5776_()) {
				if (world.m_5776_()) {
					// This branch is reached when slot 1 is still 0, meaning Technique matched no
					// block and slots 2 to 6 kept earlier values; only abilities.png is named
					// here.
					Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/screens/abilities.png"));
					Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/screens/abilities.png"),
							Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/screens/abilities.png")));
				}
			}
		}
		{
			// InnateMenuOpened is written last, after every slot write and texture call. It
			// becomes true even when Technique matched nothing; like every other write, it is
			// skipped when the capability is absent.
			final boolean _setval = true;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setInnateMenuOpened_426(_setval, entity, capability));
		}
	}

	/**
	 * Small private helpers, each of which stores one value in the player's capability
	 * and then syncs it to the entity.
	 */

	private static void setAbilityMenuDescribsion6_85(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		// Only the WoggieBoggie block calls this, in its closed slot-6 branch when InnateMastery
		// is below 90. The open branch uses setAbilityMenuDescribsion6_81 instead, so one of the
		// two runs per call and the field is written once.
		capability.AbilityMenuDescribsion6 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives 7 from the closed WoggieBoggie slot-6 branch. No GuiAbilityFlowChant6 writer runs
	 * with it, so a closed slot 6 keeps the flow-chant value from before the call.
	 */
	private static void setMenuAbilitySlotId6_84(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId6 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives 0 from the open WoggieBoggie slot-6 branch, after the label and id writes have each
	 * synced; this is the last of that slot's three syncs.
	 */
	private static void setGuiAbilityFlowChant6_83(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant6 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * This has the same field and the same body as setMenuAbilitySlotId6_84. The numeric suffix is
	 * the only difference, so calling either one has an identical effect.
	 */
	private static void setMenuAbilitySlotId6_82(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId6 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * This has the same field and the same body as setAbilityMenuDescribsion6_85. Whichever of the
	 * two runs later decides the stored text.
	 */
	private static void setAbilityMenuDescribsion6_81(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion6 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Stores the suffixed slot-5 label when a WoggieBoggie player's InnateMastery is below 75. Its
	 * open counterpart is setAbilityMenuDescribsion5_77.
	 */
	private static void setAbilityMenuDescribsion5_80(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion5 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Stores 7 for a closed WoggieBoggie slot 5. Example: InnateMastery 74 reaches here, while 75
	 * goes to setMenuAbilitySlotId5_76 with id 36.
	 */
	private static void setMenuAbilitySlotId5_79(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId5 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * The open WoggieBoggie slot 5 passes 0 here, as every open WoggieBoggie slot from 2 to 6
	 * does.
	 */
	private static void setGuiAbilityFlowChant5_78(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion5_77(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion5 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives 36 from the open slot-5 branch. WoggieBoggie's open ids run 32 to 37 across slots 1
	 * to 6 with no gap.
	 */
	private static void setMenuAbilitySlotId5_76(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion4_75(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion4 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Closed WoggieBoggie slot 4, InnateMastery below 45, stores 7 here; the matching label goes
	 * through setAbilityMenuDescribsion4_75.
	 */
	private static void setMenuAbilitySlotId4_74(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant4_73(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion4_72(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion4 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives 35 when a WoggieBoggie player's InnateMastery is at least 45. The flow-chant write
	 * that follows passes 0.
	 */
	private static void setMenuAbilitySlotId4_71(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion3_70(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion3 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Closed WoggieBoggie slot 3, InnateMastery below 35, stores 7 here and leaves
	 * GuiAbilityFlowChant3 unchanged.
	 */
	private static void setMenuAbilitySlotId3_69(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant3_68(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion3_67(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion3 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives 34 for an open WoggieBoggie slot 3.
	 */
	private static void setMenuAbilitySlotId3_66(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId3 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Stores the suffixed slot-2 label for WoggieBoggie when InnateMastery is below 15. The
	 * literal puts its reset code after the space, and it is stored exactly as given.
	 */
	private static void setAbilityMenuDescribsion2_65(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId2_64(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant2_63(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion2_62(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion2 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Slot-2 id 33 is written here when InnateMastery is at least 15; below that, the branch calls
	 * setMenuAbilitySlotId2_64 with 7 instead.
	 */
	private static void setMenuAbilitySlotId2_61(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId2 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * WoggieBoggie slot 1 has no condition, so this runs on every call for that technique and
	 * always stores 3, the block's only nonzero flow-chant value.
	 */
	private static void setGuiAbilityFlowChant1_60(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant1 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion1_59(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * The first write of the WoggieBoggie block. It replaces the 0 stored by
	 * setMenuAbilitySlotId1_1 with 32, so the later slot-1 texture test takes its nonzero branch.
	 */
	private static void setMenuAbilitySlotId1_58(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Stores the suffixed slot-6 label for Shrine when InnateMastery is below 90, paired with the
	 * 7 from setMenuAbilitySlotId6_56.
	 */
	private static void setAbilityMenuDescribsion6_57(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId6_56(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId6 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Open Shrine slot 6 stores 0 here, after setAbilityMenuDescribsion6_53 and
	 * setMenuAbilitySlotId6_54 have synced.
	 */
	private static void setGuiAbilityFlowChant6_55(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant6 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives 31 for an open Shrine slot 6. The Vessel block writes the same 31 through
	 * setMenuAbilitySlotId6_168, at FingersEaten 20 rather than InnateMastery 90.
	 */
	private static void setMenuAbilitySlotId6_54(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId6 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Shrine's slot-6 label write. It runs and syncs before the id write in
	 * setMenuAbilitySlotId6_54, the reverse of the order used for slots 1 to 5.
	 */
	private static void setAbilityMenuDescribsion6_53(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion5_52(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion5 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Stores 7 for a closed Shrine slot 5, InnateMastery below 75.
	 */
	private static void setMenuAbilitySlotId5_51(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId5 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Open Shrine slot 5 writes 1 here, the only Shrine slot whose flow-chant value is 1.
	 */
	private static void setGuiAbilityFlowChant5_50(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion5_49(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion5 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Id 30 for an open Shrine slot 5 at InnateMastery 75 or more. No other branch in execute
	 * stores 30.
	 */
	private static void setMenuAbilitySlotId5_48(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion4_47(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId4_46(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId4 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Open Shrine slot 4 stores 0, while Shrine slots 1 to 3 store 3.
	 */
	private static void setGuiAbilityFlowChant4_45(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion4_44(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion4 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Id 29 for an open Shrine slot 4. Vessel writes the same 29 to slot 5 through
	 * setMenuAbilitySlotId5_162.
	 */
	private static void setMenuAbilitySlotId4_43(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion3_42(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion3 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Stores 7 for a closed Shrine slot 3, InnateMastery below 35.
	 */
	private static void setMenuAbilitySlotId3_41(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant3_40(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion3_39(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion3 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Id 28 for an open Shrine slot 3. Vessel stores 28 one slot later, in slot 4, through
	 * setMenuAbilitySlotId4_157.
	 */
	private static void setMenuAbilitySlotId3_38(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion2_37(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion2 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Stores 7 for a closed Shrine slot 2, InnateMastery below 15.
	 */
	private static void setMenuAbilitySlotId2_36(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant2_35(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion2_34(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion2 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Id 27 for an open Shrine slot 2. Vessel stores 27 in slot 3 through
	 * setMenuAbilitySlotId3_152.
	 */
	private static void setMenuAbilitySlotId2_33(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId2 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Shrine slot 1 is unconditional, so 3 is stored on every Shrine call.
	 */
	private static void setGuiAbilityFlowChant1_32(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant1 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion1_31(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Shrine's first write, replacing the starting 0 with 26. Vessel stores the same 26 in slot 2
	 * through setMenuAbilitySlotId2_147.
	 */
	private static void setMenuAbilitySlotId1_30(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Stores the suffixed slot-6 label for LimitLess when InnateMastery is below 90.
	 */
	private static void setAbilityMenuDescribsion6_29(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion6 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Stores 7 for a closed LimitLess slot 6.
	 */
	private static void setMenuAbilitySlotId6_28(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId6 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Open LimitLess slot 6 stores 0 as its flow-chant value. Unsealed LimitLess stores the same 0
	 * through setGuiAbilityFlowChant6_395.
	 */
	private static void setGuiAbilityFlowChant6_27(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant6 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Id 6 for an open LimitLess slot 6 at InnateMastery 90 or more. LimitLess uses the open ids 1
	 * to 6, one below the 7 that every closed branch writes.
	 */
	private static void setMenuAbilitySlotId6_26(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion6_25(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion6 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Closed LimitLess slot 5 label, InnateMastery below 75. RCTUnlocked plays no part in this
	 * slot.
	 */
	private static void setAbilityMenuDescribsion5_24(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId5_23(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant5_22(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant5 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * The label passed here is also stored in slot 5 by Cursed Partners, Star Rage and Disaster
	 * Flames, and by Unsealed LimitLess with id 105 instead of 5.
	 */
	private static void setAbilityMenuDescribsion5_21(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion5 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Id 5 for an open LimitLess slot 5. Cursed Partners, Star Rage and Disaster Flames write the
	 * same 5 to slot 5 through setMenuAbilitySlotId5_190, _248 and _276.
	 */
	private static void setMenuAbilitySlotId5_20(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId5 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Closed LimitLess slot-4 label. It is reached when InnateMastery is below 45 or RCTUnlocked
	 * is not true; for example 60 with RCTUnlocked false lands here.
	 */
	private static void setAbilityMenuDescribsion4_19(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion4 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Stores 7 for a closed LimitLess slot 4, under the same combined condition as the label
	 * above.
	 */
	private static void setMenuAbilitySlotId4_18(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId4 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Open LimitLess slot 4 stores 5, the largest flow-chant value in the LimitLess block.
	 */
	private static void setGuiAbilityFlowChant4_17(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion4_16(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion4 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Id 4 for slot 4, reached only with InnateMastery at least 45 and RCTUnlocked true.
	 */
	private static void setMenuAbilitySlotId4_15(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId4 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Closed LimitLess slot-3 label. Example: InnateMastery 35 with RCTUnlocked false reaches here
	 * even though the mastery threshold is met.
	 */
	private static void setAbilityMenuDescribsion3_14(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId3_13(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId3 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Open LimitLess slot 3 stores 4.
	 */
	private static void setGuiAbilityFlowChant3_12(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion3_11(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion3 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Id 3 for slot 3, reached only with InnateMastery at least 35 and RCTUnlocked true.
	 */
	private static void setMenuAbilitySlotId3_10(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId3 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Closed LimitLess slot-2 label, InnateMastery below 15.
	 */
	private static void setAbilityMenuDescribsion2_9(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId2_8(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId2 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Open LimitLess slot 2 stores 2.
	 */
	private static void setGuiAbilityFlowChant2_7(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion2_6(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion2 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Id 2 for an open LimitLess slot 2. This slot has no RCTUnlocked test.
	 */
	private static void setMenuAbilitySlotId2_5(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId2 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * LimitLess slot 1 is unconditional, so 4 is stored on every LimitLess call.
	 */
	private static void setGuiAbilityFlowChant1_4(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Slot-1 label for LimitLess, written on every call for that technique.
	 */
	private static void setAbilityMenuDescribsion1_3(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Only the LimitLess block passes 1 here. It is the smallest open id in execute, so a
	 * LimitLess player ends with slot 1 at 1.
	 */
	private static void setMenuAbilitySlotId1_2(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * This writes MenuAbilitySlotId1, just like setMenuAbilitySlotId1_2 above. When both run back
	 * to back, only the later value stays in the field, but each call still syncs on its own.
	 */
	private static void setMenuAbilitySlotId1_1(double value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * The only writer of Menu. Its sole caller passes "Innate" before any Technique test, so Menu
	 * is set whenever the capability exists.
	 */
	private static void setMenu_0(String value, Entity entity,
			zenmevio.network.ZenmevioModVariables.PlayerVariables capability) {
		capability.Menu = value;
		capability.syncPlayerVariables(entity);
	}


	/**
	 * Stores 7 for a closed Vessel slot 6, FingersEaten below 20.
	 */
	private static void setMenuAbilitySlotId6_170(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId6 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Open Vessel slot 6 stores 0.
	 */
	private static void setGuiAbilityFlowChant6_169(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant6 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Id 31 for Vessel slot 6 once FingersEaten reaches 20, the same id Shrine stores at
	 * InnateMastery 90.
	 */
	private static void setMenuAbilitySlotId6_168(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId6 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Vessel's open slot-6 label, written and synced before the id write in
	 * setMenuAbilitySlotId6_168.
	 */
	private static void setAbilityMenuDescribsion6_167(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion6 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Closed Vessel slot-5 label, FingersEaten below 16.
	 */
	private static void setAbilityMenuDescribsion5_166(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion5 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Stores 7 for a closed Vessel slot 5.
	 */
	private static void setMenuAbilitySlotId5_165(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId5 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Open Vessel slot 5 stores 0, unlike the 3 stored by open Vessel slots 2 to 4.
	 */
	private static void setGuiAbilityFlowChant5_164(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion5_163(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion5 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Id 29 for Vessel slot 5 at FingersEaten 16 or more.
	 */
	private static void setMenuAbilitySlotId5_162(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId5 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Closed Vessel slot-4 label, FingersEaten below 12.
	 */
	private static void setAbilityMenuDescribsion4_161(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId4_160(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId4 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Open Vessel slot 4 stores 3.
	 */
	private static void setGuiAbilityFlowChant4_159(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion4_158(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion4 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Id 28 for Vessel slot 4 at FingersEaten 12 or more. Example: 12 reaches here, while 11 calls
	 * setMenuAbilitySlotId4_160 with 7.
	 */
	private static void setMenuAbilitySlotId4_157(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId4 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Closed Vessel slot-3 label, FingersEaten below 8.
	 */
	private static void setAbilityMenuDescribsion3_156(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId3_155(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant3_154(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion3_153(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion3 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Id 27 for Vessel slot 3 at FingersEaten 8 or more.
	 */
	private static void setMenuAbilitySlotId3_152(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId3 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Closed Vessel slot-2 label, FingersEaten below 4.
	 */
	private static void setAbilityMenuDescribsion2_151(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId2_150(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId2 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Open Vessel slot 2 stores 3.
	 */
	private static void setGuiAbilityFlowChant2_149(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion2_148(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion2 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Id 26 for Vessel slot 2 at FingersEaten 4 or more; Shrine stores this id in slot 1.
	 */
	private static void setMenuAbilitySlotId2_147(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId2 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Closed Vessel slot-1 label, FingersEaten below 2. Vessel is the only block that can reach a
	 * closed slot-1 writer.
	 */
	private static void setAbilityMenuDescribsion1_146(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Stores 7 in slot 1 when FingersEaten is below 2. Because 7 is nonzero, the texture test in
	 * execute takes the same branch as for an open slot 1.
	 */
	private static void setMenuAbilitySlotId1_145(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Runs only when Vessel slot 1 is open, storing 0. With slot 1 closed, GuiAbilityFlowChant1
	 * keeps its earlier value.
	 */
	private static void setGuiAbilityFlowChant1_144(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant1 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion1_143(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Id 50 for Vessel slot 1 at FingersEaten 2 or more. No other block writes 50.
	 */
	private static void setMenuAbilitySlotId1_142(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Closed Puppet Manipulation slot-6 label, InnateMastery below 90.
	 */
	private static void setAbilityMenuDescribsion6_141(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion6 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Stores 7 for a closed Puppet Manipulation slot 6.
	 */
	private static void setMenuAbilitySlotId6_140(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId6 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Open Puppet Manipulation slot 6 stores 0; every flow-chant write in that block passes 0.
	 */
	private static void setGuiAbilityFlowChant6_139(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant6 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Id 49 for an open Puppet Manipulation slot 6, the highest of its ids 44 to 49.
	 */
	private static void setMenuAbilitySlotId6_138(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId6 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Puppet Manipulation's open slot-6 label, synced before the id write.
	 */
	private static void setAbilityMenuDescribsion6_137(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion5_136(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion5 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Stores 7 for a closed Puppet Manipulation slot 5, InnateMastery below 75.
	 */
	private static void setMenuAbilitySlotId5_135(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant5_134(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion5_133(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion5 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Id 48 for an open Puppet Manipulation slot 5.
	 */
	private static void setMenuAbilitySlotId5_132(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion4_131(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId4_130(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant4_129(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion4_128(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion4 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Id 47 for an open Puppet Manipulation slot 4, InnateMastery 45 or more.
	 */
	private static void setMenuAbilitySlotId4_127(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion3_126(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId3_125(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant3_124(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion3_123(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion3 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Id 46 for an open Puppet Manipulation slot 3, InnateMastery 35 or more.
	 */
	private static void setMenuAbilitySlotId3_122(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion2_121(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId2_120(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant2_119(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion2_118(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion2 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Id 45 for an open Puppet Manipulation slot 2, InnateMastery 15 or more.
	 */
	private static void setMenuAbilitySlotId2_117(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId2 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Puppet Manipulation slot 1 is unconditional, so 0 is stored on every call for that
	 * technique.
	 */
	private static void setGuiAbilityFlowChant1_116(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant1 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion1_115(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Puppet Manipulation's first write, replacing the starting 0 in slot 1 with 44.
	 */
	private static void setMenuAbilitySlotId1_114(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Closed PrivatePureLoveTrain slot-6 label, InnateMastery below 90.
	 */
	private static void setAbilityMenuDescribsion6_113(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion6 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Stores 7 for a closed PrivatePureLoveTrain slot 6.
	 */
	private static void setMenuAbilitySlotId6_112(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId6 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Open PrivatePureLoveTrain slot 6 stores 0.
	 */
	private static void setGuiAbilityFlowChant6_111(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant6 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Id 43 for an open PrivatePureLoveTrain slot 6.
	 */
	private static void setMenuAbilitySlotId6_110(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId6 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * PrivatePureLoveTrain's open slot-6 label, synced before the id.
	 */
	private static void setAbilityMenuDescribsion6_109(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion5_108(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId5_107(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant5_106(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion5_105(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion5 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Id 42 for an open PrivatePureLoveTrain slot 5, InnateMastery 75 or more.
	 */
	private static void setMenuAbilitySlotId5_104(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion4_103(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId4_102(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant4_101(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion4_100(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion4 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Id 41 for an open PrivatePureLoveTrain slot 4, InnateMastery 45 or more.
	 */
	private static void setMenuAbilitySlotId4_99(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId4 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Closed PrivatePureLoveTrain slot-3 label. Its literal is separate from the open one passed
	 * to setAbilityMenuDescribsion3_95, and the two carry different ability wording.
	 */
	private static void setAbilityMenuDescribsion3_98(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId3_97(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId3 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Open PrivatePureLoveTrain slot 3 stores 1, the only 1 in that block.
	 */
	private static void setGuiAbilityFlowChant3_96(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion3_95(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion3 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Id 40 for an open PrivatePureLoveTrain slot 3, InnateMastery 35 or more.
	 */
	private static void setMenuAbilitySlotId3_94(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion2_93(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId2_92(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId2 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Open PrivatePureLoveTrain slot 2 stores 3, the same value as its slot 1.
	 */
	private static void setGuiAbilityFlowChant2_91(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion2_90(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion2 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Id 39 for an open PrivatePureLoveTrain slot 2, InnateMastery 15 or more.
	 */
	private static void setMenuAbilitySlotId2_89(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId2 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * PrivatePureLoveTrain slot 1 is unconditional, so 3 is stored on every call for that
	 * technique.
	 */
	private static void setGuiAbilityFlowChant1_88(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant1 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion1_87(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * PrivatePureLoveTrain's first write, replacing the starting 0 in slot 1 with 38.
	 */
	private static void setMenuAbilitySlotId1_86(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId1 = value;
		capability.syncPlayerVariables(entity);
	}

	// Private helper methods that each store one value into a player's capability data and then
	// sync that data to the entity.

	/**
	 * This helper has the same body as setMenuAbilitySlotId6_254, setMenuAbilitySlotId6_227,
	 * setMenuAbilitySlotId6_225, setMenuAbilitySlotId6_198 and setMenuAbilitySlotId6_196. Calling any one of them
	 * leaves MenuAbilitySlotId6 with the same value, so a change meant for that field has to be
	 * repeated in all of them.
	 */
	private static void setMenuAbilitySlotId6_256(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId6 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Open Star Rage slot 6 stores 0.
	 */
	private static void setGuiAbilityFlowChant6_255(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.GuiAbilityFlowChant6 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Id 74 for an open Star Rage slot 6, InnateMastery 90 or more.
	 */
	private static void setMenuAbilitySlotId6_254(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId6 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Star Rage's open slot-6 label, synced before the id write in setMenuAbilitySlotId6_254.
	 */
	private static void setAbilityMenuDescribsion6_253(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion6 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Closed Star Rage slot-5 label, InnateMastery below 75.
	 */
	private static void setAbilityMenuDescribsion5_252(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion5 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Stores 7 for a closed Star Rage slot 5.
	 */
	private static void setMenuAbilitySlotId5_251(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId5 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Open Star Rage slot 5 stores 0.
	 */
	private static void setGuiAbilityFlowChant5_250(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.GuiAbilityFlowChant5 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Star Rage's open slot-5 label, the same text LimitLess stores in that slot.
	 */
	private static void setAbilityMenuDescribsion5_249(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion5 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * For slots 2 to 6, each run has two slot-id writers and two description writers but a single
	 * GuiAbilityFlowChant writer. Slot 1 has one writer of each. Here setMenuAbilitySlotId5_248 and
	 * setMenuAbilitySlotId5_251 both write MenuAbilitySlotId5.
	 */
	private static void setMenuAbilitySlotId5_248(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId5 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Closed Star Rage slot-4 label, InnateMastery below 45.
	 */
	private static void setAbilityMenuDescribsion4_247(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion4 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId4_246(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId4 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Open Star Rage slot 4 stores 4, as slot 3 does.
	 */
	private static void setGuiAbilityFlowChant4_245(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.GuiAbilityFlowChant4 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion4_244(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion4 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Id 72 for an open Star Rage slot 4.
	 */
	private static void setMenuAbilitySlotId4_243(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId4 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion3_242(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion3 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId3_241(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId3 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Open Star Rage slot 3 stores 4.
	 */
	private static void setGuiAbilityFlowChant3_240(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.GuiAbilityFlowChant3 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion3_239(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion3 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Id 71 for an open Star Rage slot 3, InnateMastery 35 or more.
	 */
	private static void setMenuAbilitySlotId3_238(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId3 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion2_237(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion2 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Stores 7 for a closed Star Rage slot 2, InnateMastery below 15.
	 */
	private static void setMenuAbilitySlotId2_236(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId2 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant2_235(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.GuiAbilityFlowChant2 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion2_234(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion2 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Id 70 for an open Star Rage slot 2.
	 */
	private static void setMenuAbilitySlotId2_233(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId2 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Star Rage slot 1 is unconditional, so 0 is stored on every Star Rage call, after the HRNum
	 * write.
	 */
	private static void setGuiAbilityFlowChant1_232(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.GuiAbilityFlowChant1 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Star Rage's slot-1 label, written after HRNum and before the slot-1 flow-chant value.
	 */
	private static void setAbilityMenuDescribsion1_231(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion1 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * HRNum is written only by this helper and setHRNum_201. Every other helper leaves it
	 * at whatever value it already held.
	 */
	private static void setHRNum_230(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.HRNum = _setval;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Star Rage's first write, replacing the starting 0 in slot 1 with 69; setHRNum_230 runs right
	 * after it.
	 */
	private static void setMenuAbilitySlotId1_229(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId1 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Closed Heavenly Restriction slot-6 label, InnateMastery below 90.
	 */
	private static void setAbilityMenuDescribsion6_228(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion6 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Stores 7 for a closed Heavenly Restriction slot 6.
	 */
	private static void setMenuAbilitySlotId6_227(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId6 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Open Heavenly Restriction slot 6 stores 0; every flow-chant write in that block passes 0.
	 */
	private static void setGuiAbilityFlowChant6_226(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.GuiAbilityFlowChant6 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Id 62 for an open Heavenly Restriction slot 6.
	 */
	private static void setMenuAbilitySlotId6_225(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId6 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Heavenly Restriction's open slot-6 label, synced before the id.
	 */
	private static void setAbilityMenuDescribsion6_224(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion6 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion5_223(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion5 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId5_222(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId5 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant5_221(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.GuiAbilityFlowChant5 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion5_220(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion5 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Id 61 for an open Heavenly Restriction slot 5, InnateMastery 75 or more.
	 */
	private static void setMenuAbilitySlotId5_219(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId5 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion4_218(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion4 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId4_217(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId4 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant4_216(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.GuiAbilityFlowChant4 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion4_215(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion4 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Id 60 for an open Heavenly Restriction slot 4, InnateMastery 45 or more.
	 */
	private static void setMenuAbilitySlotId4_214(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId4 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion3_213(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion3 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId3_212(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId3 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant3_211(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.GuiAbilityFlowChant3 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion3_210(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion3 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Id 59 for an open Heavenly Restriction slot 3, InnateMastery 35 or more.
	 */
	private static void setMenuAbilitySlotId3_209(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId3 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion2_208(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion2 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId2_207(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId2 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant2_206(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.GuiAbilityFlowChant2 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion2_205(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion2 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Id 58 for an open Heavenly Restriction slot 2, InnateMastery 15 or more.
	 */
	private static void setMenuAbilitySlotId2_204(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId2 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Heavenly Restriction slot 1 is unconditional, so 0 is stored on every call for that
	 * technique.
	 */
	private static void setGuiAbilityFlowChant1_203(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.GuiAbilityFlowChant1 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Heavenly Restriction's slot-1 label, written after HRNum.
	 */
	private static void setAbilityMenuDescribsion1_202(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion1 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Both callers, this one from Heavenly Restriction and setHRNum_230 from Star Rage, pass 1.
	 * Here it runs right after the slot-1 id write and before the label, on every Heavenly
	 * Restriction call.
	 */
	private static void setHRNum_201(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.HRNum = _setval;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * The last slot-1 helper of this run, followed by setAbilityMenuDescribsion6_199, which writes
	 * AbilityMenuDescribsion6. Runs are numbered downward, and each run ends by opening the slot-6
	 * writes of the next one. So the numbers give the order of the methods within the class, not
	 * the slot they belong to.
	 */
	private static void setMenuAbilitySlotId1_200(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId1 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Closed Cursed Partners slot-6 label, InnateMastery below 90.
	 */
	private static void setAbilityMenuDescribsion6_199(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion6 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Stores 7 for a closed Cursed Partners slot 6.
	 */
	private static void setMenuAbilitySlotId6_198(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId6 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Open Cursed Partners slot 6 stores 4, the same value as its slot 4.
	 */
	private static void setGuiAbilityFlowChant6_197(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.GuiAbilityFlowChant6 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Id 56 for an open Cursed Partners slot 6. Cursed Partners uses 51 to 54 and 56; its slot 5
	 * takes the shared 5.
	 */
	private static void setMenuAbilitySlotId6_196(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId6 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Cursed Partners' open slot-6 label, synced before the id.
	 */
	private static void setAbilityMenuDescribsion6_195(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion6 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion5_194(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion5 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Stores 7 for a closed Cursed Partners slot 5, InnateMastery below 75.
	 */
	private static void setMenuAbilitySlotId5_193(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId5 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant5_192(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.GuiAbilityFlowChant5 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion5_191(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion5 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Id 5 for an open Cursed Partners slot 5, the same value LimitLess stores there.
	 */
	private static void setMenuAbilitySlotId5_190(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId5 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion4_189(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion4 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId4_188(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId4 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Open Cursed Partners slot 4 stores 4.
	 */
	private static void setGuiAbilityFlowChant4_187(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.GuiAbilityFlowChant4 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion4_186(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion4 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Id 54 for an open Cursed Partners slot 4, InnateMastery 45 or more.
	 */
	private static void setMenuAbilitySlotId4_185(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId4 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion3_184(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion3 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId3_183(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId3 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant3_182(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.GuiAbilityFlowChant3 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion3_181(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion3 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Id 53 for an open Cursed Partners slot 3.
	 */
	private static void setMenuAbilitySlotId3_180(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId3 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion2_179(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion2 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId2_178(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId2 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant2_177(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.GuiAbilityFlowChant2 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion2_176(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion2 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Id 52 for an open Cursed Partners slot 2.
	 */
	private static void setMenuAbilitySlotId2_175(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId2 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Cursed Partners slot 1 is unconditional, so 0 is stored on every call for that technique.
	 */
	private static void setGuiAbilityFlowChant1_174(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.GuiAbilityFlowChant1 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Cursed Partners' slot-1 label, written on every call for that technique.
	 */
	private static void setAbilityMenuDescribsion1_173(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion1 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * The slot-1 helpers setMenuAbilitySlotId1_172 to setGuiAbilityFlowChant1_174 include no HRNum writer. The
	 * slot-1 groups around setHRNum_230 and setHRNum_201 do include one, so a change
	 * to HRNum handling only reaches those two.
	 */
	private static void setMenuAbilitySlotId1_172(double _setval, Entity entity, PlayerVariables _vars) {
		_vars.MenuAbilitySlotId1 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Closed Vessel slot-6 label, FingersEaten below 20, paired with the 7 from
	 * setMenuAbilitySlotId6_170.
	 */
	private static void setAbilityMenuDescribsion6_171(String _setval, Entity entity, PlayerVariables _vars) {
		_vars.AbilityMenuDescribsion6 = _setval;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Private helpers that store one ability menu value on the player's variables
	 * and sync them to the entity.
	 */

	private static void setAbilityMenuDescribsion6_341(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		// Closed Blood Manipulation slot-6 label, InnateMastery below 90.
		capability.AbilityMenuDescribsion6 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Stores 7 for a closed Blood Manipulation slot 6.
	 */
	private static void setMenuAbilitySlotId6_340(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId6 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Open Blood Manipulation slot 6 stores 5, as its slots 2 and 3 do.
	 */
	private static void setGuiAbilityFlowChant6_339(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant6 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Id 92 for an open Blood Manipulation slot 6.
	 */
	private static void setMenuAbilitySlotId6_338(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId6 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Blood Manipulation's open slot-6 label, synced before the id.
	 */
	private static void setAbilityMenuDescribsion6_337(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion5_336(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId5_335(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant5_334(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion5_333(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion5 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Id 91 for an open Blood Manipulation slot 5, InnateMastery 75 or more.
	 */
	private static void setMenuAbilitySlotId5_332(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion4_331(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId4_330(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant4_329(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion4_328(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion4 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Id 90 for an open Blood Manipulation slot 4, InnateMastery 45 or more.
	 */
	private static void setMenuAbilitySlotId4_327(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion3_326(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId3_325(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId3 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Open Blood Manipulation slot 3 stores 5.
	 */
	private static void setGuiAbilityFlowChant3_324(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion3_323(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion3 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Id 89 for an open Blood Manipulation slot 3.
	 */
	private static void setMenuAbilitySlotId3_322(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion2_321(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId2_320(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId2 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Open Blood Manipulation slot 2 stores 5.
	 */
	private static void setGuiAbilityFlowChant2_319(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion2_318(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion2 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Id 88 for an open Blood Manipulation slot 2.
	 */
	private static void setMenuAbilitySlotId2_317(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId2 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Blood Manipulation slot 1 is unconditional, so 3 is stored on every call for that technique.
	 */
	private static void setGuiAbilityFlowChant1_316(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant1 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion1_315(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Blood Manipulation's first write, replacing the starting 0 in slot 1 with 87.
	 */
	private static void setMenuAbilitySlotId1_314(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Closed Soul Shrine slot-6 label, InnateMastery below 90.
	 */
	private static void setAbilityMenuDescribsion6_313(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId6_312(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant6_311(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant6 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Id 86 for an open Soul Shrine slot 6.
	 */
	private static void setMenuAbilitySlotId6_310(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion6_309(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion5_308(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId5_307(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId5 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Open Soul Shrine slot 5 stores 0.
	 */
	private static void setGuiAbilityFlowChant5_306(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion5_305(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion5 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Id 85 for an open Soul Shrine slot 5, InnateMastery 75 or more.
	 */
	private static void setMenuAbilitySlotId5_304(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion4_303(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId4_302(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId4 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Open Soul Shrine slot 4 stores 1, as slot 2 does.
	 */
	private static void setGuiAbilityFlowChant4_301(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion4_300(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion4 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Id 84 for an open Soul Shrine slot 4.
	 */
	private static void setMenuAbilitySlotId4_299(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion3_298(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId3_297(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId3 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Open Soul Shrine slot 3 stores 2, the only 2 in that block.
	 */
	private static void setGuiAbilityFlowChant3_296(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion3_295(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion3 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Id 83 for an open Soul Shrine slot 3.
	 */
	private static void setMenuAbilitySlotId3_294(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion2_293(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId2_292(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId2 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Open Soul Shrine slot 2 stores 1.
	 */
	private static void setGuiAbilityFlowChant2_291(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion2_290(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion2 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Id 82 for an open Soul Shrine slot 2, InnateMastery 15 or more.
	 */
	private static void setMenuAbilitySlotId2_289(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant1_288(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant1 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion1_287(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Soul Shrine's first write, replacing the starting 0 in slot 1 with 81.
	 */
	private static void setMenuAbilitySlotId1_286(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Closed Disaster Flames slot-6 label, InnateMastery below 90.
	 */
	private static void setAbilityMenuDescribsion6_285(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId6_284(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId6 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Open Disaster Flames slot 6 stores 5, as slot 4 does.
	 */
	private static void setGuiAbilityFlowChant6_283(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant6 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Id 80 for an open Disaster Flames slot 6. Disaster Flames uses 75 to 78 and 80, with the
	 * shared 5 in slot 5.
	 */
	private static void setMenuAbilitySlotId6_282(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion6_281(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion5_280(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId5_279(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant5_278(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion5_277(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion5 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Id 5 for an open Disaster Flames slot 5, the same value LimitLess stores there.
	 */
	private static void setMenuAbilitySlotId5_276(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion4_275(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId4_274(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId4 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Open Disaster Flames slot 4 stores 5.
	 */
	private static void setGuiAbilityFlowChant4_273(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion4_272(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion4 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Id 78 for an open Disaster Flames slot 4.
	 */
	private static void setMenuAbilitySlotId4_271(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion3_270(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId3_269(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId3 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Open Disaster Flames slot 3 stores 4.
	 */
	private static void setGuiAbilityFlowChant3_268(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion3_267(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion3 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Id 77 for an open Disaster Flames slot 3.
	 */
	private static void setMenuAbilitySlotId3_266(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion2_265(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMenuAbilitySlotId2_264(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId2 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Open Disaster Flames slot 2 stores 3, as slot 1 does.
	 */
	private static void setGuiAbilityFlowChant2_263(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion2_262(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion2 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Id 76 for an open Disaster Flames slot 2.
	 */
	private static void setMenuAbilitySlotId2_261(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setGuiAbilityFlowChant1_260(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.GuiAbilityFlowChant1 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setAbilityMenuDescribsion1_259(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Disaster Flames' first write, replacing the starting 0 in slot 1 with 75.
	 */
	private static void setMenuAbilitySlotId1_258(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.MenuAbilitySlotId1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Closed Star Rage slot-6 label, InnateMastery below 90, paired with the 7 from
	 * setMenuAbilitySlotId6_256.
	 */
	private static void setAbilityMenuDescribsion6_257(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.AbilityMenuDescribsion6 = value;
		capability.syncPlayerVariables(entity);
	}

	/*
	 * Each setter below stores one player variable and then syncs it to the entity.
	 */

	private static void setInnateMenuOpened_426(boolean flag, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			// The only caller passes true, as the last write of execute. Copying flag into a local
			// first stores the same value a direct assignment would.
			boolean _setval = flag;
			capability.InnateMenuOpened = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	/**
	 * The inner brace block copies the parameter into _setval before storing it. The stored value
	 * and the sync are the same as in the one-line helpers; here it holds the closed Idle
	 * Transfiguration slot-6 label.
	 */
	private static void setAbilityMenuDescribsion6_425(String string, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			String _setval = string;
			capability.AbilityMenuDescribsion6 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	private static void setMenuAbilitySlotId6_424(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.MenuAbilitySlotId6 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	/**
	 * Open Idle Transfiguration slot 6 stores 4, as slot 4 does.
	 */
	private static void setGuiAbilityFlowChant6_423(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.GuiAbilityFlowChant6 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	/**
	 * Id 112 for an open Idle Transfiguration slot 6, the largest id written in execute.
	 */
	private static void setMenuAbilitySlotId6_422(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.MenuAbilitySlotId6 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	private static void setAbilityMenuDescribsion6_421(String string, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			String _setval = string;
			capability.AbilityMenuDescribsion6 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	private static void setAbilityMenuDescribsion5_420(String string, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			String _setval = string;
			capability.AbilityMenuDescribsion5 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	/**
	 * Stores 7 for a closed Idle Transfiguration slot 5, InnateMastery below 75.
	 */
	private static void setMenuAbilitySlotId5_419(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.MenuAbilitySlotId5 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	private static void setGuiAbilityFlowChant5_418(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.GuiAbilityFlowChant5 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	private static void setAbilityMenuDescribsion5_417(String string, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			String _setval = string;
			capability.AbilityMenuDescribsion5 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	/**
	 * Id 111 for an open Idle Transfiguration slot 5.
	 */
	private static void setMenuAbilitySlotId5_416(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.MenuAbilitySlotId5 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	private static void setAbilityMenuDescribsion4_415(String string, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			String _setval = string;
			capability.AbilityMenuDescribsion4 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	private static void setMenuAbilitySlotId4_414(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.MenuAbilitySlotId4 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	/**
	 * Open Idle Transfiguration slot 4 stores 4.
	 */
	private static void setGuiAbilityFlowChant4_413(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.GuiAbilityFlowChant4 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	private static void setAbilityMenuDescribsion4_412(String string, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			String _setval = string;
			capability.AbilityMenuDescribsion4 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	/**
	 * Id 110 for an open Idle Transfiguration slot 4, InnateMastery 45 or more.
	 */
	private static void setMenuAbilitySlotId4_411(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.MenuAbilitySlotId4 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	private static void setAbilityMenuDescribsion3_410(String string, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			String _setval = string;
			capability.AbilityMenuDescribsion3 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	private static void setMenuAbilitySlotId3_409(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.MenuAbilitySlotId3 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	private static void setGuiAbilityFlowChant3_408(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.GuiAbilityFlowChant3 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	private static void setAbilityMenuDescribsion3_407(String string, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			String _setval = string;
			capability.AbilityMenuDescribsion3 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	/**
	 * Id 109 for an open Idle Transfiguration slot 3.
	 */
	private static void setMenuAbilitySlotId3_406(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.MenuAbilitySlotId3 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	private static void setAbilityMenuDescribsion2_405(String string, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			String _setval = string;
			capability.AbilityMenuDescribsion2 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	private static void setMenuAbilitySlotId2_404(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.MenuAbilitySlotId2 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	private static void setGuiAbilityFlowChant2_403(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.GuiAbilityFlowChant2 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	private static void setAbilityMenuDescribsion2_402(String string, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			String _setval = string;
			capability.AbilityMenuDescribsion2 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	/**
	 * Id 108 for an open Idle Transfiguration slot 2.
	 */
	private static void setMenuAbilitySlotId2_401(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.MenuAbilitySlotId2 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	private static void setGuiAbilityFlowChant1_400(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.GuiAbilityFlowChant1 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	private static void setAbilityMenuDescribsion1_399(String string, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			String _setval = string;
			capability.AbilityMenuDescribsion1 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	/**
	 * Idle Transfiguration's first write, replacing the starting 0 in slot 1 with 107.
	 */
	private static void setMenuAbilitySlotId1_398(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.MenuAbilitySlotId1 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	/**
	 * Closed Unsealed LimitLess slot-6 label, InnateMastery below 90.
	 */
	private static void setAbilityMenuDescribsion6_397(String string, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			String _setval = string;
			capability.AbilityMenuDescribsion6 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	/**
	 * Stores 7 for a closed Unsealed LimitLess slot 6.
	 */
	private static void setMenuAbilitySlotId6_396(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.MenuAbilitySlotId6 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	private static void setGuiAbilityFlowChant6_395(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.GuiAbilityFlowChant6 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	/**
	 * Id 106 for an open Unsealed LimitLess slot 6, the counterpart of LimitLess's 6.
	 */
	private static void setMenuAbilitySlotId6_394(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.MenuAbilitySlotId6 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	private static void setAbilityMenuDescribsion6_393(String string, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			String _setval = string;
			capability.AbilityMenuDescribsion6 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	private static void setAbilityMenuDescribsion5_392(String string, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			String _setval = string;
			capability.AbilityMenuDescribsion5 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	private static void setMenuAbilitySlotId5_391(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.MenuAbilitySlotId5 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	private static void setGuiAbilityFlowChant5_390(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.GuiAbilityFlowChant5 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	private static void setAbilityMenuDescribsion5_389(String string, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			String _setval = string;
			capability.AbilityMenuDescribsion5 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	/**
	 * Id 105 for an open Unsealed LimitLess slot 5. The label matches the one the shared id 5
	 * carries in other blocks, but the id differs.
	 */
	private static void setMenuAbilitySlotId5_388(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.MenuAbilitySlotId5 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	private static void setAbilityMenuDescribsion4_387(String string, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			String _setval = string;
			capability.AbilityMenuDescribsion4 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	/**
	 * Stores 7 for Unsealed LimitLess slot 4 when InnateMastery is below 45 or RCTUnlocked is not
	 * true.
	 */
	private static void setMenuAbilitySlotId4_386(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.MenuAbilitySlotId4 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	private static void setGuiAbilityFlowChant4_385(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.GuiAbilityFlowChant4 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	private static void setAbilityMenuDescribsion4_384(String string, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			String _setval = string;
			capability.AbilityMenuDescribsion4 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	/**
	 * Id 104 for slot 4, reached only with InnateMastery at least 45 and RCTUnlocked true.
	 */
	private static void setMenuAbilitySlotId4_383(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.MenuAbilitySlotId4 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	private static void setAbilityMenuDescribsion3_382(String string, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			String _setval = string;
			capability.AbilityMenuDescribsion3 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	/**
	 * Stores 7 for Unsealed LimitLess slot 3 when InnateMastery is below 35 or RCTUnlocked is not
	 * true.
	 */
	private static void setMenuAbilitySlotId3_381(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.MenuAbilitySlotId3 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	private static void setGuiAbilityFlowChant3_380(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.GuiAbilityFlowChant3 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	private static void setAbilityMenuDescribsion3_379(String string, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			String _setval = string;
			capability.AbilityMenuDescribsion3 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	/**
	 * Id 103 for slot 3, reached only with both conditions met.
	 */
	private static void setMenuAbilitySlotId3_378(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.MenuAbilitySlotId3 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	/**
	 * Closed Unsealed LimitLess slot-2 label. It is a separate literal from the open one in
	 * setAbilityMenuDescribsion2_374 and starts with a shorter name.
	 */
	private static void setAbilityMenuDescribsion2_377(String string, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			String _setval = string;
			capability.AbilityMenuDescribsion2 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	private static void setMenuAbilitySlotId2_376(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.MenuAbilitySlotId2 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	/**
	 * Open Unsealed LimitLess slot 2 stores 2, as LimitLess does.
	 */
	private static void setGuiAbilityFlowChant2_375(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.GuiAbilityFlowChant2 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	private static void setAbilityMenuDescribsion2_374(String string, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			String _setval = string;
			capability.AbilityMenuDescribsion2 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	/**
	 * Id 102 for an open Unsealed LimitLess slot 2, InnateMastery 15 or more.
	 */
	private static void setMenuAbilitySlotId2_373(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.MenuAbilitySlotId2 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	/**
	 * Unsealed LimitLess slot 1 is unconditional, so 4 is stored on every call for that technique.
	 */
	private static void setGuiAbilityFlowChant1_372(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.GuiAbilityFlowChant1 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	private static void setAbilityMenuDescribsion1_371(String string, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			String _setval = string;
			capability.AbilityMenuDescribsion1 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	/**
	 * Unsealed LimitLess's first write, replacing the starting 0 in slot 1 with 101.
	 */
	private static void setMenuAbilitySlotId1_370(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.MenuAbilitySlotId1 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	/**
	 * Closed Calamitous Shrine slot-6 label, InnateMastery below 90.
	 */
	private static void setAbilityMenuDescribsion6_369(String string, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			String _setval = string;
			capability.AbilityMenuDescribsion6 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	private static void setMenuAbilitySlotId6_368(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.MenuAbilitySlotId6 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	private static void setGuiAbilityFlowChant6_367(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.GuiAbilityFlowChant6 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	/**
	 * Id 100 for an open Calamitous Shrine slot 6.
	 */
	private static void setMenuAbilitySlotId6_366(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.MenuAbilitySlotId6 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	private static void setAbilityMenuDescribsion6_365(String string, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			String _setval = string;
			capability.AbilityMenuDescribsion6 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	private static void setAbilityMenuDescribsion5_364(String string, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			String _setval = string;
			capability.AbilityMenuDescribsion5 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	private static void setMenuAbilitySlotId5_363(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.MenuAbilitySlotId5 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	private static void setGuiAbilityFlowChant5_362(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.GuiAbilityFlowChant5 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	private static void setAbilityMenuDescribsion5_361(String string, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			String _setval = string;
			capability.AbilityMenuDescribsion5 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	/**
	 * Id 99 for an open Calamitous Shrine slot 5, InnateMastery 75 or more.
	 */
	private static void setMenuAbilitySlotId5_360(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.MenuAbilitySlotId5 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	private static void setAbilityMenuDescribsion4_359(String string, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			String _setval = string;
			capability.AbilityMenuDescribsion4 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	private static void setMenuAbilitySlotId4_358(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.MenuAbilitySlotId4 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	/**
	 * Open Calamitous Shrine slot 4 stores 5, as slots 2 and 3 do.
	 */
	private static void setGuiAbilityFlowChant4_357(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.GuiAbilityFlowChant4 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	private static void setAbilityMenuDescribsion4_356(String string, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			String _setval = string;
			capability.AbilityMenuDescribsion4 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	/**
	 * This writes MenuAbilitySlotId4, as setMenuAbilitySlotId4_414, _411, _386 and _383
	 * do.
	 */
	private static void setMenuAbilitySlotId4_355(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.MenuAbilitySlotId4 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	/**
	 * Closed Calamitous Shrine slot-3 label, InnateMastery below 35.
	 */
	private static void setAbilityMenuDescribsion3_354(String string, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			String _setval = string;
			capability.AbilityMenuDescribsion3 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	private static void setMenuAbilitySlotId3_353(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.MenuAbilitySlotId3 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	private static void setGuiAbilityFlowChant3_352(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.GuiAbilityFlowChant3 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	private static void setAbilityMenuDescribsion3_351(String string, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			String _setval = string;
			capability.AbilityMenuDescribsion3 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	/**
	 * Id 97 for an open Calamitous Shrine slot 3.
	 */
	private static void setMenuAbilitySlotId3_350(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.MenuAbilitySlotId3 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	private static void setAbilityMenuDescribsion2_349(String string, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			String _setval = string;
			capability.AbilityMenuDescribsion2 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	private static void setMenuAbilitySlotId2_348(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.MenuAbilitySlotId2 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	/**
	 * Open Calamitous Shrine slot 2 stores 5.
	 */
	private static void setGuiAbilityFlowChant2_347(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.GuiAbilityFlowChant2 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	private static void setAbilityMenuDescribsion2_346(String string, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			String _setval = string;
			capability.AbilityMenuDescribsion2 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	/**
	 * Id 96 for an open Calamitous Shrine slot 2, InnateMastery 15 or more.
	 */
	private static void setMenuAbilitySlotId2_345(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.MenuAbilitySlotId2 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	/**
	 * Calamitous Shrine slot 1 is unconditional, so 4 is stored on every call for that technique.
	 */
	private static void setGuiAbilityFlowChant1_344(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.GuiAbilityFlowChant1 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	/**
	 * Calamitous Shrine's slot-1 label, written on every call for that technique.
	 */
	private static void setAbilityMenuDescribsion1_343(String string, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			String _setval = string;
			capability.AbilityMenuDescribsion1 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	/**
	 * Calamitous Shrine's first write, replacing the starting 0 in slot 1 with 95. No branch in
	 * execute writes 93 or 94.
	 */
	private static void setMenuAbilitySlotId1_342(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.MenuAbilitySlotId1 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}
}
