/*
 * Switches the entity named by the command's "name" argument to the "Cursed Partners" technique,
 * zeroes its InnateMasteryXp and InnateMastery, syncs the capability, then resets all of that
 * entity's keybinds through ResetAllKeybindsProcedure.
 */
package zenmevio.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class SetCursedPartnersProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		Entity _ent = null;
		try {
			_ent = EntityArgument.m_91452_(arguments, "name");
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
			// If the argument cannot be resolved the method stops here, so neither the technique
			// change nor the keybind reset happens; the caller's entity is only checked for null
			// and never changed.
			return;
		}
		final Entity _entity = _ent;
		_entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Technique = "Cursed Partners";
			capability.InnateMasteryXp = 0;
			capability.InnateMastery = 0;
			capability.syncPlayerVariables(_entity);
		});
		ResetAllKeybindsProcedure.execute(_entity);
	}
}
