/*
 * A hurt condition that always returns false and reads no state.
 */
package zenmevio.procedures;

public class GreenContainerEntityIsHurtProcedure
{
	public static boolean execute()
	{
		return false;
	}
}
