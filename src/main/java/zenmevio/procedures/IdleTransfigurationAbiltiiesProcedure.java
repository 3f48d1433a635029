/*
 * Declares a parameterless static execute whose body performs no action.
 */
package zenmevio.procedures;

public class IdleTransfigurationAbiltiiesProcedure {
	public static void execute() {
	}
}
