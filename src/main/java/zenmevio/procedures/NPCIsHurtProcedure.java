/*
 * Does nothing: execute takes no arguments and has an empty body.
 */
package zenmevio.procedures;

public class NPCIsHurtProcedure {
	public static void execute() {}
}
