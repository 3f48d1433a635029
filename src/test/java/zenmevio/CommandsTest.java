/*
 * Checks the mod's commands on a HostExample server. One test finds every command handler among
 * the compiled procedures and requires each to be registered under its lowercased name, and none
 * besides. The others check that commands change the named player's variables or the world's map
 * variables, are refused to a source without operator rights, and report errors and results as
 * expected. Extra players come from login; results are read through vars and MapVariables, in some
 * tests on the client's copy too.
 */
package zenmevio;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.tree.CommandNode;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.Connection;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;
import zenmevio.host.HostExample;
import zenmevio.network.ZenmevioModVariables;
import zenmevio.network.ZenmevioModVariables.PlayerVariables;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static org.junit.jupiter.api.Assertions.*;
import static zenmevio.host.HostExample.vars;

class CommandsTest {
	/** A second player on the server, logged in without a client. */
	private static ServerPlayer login(HostExample host, String name) {
		// The UUID is derived from the name's UTF-8 bytes, so the same name always yields the same
		// id; the player starts at 5, 64, 0.
		ServerPlayer player = new ServerPlayer(host.server, host.server.m_129783_(), new GameProfile(UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)), name));
		player.m_6034_(5, 64, 0);
		host.server.m_6846_().m_11261_(new Connection(), player);
		return player;
	}

	@Test
	void everyCommandHandlerIsRegisteredUnderItsName() throws Exception {
		// Finds the compiled procedures package from where the mod's classes were loaded;
		// Files.list needs that location to be a directory.
		Path procedures = Path.of(ZenmevioMod.class.getProtectionDomain().getCodeSource().getLocation().toURI()).resolve("zenmevio/procedures");
		Set<String> handlers = new TreeSet<>();
		try (Stream<Path> files = Files.list(procedures)) {
			// Only files ending in Procedure.class directly in that folder count, as Files.list
			// does not descend into subfolders.
			for (Path file : files.filter(f -> f.toString().endsWith("Procedure.class")).toList()) {
				String name = file.getFileName().toString().replace(".class", "");
				// Loaded without initializing, so no procedure's static setup runs just to be
				// inspected.
				Class<?> type = Class.forName("zenmevio.procedures." + name, false, getClass().getClassLoader());
				// A class counts when it declares any execute taking a CommandContext; being a
				// set, handlers keeps one name per class. The name drops the Procedure suffix and
				// is lowercased, so AddCursedEnergyProcedure gives addcursedenergy.
				for (Method method : type.getDeclaredMethods())
					if (method.getName().equals("execute") && Arrays.asList(method.getParameterTypes()).contains(CommandContext.class))
						handlers.add(name.substring(0, name.length() - "Procedure".length()).toLowerCase());
			}
		}
		HostExample host = new HostExample("Admin");
		// The direct children of the dispatcher's root are the registered command names.
		Set<String> registered = host.server.m_129892_().m_82094_().getRoot().getChildren().stream().map(CommandNode::getName)
				.collect(Collectors.toCollection(TreeSet::new));
		// The count pins the handler set at 52, and set equality fails on a handler without a
		// command as well as on a root command without a handler.
		assertEquals(52, handlers.size());
		assertEquals(handlers, registered);
	}

	@Test
	void setLimitLessGivesTheNamedPlayerTheTechniqueAndResetsHisKeySlots() throws Exception {
		HostExample host = new HostExample("Admin");
		ServerPlayer admin = host.player();
		ServerPlayer target = login(host, "Satoru");
		// Both players get the same nonzero values, so the asserts can tell that only the named
		// target was reset.
		for (ServerPlayer p : new ServerPlayer[] {admin, target}) {
			vars(p).AbilityNum1 = 5;
			vars(p).abilitycooldown3 = 40;
			vars(p).AbilityChantFlow7 = 2;
		}
		vars(target).InnateMastery = 12;
		host.run("run setlimitless Satoru");
		PlayerVariables v = vars(target);
		assertEquals("LimitLess", v.Technique);
		assertEquals(0, v.InnateMastery);
		assertEquals(0, v.AbilityNum1);
		assertEquals(0, v.abilitycooldown3);
		assertEquals(0, v.AbilityChantFlow7);
		assertEquals("", vars(admin).Technique, "the one who typed it is not changed");
		assertEquals(5, vars(admin).AbilityNum1);
		assertEquals(40, vars(admin).abilitycooldown3);
	}

	@Test
	void addCursedEnergyAddsTheAmountGiven() throws Exception {
		HostExample host = new HostExample("Admin");
		vars(host.player()).CursedEnegry = 20;
		host.run("run addcursedenergy 35.5 @s");
		// 20 + 35.5 = 55.5 on the server, and the client's copy must show the same.
		assertEquals(55.5, vars(host.player()).CursedEnegry);
		assertEquals(55.5, vars(host.client.f_91074_).CursedEnegry, "the client is told");
		ServerPlayer target = login(host, "Yuji");
		vars(target).CursedEnegry = 10;
		host.run("run addcursedenergy 5 Yuji");
		assertEquals(15, vars(target).CursedEnegry, "added to the named player's own energy");
	}

	@Test
	void aPlayerWithoutOperatorRightsCannotGrantHimselfStatsNorChangeTheWorldsSettings() throws Exception {
		HostExample host = new HostExample("Admin");
		ServerPlayer guest = login(host, "Guest");
		vars(guest).CursedEnegry = 10;
		// A source on the guest with permission level 0, run straight through the dispatcher
		// instead of host.run.
		CommandSourceStack plain = new CommandSourceStack(guest, guest.m_20182_(), guest.m_20155_(), host.server.m_129783_(), 0, "Guest", guest.m_5446_(), host.server, guest);
		host.server.m_129892_().m_230957_(plain, "addcursedenergy 500 @s");
		host.server.m_129892_().m_230957_(plain, "setnocooldowns true");
		// Neither command took effect: energy is still 10 and NoCooldown still false.
		assertEquals(10, vars(guest).CursedEnegry);
		assertFalse(ZenmevioModVariables.MapVariables.get(host.player().m_9236_()).NoCooldown);
		host.run("run setnocooldowns true");
		assertTrue(ZenmevioModVariables.MapVariables.get(host.player().m_9236_()).NoCooldown, "an operator can");
	}

	@Test
	void turningWorldDestructionOnReachesTheClient() throws Exception {
		HostExample host = new HostExample("Admin");
		assertFalse(ZenmevioModVariables.MapVariables.get(host.player().m_9236_()).WorldDestruction);
		host.run("run setworlddestruction true");
		assertTrue(ZenmevioModVariables.MapVariables.get(host.player().m_9236_()).WorldDestruction);
		// Both the server level's map variables and the client level's must show the change.
		assertTrue(ZenmevioModVariables.MapVariables.get(host.client.f_91073_).WorldDestruction);
	}

	@Test
	void aCommandNamingAnAbsentPlayerChangesNothingAndReportsTheError() throws Exception {
		HostExample host = new HostExample("Admin");
		ServerPlayer admin = host.player();
		vars(admin).CursedEnegry = 20;
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		String caught, uncaught, incomplete;
		// System.err is captured so the printed lookup error can be checked, and restored in
		// finally so later output is not swallowed.
		System.setErr(new PrintStream(printed, true, StandardCharsets.UTF_8));
		try {
			// SetLimitLess catches the failed lookup itself and prints it.
			caught = host.run("run setlimitless Nobody");
			// AddCursedEnergy prints it too, then fails on the missing target: the server reports that.
			uncaught = host.run("run addcursedenergy 50 Nobody");
			// A missing argument never reaches a handler: the dispatcher reports it.
			incomplete = host.run("run setlimitless");
		} finally {
			System.setErr(err);
		}
		// None of the three failed commands changed the admin: Technique is still empty and energy
		// still 20.
		assertEquals("", vars(admin).Technique);
		assertEquals(20, vars(admin).CursedEnegry);
		assertTrue(printed.toString(StandardCharsets.UTF_8).contains("No entity was found"), printed::toString);
		assertEquals("result 0", caught, "the player is shown nothing");
		assertTrue(uncaught.contains("An unexpected error occurred"), uncaught);
		assertTrue(incomplete.contains("Unknown or incomplete command"), incomplete);
	}

	@Test
	void argumentsAreReadAsTypedAndAHandlersResultIsTheCommandsResult() throws Exception {
		HostExample host = new HostExample("Admin");
		ServerPlayer admin = host.player();
		// A message argument takes the rest of the line.
		host.run("run setcustomability1 @s 2 Hollow Purple");
		assertEquals("Hollow Purple", vars(admin).AbilityMenuDescribsion1);
		assertEquals(2, vars(admin).GuiAbilityFlowChant1);
		// Besides the text and the flow value 2, the command sets MenuAbilitySlotId1, which must
		// read 113.
		assertEquals(113, vars(admin).MenuAbilitySlotId1);
		// A boolean comes before the player it is set on.
		assertTrue(host.run("run setrctunlocked Admin true").contains("Invalid boolean"));
		// The refused order sets nothing.
		assertFalse(vars(admin).RCTUnlocked);
		host.run("run setrctunlocked true Admin");
		assertTrue(vars(admin).RCTUnlocked);
		vars(admin).Level = 7.9;
		// A level of 7.9 comes back as result 7: the handler's result is cut to a whole number,
		// not rounded.
		assertEquals("result 7", host.run("run returnlevelcommand @s"));
	}
}
