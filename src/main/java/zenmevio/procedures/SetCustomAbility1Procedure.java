/*
 * Fills menu ability slot 1 of the entity named by the command's "name" argument from three
 * values: a fixed slot id of 113, the "abilityname" message text and the "chantflow" double. Each
 * value is written in its own capability update followed by its own sync, so the entity's
 * variables are synced three times, and the target entity is resolved again for every capability
 * lookup and every sync target.
 */
package zenmevio.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.MessageArgument;
import net.minecraft.world.entity.Entity;

public class SetCustomAbility1Procedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		// Fixed id stored in MenuAbilitySlotId1; the command has no argument that changes it.
		double slotId = 113;
		new Object() {
			public Entity getEntity() {
				try {
					return (EntityArgument.m_91452_(arguments, "name"));
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
				}
				return null;
			}
		}.getEntity().getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.MenuAbilitySlotId1 = slotId;
			capability.syncPlayerVariables(new Object() {
				public Entity getEntity() {
					try {
						return (EntityArgument.m_91452_(arguments, "name"));
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
					}
					return null;
				}
			}.getEntity());
		});
		// Read after the first sync, so the slot id is already stored and synced before this text
		// is parsed.
		String abilityName = new Object() {
			public String getMessage() {
				try {
					return (MessageArgument.m_96835_(arguments, "abilityname").getString());
				} catch (CommandSyntaxException ignored) {
					// A message that fails to parse becomes an empty string, so
					// AbilityMenuDescribsion1 is set to empty and the method carries on.
					return ("");
				}
			}
		}.getMessage();
		new Object() {
			public Entity getEntity() {
				try {
					return (EntityArgument.m_91452_(arguments, "name"));
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
				}
				return null;
			}
		}.getEntity().getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.AbilityMenuDescribsion1 = abilityName;
			capability.syncPlayerVariables(new Object() {
				public Entity getEntity() {
					try {
						return (EntityArgument.m_91452_(arguments, "name"));
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
					}
					return null;
				}
			}.getEntity());
		});
		// Unlike the other arguments this read has no catch; the slot id and description above are
		// already stored and synced by the time it runs.
		double chantFlow = DoubleArgumentType.getDouble(arguments, "chantflow");
		new Object() {
			public Entity getEntity() {
				try {
					return (EntityArgument.m_91452_(arguments, "name"));
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
				}
				return null;
			}
		}.getEntity().getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.GuiAbilityFlowChant1 = chantFlow;
			capability.syncPlayerVariables(new Object() {
				public Entity getEntity() {
					try {
						return (EntityArgument.m_91452_(arguments, "name"));
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
					}
					return null;
				}
			}.getEntity());
		});
	}
}
