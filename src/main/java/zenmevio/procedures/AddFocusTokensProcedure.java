/*
 * Adds the command's "amount" double argument to the Focus value in the player-variables
 * capability of the entity given by the "name" argument, then syncs that capability for the same
 * entity.
 */
package zenmevio.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class AddFocusTokensProcedure {
  public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
    // The entity parameter serves only as this guard; the entity that is changed is resolved from
    // "name".
    if (entity == null)
      return;
    // The amount is added to the target's own Focus.
    double Add = DoubleArgumentType.getDouble(arguments, "amount");
    // Each anonymous Object resolves "name" on its own, so the update and the sync each do a
    // separate lookup.
    new Object() {
      public Entity getEntity() {
        try {
          return EntityArgument.m_91452_(arguments, "name");
        } catch (CommandSyntaxException e) {
          e.printStackTrace();
          return null;
        }
      }
    }.getEntity().getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
      // Example: Focus 3 with amount 2.5 becomes 5.5.
      capability.Focus = capability.Focus + Add;
      capability.syncPlayerVariables(new Object() {
        public Entity getEntity() {
          try {
            return EntityArgument.m_91452_(arguments, "name");
          } catch (CommandSyntaxException e) {
            e.printStackTrace();
            return null;
          }
        }
      }.getEntity());
    });
  }
}
