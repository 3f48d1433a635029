/*
 * Always returns false without reading any entity or variable.
 */
package zenmevio.procedures;

public class ReturnDomainClashProcedure {
	public static boolean execute() {
			return false;
	}
}
