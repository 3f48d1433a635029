package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;
import net.minecraft.world.entity.Entity;

/*
 * Each setter below stores one player variable and then syncs it to the entity.
 */
public class GoToInnateProcedure {

	/**
	 * This is the only boolean setter in the class. Clearing the flag with false needs this call
	 * just as setting it does, because both values are stored and synced.
	 */
	private static void setInnateMenuOpened_426(boolean flag, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			boolean _setval = flag;
			// A null capability throws NullPointerException here, before the sync, so nothing is
			// sent and no field changes.
			capability.InnateMenuOpened = _setval;
			// The sync comes after the assignment so that it carries the value just stored. Moving
			// it above the write would send the previous value. The same order holds in every
			// setter below.
			capability.syncPlayerVariables(entity);
		}
	}

	/**
	 * A null string is stored as null, since nothing here checks it. The field keeps the same
	 * String reference the caller passed. Strings cannot change, so later reassignment of the
	 * caller's variable does not reach the field.
	 */
	private static void setAbilityMenuDescribsion6_425(String string, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			String _setval = string;
			capability.AbilityMenuDescribsion6 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	/**
	 * The double is stored as given: a slot id of 3 is kept as 3.0. Negative values, fractions and
	 * NaN pass through unchanged, because no range is enforced here.
	 */
	private static void setMenuAbilitySlotId6_424(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.MenuAbilitySlotId6 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	/**
	 * Each setter syncs once. Filling slot, chant and description for one menu entry therefore
	 * costs three syncs. The value sent last is whatever the last setter wrote.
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
	 * This writes the same field as setMenuAbilitySlotId6_424. If both run, the later call decides
	 * the stored value.
	 */
	private static void setMenuAbilitySlotId6_422(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.MenuAbilitySlotId6 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	/**
	 * This writes AbilityMenuDescribsion6, like setAbilityMenuDescribsion6_425. The order of the
	 * two calls decides which string remains.
	 */
	private static void setAbilityMenuDescribsion6_421(String string, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			String _setval = string;
			capability.AbilityMenuDescribsion6 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	/**
	 * Only AbilityMenuDescribsion5 changes. Every other field on the capability keeps its current
	 * value.
	 */
	private static void setAbilityMenuDescribsion5_420(String string, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			String _setval = string;
			capability.AbilityMenuDescribsion5 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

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

	/**
	 * This has the same effect as setAbilityMenuDescribsion5_420. Calling it twice with the same
	 * string still syncs twice.
	 */
	private static void setAbilityMenuDescribsion5_417(String string, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			String _setval = string;
			capability.AbilityMenuDescribsion5 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	/**
	 * MenuAbilitySlotId5 is also written by setMenuAbilitySlotId5_419. The last of the two to run
	 * wins.
	 */
	private static void setMenuAbilitySlotId5_416(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.MenuAbilitySlotId5 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	/**
	 * The entity is never read here. It is only handed to syncPlayerVariables after the field is
	 * set.
	 */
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

	private static void setGuiAbilityFlowChant4_413(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.GuiAbilityFlowChant4 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	/**
	 * This writes the same field as setAbilityMenuDescribsion4_415. An empty string is stored like
	 * any other value.
	 */
	private static void setAbilityMenuDescribsion4_412(String string, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			String _setval = string;
			capability.AbilityMenuDescribsion4 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	/**
	 * This shares MenuAbilitySlotId4 with setMenuAbilitySlotId4_414. Whichever is called later
	 * leaves its number in the field.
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

	/**
	 * This matches setAbilityMenuDescribsion3_410, field for field.
	 */
	private static void setAbilityMenuDescribsion3_407(String string, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			String _setval = string;
			capability.AbilityMenuDescribsion3 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	/**
	 * This matches setMenuAbilitySlotId3_409. Both store the double unchanged and sync once.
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

	/**
	 * This writes AbilityMenuDescribsion2, as setAbilityMenuDescribsion2_405 does.
	 */
	private static void setAbilityMenuDescribsion2_402(String string, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			String _setval = string;
			capability.AbilityMenuDescribsion2 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	/**
	 * This writes MenuAbilitySlotId2, as setMenuAbilitySlotId2_404 does.
	 */
	private static void setMenuAbilitySlotId2_401(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.MenuAbilitySlotId2 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	/**
	 * Unlike slots 2 to 5, slot 1 has one setter for each of its three fields in this run: chant
	 * here, then description and slot id.
	 */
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

	private static void setMenuAbilitySlotId1_398(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.MenuAbilitySlotId1 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	/**
	 * Setters _370 to _397 repeat the field sequence of _398 to _425, from slot 6 down to slot 1.
	 * There is no InnateMenuOpened setter in this run.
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
	 * This writes MenuAbilitySlotId6, as _424, _422 and _394 also do. The field holds whichever
	 * value was set last.
	 */
	private static void setMenuAbilitySlotId6_396(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.MenuAbilitySlotId6 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	/**
	 * GuiAbilityFlowChant6 is stored as given. A value of 0 is written and synced like any other.
	 */
	private static void setGuiAbilityFlowChant6_395(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.GuiAbilityFlowChant6 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	private static void setMenuAbilitySlotId6_394(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.MenuAbilitySlotId6 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	/**
	 * This writes the same field as setAbilityMenuDescribsion6_397. A null here overwrites any
	 * earlier description.
	 */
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

	/**
	 * This writes only the chant field for slot 5. The slot id and description set around it are
	 * separate calls with their own syncs.
	 */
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
	 * This writes MenuAbilitySlotId5, as setMenuAbilitySlotId5_391 does. Two calls mean two syncs,
	 * even with the same number.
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

	private static void setMenuAbilitySlotId4_386(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.MenuAbilitySlotId4 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	/**
	 * This writes GuiAbilityFlowChant4, as setGuiAbilityFlowChant4_413 does.
	 */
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

	private static void setMenuAbilitySlotId3_381(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.MenuAbilitySlotId3 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	/**
	 * This writes GuiAbilityFlowChant3, as setGuiAbilityFlowChant3_408 does.
	 */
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

	private static void setMenuAbilitySlotId3_378(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.MenuAbilitySlotId3 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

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
	 * This writes GuiAbilityFlowChant2, as setGuiAbilityFlowChant2_403 does.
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

	private static void setMenuAbilitySlotId2_373(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.MenuAbilitySlotId2 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	/**
	 * This writes GuiAbilityFlowChant1, as setGuiAbilityFlowChant1_400 does. Slot 1's chant is
	 * stored unchanged, with no range check.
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

	private static void setMenuAbilitySlotId1_370(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.MenuAbilitySlotId1 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	/**
	 * Setters _342 to _369 form a third run with the same field order as _370 to _397. They also
	 * begin at slot 6 and end at slot 1.
	 */
	private static void setAbilityMenuDescribsion6_369(String string, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			String _setval = string;
			capability.AbilityMenuDescribsion6 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	/**
	 * This writes MenuAbilitySlotId6. As with every slot id setter, a fractional value such as 2.5
	 * is kept exactly and is not rounded.
	 */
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

	private static void setMenuAbilitySlotId6_366(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.MenuAbilitySlotId6 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	/**
	 * This writes AbilityMenuDescribsion6. The previous string is replaced, not appended to.
	 */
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

	/**
	 * This writes the chant field for slot 5 only. The sync sends the capability right after this
	 * one assignment.
	 */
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
	 * This writes MenuAbilitySlotId4, as setMenuAbilitySlotId4_655's siblings _414, _411, _386 and
	 * _383 do.
	 */
	private static void setMenuAbilitySlotId4_355(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.MenuAbilitySlotId4 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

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
	 * This writes MenuAbilitySlotId3. The last setter of this field to run decides what gets
	 * synced last.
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
	 * This writes MenuAbilitySlotId2, as setMenuAbilitySlotId2_348 does.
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
	 * This is the third setter for GuiAbilityFlowChant1, after _400 and _372. All three store and
	 * sync the same way.
	 */
	private static void setGuiAbilityFlowChant1_344(double number, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			double _setval = number;
			capability.GuiAbilityFlowChant1 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	private static void setAbilityMenuDescribsion1_343(String string, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		{
			String _setval = string;
			capability.AbilityMenuDescribsion1 = _setval;
			capability.syncPlayerVariables(entity);
		}
	}

	/**
	 * This is the last setter in the class. It stores MenuAbilitySlotId1 and then syncs, like _398
	 * and _370.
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
