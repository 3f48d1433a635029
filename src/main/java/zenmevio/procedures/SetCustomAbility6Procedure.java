/*
 * Applies command arguments to ability slot 6 of the entity named by the "name" argument, choosing
 * what to write by that entity's InnateMastery. At 90 or more it stores the "abilityname" text,
 * slot id 118 and the "chantflow" double in AbilityMenuDescribsion6, MenuAbilitySlotId6 and
 * GuiAbilityFlowChant6, in that order. Below 90 it stores slot id 7 and the name with a "Requires
 * Mastery 90!" suffix, and GuiAbilityFlowChant6 keeps its previous value. The target is looked up
 * again from the context for each read, write and sync.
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

public class SetCustomAbility6Procedure {
	/**
	 * Reads "name" and "abilityname" on both paths; "chantflow" is read only after the mastery
	 * test succeeds.
	 */
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		// An entity without the capability is tested against a default PlayerVariables; a mastery
		// of exactly 90 passes, while 89.9 falls to the else branch.
		if (((new Object() {
			public Entity getEntity() {
			try {
				// A failed lookup prints its trace and yields null rather than throwing.
				return EntityArgument.m_91452_(arguments, "name");
			} catch (CommandSyntaxException e) {
				e.printStackTrace();
			}
			return null;
		}
	}.getEntity()).getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 90) {
			{
				// A parse failure gives an empty string silently; unlike slot 5, the description
				// is written before the slot id here.
				String _setval = new Object() {
					public String getMessage() {
					try {
						return MessageArgument.m_96835_(arguments, "abilityname").getString();
					} catch (CommandSyntaxException ignored) {
					}
					return "";
				}
			}.getMessage();
				// ifPresent skips the write when the capability is absent, so the default used in
				// the test is never stored.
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
					capability.AbilityMenuDescribsion6 = _setval;
					// Every field write triggers its own sync, so this branch syncs three times
					// and the else branch twice.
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
				double _setval = 118;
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
					capability.MenuAbilitySlotId6 = _setval;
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
				// With "chantflow" given as 4.0, GuiAbilityFlowChant6 becomes 4.0; the else branch
				// never reads this argument.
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
					capability.GuiAbilityFlowChant6 = _setval;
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
				// Below the threshold the slot id is 7 instead of 118, the same value the slot 5
				// procedure uses.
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
					capability.MenuAbilitySlotId6 = _setval;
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
				// The suffix is appended after the name, so "Ward" is stored as "Ward" plus the
				// escape and " | Requires Mastery 90!"; an empty name leaves only the suffix.
				String _setval = new Object() {
					public String getMessage() {
					try {
						return MessageArgument.m_96835_(arguments, "abilityname").getString();
					} catch (CommandSyntaxException ignored) {
					}
					return "";
				}
			}.getMessage() + "\u00a7r | Requires Mastery 90!";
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
					capability.AbilityMenuDescribsion6 = _setval;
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
