/*
 * Gives the entity named by the "name" argument the "Shrine" technique and sets its InnateMastery
 * and InnateMasteryXp back to 0. It then syncs those variables and calls ResetAllKeybindsProcedure
 * on the same entity. The entity parameter serves only as a null guard.
 */
package zenmevio.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class SetShrineProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		Entity _ent;
		try {
			_ent = EntityArgument.m_91452_(arguments, "name");
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
			return;
		}
		_ent.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Technique = "Shrine";
			capability.InnateMasteryXp = 0;
			capability.InnateMastery = 0;
			capability.syncPlayerVariables(_ent);
		});
		// This runs even when the capability is absent, because ifPresent simply skips the update
		// in that case.
		ResetAllKeybindsProcedure.execute(_ent);
	}
}
