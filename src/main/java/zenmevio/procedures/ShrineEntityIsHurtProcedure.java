/*
 * Always reports false.
 */
package zenmevio.procedures;

public class ShrineEntityIsHurtProcedure {
	public static boolean execute() {
		return false;
	}
}
