/*
 * Builds the mod's whole chat command tree in one handler for Forge's command registration event.
 * Each registration is a literal followed by a chain of arguments with a single executes at the
 * deepest node, so a command runs only when every argument is supplied, in order. Most commands
 * require permission level 2, but customdomainexpansioncall, returnlevelcommand, the setcolour
 * commands and setplayerskinid have no requires and are open to any source. All behaviour lives in
 * the handlers; except for returnlevelcommand, every command reports 0 as its result.
 */
package zenmevio.init;

import zenmevio.procedures.*;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.MessageArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registers one command for each command handler in procedures. The literal is the handler's
 * class name without "Procedure", lower-cased; the arguments are the names the handler reads, in
 * the order it reads them and of the type it reads them as, except that a message argument takes
 * the rest of the line and so always comes last. Each command runs its handler with the command
 * context and, where the handler takes them, the source's level, position and entity.
 */
@Mod.EventBusSubscriber
public class ZenmevioModCommands {
	/**
	 * An EventBusSubscriber with no bus given listens on the Forge bus, which is where
	 * RegisterCommandsEvent is posted.
	 */
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		// The permission check at level 2 hides the whole literal from weaker sources; the amount
		// comes before the target, e.g. /addcursedenergy 50 @p.
		event.getDispatcher().register(Commands.m_82127_("addcursedenergy")
			.requires(s -> s.m_6761_(2))
			.then(Commands.m_82129_("amount", DoubleArgumentType.doubleArg())
				.then(Commands.m_82129_("name", EntityArgument.m_91449_())
					.executes(arguments -> {
						// This is the source's own entity and not the "name" target; it is null
						// when the command comes from a source without an entity, such as the
						// server console, so the handler must cope with null.
						Entity entity = arguments.getSource().m_81373_();
						AddCursedEnergyProcedure.execute(arguments, entity);
						// Returning 0 makes zero the command's result whatever the handler did, so
						// anything reading that result sees no success count.
						return 0;
					}))));
		// Same amount-then-target layout as addcursedenergy, e.g. /addfocustokens 3 @p, with its
		// own handler.
		event.getDispatcher().register(Commands.m_82127_("addfocustokens")
			.requires(s -> s.m_6761_(2))
			.then(Commands.m_82129_("amount", DoubleArgumentType.doubleArg())
				.then(Commands.m_82129_("name", EntityArgument.m_91449_())
					.executes(arguments -> {
						Entity entity = arguments.getSource().m_81373_();
						AddFocusTokensProcedure.execute(arguments, entity);
						return 0;
					}))));
		// No requires here, so any source may run it. domainId is a single unquoted word, while
		// music, floor and wall take strings that may be double-quoted to hold spaces, e.g.
		// /customdomainexpansioncall mydomain "some track" stone glass 25.
		event.getDispatcher().register(Commands.m_82127_("customdomainexpansioncall")
			.then(Commands.m_82129_("domainId", StringArgumentType.word())
				.then(Commands.m_82129_("domainmusic", StringArgumentType.string())
					.then(Commands.m_82129_("domainfloor", StringArgumentType.string())
						.then(Commands.m_82129_("domainwall", StringArgumentType.string())
							.then(Commands.m_82129_("CEdrain", DoubleArgumentType.doubleArg())
								.executes(arguments -> {
									// Level and position come from the source and not from any
									// argument, so running it through execute positioned elsewhere
									// moves where the handler acts.
									LevelAccessor world = arguments.getSource().m_81372_();
									// The source position is a vector, and its three components
									// are read one by one into x, y and z.
									double x = arguments.getSource().m_81371_().m_7096_();
									double y = arguments.getSource().m_81371_().m_7098_();
									double z = arguments.getSource().m_81371_().m_7094_();
									Entity entity = arguments.getSource().m_81373_();
									CustomDomainExpansionCallProcedure.execute(world, x, y, z, arguments, entity);
									return 0;
								})))))));
		// Two entity arguments and then the amount, e.g. /dealdamageinnate @e[type=zombie,limit=1]
		// @p 12; the source entity is not passed on, so the damager is known only through
		// CausedBy.
		event.getDispatcher().register(Commands.m_82127_("dealdamageinnate")
			.requires(s -> s.m_6761_(2))
			.then(Commands.m_82129_("EntityToDamage", EntityArgument.m_91449_())
				.then(Commands.m_82129_("CausedBy", EntityArgument.m_91449_())
					.then(Commands.m_82129_("amount", DoubleArgumentType.doubleArg())
						.executes(arguments -> {
							LevelAccessor world = arguments.getSource().m_81372_();
							DealDamageInnateProcedure.execute(world, arguments);
							return 0;
						})))));
		// Same argument shape as dealdamageinnate; only the handler differs.
		event.getDispatcher().register(Commands.m_82127_("dealdamagenormaldamage")
			.requires(s -> s.m_6761_(2))
			.then(Commands.m_82129_("EntityToDamage", EntityArgument.m_91449_())
				.then(Commands.m_82129_("CausedBy", EntityArgument.m_91449_())
					.then(Commands.m_82129_("amount", DoubleArgumentType.doubleArg())
						.executes(arguments -> {
							LevelAccessor world = arguments.getSource().m_81372_();
							DealDamageNormalDamageProcedure.execute(world, arguments);
							return 0;
						})))));
		// The boolean is registered under the key "name", so any lookup of it has to use that key;
		// usage is /disablemobspawning true, and the handler receives only the level and the
		// context.
		event.getDispatcher().register(Commands.m_82127_("disablemobspawning")
			.requires(s -> s.m_6761_(2))
			.then(Commands.m_82129_("name", BoolArgumentType.bool())
				.executes(arguments -> {
					LevelAccessor world = arguments.getSource().m_81372_();
					DisableMobSpawningProcedure.execute(world, arguments);
					return 0;
				})));
		// Another level-wide toggle with its boolean keyed "name", e.g. /disablenpcdomains false.
		event.getDispatcher().register(Commands.m_82127_("disablenpcdomains")
			.requires(s -> s.m_6761_(2))
			.then(Commands.m_82129_("name", BoolArgumentType.bool())
				.executes(arguments -> {
					LevelAccessor world = arguments.getSource().m_81372_();
					DisableNPCDomainsProcedure.execute(world, arguments);
					return 0;
				})));
		// No permission check, and executes returns the handler's int, so this command's result is
		// whatever ReturnLevelCommandProcedure reports and not a fixed 0.
		event.getDispatcher().register(Commands.m_82127_("returnlevelcommand")
			.then(Commands.m_82129_("name", EntityArgument.m_91449_())
				.executes(arguments -> {
					return ReturnLevelCommandProcedure.execute(arguments);
				})));
		// Boolean first, then the target under "playername", e.g. /setbindingvowsunlocked true @p;
		// the handler gets only the context, so the target reaches it only from there.
		event.getDispatcher().register(Commands.m_82127_("setbindingvowsunlocked")
			.requires(s -> s.m_6761_(2))
			.then(Commands.m_82129_("bool", BoolArgumentType.bool())
				.then(Commands.m_82129_("playername", EntityArgument.m_91449_())
					.executes(arguments -> {
						SetBindingVowsUnlockedProcedure.execute(arguments);
						return 0;
					}))));
		// The technique setters of this shape pass the context and the source entity; the "name"
		// target reaches the handler only through the context, and the entity is null from the
		// console.
		event.getDispatcher().register(Commands.m_82127_("setbloodmanipulation")
			.requires(s -> s.m_6761_(2))
			.then(Commands.m_82129_("name", EntityArgument.m_91449_())
				.executes(arguments -> {
					Entity entity = arguments.getSource().m_81373_();
					SetBloodManipulationProcedure.execute(arguments, entity);
					return 0;
				})));
		event.getDispatcher().register(Commands.m_82127_("setcalamitousshrine")
			.requires(s -> s.m_6761_(2))
			.then(Commands.m_82129_("name", EntityArgument.m_91449_())
				.executes(arguments -> {
					Entity entity = arguments.getSource().m_81373_();
					SetCalamitousShrineProcedure.execute(arguments, entity);
					return 0;
				})));
		// The colour commands have no requires, so a player without operator rights can run them
		// against any entity they can select, e.g. /setcolourred @s.
		event.getDispatcher().register(Commands.m_82127_("setcolourblack")
			.then(Commands.m_82129_("name", EntityArgument.m_91449_())
				.executes(arguments -> {
					SetColourBlackProcedure.execute(arguments);
					return 0;
				})));
		event.getDispatcher().register(Commands.m_82127_("setcolourblue")
			.then(Commands.m_82129_("name", EntityArgument.m_91449_())
				.executes(arguments -> {
					SetColourBlueProcedure.execute(arguments);
					return 0;
				})));
		event.getDispatcher().register(Commands.m_82127_("setcolourgreen")
			.then(Commands.m_82129_("name", EntityArgument.m_91449_())
				.executes(arguments -> {
					SetColourGreenProcedure.execute(arguments);
					return 0;
				})));
		event.getDispatcher().register(Commands.m_82127_("setcolourpink")
			.then(Commands.m_82129_("name", EntityArgument.m_91449_())
				.executes(arguments -> {
					SetColourPinkProcedure.execute(arguments);
					return 0;
				})));
		event.getDispatcher().register(Commands.m_82127_("setcolourpurple")
			.then(Commands.m_82129_("name", EntityArgument.m_91449_())
				.executes(arguments -> {
					SetColourPurpleProcedure.execute(arguments);
					return 0;
				})));
		event.getDispatcher().register(Commands.m_82127_("setcolourred")
			.then(Commands.m_82129_("name", EntityArgument.m_91449_())
				.executes(arguments -> {
					SetColourRedProcedure.execute(arguments);
					return 0;
				})));
		event.getDispatcher().register(Commands.m_82127_("setcolouryellow")
			.then(Commands.m_82129_("name", EntityArgument.m_91449_())
				.executes(arguments -> {
					SetColourYellowProcedure.execute(arguments);
					return 0;
				})));
		// Takes only an amount and no target, so the handler gets the level, the context and the
		// source entity; from the console that entity is null.
		event.getDispatcher().register(Commands.m_82127_("setcooldown")
			.requires(s -> s.m_6761_(2))
			.then(Commands.m_82129_("amount", DoubleArgumentType.doubleArg())
				.executes(arguments -> {
					LevelAccessor world = arguments.getSource().m_81372_();
					Entity entity = arguments.getSource().m_81373_();
					SetCooldownProcedure.execute(world, arguments, entity);
					return 0;
				})));
		// Same single-target layout as setbloodmanipulation, passing both the context and the
		// source entity.
		event.getDispatcher().register(Commands.m_82127_("setcursedpartners")
			.requires(s -> s.m_6761_(2))
			.then(Commands.m_82129_("name", EntityArgument.m_91449_())
				.executes(arguments -> {
					Entity entity = arguments.getSource().m_81373_();
					SetCursedPartnersProcedure.execute(arguments, entity);
					return 0;
				})));
		// abilityname is a message argument, so it must come last and takes the rest of the line,
		// spaces included: /setcustomability1 @p 2 Hollow Purple Blast gives chantflow 2.0 and the
		// three-word name.
		event.getDispatcher().register(Commands.m_82127_("setcustomability1")
			.requires(s -> s.m_6761_(2))
			.then(Commands.m_82129_("name", EntityArgument.m_91449_())
				.then(Commands.m_82129_("chantflow", DoubleArgumentType.doubleArg())
					.then(Commands.m_82129_("abilityname", MessageArgument.m_96832_())
						.executes(arguments -> {
							SetCustomAbility1Procedure.execute(arguments);
							return 0;
						})))));
		// Same shape as setcustomability1, including the trailing message argument, with its own
		// handler.
		event.getDispatcher().register(Commands.m_82127_("setcustomability5")
			.requires(s -> s.m_6761_(2))
			.then(Commands.m_82129_("name", EntityArgument.m_91449_())
				.then(Commands.m_82129_("chantflow", DoubleArgumentType.doubleArg())
					.then(Commands.m_82129_("abilityname", MessageArgument.m_96832_())
						.executes(arguments -> {
							SetCustomAbility5Procedure.execute(arguments);
							return 0;
						})))));
		event.getDispatcher().register(Commands.m_82127_("setcustomability6")
			.requires(s -> s.m_6761_(2))
			.then(Commands.m_82129_("name", EntityArgument.m_91449_())
				.then(Commands.m_82129_("chantflow", DoubleArgumentType.doubleArg())
					.then(Commands.m_82129_("abilityname", MessageArgument.m_96832_())
						.executes(arguments -> {
							SetCustomAbility6Procedure.execute(arguments);
							return 0;
						})))));
		// The grade setters take just a target and pass only the context to their handlers.
		event.getDispatcher().register(Commands.m_82127_("setgrade4")
			.requires(s -> s.m_6761_(2))
			.then(Commands.m_82129_("name", EntityArgument.m_91449_())
				.executes(arguments -> {
					SetGrade4Procedure.execute(arguments);
					return 0;
				})));
		event.getDispatcher().register(Commands.m_82127_("setgradenone")
			.requires(s -> s.m_6761_(2))
			.then(Commands.m_82129_("name", EntityArgument.m_91449_())
				.executes(arguments -> {
					SetGradeNoneProcedure.execute(arguments);
					return 0;
				})));
		event.getDispatcher().register(Commands.m_82127_("setgradespecialgrade")
			.requires(s -> s.m_6761_(2))
			.then(Commands.m_82129_("name", EntityArgument.m_91449_())
				.executes(arguments -> {
					SetGradeSpecialGradeProcedure.execute(arguments);
					return 0;
				})));
		// Single-target setter that also passes the source entity, which is null when the console
		// runs it.
		event.getDispatcher().register(Commands.m_82127_("setheavenlyrestriction")
			.requires(s -> s.m_6761_(2))
			.then(Commands.m_82129_("name", EntityArgument.m_91449_())
				.executes(arguments -> {
					Entity entity = arguments.getSource().m_81373_();
					SetHeavenlyRestrictionProcedure.execute(arguments, entity);
					return 0;
				})));
		event.getDispatcher().register(Commands.m_82127_("setidledeathgamble")
			.requires(s -> s.m_6761_(2))
			.then(Commands.m_82129_("name", EntityArgument.m_91449_())
				.executes(arguments -> {
					Entity entity = arguments.getSource().m_81373_();
					SetIdleDeathGambleProcedure.execute(arguments, entity);
					return 0;
				})));
		event.getDispatcher().register(Commands.m_82127_("setidletransfiguration")
			.requires(s -> s.m_6761_(2))
			.then(Commands.m_82129_("name", EntityArgument.m_91449_())
				.executes(arguments -> {
					Entity entity = arguments.getSource().m_81373_();
					SetIdleTransfigurationProcedure.execute(arguments, entity);
					return 0;
				})));
		event.getDispatcher().register(Commands.m_82127_("setlimitless")
			.requires(s -> s.m_6761_(2))
			.then(Commands.m_82129_("name", EntityArgument.m_91449_())
				.executes(arguments -> {
					Entity entity = arguments.getSource().m_81373_();
					SetLimitLessProcedure.execute(arguments, entity);
					return 0;
				})));
		// The mastery setters put the amount before the target, e.g. /setmasterylevelce 3 @p;
		// doubleArg() has no bounds, so negative or fractional values reach the handler unchanged.
		event.getDispatcher().register(Commands.m_82127_("setmasterylevelce")
			.requires(s -> s.m_6761_(2))
			.then(Commands.m_82129_("amount", DoubleArgumentType.doubleArg())
				.then(Commands.m_82129_("name", EntityArgument.m_91449_())
					.executes(arguments -> {
						SetMasteryLevelCEProcedure.execute(arguments);
						return 0;
					}))));
		event.getDispatcher().register(Commands.m_82127_("setmasterylevelinnate")
			.requires(s -> s.m_6761_(2))
			.then(Commands.m_82129_("amount", DoubleArgumentType.doubleArg())
				.then(Commands.m_82129_("name", EntityArgument.m_91449_())
					.executes(arguments -> {
						SetMasteryLevelInnateProcedure.execute(arguments);
						return 0;
					}))));
		event.getDispatcher().register(Commands.m_82127_("setmasterylevelmelee")
			.requires(s -> s.m_6761_(2))
			.then(Commands.m_82129_("amount", DoubleArgumentType.doubleArg())
				.then(Commands.m_82129_("name", EntityArgument.m_91449_())
					.executes(arguments -> {
						SetMasteryLevelMeleeProcedure.execute(arguments);
						return 0;
					}))));
		event.getDispatcher().register(Commands.m_82127_("setmasterylevelweapon")
			.requires(s -> s.m_6761_(2))
			.then(Commands.m_82129_("amount", DoubleArgumentType.doubleArg())
				.then(Commands.m_82129_("name", EntityArgument.m_91449_())
					.executes(arguments -> {
						SetMasteryLevelWeaponProcedure.execute(arguments);
						return 0;
					}))));
		// No target argument: the handler receives the level and the context, but no entity.
		event.getDispatcher().register(Commands.m_82127_("setmasterymultiplier")
			.requires(s -> s.m_6761_(2))
			.then(Commands.m_82129_("amount", DoubleArgumentType.doubleArg())
				.executes(arguments -> {
					LevelAccessor world = arguments.getSource().m_81372_();
					SetMasteryMultiplierProcedure.execute(world, arguments);
					return 0;
				})));
		// Same amount-then-target layout as the mastery level setters; any double is accepted.
		event.getDispatcher().register(Commands.m_82127_("setmasterypointce")
			.requires(s -> s.m_6761_(2))
			.then(Commands.m_82129_("amount", DoubleArgumentType.doubleArg())
				.then(Commands.m_82129_("name", EntityArgument.m_91449_())
					.executes(arguments -> {
						SetMasteryPointCEProcedure.execute(arguments);
						return 0;
					}))));
		event.getDispatcher().register(Commands.m_82127_("setmasterypointsinnate")
			.requires(s -> s.m_6761_(2))
			.then(Commands.m_82129_("amount", DoubleArgumentType.doubleArg())
				.then(Commands.m_82129_("name", EntityArgument.m_91449_())
					.executes(arguments -> {
						SetMasteryPointsInnateProcedure.execute(arguments);
						return 0;
					}))));
		// TrueOrFalse is parsed by BoolArgumentType, which accepts only the words true and false,
		// so anything else is a parse error before the handler runs.
		event.getDispatcher().register(Commands.m_82127_("setmaximumoutput")
			.requires(s -> s.m_6761_(2))
			.then(Commands.m_82129_("TrueOrFalse", BoolArgumentType.bool())
				.then(Commands.m_82129_("name", EntityArgument.m_91449_())
					.executes(arguments -> {
						SetMaximumOutputProcedure.execute(arguments);
						return 0;
					}))));
		// A level-wide boolean keyed "name", like disablemobspawning, passed to the handler along
		// with the level.
		event.getDispatcher().register(Commands.m_82127_("setnocooldowns")
			.requires(s -> s.m_6761_(2))
			.then(Commands.m_82129_("name", BoolArgumentType.bool())
				.executes(arguments -> {
					LevelAccessor world = arguments.getSource().m_81372_();
					SetNoCooldownsProcedure.execute(world, arguments);
					return 0;
				})));
		// Single-target setter that passes both the context and the source entity.
		event.getDispatcher().register(Commands.m_82127_("setnone")
			.requires(s -> s.m_6761_(2))
			.then(Commands.m_82129_("name", EntityArgument.m_91449_())
				.executes(arguments -> {
					Entity entity = arguments.getSource().m_81373_();
					SetNoneProcedure.execute(arguments, entity);
					return 0;
				})));
		// No permission check; the player text is a message argument, so it takes the rest of the
		// line, e.g. /setplayerskinid @s Some Name.
		event.getDispatcher().register(Commands.m_82127_("setplayerskinid")
			.then(Commands.m_82129_("name", EntityArgument.m_91449_())
				.then(Commands.m_82129_("player", MessageArgument.m_96832_())
					.executes(arguments -> {
						SetPlayerSkinIdProcedure.execute(arguments);
						return 0;
					}))));
		event.getDispatcher().register(Commands.m_82127_("setpuppetmanipulation")
			.requires(s -> s.m_6761_(2))
			.then(Commands.m_82129_("name", EntityArgument.m_91449_())
				.executes(arguments -> {
					Entity entity = arguments.getSource().m_81373_();
					SetPuppetManipulationProcedure.execute(arguments, entity);
					return 0;
				})));
		// Same boolean-then-"playername" layout as setbindingvowsunlocked, with only the context
		// passed on.
		event.getDispatcher().register(Commands.m_82127_("setrctunlocked")
			.requires(s -> s.m_6761_(2))
			.then(Commands.m_82129_("bool", BoolArgumentType.bool())
				.then(Commands.m_82129_("playername", EntityArgument.m_91449_())
					.executes(arguments -> {
						SetRCTUnlockedProcedure.execute(arguments);
						return 0;
					}))));
		event.getDispatcher().register(Commands.m_82127_("setshrine")
			.requires(s -> s.m_6761_(2))
			.then(Commands.m_82129_("name", EntityArgument.m_91449_())
				.executes(arguments -> {
					Entity entity = arguments.getSource().m_81373_();
					SetShrineProcedure.execute(arguments, entity);
					return 0;
				})));
		event.getDispatcher().register(Commands.m_82127_("setsoulshrine")
			.requires(s -> s.m_6761_(2))
			.then(Commands.m_82129_("name", EntityArgument.m_91449_())
				.executes(arguments -> {
					Entity entity = arguments.getSource().m_81373_();
					SetSoulShrineProcedure.execute(arguments, entity);
					return 0;
				})));
		event.getDispatcher().register(Commands.m_82127_("setstarrage")
			.requires(s -> s.m_6761_(2))
			.then(Commands.m_82129_("name", EntityArgument.m_91449_())
				.executes(arguments -> {
					Entity entity = arguments.getSource().m_81373_();
					SetStarRageProcedure.execute(arguments, entity);
					return 0;
				})));
		// The amount comes before the target, and a fractional count such as 2.5 passes the double
		// argument unchanged.
		event.getDispatcher().register(Commands.m_82127_("setsukunafingers")
			.requires(s -> s.m_6761_(2))
			.then(Commands.m_82129_("amount", DoubleArgumentType.doubleArg())
				.then(Commands.m_82129_("name", EntityArgument.m_91449_())
					.executes(arguments -> {
						SetSukunaFingersProcedure.execute(arguments);
						return 0;
					}))));
		// Same boolean-then-target layout as setmaximumoutput.
		event.getDispatcher().register(Commands.m_82127_("settechniquereroll")
			.requires(s -> s.m_6761_(2))
			.then(Commands.m_82129_("TrueOrFalse", BoolArgumentType.bool())
				.then(Commands.m_82129_("name", EntityArgument.m_91449_())
					.executes(arguments -> {
						SetTechniqueRerollProcedure.execute(arguments);
						return 0;
					}))));
		event.getDispatcher().register(Commands.m_82127_("setunsealedlimitless")
			.requires(s -> s.m_6761_(2))
			.then(Commands.m_82129_("name", EntityArgument.m_91449_())
				.executes(arguments -> {
					Entity entity = arguments.getSource().m_81373_();
					SetUnsealedLimitLessProcedure.execute(arguments, entity);
					return 0;
				})));
		event.getDispatcher().register(Commands.m_82127_("setvessel")
			.requires(s -> s.m_6761_(2))
			.then(Commands.m_82129_("name", EntityArgument.m_91449_())
				.executes(arguments -> {
					Entity entity = arguments.getSource().m_81373_();
					SetVesselProcedure.execute(arguments, entity);
					return 0;
				})));
		event.getDispatcher().register(Commands.m_82127_("setwoggieboggie")
			.requires(s -> s.m_6761_(2))
			.then(Commands.m_82129_("name", EntityArgument.m_91449_())
				.executes(arguments -> {
					Entity entity = arguments.getSource().m_81373_();
					SetWoggieBoggieProcedure.execute(arguments, entity);
					return 0;
				})));
		// The last level-wide toggle, again with its boolean under "name", e.g.
		// /setworlddestruction false.
		event.getDispatcher().register(Commands.m_82127_("setworlddestruction")
			.requires(s -> s.m_6761_(2))
			.then(Commands.m_82129_("name", BoolArgumentType.bool())
				.executes(arguments -> {
					LevelAccessor world = arguments.getSource().m_81372_();
					SetWorldDestructionProcedure.execute(world, arguments);
					return 0;
				})));
	}
}
