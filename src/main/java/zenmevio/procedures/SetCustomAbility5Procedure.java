/*
 * Applies command arguments to ability slot 5 of the entity named by the "name" argument, choosing
 * what to write by that entity's InnateMastery. At 75 or more it stores slot id 117, the
 * "abilityname" text and the "chantflow" double in MenuAbilitySlotId5, AbilityMenuDescribsion5 and
 * GuiAbilityFlowChant5. Below 75 it stores slot id 7 and the name with a "Requires Mastery 75!"
 * suffix, and leaves GuiAbilityFlowChant5 as it was. Every read and write resolves the target
 * again from the context, and each field write is followed by its own syncPlayerVariables call.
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

public class SetCustomAbility5Procedure {
	/**
	 * Takes the parsed command context; "name" and "abilityname" are read on both paths, while
	 * "chantflow" is read only when the mastery test passes.
	 */
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		// The bound is inclusive, so a mastery of 75 takes this branch and 74.9 takes the else; an
		// entity without the capability is judged by a fresh default PlayerVariables instance.
		if (((new Object() {
			public Entity getEntity() {
			try {
				// On CommandSyntaxException the stack trace is printed and null is returned
				// instead of the exception being thrown on.
				return EntityArgument.m_91452_(arguments, "name");
			} catch (CommandSyntaxException e) {
				e.printStackTrace();
			}
			return null;
		}
	}.getEntity()).getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 75) {
			{
				double _setval = 117;
				// Writes go through ifPresent, so nothing is stored for an entity without the
				// capability, unlike the read above, which falls back to a default.
				new Object() {
					public Entity getEntity() {
					try {
						return EntityArgument.m_91452_(arguments, "name");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
					}
					return null;
				}
			}.getEntity().getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MenuAbilitySlotId5 = _setval;
					// Each write syncs on its own, so this branch sends three syncs, in the order
					// slot id, description, flow value.
					capability.syncPlayerVariables(new Object() {
						public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "name");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
						}
						return null;
					}
				}.getEntity());
				});
			}
			{
				// A parse failure here yields an empty description without any trace, unlike the
				// entity lookup.
				String _setval = new Object() {
					public String getMessage() {
					try {
						return MessageArgument.m_96835_(arguments, "abilityname").getString();
					} catch (CommandSyntaxException ignored) {
					}
					return "";
				}
			}.getMessage();
				new Object() {
					public Entity getEntity() {
					try {
						return EntityArgument.m_91452_(arguments, "name");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
					}
					return null;
				}
			}.getEntity().getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AbilityMenuDescribsion5 = _setval;
					capability.syncPlayerVariables(new Object() {
						public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "name");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
						}
						return null;
					}
				}.getEntity());
				});
			}
			{
				// Only the qualified branch copies the flow value; an argument of 2.5 becomes
				// GuiAbilityFlowChant5 = 2.5.
				double _setval = DoubleArgumentType.getDouble(arguments, "chantflow");
				new Object() {
					public Entity getEntity() {
					try {
						return EntityArgument.m_91452_(arguments, "name");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
					}
					return null;
				}
			}.getEntity().getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.GuiAbilityFlowChant5 = _setval;
					capability.syncPlayerVariables(new Object() {
						public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "name");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
						}
						return null;
					}
				}.getEntity());
				});
			}
		} else {
			{
				double _setval = 7;
				new Object() {
					public Entity getEntity() {
					try {
						return EntityArgument.m_91452_(arguments, "name");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
					}
					return null;
				}
			}.getEntity().getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MenuAbilitySlotId5 = _setval;
					capability.syncPlayerVariables(new Object() {
						public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "name");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
						}
						return null;
					}
				}.getEntity());
				});
			}
			{
				// The suffix follows the name, so "Fireball" is stored as "Fireball" plus the
				// escape and " | Requires Mastery 75!"; an unparsable name leaves only the suffix.
				String _setval = new Object() {
					public String getMessage() {
					try {
						return MessageArgument.m_96835_(arguments, "abilityname").getString();
					} catch (CommandSyntaxException ignored) {
					}
					return "";
				}
			}.getMessage() + "\u00a7r | Requires Mastery 75!";
				new Object() {
					public Entity getEntity() {
					try {
						return EntityArgument.m_91452_(arguments, "name");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
					}
					return null;
				}
			}.getEntity().getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AbilityMenuDescribsion5 = _setval;
					capability.syncPlayerVariables(new Object() {
						public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "name");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
						}
						return null;
					}
				}.getEntity());
				});
			}
		}
	}
}
