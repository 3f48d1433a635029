// The host example: it does the host's part on the stand-in in stubs/. It loads the mod as Forge
// would, starts a server with one level and one player who logs in from a client in this process,
// then reads actions from standard input, one a line, and prints what each did.
package zenmevio.host;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;
import zenmevio.ZenmevioMod;
import zenmevio.network.ZenmevioModVariables;

import org.lwjgl.glfw.GLFW;

import javax.imageio.ImageIO;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.stream.Stream;

/**
 * Each HostExample owns one server and, through its client field, one in-process client. run and
 * act read the player again through player() at each step rather than keeping it, because respawn
 * and login swap the objects underneath.
 */
public class HostExample {
	/**
	 * Guards loadMod so the mod is constructed and its events posted once per JVM, however many
	 * HostExample instances are made; the synchronized method makes the check and the set happen
	 * together.
	 */
	private static boolean loaded;
	public final MinecraftServer server;
	/**
	 * Not final because the login action replaces it with a newly joined client; anything still
	 * holding the earlier value keeps the old client.
	 */
	public Minecraft client;
	/**
	 * Derived from the name in the constructor, so the same name gives the same id on every run;
	 * player() looks the player up by it each time.
	 */
	private final UUID playerId;
	/**
	 * Kept so the login action can rejoin with the same identity as the first login.
	 */
	private final GameProfile profile;

	/** Loads the mod once, as Forge does at start: constructs the @Mod class, registers each
	 * client-side @Mod.EventBusSubscriber on its bus, then fires the registry and setup events. */
	public static synchronized void loadMod() throws IOException, URISyntaxException {
		if (loaded)
			return;
		// Set before any work, so a later call returns at once even if this call threw partway
		// through.
		loaded = true;
		// Constructing the mod class attaches its deferred registries to the mod bus and itself to
		// the Forge bus; this has to happen before the RegisterEvents below are posted, or those
		// registries would receive nothing.
		new ZenmevioMod();
		// Assumes the mod's classes sit in a directory, not a jar, since Files.walk and relativize
		// below work on that directory tree.
		Path root = Path.of(ZenmevioMod.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		try (Stream<Path> files = Files.walk(root.resolve("zenmevio"))) {
			// Sorting makes the registration order the same on every run, and with it the order in
			// which handlers on one bus are added.
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
				// Turns a path into a binary class name, e.g.
				// root/zenmevio/InputRouterHandler$InputRouterMessage.class becomes
				// zenmevio.InputRouterHandler$InputRouterMessage, which Class.forName accepts for
				// nested classes.
				String name = root.relativize(file).toString().replace(java.io.File.separatorChar, '.').replaceAll("\\.class$", "");
				// Passing false loads the class without running its static initializers just to
				// read its annotation.
				Class<?> type = Class.forName(name, false, HostExample.class.getClassLoader());
				Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
				// A subscriber is skipped only if its value omits Dist.CLIENT, and each kept one
				// goes on the bus its annotation names. InputRouterMessage names the mod bus, so
				// its registerMessage is in place before FMLCommonSetupEvent is posted below and
				// adds the message to the channel.
				if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
					subscriber.bus().bus().register(type);
			}
		} catch (ClassNotFoundException e) {
			// Wraps the checked exception, since a class found on disk that cannot be loaded
			// leaves the mod half registered.
			throw new IllegalStateException(e);
		}
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		// One RegisterEvent per registry, the point at which the deferred registries attached in
		// the mod constructor create their entries.
		for (IForgeRegistry<?> registry : ForgeRegistries.all())
			modBus.post(new RegisterEvent(registry));
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new RegisterCapabilitiesEvent());
		// Posted after every registry event, so setup handlers, including the network message
		// registrations, see filled registries.
		modBus.post(new FMLCommonSetupEvent());
		// The client is created only after common setup, and the client events below take their
		// layer definitions and renderer sources from it.
		Minecraft mc = Minecraft.start();
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(mc.m_167973_()));
		EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers(mc.m_91290_());
		modBus.post(renderers);
		// Posting the event only collects block entity renderers into the event object, so they
		// are copied into the client's map by hand.
		mc.blockEntityRenderers.putAll(renderers.blockEntityRenderers);
		modBus.post(new FMLClientSetupEvent());
		modBus.post(new RegisterKeyMappingsEvent());
	}

	/** Loads the mod, starts a server and logs one player in from this process's client. */
	public HostExample(String playerName) throws IOException, URISyntaxException {
		// Must come first: the server, the player and the registry lookups in act all depend on
		// the mod being loaded.
		loadMod();
		server = new MinecraftServer();
		// UUID.nameUUIDFromBytes hashes the UTF-8 bytes of the name, so "Player" always yields the
		// same UUID.
		playerId = UUID.nameUUIDFromBytes(playerName.getBytes(StandardCharsets.UTF_8));
		profile = new GameProfile(playerId, playerName);
		client = login(profile);
	}

	/** A client in this process joins the server as that player. */
	private Minecraft login(GameProfile profile) {
		// Each login builds a new ServerPlayer at (0, 64, 0) in the level returned by
		// server.m_129783_(), so a relogin starts there again rather than where the player left.
		ServerPlayer player = new ServerPlayer(server, server.m_129783_(), profile);
		player.m_6034_(0, 64, 0);
		Connection connection = new Connection();
		Minecraft mc = Minecraft.join(connection, player);
		// The same Connection object is given to the client join and to this server call, which
		// ties the two sides together.
		server.m_6846_().m_11261_(connection, player);
		return mc;
	}

	/** The player as the server holds it now (a respawn replaces the object). */
	public ServerPlayer player() {
		// Can return null; run and the tick action treat null as no player, and vars prints "-"
		// for the server column.
		return server.m_6846_().m_11259_(playerId);
	}

	/**
	 * Returns null when the player lacks the capability, because of orElse(null); vars would then
	 * throw when reading a field of it.
	 */
	public static ZenmevioModVariables.PlayerVariables vars(Player player) {
		return player.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** Runs n game ticks: the server's, then the client's. */
	public void tick(int n) {
		for (int i = 0; i < n; i++) {
			server.m_5705_();
			// Within each tick the server goes first, so anything it sends or changes can reach
			// the client in the same step.
			client.m_91398_();
		}
	}

	/** Runs one action line and returns what it printed, with the messages the player got. */
	public String run(String line) throws Exception {
		ServerPlayer player = player();
		// Message counts are taken before acting, so only messages added by this action are
		// appended afterwards.
		int shown = player == null ? 0 : player.shownMessages.size(), shownOnClient = client.f_91074_.shownMessages.size();
		StringBuilder out = new StringBuilder(act(line));
		// Skipped when the action replaced the player, for example after respawn, since the new
		// object's list has nothing to do with the recorded count.
		if (player != null && player == player())
			player.shownMessages.subList(shown, player.shownMessages.size()).forEach(m -> out.append("\n  ").append(m));
		// After login the client here is a new one whose list may be shorter than the recorded
		// count; Math.min keeps subList in range. Old count 5 and new list 2 gives subList(2, 2),
		// which prints nothing.
		client.f_91074_.shownMessages.subList(Math.min(shownOnClient, client.f_91074_.shownMessages.size()), client.f_91074_.shownMessages.size()).forEach(m -> out.append("\n  (client) ").append(m));
		return out.toString();
	}

	private String act(String line) throws Exception {
		// A missing argument surfaces as ArrayIndexOutOfBoundsException out of run; main never
		// passes blank lines here.
		String[] w = line.trim().split("\\s+");
		// Only tick and vars check for a null player; every other action needs one to be logged
		// in.
		ServerPlayer player = player();
		switch (w[0]) {
			case "tick" -> {
				tick(Integer.parseInt(w[1]));
				return "ticked " + w[1] + "; server tick " + server.m_129921_() + (player() == null ? "; no player" : "; effects: " + player().m_21220_());
			}
			case "vars" -> {
				StringBuilder out = new StringBuilder(String.format("%-32s %-20s %s%n", "variable", "server", "client"));
				// Reads public fields by reflection; the optional filter is a case-insensitive
				// substring, so "vars six" lists SixEyes.
				for (Field field : ZenmevioModVariables.PlayerVariables.class.getFields())
					if (w.length < 2 || field.getName().toLowerCase().contains(w[1].toLowerCase()))
						out.append(String.format("%-32s %-20s %s%n", field.getName(), player == null ? "-" : shown(field.get(vars(player))), shown(field.get(vars(client.f_91074_)))));
				return out.toString().stripTrailing();
			}
			case "run" -> {
				// substring(4) drops "run " from the trimmed line and passes the rest unsplit, so
				// "run say hi" passes "say hi".
				return "result " + server.m_129892_().m_230957_(player.m_20203_(), line.trim().substring(4));
			}
			case "effect" -> {
				MobEffect effect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation(w[1]));
				// Takes the duration from w[2]; the amplifier is w[3] or 0 when absent.
				player.m_7292_(new MobEffectInstance(effect, Integer.parseInt(w[2]), w.length > 3 ? Integer.parseInt(w[3]) : 0));
				return "effects: " + player.m_21220_();
			}
			case "give" -> {
				// The count defaults to 1 when no second argument is given.
				ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(w[1])), w.length > 2 ? Integer.parseInt(w[2]) : 1);
				player.m_21008_(InteractionHand.MAIN_HAND, stack);
				return "holding " + player.m_21205_();
			}
			case "use" -> {
				// post returns true when a handler cancels, in which case the item's own use is
				// not called.
				if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, InteractionHand.MAIN_HAND)))
					return "cancelled";
				InteractionResultHolder<ItemStack> result = player.m_21205_().m_41720_().m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
				// The stack in the result replaces the held one, so items that shrink or change on
				// use show their new state.
				player.m_21008_(InteractionHand.MAIN_HAND, result.m_19095_());
				return result.m_19089_() + "; holding " + player.m_21205_() + (player.m_21212_() > 0 ? "; using for " + player.m_21212_() + " ticks" : "");
			}
			case "place" -> {
				BlockPos pos = new BlockPos(Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]));
				player.m_9236_().m_46597_(pos, ForgeRegistries.BLOCKS.getValue(new ResourceLocation(w[1])).m_49966_());
				return "placed " + player.m_9236_().m_8055_(pos) + " at " + pos + (player.m_9236_().m_7702_(pos) != null ? " with " + player.m_9236_().m_7702_(pos).getClass().getSimpleName() : "");
			}
			case "rightclick" -> {
				// Three numbers name a block position; a single number names an entity id.
				if (w.length > 2) {
					BlockPos pos = new BlockPos(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]));
					return "right-clicked " + player.m_9236_().m_8055_(pos) + ": " + player.gameMode.m_7179_(player, player.m_9236_(), player.m_21205_(), InteractionHand.MAIN_HAND,
							new BlockHitResult(Vec3.m_82512_(pos), pos, false)) + "; " + screen();
				}
				Entity target = player.m_9236_().m_6815_(Integer.parseInt(w[1]));
				if (target == null)
					return "no entity #" + w[1];
				// The client's copy of the entity, found by the same id, is interacted with first
				// when the client has it, so both sides run the interaction.
				if (client.f_91073_.m_6815_(target.m_19879_()) != null)
					client.f_91074_.m_36157_(client.f_91073_.m_6815_(target.m_19879_()), InteractionHand.MAIN_HAND);
				return "right-clicked " + target.m_6095_() + " #" + target.m_19879_() + ": " + player.m_36157_(target, InteractionHand.MAIN_HAND) + "; " + screen();
			}
			case "leftclick" -> {
				// Button 0, action 1, mods 0; InputRouterHandler's onMouseInput may act on this
				// event, and cancelling it skips the swing.
				if (MinecraftForge.EVENT_BUS.post(new InputEvent.MouseButton.Pre(0, 1, 0)))
					return "the click was taken";
				MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickEmpty(client.f_91074_));
				client.f_91074_.m_21011_(InteractionHand.MAIN_HAND, false);
				player.m_21011_(InteractionHand.MAIN_HAND, false);
				return "left-clicked at nothing, holding " + player.m_21205_();
			}
			case "sneak" -> {
				// Any argument other than "on" turns sneaking off on both sides.
				player.m_20260_(w[1].equals("on"));
				client.f_91074_.m_20260_(w[1].equals("on"));
				return "sneaking " + player.m_6144_();
			}
			case "step", "tp" -> {
				// Both names move the player to the given coordinates, keeping the current yaw and
				// pitch.
				player.f_8906_.m_9774_(Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3]), player.m_146908_(), player.m_146909_());
				return "at " + player.m_20182_();
			}
			case "spawn" -> {
				// Spawns at the player's block position offset by (2, 0, 0) and can return null,
				// which is reported as nothing.
				Entity e = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(w[1])).m_262496_(player.m_284548_(), player.m_20183_().m_7918_(2, 0, 0), MobSpawnType.COMMAND);
				return e == null ? "spawned nothing" : "spawned " + e.m_6095_() + " #" + e.m_19879_() + " at " + e.m_20182_();
			}
			case "attack" -> {
				Entity target = player.m_9236_().m_6815_(Integer.parseInt(w[1]));
				// Without an amount, the value is read from the player's Attributes.f_22281_
				// attribute.
				float amount = w.length > 2 ? Float.parseFloat(w[2]) : (float) player.m_21051_(Attributes.f_22281_).m_22135_();
				boolean hurt = target.m_6469_(source("minecraft:player_attack", player), amount);
				return (hurt ? "hurt " : "no damage to ") + target.m_6095_() + " #" + target.m_19879_() + (target instanceof LivingEntity l ? ", health " + l.m_21223_() : "");
			}
			case "hurt" -> {
				// The optional fourth word is the id of the entity given as the damage source's
				// entity; without it the source has none.
				boolean hurt = player.m_6469_(source(w[1], w.length > 3 ? player.m_9236_().m_6815_(Integer.parseInt(w[3])) : null), Float.parseFloat(w[2]));
				return (hurt ? "hurt" : "no damage") + ", health " + player.m_21223_();
			}
			case "fall" -> {
				// The distance is w[1] with a multiplier of 1.
				boolean hurt = player.m_142535_(Float.parseFloat(w[1]), 1, source("minecraft:fall", null));
				return "fell " + w[1] + " blocks: " + (hurt ? "hurt" : "no damage") + ", health " + player.m_21223_();
			}
			case "entities" -> {
				StringBuilder out = new StringBuilder();
				for (Entity e : player.m_9236_().getAllEntities())
					out.append("#").append(e.m_19879_()).append(" ").append(e.m_6095_()).append(" at ").append(e.m_20183_())
							.append(e instanceof LivingEntity l ? " health " + l.m_21223_() : "").append("\n");
				return out.toString().stripTrailing();
			}
			case "blocks" -> {
				int r = Integer.parseInt(w[1]);
				Map<String, Integer> counts = new TreeMap<>();
				BlockPos at = player.m_20183_();
				// Walks a cube of side 2r + 1 around the player, so r = 1 checks 27 positions; the
				// TreeMap sorts the counts by block text.
				for (int x = -r; x <= r; x++)
					for (int y = -r; y <= r; y++)
						for (int z = -r; z <= r; z++)
							if (!player.m_9236_().m_8055_(at.m_7918_(x, y, z)).m_60795_())
								counts.merge(player.m_9236_().m_8055_(at.m_7918_(x, y, z)).toString(), 1, Integer::sum);
				return "blocks within " + r + ": " + counts;
			}
			case "press" -> {
				// Takes the first mapping whose name ends with "." plus the word, so "press y"
				// matches a name like "key.x.y"; no match throws.
				KeyMapping key = KeyMapping.all().values().stream().filter(k -> k.m_90860_().endsWith("." + w[1])).findFirst().orElseThrow();
				key.m_7249_(true);
				MinecraftForge.EVENT_BUS.post(new InputEvent.Key(key.getKey().m_84873_(), 0, 1, 0));
				// Defaults to 50 ms, which is one tick in hold.
				hold(w.length > 2 ? Integer.parseInt(w[2]) : 50);
				key.m_7249_(false);
				// The mapping is released before the release event is posted, mirroring the press
				// order above; the final tick lets handlers see the released state.
				MinecraftForge.EVENT_BUS.post(new InputEvent.Key(key.getKey().m_84873_(), 0, 0, 0));
				tick(1);
				return "pressed and released " + key.m_90860_();
			}
			case "key" -> {
				// Looks the code up by reflection, so "key w" reads GLFW_KEY_W; an unknown name
				// throws NoSuchFieldException.
				int code = GLFW.class.getField("GLFW_KEY_" + w[1].toUpperCase()).getInt(null);
				MinecraftForge.EVENT_BUS.post(new InputEvent.Key(code, 0, 1, 0));
				hold(w.length > 2 ? Integer.parseInt(w[2]) : 50);
				MinecraftForge.EVENT_BUS.post(new InputEvent.Key(code, 0, 0, 0));
				tick(1);
				return "pressed and released key " + w[1];
			}
			case "scroll" -> {
				boolean taken = MinecraftForge.EVENT_BUS.post(new InputEvent.MouseScrollingEvent(Double.parseDouble(w[1])));
				if (!taken)
					player.m_150109_().f_35977_ = client.f_91074_.m_150109_().f_35977_ = Math.floorMod(client.f_91074_.m_150109_().f_35977_ - (int) Math.signum(Double.parseDouble(w[1])), 9);
				tick(1);
				return (taken ? "the wheel was taken; " : "") + "hotbar slot " + player.m_150109_().f_35977_;
			}
			case "respawn" -> {
				// A respawn returns a new player object, which player() finds from then on.
				return "respawned #" + server.m_6846_().m_11236_(player, false).m_19879_();
			}
			case "logout" -> {
				server.m_6846_().m_11286_(player);
				return "logged out";
			}
			case "login" -> {
				// Replaces the client field; run then reads messages from the new client.
				client = login(profile);
				return "logged in";
			}
			case "open" -> {
				MenuType<?> type = ForgeRegistries.MENU_TYPES.getValue(new ResourceLocation(w[1]));
				NetworkHooks.openScreen(player, new MenuProvider() {
					public Component m_5446_() {
						return Component.m_237113_(w[1]);
					}

					// The extra data holds the player's block position, matching the position
					// passed to openScreen below.
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player p) {
						FriendlyByteBuf data = new FriendlyByteBuf();
						data.m_130064_(p.m_20183_());
						return type.create(id, inventory, data);
					}
				}, player.m_20183_());
				return screen();
			}
			case "click" -> {
				Screen screen = client.f_91080_;
				if (screen == null)
					return "no screen";
				if (w.length == 2) {
					// One argument clicks the widget at that index at (0, 0); two arguments are
					// screen coordinates.
					screen.widgets().get(Integer.parseInt(w[1])).m_5716_(0, 0);
					tick(1);
					return "clicked button " + w[1];
				}
				boolean clicked = screen.m_6375_(Double.parseDouble(w[1]), Double.parseDouble(w[2]), 0);
				tick(1);
				return clicked ? "clicked" : "nothing there";
			}
			case "escape" -> {
				if (client.f_91080_ != null)
					client.f_91080_.m_7933_(256, 0, 0);
				return screen() + "; server menu " + (player.containerMenu == null ? null : player.containerMenu.getClass().getSimpleName());
			}
			case "screen", "hud" -> {
				Minecraft.Frame frame = client.renderFrame(0, 0);
				// Writes the GUI image as PNG to the path in w[1], then lists what the GUI and the
				// world drew.
				ImageIO.write(frame.gui().image, "png", new File(w[1]));
				return "saved " + w[1] + (client.f_91063_.m_109149_() != null ? "\npost effect " + client.f_91063_.m_109149_() : "") + "\n  " + String.join("\n  ", frame.gui().drawn) + "\nworld:\n  " + String.join("\n  ", frame.world());
			}
			default -> {
				return "unknown action: " + w[0];
			}
		}
	}

	private static DamageSource source(String type, Entity by) {
		ResourceLocation id = new ResourceLocation(type);
		// Looks the damage type up by the given id; by can be null.
		return new DamageSource(RegistryAccess.INSTANCE.m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, id)), by);
	}

	/** Holds an input for ms milliseconds of real time, a tick every 50. */
	private void hold(int ms) throws InterruptedException {
		// 120 ms sleeps 50, 50 and 20 ms with three ticks; 0 or less runs no tick.
		for (int held = ms; held > 0; held -= 50) {
			Thread.sleep(Math.min(50, held));
			tick(1);
		}
	}

	private String screen() {
		return "screen " + (client.f_91080_ == null ? null : client.f_91080_.getClass().getSimpleName());
	}

	private static String shown(Object value) {
		// Strings are quoted so a String holding "null" reads differently from a null value.
		return value instanceof String s ? '"' + s + '"' : String.valueOf(value);
	}

	public static void main(String[] args) throws Exception {
		HostExample host = new HostExample(args.length > 0 ? args[0] : "Player");
		System.out.println("loaded zenmevio; " + host.player().m_36316_().getName() + " logged in");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		// Reads until end of input; each non-blank line is echoed after "> " and followed by its
		// result.
		for (String line = in.readLine(); line != null; line = in.readLine())
			if (!line.isBlank())
				System.out.println("> " + line + "\n" + host.run(line));
	}
}
