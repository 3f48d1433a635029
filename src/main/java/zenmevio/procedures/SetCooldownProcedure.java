/*
 * Reads the double "amount" argument from the command context and passes it, with the world and
 * entity, to AbilityCooldownSetProcedure.execute; a null entity returns before the argument is
 * read.
 */
package zenmevio.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SetCooldownProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		AbilityCooldownSetProcedure.execute(world, entity, DoubleArgumentType.getDouble(arguments, "amount"));
	}
}
