/*
 * execute takes no arguments and has an empty body, so calling it has no effect.
 */
package zenmevio.procedures;

public class UnlimitedVoidAirEntityCollidesInTheBlockProcedure {
	public static void execute() {
	}
}
