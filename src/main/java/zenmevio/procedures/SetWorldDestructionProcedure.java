/*
 * Copies the boolean command argument "name" into the world's WorldDestruction map variable, then
 * syncs that data so the new value is shared.
 */
package zenmevio.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.level.LevelAccessor;

public class SetWorldDestructionProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		ZenmevioModVariables.MapVariables.get(world).WorldDestruction = BoolArgumentType.getBool(arguments, "name");
		ZenmevioModVariables.MapVariables.get(world).syncData(world);
	}
}
