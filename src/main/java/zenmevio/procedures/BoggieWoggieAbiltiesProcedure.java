package zenmevio.procedures;
import zenmevio.network.ZenmevioModVariables;
import net.minecraft.world.entity.Entity;

/**
 * Setters that each write one player variable on the given capability and then sync it for the
 * entity. Each helper touches exactly one field, so setting several values means one sync call per
 * field.
 */
public class BoggieWoggieAbiltiesProcedure {

	/**
	 * Every helper assigns before calling syncPlayerVariables. If the two lines were swapped, the
	 * sync would carry the old value, and the new one would wait until some later sync.
	 */
	private static void _lambda$execute$46(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		// The value is stored as given, with no range check, so DamageValue can be zero, negative
		// or any double.
		capability.DamageValue = (value);
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$43(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.CursedEnegry = (value);
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$42(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		// InnateMasteryXp is replaced, not increased. To go from 40 to 45, the caller passes 45,
		// not 5.
		capability.InnateMasteryXp = (value);
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$41(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.CursedEnegry = (value);
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$40(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.InnateMasteryXp = (value);
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$37(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.CursedEnegry = (value);
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$36(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.InnateMasteryXp = (value);
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes BoggieWoggieUUID, which is a separate field from BoogieWoogieUUID, the one most of
	 * the other string helpers write. Setting one leaves the other unchanged.
	 */
	private static void _lambda$execute$35(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.BoggieWoggieUUID = (value);
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$34(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.BoggieWoggieUUID = (value);
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$33(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.CursedEnegry = (value);
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$32(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.InnateMasteryXp = (value);
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$31(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.CursedEnegry = (value);
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$30(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.InnateMasteryXp = (value);
		capability.syncPlayerVariables(entity);
	}

	/**
	 * The string is stored as given, including null or empty. It is not parsed or checked as a
	 * UUID here.
	 */
	private static void _lambda$execute$29(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.BoogieWoogieUUID = (value);
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$28(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.BoogieWoogieUUID = (value);
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$27(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.CursedEnegry = (value);
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$26(String value, Entity entity, ZenmevioModVariables.PlayerVariables capability) {
		capability.BoogieWoogieUUID = (value);
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$25(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.ChantTickDown = (value);
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$24(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.ChantNum = (value);
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$23(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		// Focus is overwritten with the passed value. Nothing here reads the previous value first.
		capability.Focus = (value);
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$22(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.BoogieWoogieUUID = (value);
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$21(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.CursedEnegry = (value);
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$20(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.BoogieWoogieUUID = (value);
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$19(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.BoogieWoogieUUID = (value);
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$18(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.CursedEnegry = (value);
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$17(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.BoogieWoogieUUID = (value);
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$16(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.Focus = (value);
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$15(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.ChantTickDown = (value);
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$14(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.ChantNum = (value);
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$13(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.BoogieWoogieUUID = (value);
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$12(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.CursedEnegry = (value);
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$8(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.CursedEnegry = (value);
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$3(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.Focus = (value);
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$2(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.BoogieWoogieUUID = (value);
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$1(String value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		capability.BoogieWoogieUUID = (value);
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$execute$0(double value, Entity entity,
			ZenmevioModVariables.PlayerVariables capability) {
		// CursedEnegry is overwritten, not added to. A caller that wants to subtract must pass the
		// result, for example 100 less 30 gives 70.
		capability.CursedEnegry = (value);
		capability.syncPlayerVariables(entity);
	}

}
