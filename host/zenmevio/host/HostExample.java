// The host example: it does the host's part on the stand-in in stubs/. It loads the mod as Forge
// would, starts a server with one level and one player who logs in from a client in this process,
// then reads actions from standard input, one a line, and prints what each did.
package zenmevio.host;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;
import zenmevio.ZenmevioMod;
import zenmevio.network.ZenmevioModVariables;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.stream.Stream;

public class HostExample {
	private static boolean loaded;
	public final MinecraftServer server;
	public final Minecraft client;
	private final UUID playerId;

	/** Loads the mod once, as Forge does at start: constructs the @Mod class, registers each
	 * client-side @Mod.EventBusSubscriber on its bus, then fires the registry and setup events. */
	public static synchronized void loadMod() throws IOException, URISyntaxException {
		if (loaded)
			return;
		loaded = true;
		new ZenmevioMod();
		Path root = Path.of(ZenmevioMod.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		try (Stream<Path> files = Files.walk(root.resolve("zenmevio"))) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
				String name = root.relativize(file).toString().replace(java.io.File.separatorChar, '.').replaceAll("\\.class$", "");
				Class<?> type = Class.forName(name, false, HostExample.class.getClassLoader());
				Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
				if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
					subscriber.bus().bus().register(type);
			}
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (IForgeRegistry<?> registry : ForgeRegistries.all())
			modBus.post(new RegisterEvent(registry));
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new FMLClientSetupEvent());
	}

	/** Loads the mod, starts a server and logs one player in from this process's client. */
	public HostExample(String playerName) throws IOException, URISyntaxException {
		loadMod();
		server = new MinecraftServer();
		playerId = UUID.nameUUIDFromBytes(playerName.getBytes(StandardCharsets.UTF_8));
		ServerPlayer player = new ServerPlayer(server, server.m_129783_(), new GameProfile(playerId, playerName));
		player.m_6034_(0, 64, 0);
		Connection connection = new Connection();
		client = Minecraft.join(connection, player);
		server.m_6846_().m_11261_(connection, player);
	}

	/** The player as the server holds it now (a respawn replaces the object). */
	public ServerPlayer player() {
		return server.m_6846_().m_11259_(playerId);
	}

	public static ZenmevioModVariables.PlayerVariables vars(Player player) {
		return player.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** Runs n game ticks: the server's, then the client's. */
	public void tick(int n) {
		for (int i = 0; i < n; i++) {
			server.m_5705_();
			client.m_91398_();
		}
	}

	/** Runs one action line and returns what it printed. */
	public String run(String line) throws IllegalAccessException {
		List<String> words = Arrays.asList(line.trim().split("\\s+"));
		switch (words.get(0)) {
			case "tick" -> {
				tick(Integer.parseInt(words.get(1)));
				return "ticked " + words.get(1) + "; server tick " + server.m_129921_();
			}
			case "vars" -> {
				StringBuilder out = new StringBuilder(String.format("%-32s %-20s %s%n", "variable", "server", "client"));
				ZenmevioModVariables.PlayerVariables onServer = vars(player()), onClient = vars(client.f_91074_);
				for (Field field : ZenmevioModVariables.PlayerVariables.class.getFields())
					if (words.size() < 2 || field.getName().toLowerCase().contains(words.get(1).toLowerCase()))
						out.append(String.format("%-32s %-20s %s%n", field.getName(), shown(field.get(onServer)), shown(field.get(onClient))));
				return out.toString().stripTrailing();
			}
			default -> {
				return "unknown action: " + words.get(0) + " (actions: tick N, vars [filter])";
			}
		}
	}

	private static String shown(Object value) {
		return value instanceof String s ? '"' + s + '"' : String.valueOf(value);
	}

	public static void main(String[] args) throws Exception {
		HostExample host = new HostExample(args.length > 0 ? args[0] : "Player");
		System.out.println("loaded zenmevio; " + host.player().m_36316_().getName() + " logged in");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine())
			if (!line.isBlank())
				System.out.println("> " + line + "\n" + host.run(line));
	}
}
