/*
 * Does nothing: execute takes no arguments and has an empty body.
 */
package zenmevio.procedures;

public class DomainClashMiniGameOnEffectActiveTickProcedure {
	public static void execute() {
	}
}
