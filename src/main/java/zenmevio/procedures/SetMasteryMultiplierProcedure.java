/*
 * Sets the world-level MasteryMultiplier map variable to the command's "amount" argument, then
 * syncs the map variables for that world; it is not a per-entity capability field.
 */
package zenmevio.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.level.LevelAccessor;

public class SetMasteryMultiplierProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		{
			ZenmevioModVariables.MapVariables _vars = ZenmevioModVariables.MapVariables.get(world);
			_vars.MasteryMultiplier = DoubleArgumentType.getDouble(arguments, "amount");
			// Comes after the assignment so the new multiplier is what gets synced.
			_vars.syncData(world);
		}
	}
}
