/*
 * Keeps the mod's per-player values in a capability attached to each player, and its world-wide
 * values in saved data on the overworld, and moves both between server and clients.
 * PlayerVariables goes to NBT through writeNBT and comes back through readNBT; the same pair
 * serves saving, the copy made when a player is cloned, and the sync packet. MapVariables does the
 * same through read and m_7176_. Server-side player events resend values on login, respawn and
 * dimension change. Any other change reaches a client only if the changing code calls
 * syncPlayerVariables or syncData itself.
 */
package zenmevio.network;

import zenmevio.ZenmevioMod;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * The mod's variables: PlayerVariables, a capability on every player, and MapVariables, saved with
 * the world. The server holds the true values; each sync sends them to the clients, which keep a
 * copy for drawing and for client-side procedures.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ZenmevioModVariables {
	/**
	 * Handle for the player capability, looked up by type through a CapabilityToken. Every
	 * getCapability call in the mod passes it, and PlayerVariablesProvider compares against it by
	 * identity.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * Registers both sync messages at common setup. For each message, the writer, the reading
	 * constructor and the handler must agree on the payload, which here is a single compound tag.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		ZenmevioMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
		ZenmevioMod.addNetworkMessage(MapVariablesSyncMessage.class, MapVariablesSyncMessage::buffer, MapVariablesSyncMessage::new, MapVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// Registers PlayerVariables as a capability type. PlayerVariablesProvider supplies the
		// actual instance for each player.
		event.register(PlayerVariables.class);
	}

	/** Sends each player their variables and the world's when they log in or respawn, and keeps them across a respawn. */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// The login, respawn and dimension handlers all act on the player the event names and
			// resend that player's whole variable set.
			Player player = event.getEntity();
			if (!player.m_9236_().m_5776_()) {
				// Sends the capability's values. A player without the capability is sent the
				// values of a fresh default instance, and nothing is written back to the player.
				player.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(player);
				// The world data goes only to this one player, while syncData sends it to all
				// players. MapVariables.get on the server returns the overworld copy, whichever
				// level the player is in.
				if (player instanceof ServerPlayer serverPlayer)
					ZenmevioMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new MapVariablesSyncMessage(MapVariables.get(player.m_9236_())));
			}
		}

		/**
		 * After a respawn the player is a new entity whose values clonePlayer filled in. They are
		 * sent again so that the client's copy matches the new instance.
		 */
		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			Player player = event.getEntity();
			if (!player.m_9236_().m_5776_())
				player.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(player);
		}

		/**
		 * Resends the values after a dimension change so the client's copy is refreshed. The
		 * values themselves stay as they were.
		 */
		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			Player player = event.getEntity();
			if (!player.m_9236_().m_5776_())
				player.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(player);
		}

		/**
		 * Copies every variable from the old player entity to the new one on each clone. It does
		 * not check whether the clone follows a death, so nothing is reset when a player dies.
		 */
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// A dead player's capabilities are invalidated. reviveCaps makes them readable again;
			// without it, orElse would return a default instance and the clone would start from
			// default values.
			event.getOriginal().reviveCaps();
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// The copy goes through writeNBT and readNBT, so any field left out of either method
			// is lost across a clone. If the new entity has no capability, ifPresent skips the
			// copy.
			event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(clone -> clone.readNBT(original.writeNBT()));
			// Closes the old entity's capabilities again once the copy is done.
			event.getOriginal().invalidateCaps();
		}
	}

	/**
	 * World-wide settings, one set per server, kept in the overworld's data storage under
	 * DATA_NAME, so every dimension reads the same values. Clients only see the copy that the sync
	 * messages deliver.
	 */
	public static class MapVariables extends SavedData {
		/**
		 * Name under which the data is stored. A different name would look up a different entry in
		 * existing saves.
		 */
		public static final String DATA_NAME = "zenmevio_mapvars";
		/** The copy a client holds, as last sent by the server. */
		static MapVariables clientSide = new MapVariables();
		/**
		 * The six settings start at 0 or false. read and m_7176_ move them under the same key
		 * names, and syncData is needed after a change, both for saving and for the clients.
		 */
		public double DamageMultiplier = 0;
		public double MasteryMultiplier = 0;
		public boolean WorldDestruction = false;
		public boolean DisableMobSpawning = false;
		public boolean DisableNPCDomains = false;
		public boolean NoCooldown = false;

		/**
		 * Builds a new instance from a stored tag. get hands it to the data storage as the reader.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		/**
		 * Assigns each field in place from the tag by its key. The client also uses this on
		 * clientSide, so that object is updated rather than replaced, and references to it stay
		 * current.
		 */
		public void read(CompoundTag nbt) {
			DamageMultiplier = nbt.m_128459_("DamageMultiplier");
			MasteryMultiplier = nbt.m_128459_("MasteryMultiplier");
			WorldDestruction = nbt.m_128471_("WorldDestruction");
			DisableMobSpawning = nbt.m_128471_("DisableMobSpawning");
			DisableNPCDomains = nbt.m_128471_("DisableNPCDomains");
			NoCooldown = nbt.m_128471_("NoCooldown");
		}

		/**
		 * Writes the six settings under the keys that read uses. MapVariablesSyncMessage also
		 * calls it to build its payload, so saved data and packets share one format.
		 */
		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("DamageMultiplier", DamageMultiplier);
			nbt.m_128347_("MasteryMultiplier", MasteryMultiplier);
			nbt.m_128379_("WorldDestruction", WorldDestruction);
			nbt.m_128379_("DisableMobSpawning", DisableMobSpawning);
			nbt.m_128379_("DisableNPCDomains", DisableNPCDomains);
			nbt.m_128379_("NoCooldown", NoCooldown);
			return nbt;
		}

		/** Marks the data to be saved and, on the server, sends it to every client. */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
			// Only a Level can send. If world is some other LevelAccessor, the data is still
			// marked but no packet goes out.
			if (world instanceof Level level && !level.m_5776_())
				ZenmevioMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new MapVariablesSyncMessage(this));
		}

		/** The overworld's saved copy on the server; the client's copy elsewhere. */
		public static MapVariables get(LevelAccessor world) {
			// A ServerLevelAccessor leads to the server's overworld storage whatever dimension
			// world belongs to. MapVariables::load and MapVariables::new are handed over with
			// DATA_NAME as the reader and the factory, so two calls return the same stored object
			// for edits.
			if (world instanceof ServerLevelAccessor serverLevelAcc)
				return serverLevelAcc.m_6018_().m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(MapVariables::load, MapVariables::new, DATA_NAME);
			// Any other world, such as a client level, gets the shared clientSide object. Changes
			// made to it on a client are not saved or sent to the server.
			return clientSide;
		}
	}

	/**
	 * Packet that carries MapVariables as one compound tag from the server to the clients.
	 */
	public static class MapVariablesSyncMessage {
		private final CompoundTag data;

		public MapVariablesSyncMessage(FriendlyByteBuf buffer) {
			// Reads the tag that buffer wrote.
			this.data = buffer.m_130260_();
		}

		public MapVariablesSyncMessage(MapVariables data) {
			// Takes a snapshot when the message is built, so a later change needs another syncData
			// to reach clients.
			this.data = data.m_7176_(new CompoundTag());
		}

		public static void buffer(MapVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data);
		}

		public static void handler(MapVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Applies only on a receiving client, by filling clientSide in place. On the
				// server side the packet is ignored.
				if (!context.getDirection().getReceptionSide().isServer())
					MapVariables.clientSide.read(message.data);
			});
			// The packet is marked handled on both sides, including when it is ignored.
			context.setPacketHandled(true);
		}
	}

	/**
	 * Attaches one PlayerVariables to every Player entity, on both logical sides, and saves it
	 * with the entity. getCapability, serializeNBT and deserializeNBT all work on that one
	 * instance.
	 */
	@Mod.EventBusSubscriber
	public static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Non-player entities get nothing, so getCapability on them is empty and callers fall
			// back to default values through orElse.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("zenmevio", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * The single instance this provider owns for its player.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * Wraps the same object, so every getCapability call returns it and every write made
		 * through ifPresent lands in it.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gives an empty result. The side argument is ignored.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			// Saving the entity uses writeNBT, the same format used for sync and cloning.
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			// Loading the entity fills the existing instance through readNBT, so the LazyOptional
			// above keeps pointing at live values.
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Every value kept per player. Each field needs a matching line in both writeNBT and readNBT
	 * under the same key; without one it is not saved, synced or copied across a clone. Fields are
	 * doubles, booleans, strings and one ItemStack, and numbers start at 0 and booleans at false,
	 * except where noted.
	 */
	public static class PlayerVariables {
		/**
		 * The first of the groups numbered 1 to 22, alongside abilitycooldown, AbilityNum,
		 * AbilityToggleNum and toggledability. Each value is saved under its own name rather than
		 * as an array, so adding a slot means a new field plus a write line and a read line.
		 */
		public double AbilityChantFlow1 = 0;
		public double AbilityChantFlow2 = 0;
		public double AbilityChantFlow3 = 0;
		public double AbilityChantFlow4 = 0;
		public double AbilityChantFlow5 = 0;
		public double AbilityChantFlow6 = 0;
		public double AbilityChantFlow7 = 0;
		public double AbilityChantFlow8 = 0;
		public double AbilityChantFlow9 = 0;
		public double AbilityChantFlow10 = 0;
		public double AbilityChantFlow11 = 0;
		public double AbilityChantFlow12 = 0;
		public double AbilityChantFlow13 = 0;
		public double AbilityChantFlow14 = 0;
		public double AbilityChantFlow15 = 0;
		public double AbilityChantFlow16 = 0;
		public double AbilityChantFlow17 = 0;
		public double AbilityChantFlow18 = 0;
		public double AbilityChantFlow19 = 0;
		public double AbilityChantFlow20 = 0;
		public double AbilityChantFlow21 = 0;
		public double AbilityChantFlow22 = 0;
		/**
		 * QuickAbility4Message lets slot 11 fire only when abilitycooldown18 (PresetSwich false)
		 * or abilitycooldown22 (PresetSwich true) is at or below 0. A negative value therefore
		 * counts as ready as well.
		 */
		public double abilitycooldown1 = 0;
		public double abilitycooldown2 = 0;
		public double abilitycooldown3 = 0;
		public double abilitycooldown4 = 0;
		public double abilitycooldown5 = 0;
		public double abilitycooldown6 = 0;
		public double abilitycooldown7 = 0;
		public double abilitycooldown8 = 0;
		public double abilitycooldown9 = 0;
		public double abilitycooldown10 = 0;
		public double abilitycooldown11 = 0;
		public double abilitycooldown12 = 0;
		public double abilitycooldown13 = 0;
		public double abilitycooldown14 = 0;
		public double abilitycooldown15 = 0;
		public double abilitycooldown16 = 0;
		public double abilitycooldown17 = 0;
		public double abilitycooldown18 = 0;
		public double abilitycooldown19 = 0;
		public double abilitycooldown20 = 0;
		public double abilitycooldown21 = 0;
		public double abilitycooldown22 = 0;
		/**
		 * Six strings, numbered unlike the groups of 22, saved and read as string entries.
		 */
		public String AbilityMenuDescribsion1 = "";
		public String AbilityMenuDescribsion2 = "";
		public String AbilityMenuDescribsion3 = "";
		public String AbilityMenuDescribsion4 = "";
		public String AbilityMenuDescribsion5 = "";
		public String AbilityMenuDescribsion6 = "";
		public double AbilityNum1 = 0;
		public double AbilityNum2 = 0;
		public double AbilityNum3 = 0;
		public double AbilityNum4 = 0;
		public double AbilityNum5 = 0;
		public double AbilityNum6 = 0;
		public double AbilityNum7 = 0;
		public double AbilityNum8 = 0;
		public double AbilityNum9 = 0;
		public double AbilityNum10 = 0;
		public double AbilityNum11 = 0;
		public double AbilityNum12 = 0;
		public double AbilityNum13 = 0;
		public double AbilityNum14 = 0;
		public double AbilityNum15 = 0;
		public double AbilityNum16 = 0;
		public double AbilityNum17 = 0;
		public double AbilityNum18 = 0;
		public double AbilityNum19 = 0;
		public double AbilityNum20 = 0;
		public double AbilityNum21 = 0;
		public double AbilityNum22 = 0;
		public double AbilityNumHeld = 0;
		public boolean AbilityTickPerformanceFix = false;
		public double AbilityToBind = 0;
		public double AbilityToBindChantFlow = 0;
		/**
		 * A release of quick ability 4 sets this back to 0 when slot 11 was held.
		 */
		public double AbilityToCast = 0;
		public double AbilityToggleNum = 0;
		public double AbilityToggleNum1 = 0;
		public double AbilityToggleNum2 = 0;
		public double AbilityToggleNum3 = 0;
		public double AbilityToggleNum4 = 0;
		public double AbilityToggleNum5 = 0;
		public double AbilityToggleNum6 = 0;
		public double AbilityToggleNum7 = 0;
		public double AbilityToggleNum8 = 0;
		public double AbilityToggleNum9 = 0;
		public double AbilityToggleNum10 = 0;
		public double AbilityToggleNum11 = 0;
		public double AbilityToggleNum12 = 0;
		public double AbilityToggleNum13 = 0;
		public double AbilityToggleNum14 = 0;
		public double AbilityToggleNum15 = 0;
		public double AbilityToggleNum16 = 0;
		public double AbilityToggleNum17 = 0;
		public double AbilityToggleNum18 = 0;
		public double AbilityToggleNum19 = 0;
		public double AbilityToggleNum20 = 0;
		public double AbilityToggleNum21 = 0;
		public double AbilityToggleNum22 = 0;
		public boolean ArmRenderBool = false;
		public double BindingVowOption1 = 0;
		public double BindingVowOption2 = 0;
		public double BindingVowOption3 = 0;
		public boolean BindingVowsUnlocked = false;
		public boolean BlackFlashBool = false;
		public double BlackFlashScreenNum = 0;
		public boolean BlessedByTheSparks = false;
		public String BoggieWoggieUUID = "";
		public String BoogieWoogieUUID = "";
		public double CEMastery = 0;
		public double CEMasteryXp = 0;
		public boolean Chant = false;
		public double ChantDamageBoost = 0;
		public double ChantNum = 0;
		public double ChantNumber = 0;
		public String ChantText1 = "";
		public String ChantText2 = "";
		public String ChantText3 = "";
		public double ChantTickDown = 0;
		public String ChatText = "";
		public String ChatText2 = "";
		public String ChatText3 = "";
		/**
		 * Must be true before a press or a release of quick ability 4 has any effect.
		 */
		public boolean CombatMode = false;
		/**
		 * Stored as a double but compared with the whole numbers 0 and 3 by QuickAbility4Message.
		 * Any other value, such as 1 or 3.5, blocks both press and release.
		 */
		public double CombatModeType = 0;
		public double CooldownTicks = 0;
		public double CoordsOfCloneX = 0;
		public double CoordsOfCloneY = 0;
		public double CoordsOfCloneZ = 0;
		public double CoordsOfMechX = 0;
		public double CoordsOfMechY = 0;
		public double CoordsOfMechZ = 0;
		public double CopyId = 0;
		public double CopyNumHeld = 0;
		public double CurrentBindingVow = 0;
		public double CurrentGrade = 0;
		public double CurrentQuest = 0;
		/**
		 * The only ItemStack field. writeNBT nests it as its own compound under its key, and
		 * readNBT rebuilds a stack from that compound, so the item data is stored and not a
		 * reference.
		 */
		public ItemStack CursedAccessories = ItemStack.f_41583_;
		public double CursedEnegry = 0;
		public double CursedEnegryMax = 0;
		public String CursedEnergyColour = "\"\"";
		public double CutscenePitch = 0;
		public double CutsceneYaw = 0;
		public double DamageValue = 0;
		public String DimensionMechamaruID = "";
		public String DimensionMechamaruPlayerID = "";
		/**
		 * The one number that starts at 1 instead of 0, so a player with a new instance begins at
		 * 1 until a saved or synced value replaces it.
		 */
		public double DismantleNum = 1;
		public boolean DivergenFist = false;
		public double DivergentFistNum = 0;
		public double Divergentfisttimer = 0;
		public boolean DomainAmplification = false;
		public double DomainClashButtonToClick = 0;
		public double DomainClashGreenBoxValue = 0;
		public double DomainClashScore = 0;
		public double DomainClashSliderValue = 0;
		public boolean DomainExpansionBool = false;
		public boolean DomainSliderOneRotation = false;
		public double DomainTimerFix = 0;
		public double DomainVarientNumber = 0;
		public boolean EvoInfinity = false;
		/**
		 * Set to 1 through 5 by buttons 1 through 5 of SettingsButtonMessage, and 0 until one is
		 * clicked.
		 */
		public double eyetype = 0;
		public double FingersEaten = 0;
		public boolean FlashBool = false;
		public double FlashHade = 0;
		public boolean FleshArms = false;
		public boolean Flow = false;
		public boolean FlowAuraActivated = false;
		public double Focus = 0;
		public boolean GaurdaAttack = false;
		public String GaurdaTargetUUID = "";
		public String GaurdaUUID = "";
		public double GuiAbilityFlowChant1 = 0;
		public double GuiAbilityFlowChant2 = 0;
		public double GuiAbilityFlowChant3 = 0;
		public double GuiAbilityFlowChant4 = 0;
		public double GuiAbilityFlowChant5 = 0;
		public double GuiAbilityFlowChant6 = 0;
		public double GuideBookPage = 0;
		public boolean GUIOpened = false;
		public boolean HeavyEndurance = false;
		/**
		 * Shared hold flag, set and cleared in step with holdability11 by quick ability 4.
		 */
		public boolean holdability = false;
		/**
		 * A quick ability 4 press is refused while any of holdability1 to holdability10 is true.
		 * holdability11 belongs to slot 11 itself.
		 */
		public boolean holdability1 = false;
		public boolean holdability2 = false;
		public boolean holdability3 = false;
		public boolean holdability4 = false;
		public boolean holdability5 = false;
		public boolean holdability6 = false;
		public boolean holdability7 = false;
		public boolean holdability8 = false;
		public boolean holdability9 = false;
		public boolean holdability10 = false;
		public boolean holdability11 = false;
		public boolean HollowPurpleAnim = false;
		public boolean HollowPurpleBool = false;
		public double hollowpurplenum = 0;
		public double HRNum = 0;
		public boolean InfinityToggled = false;
		public boolean InMechamaruForm = false;
		public double InnateDamageBoost = 0;
		public double InnateMastery = 0;
		public double InnateMasteryXp = 0;
		public boolean InnateMenuOpened = false;
		public double InnateXPReworked = 0;
		public boolean isHakariDancePlaying = false;
		public double JackpotNum1 = 0;
		public double JackpotNum2 = 0;
		public double JackpotNum3 = 0;
		public double LapseBlueAnimPos = 0;
		public double LapseBlueFade = 0;
		public String LastEntityHit = "";
		public double Level = 0;
		public boolean MaxBlueBool = false;
		public boolean MaxBlueTurnOff = false;
		public boolean MaximumMeteorDone = false;
		public double MaximumMeteorSize = 0;
		public boolean MaximumOutput = false;
		public boolean MechamaruDrilMoveActive = false;
		public String MechamaruPlayeCloneUUID = "";
		public boolean MechamaruSheild = false;
		public String MechamaruUUID = "";
		public double MechDashNum = 0;
		public double MeleeDamageBoost = 0;
		public double MeleeMasteryXp = 0;
		public String Menu = "";
		public double MenuAbilitySlotId1 = 0;
		public double MenuAbilitySlotId2 = 0;
		public double MenuAbilitySlotId3 = 0;
		public double MenuAbilitySlotId4 = 0;
		public double MenuAbilitySlotId5 = 0;
		public double MenuAbilitySlotId6 = 0;
		public double MinimumCEUsage = 0;
		public boolean NotFirstTimeJoining = false;
		public double NPCChatLineNum = 0;
		public String NPCTalkingTo = "";
		public boolean OldUI = false;
		public double Output = 0;
		public String overlaytextfieldtext = "";
		public boolean PerfectBody = false;
		public double PlayerHealthPre = 0;
		public String PlayerSkinTexture = "";
		/**
		 * Selects the preset: false means slot 11 checks abilitycooldown18, and true means it
		 * checks abilitycooldown22.
		 */
		public boolean PresetSwich = false;
		public double QuestOption1 = 0;
		public double QuestOption2 = 0;
		public double QuestOption3 = 0;
		public double QuestProgression = 0;
		/**
		 * Must be true for a quick ability 4 press to be accepted. A release does not check it.
		 */
		public boolean QuickUseBar = false;
		public double RandomDomainClashX = 0;
		public double RandomDomainClashY = 0;
		public boolean RCT = false;
		public double RCTMultiplier = 0;
		public double RCTNumber = 0;
		public boolean RCTUnlocked = false;
		public double RCTVarient = 0;
		public boolean RerollCustomCT = false;
		public boolean ReversalRedBool = false;
		public double ReversalRedFade = 0;
		public boolean RikaAttack = false;
		public String RikaTargetUUID = "";
		public String RikaUUID = "";
		public boolean ScreenShake = false;
		public boolean SelectDomainVarient = false;
		public double selectedslotactivated = 0;
		public double selectedslottoactivate = 0;
		public boolean selfembodimentofperfectionpose = false;
		public boolean SimpleDomain = false;
		public boolean SimpleDomainTry = false;
		public boolean SixEyes = false;
		public double SoulPunchStrength = 0;
		public double StrengthMastery = 0;
		public double SukunaTakeOverAnim = 0;
		public boolean SukunaTakeOverAnimBool = false;
		public String Technique = "";
		public double TickFix = 0;
		public boolean toggledability1 = false;
		public boolean toggledability2 = false;
		public boolean toggledability3 = false;
		public boolean toggledability4 = false;
		public boolean toggledability5 = false;
		public boolean toggledability6 = false;
		public boolean toggledability7 = false;
		public boolean toggledability8 = false;
		public boolean toggledability9 = false;
		public boolean toggledability10 = false;
		public boolean toggledability11 = false;
		public boolean toggledability12 = false;
		public boolean toggledability13 = false;
		public boolean toggledability14 = false;
		public boolean toggledability15 = false;
		public boolean toggledability16 = false;
		public boolean toggledability17 = false;
		public boolean toggledability18 = false;
		public boolean toggledability19 = false;
		public boolean toggledability20 = false;
		public boolean toggledability21 = false;
		public boolean toggledability22 = false;
		/**
		 * Read at click time by rows 0 to 5 of TradeMenuButtonMessage, with row N reading
		 * TradeOptionID(N+1).
		 */
		public double TradeOptionID1 = 0;
		public double TradeOptionID2 = 0;
		public double TradeOptionID3 = 0;
		public double TradeOptionID4 = 0;
		public double TradeOptionID5 = 0;
		public double TradeOptionID6 = 0;
		public double UnlimitedVoidStunNum = 0;
		public boolean Veil = false;
		public boolean VesselTakenOver = false;
		public double Vows = 0;
		public double WeaponDamageBoost = 0;
		public double WeaponMastery = 0;
		public double WeaponMasteryXp = 0;
		public double WorldSlashNum = 0;
		public double xp = 0;
		public double xpMaxLevel = 0;
		/**
		 * Declared and written last but read first. The place in each list makes no difference,
		 * because entries are found by key.
		 */
		public double GradeBuffTick = 0;

		/** Sends these values to the player's client; a no-op on the client side. */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				ZenmevioMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Builds a new compound with one entry per field, named after the field. Saving, cloning
		 * and the sync packet all use it, so the key names form the save format: renaming a key
		 * makes existing saves miss that value.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("AbilityChantFlow1", AbilityChantFlow1);
			nbt.m_128347_("AbilityChantFlow2", AbilityChantFlow2);
			nbt.m_128347_("AbilityChantFlow3", AbilityChantFlow3);
			nbt.m_128347_("AbilityChantFlow4", AbilityChantFlow4);
			nbt.m_128347_("AbilityChantFlow5", AbilityChantFlow5);
			nbt.m_128347_("AbilityChantFlow6", AbilityChantFlow6);
			nbt.m_128347_("AbilityChantFlow7", AbilityChantFlow7);
			nbt.m_128347_("AbilityChantFlow8", AbilityChantFlow8);
			nbt.m_128347_("AbilityChantFlow9", AbilityChantFlow9);
			nbt.m_128347_("AbilityChantFlow10", AbilityChantFlow10);
			nbt.m_128347_("AbilityChantFlow11", AbilityChantFlow11);
			nbt.m_128347_("AbilityChantFlow12", AbilityChantFlow12);
			nbt.m_128347_("AbilityChantFlow13", AbilityChantFlow13);
			nbt.m_128347_("AbilityChantFlow14", AbilityChantFlow14);
			nbt.m_128347_("AbilityChantFlow15", AbilityChantFlow15);
			nbt.m_128347_("AbilityChantFlow16", AbilityChantFlow16);
			nbt.m_128347_("AbilityChantFlow17", AbilityChantFlow17);
			nbt.m_128347_("AbilityChantFlow18", AbilityChantFlow18);
			nbt.m_128347_("AbilityChantFlow19", AbilityChantFlow19);
			nbt.m_128347_("AbilityChantFlow20", AbilityChantFlow20);
			nbt.m_128347_("AbilityChantFlow21", AbilityChantFlow21);
			nbt.m_128347_("AbilityChantFlow22", AbilityChantFlow22);
			nbt.m_128347_("abilitycooldown1", abilitycooldown1);
			nbt.m_128347_("abilitycooldown2", abilitycooldown2);
			nbt.m_128347_("abilitycooldown3", abilitycooldown3);
			nbt.m_128347_("abilitycooldown4", abilitycooldown4);
			nbt.m_128347_("abilitycooldown5", abilitycooldown5);
			nbt.m_128347_("abilitycooldown6", abilitycooldown6);
			nbt.m_128347_("abilitycooldown7", abilitycooldown7);
			nbt.m_128347_("abilitycooldown8", abilitycooldown8);
			nbt.m_128347_("abilitycooldown9", abilitycooldown9);
			nbt.m_128347_("abilitycooldown10", abilitycooldown10);
			nbt.m_128347_("abilitycooldown11", abilitycooldown11);
			nbt.m_128347_("abilitycooldown12", abilitycooldown12);
			nbt.m_128347_("abilitycooldown13", abilitycooldown13);
			nbt.m_128347_("abilitycooldown14", abilitycooldown14);
			nbt.m_128347_("abilitycooldown15", abilitycooldown15);
			nbt.m_128347_("abilitycooldown16", abilitycooldown16);
			nbt.m_128347_("abilitycooldown17", abilitycooldown17);
			nbt.m_128347_("abilitycooldown18", abilitycooldown18);
			nbt.m_128347_("abilitycooldown19", abilitycooldown19);
			nbt.m_128347_("abilitycooldown20", abilitycooldown20);
			nbt.m_128347_("abilitycooldown21", abilitycooldown21);
			nbt.m_128347_("abilitycooldown22", abilitycooldown22);
			nbt.m_128359_("AbilityMenuDescribsion1", AbilityMenuDescribsion1);
			nbt.m_128359_("AbilityMenuDescribsion2", AbilityMenuDescribsion2);
			nbt.m_128359_("AbilityMenuDescribsion3", AbilityMenuDescribsion3);
			nbt.m_128359_("AbilityMenuDescribsion4", AbilityMenuDescribsion4);
			nbt.m_128359_("AbilityMenuDescribsion5", AbilityMenuDescribsion5);
			nbt.m_128359_("AbilityMenuDescribsion6", AbilityMenuDescribsion6);
			nbt.m_128347_("AbilityNum1", AbilityNum1);
			nbt.m_128347_("AbilityNum2", AbilityNum2);
			nbt.m_128347_("AbilityNum3", AbilityNum3);
			nbt.m_128347_("AbilityNum4", AbilityNum4);
			nbt.m_128347_("AbilityNum5", AbilityNum5);
			nbt.m_128347_("AbilityNum6", AbilityNum6);
			nbt.m_128347_("AbilityNum7", AbilityNum7);
			nbt.m_128347_("AbilityNum8", AbilityNum8);
			nbt.m_128347_("AbilityNum9", AbilityNum9);
			nbt.m_128347_("AbilityNum10", AbilityNum10);
			nbt.m_128347_("AbilityNum11", AbilityNum11);
			nbt.m_128347_("AbilityNum12", AbilityNum12);
			nbt.m_128347_("AbilityNum13", AbilityNum13);
			nbt.m_128347_("AbilityNum14", AbilityNum14);
			nbt.m_128347_("AbilityNum15", AbilityNum15);
			nbt.m_128347_("AbilityNum16", AbilityNum16);
			nbt.m_128347_("AbilityNum17", AbilityNum17);
			nbt.m_128347_("AbilityNum18", AbilityNum18);
			nbt.m_128347_("AbilityNum19", AbilityNum19);
			nbt.m_128347_("AbilityNum20", AbilityNum20);
			nbt.m_128347_("AbilityNum21", AbilityNum21);
			nbt.m_128347_("AbilityNum22", AbilityNum22);
			nbt.m_128347_("AbilityNumHeld", AbilityNumHeld);
			nbt.m_128379_("AbilityTickPerformanceFix", AbilityTickPerformanceFix);
			nbt.m_128347_("AbilityToBind", AbilityToBind);
			nbt.m_128347_("AbilityToBindChantFlow", AbilityToBindChantFlow);
			nbt.m_128347_("AbilityToCast", AbilityToCast);
			nbt.m_128347_("AbilityToggleNum", AbilityToggleNum);
			nbt.m_128347_("AbilityToggleNum1", AbilityToggleNum1);
			nbt.m_128347_("AbilityToggleNum2", AbilityToggleNum2);
			nbt.m_128347_("AbilityToggleNum3", AbilityToggleNum3);
			nbt.m_128347_("AbilityToggleNum4", AbilityToggleNum4);
			nbt.m_128347_("AbilityToggleNum5", AbilityToggleNum5);
			nbt.m_128347_("AbilityToggleNum6", AbilityToggleNum6);
			nbt.m_128347_("AbilityToggleNum7", AbilityToggleNum7);
			nbt.m_128347_("AbilityToggleNum8", AbilityToggleNum8);
			nbt.m_128347_("AbilityToggleNum9", AbilityToggleNum9);
			nbt.m_128347_("AbilityToggleNum10", AbilityToggleNum10);
			nbt.m_128347_("AbilityToggleNum11", AbilityToggleNum11);
			nbt.m_128347_("AbilityToggleNum12", AbilityToggleNum12);
			nbt.m_128347_("AbilityToggleNum13", AbilityToggleNum13);
			nbt.m_128347_("AbilityToggleNum14", AbilityToggleNum14);
			nbt.m_128347_("AbilityToggleNum15", AbilityToggleNum15);
			nbt.m_128347_("AbilityToggleNum16", AbilityToggleNum16);
			nbt.m_128347_("AbilityToggleNum17", AbilityToggleNum17);
			nbt.m_128347_("AbilityToggleNum18", AbilityToggleNum18);
			nbt.m_128347_("AbilityToggleNum19", AbilityToggleNum19);
			nbt.m_128347_("AbilityToggleNum20", AbilityToggleNum20);
			nbt.m_128347_("AbilityToggleNum21", AbilityToggleNum21);
			nbt.m_128347_("AbilityToggleNum22", AbilityToggleNum22);
			nbt.m_128379_("ArmRenderBool", ArmRenderBool);
			nbt.m_128347_("BindingVowOption1", BindingVowOption1);
			nbt.m_128347_("BindingVowOption2", BindingVowOption2);
			nbt.m_128347_("BindingVowOption3", BindingVowOption3);
			nbt.m_128379_("BindingVowsUnlocked", BindingVowsUnlocked);
			nbt.m_128379_("BlackFlashBool", BlackFlashBool);
			nbt.m_128347_("BlackFlashScreenNum", BlackFlashScreenNum);
			nbt.m_128379_("BlessedByTheSparks", BlessedByTheSparks);
			nbt.m_128359_("BoggieWoggieUUID", BoggieWoggieUUID);
			nbt.m_128359_("BoogieWoogieUUID", BoogieWoogieUUID);
			nbt.m_128347_("CEMastery", CEMastery);
			nbt.m_128347_("CEMasteryXp", CEMasteryXp);
			nbt.m_128379_("Chant", Chant);
			nbt.m_128347_("ChantDamageBoost", ChantDamageBoost);
			nbt.m_128347_("ChantNum", ChantNum);
			nbt.m_128347_("ChantNumber", ChantNumber);
			nbt.m_128359_("ChantText1", ChantText1);
			nbt.m_128359_("ChantText2", ChantText2);
			nbt.m_128359_("ChantText3", ChantText3);
			nbt.m_128347_("ChantTickDown", ChantTickDown);
			nbt.m_128359_("ChatText", ChatText);
			nbt.m_128359_("ChatText2", ChatText2);
			nbt.m_128359_("ChatText3", ChatText3);
			nbt.m_128379_("CombatMode", CombatMode);
			nbt.m_128347_("CombatModeType", CombatModeType);
			nbt.m_128347_("CooldownTicks", CooldownTicks);
			nbt.m_128347_("CoordsOfCloneX", CoordsOfCloneX);
			nbt.m_128347_("CoordsOfCloneY", CoordsOfCloneY);
			nbt.m_128347_("CoordsOfCloneZ", CoordsOfCloneZ);
			nbt.m_128347_("CoordsOfMechX", CoordsOfMechX);
			nbt.m_128347_("CoordsOfMechY", CoordsOfMechY);
			nbt.m_128347_("CoordsOfMechZ", CoordsOfMechZ);
			nbt.m_128347_("CopyId", CopyId);
			nbt.m_128347_("CopyNumHeld", CopyNumHeld);
			nbt.m_128347_("CurrentBindingVow", CurrentBindingVow);
			nbt.m_128347_("CurrentGrade", CurrentGrade);
			nbt.m_128347_("CurrentQuest", CurrentQuest);
			// The stack writes itself into a fresh compound, which is nested under the
			// CursedAccessories key.
			nbt.m_128365_("CursedAccessories", CursedAccessories.m_41739_(new CompoundTag()));
			nbt.m_128347_("CursedEnegry", CursedEnegry);
			nbt.m_128347_("CursedEnegryMax", CursedEnegryMax);
			nbt.m_128359_("CursedEnergyColour", CursedEnergyColour);
			nbt.m_128347_("CutscenePitch", CutscenePitch);
			nbt.m_128347_("CutsceneYaw", CutsceneYaw);
			nbt.m_128347_("DamageValue", DamageValue);
			nbt.m_128359_("DimensionMechamaruID", DimensionMechamaruID);
			nbt.m_128359_("DimensionMechamaruPlayerID", DimensionMechamaruPlayerID);
			nbt.m_128347_("DismantleNum", DismantleNum);
			nbt.m_128379_("DivergenFist", DivergenFist);
			nbt.m_128347_("DivergentFistNum", DivergentFistNum);
			nbt.m_128347_("Divergentfisttimer", Divergentfisttimer);
			nbt.m_128379_("DomainAmplification", DomainAmplification);
			nbt.m_128347_("DomainClashButtonToClick", DomainClashButtonToClick);
			nbt.m_128347_("DomainClashGreenBoxValue", DomainClashGreenBoxValue);
			nbt.m_128347_("DomainClashScore", DomainClashScore);
			nbt.m_128347_("DomainClashSliderValue", DomainClashSliderValue);
			nbt.m_128379_("DomainExpansionBool", DomainExpansionBool);
			nbt.m_128379_("DomainSliderOneRotation", DomainSliderOneRotation);
			nbt.m_128347_("DomainTimerFix", DomainTimerFix);
			nbt.m_128347_("DomainVarientNumber", DomainVarientNumber);
			nbt.m_128379_("EvoInfinity", EvoInfinity);
			nbt.m_128347_("eyetype", eyetype);
			nbt.m_128347_("FingersEaten", FingersEaten);
			nbt.m_128379_("FlashBool", FlashBool);
			nbt.m_128347_("FlashHade", FlashHade);
			nbt.m_128379_("FleshArms", FleshArms);
			nbt.m_128379_("Flow", Flow);
			nbt.m_128379_("FlowAuraActivated", FlowAuraActivated);
			nbt.m_128347_("Focus", Focus);
			nbt.m_128379_("GaurdaAttack", GaurdaAttack);
			nbt.m_128359_("GaurdaTargetUUID", GaurdaTargetUUID);
			nbt.m_128359_("GaurdaUUID", GaurdaUUID);
			nbt.m_128347_("GuiAbilityFlowChant1", GuiAbilityFlowChant1);
			nbt.m_128347_("GuiAbilityFlowChant2", GuiAbilityFlowChant2);
			nbt.m_128347_("GuiAbilityFlowChant3", GuiAbilityFlowChant3);
			nbt.m_128347_("GuiAbilityFlowChant4", GuiAbilityFlowChant4);
			nbt.m_128347_("GuiAbilityFlowChant5", GuiAbilityFlowChant5);
			nbt.m_128347_("GuiAbilityFlowChant6", GuiAbilityFlowChant6);
			nbt.m_128347_("GuideBookPage", GuideBookPage);
			nbt.m_128379_("GUIOpened", GUIOpened);
			nbt.m_128379_("HeavyEndurance", HeavyEndurance);
			nbt.m_128379_("holdability", holdability);
			nbt.m_128379_("holdability1", holdability1);
			nbt.m_128379_("holdability2", holdability2);
			nbt.m_128379_("holdability3", holdability3);
			nbt.m_128379_("holdability4", holdability4);
			nbt.m_128379_("holdability5", holdability5);
			nbt.m_128379_("holdability6", holdability6);
			nbt.m_128379_("holdability7", holdability7);
			nbt.m_128379_("holdability8", holdability8);
			nbt.m_128379_("holdability9", holdability9);
			nbt.m_128379_("holdability10", holdability10);
			// The hold flags are saved with the player, so a hold that is set when the player is
			// saved is still set after loading.
			nbt.m_128379_("holdability11", holdability11);
			nbt.m_128379_("HollowPurpleAnim", HollowPurpleAnim);
			nbt.m_128379_("HollowPurpleBool", HollowPurpleBool);
			nbt.m_128347_("hollowpurplenum", hollowpurplenum);
			nbt.m_128347_("HRNum", HRNum);
			nbt.m_128379_("InfinityToggled", InfinityToggled);
			nbt.m_128379_("InMechamaruForm", InMechamaruForm);
			nbt.m_128347_("InnateDamageBoost", InnateDamageBoost);
			nbt.m_128347_("InnateMastery", InnateMastery);
			nbt.m_128347_("InnateMasteryXp", InnateMasteryXp);
			nbt.m_128379_("InnateMenuOpened", InnateMenuOpened);
			nbt.m_128347_("InnateXPReworked", InnateXPReworked);
			nbt.m_128379_("isHakariDancePlaying", isHakariDancePlaying);
			nbt.m_128347_("JackpotNum1", JackpotNum1);
			nbt.m_128347_("JackpotNum2", JackpotNum2);
			nbt.m_128347_("JackpotNum3", JackpotNum3);
			nbt.m_128347_("LapseBlueAnimPos", LapseBlueAnimPos);
			nbt.m_128347_("LapseBlueFade", LapseBlueFade);
			nbt.m_128359_("LastEntityHit", LastEntityHit);
			nbt.m_128347_("Level", Level);
			nbt.m_128379_("MaxBlueBool", MaxBlueBool);
			nbt.m_128379_("MaxBlueTurnOff", MaxBlueTurnOff);
			nbt.m_128379_("MaximumMeteorDone", MaximumMeteorDone);
			nbt.m_128347_("MaximumMeteorSize", MaximumMeteorSize);
			nbt.m_128379_("MaximumOutput", MaximumOutput);
			nbt.m_128379_("MechamaruDrilMoveActive", MechamaruDrilMoveActive);
			nbt.m_128359_("MechamaruPlayeCloneUUID", MechamaruPlayeCloneUUID);
			nbt.m_128379_("MechamaruSheild", MechamaruSheild);
			nbt.m_128359_("MechamaruUUID", MechamaruUUID);
			nbt.m_128347_("MechDashNum", MechDashNum);
			nbt.m_128347_("MeleeDamageBoost", MeleeDamageBoost);
			nbt.m_128347_("MeleeMasteryXp", MeleeMasteryXp);
			nbt.m_128359_("Menu", Menu);
			nbt.m_128347_("MenuAbilitySlotId1", MenuAbilitySlotId1);
			nbt.m_128347_("MenuAbilitySlotId2", MenuAbilitySlotId2);
			nbt.m_128347_("MenuAbilitySlotId3", MenuAbilitySlotId3);
			nbt.m_128347_("MenuAbilitySlotId4", MenuAbilitySlotId4);
			nbt.m_128347_("MenuAbilitySlotId5", MenuAbilitySlotId5);
			nbt.m_128347_("MenuAbilitySlotId6", MenuAbilitySlotId6);
			nbt.m_128347_("MinimumCEUsage", MinimumCEUsage);
			nbt.m_128379_("NotFirstTimeJoining", NotFirstTimeJoining);
			nbt.m_128347_("NPCChatLineNum", NPCChatLineNum);
			nbt.m_128359_("NPCTalkingTo", NPCTalkingTo);
			nbt.m_128379_("OldUI", OldUI);
			nbt.m_128347_("Output", Output);
			nbt.m_128359_("overlaytextfieldtext", overlaytextfieldtext);
			nbt.m_128379_("PerfectBody", PerfectBody);
			nbt.m_128347_("PlayerHealthPre", PlayerHealthPre);
			nbt.m_128359_("PlayerSkinTexture", PlayerSkinTexture);
			// Saved like the other flags, so the chosen preset survives logging out.
			nbt.m_128379_("PresetSwich", PresetSwich);
			nbt.m_128347_("QuestOption1", QuestOption1);
			nbt.m_128347_("QuestOption2", QuestOption2);
			nbt.m_128347_("QuestOption3", QuestOption3);
			nbt.m_128347_("QuestProgression", QuestProgression);
			nbt.m_128379_("QuickUseBar", QuickUseBar);
			nbt.m_128347_("RandomDomainClashX", RandomDomainClashX);
			nbt.m_128347_("RandomDomainClashY", RandomDomainClashY);
			nbt.m_128379_("RCT", RCT);
			nbt.m_128347_("RCTMultiplier", RCTMultiplier);
			nbt.m_128347_("RCTNumber", RCTNumber);
			nbt.m_128379_("RCTUnlocked", RCTUnlocked);
			nbt.m_128347_("RCTVarient", RCTVarient);
			nbt.m_128379_("RerollCustomCT", RerollCustomCT);
			nbt.m_128379_("ReversalRedBool", ReversalRedBool);
			nbt.m_128347_("ReversalRedFade", ReversalRedFade);
			nbt.m_128379_("RikaAttack", RikaAttack);
			nbt.m_128359_("RikaTargetUUID", RikaTargetUUID);
			nbt.m_128359_("RikaUUID", RikaUUID);
			nbt.m_128379_("ScreenShake", ScreenShake);
			nbt.m_128379_("SelectDomainVarient", SelectDomainVarient);
			nbt.m_128347_("selectedslotactivated", selectedslotactivated);
			nbt.m_128347_("selectedslottoactivate", selectedslottoactivate);
			nbt.m_128379_("selfembodimentofperfectionpose", selfembodimentofperfectionpose);
			nbt.m_128379_("SimpleDomain", SimpleDomain);
			nbt.m_128379_("SimpleDomainTry", SimpleDomainTry);
			nbt.m_128379_("SixEyes", SixEyes);
			nbt.m_128347_("SoulPunchStrength", SoulPunchStrength);
			nbt.m_128347_("StrengthMastery", StrengthMastery);
			nbt.m_128347_("SukunaTakeOverAnim", SukunaTakeOverAnim);
			nbt.m_128379_("SukunaTakeOverAnimBool", SukunaTakeOverAnimBool);
			nbt.m_128359_("Technique", Technique);
			nbt.m_128347_("TickFix", TickFix);
			nbt.m_128379_("toggledability1", toggledability1);
			nbt.m_128379_("toggledability2", toggledability2);
			nbt.m_128379_("toggledability3", toggledability3);
			nbt.m_128379_("toggledability4", toggledability4);
			nbt.m_128379_("toggledability5", toggledability5);
			nbt.m_128379_("toggledability6", toggledability6);
			nbt.m_128379_("toggledability7", toggledability7);
			nbt.m_128379_("toggledability8", toggledability8);
			nbt.m_128379_("toggledability9", toggledability9);
			nbt.m_128379_("toggledability10", toggledability10);
			nbt.m_128379_("toggledability11", toggledability11);
			nbt.m_128379_("toggledability12", toggledability12);
			nbt.m_128379_("toggledability13", toggledability13);
			nbt.m_128379_("toggledability14", toggledability14);
			nbt.m_128379_("toggledability15", toggledability15);
			nbt.m_128379_("toggledability16", toggledability16);
			nbt.m_128379_("toggledability17", toggledability17);
			nbt.m_128379_("toggledability18", toggledability18);
			nbt.m_128379_("toggledability19", toggledability19);
			nbt.m_128379_("toggledability20", toggledability20);
			nbt.m_128379_("toggledability21", toggledability21);
			nbt.m_128379_("toggledability22", toggledability22);
			// Trade options are saved and synced, so the rows a client shows match what the server
			// reads on a click.
			nbt.m_128347_("TradeOptionID1", TradeOptionID1);
			nbt.m_128347_("TradeOptionID2", TradeOptionID2);
			nbt.m_128347_("TradeOptionID3", TradeOptionID3);
			nbt.m_128347_("TradeOptionID4", TradeOptionID4);
			nbt.m_128347_("TradeOptionID5", TradeOptionID5);
			nbt.m_128347_("TradeOptionID6", TradeOptionID6);
			nbt.m_128347_("UnlimitedVoidStunNum", UnlimitedVoidStunNum);
			nbt.m_128379_("Veil", Veil);
			nbt.m_128379_("VesselTakenOver", VesselTakenOver);
			nbt.m_128347_("Vows", Vows);
			nbt.m_128347_("WeaponDamageBoost", WeaponDamageBoost);
			nbt.m_128347_("WeaponMastery", WeaponMastery);
			nbt.m_128347_("WeaponMasteryXp", WeaponMasteryXp);
			nbt.m_128347_("WorldSlashNum", WorldSlashNum);
			nbt.m_128347_("xp", xp);
			nbt.m_128347_("xpMaxLevel", xpMaxLevel);
			// Last entry written. readNBT reads it first, which works because entries are found by
			// key, not by position.
			nbt.m_128347_("GradeBuffTick", GradeBuffTick);
			return nbt;
		}

		/**
		 * Overwrites every field in place from the tag, so the capability object stays the same
		 * for clone, sync and load.
		 */
		public void readNBT(Tag tag) {
			// The tag must be a CompoundTag, or this cast throws a ClassCastException. writeNBT
			// and the sync message always supply one.
			CompoundTag nbt = (CompoundTag) tag;
			GradeBuffTick = nbt.m_128459_("GradeBuffTick");
			AbilityChantFlow1 = nbt.m_128459_("AbilityChantFlow1");
			AbilityChantFlow2 = nbt.m_128459_("AbilityChantFlow2");
			AbilityChantFlow3 = nbt.m_128459_("AbilityChantFlow3");
			AbilityChantFlow4 = nbt.m_128459_("AbilityChantFlow4");
			AbilityChantFlow5 = nbt.m_128459_("AbilityChantFlow5");
			AbilityChantFlow6 = nbt.m_128459_("AbilityChantFlow6");
			AbilityChantFlow7 = nbt.m_128459_("AbilityChantFlow7");
			AbilityChantFlow8 = nbt.m_128459_("AbilityChantFlow8");
			AbilityChantFlow9 = nbt.m_128459_("AbilityChantFlow9");
			AbilityChantFlow10 = nbt.m_128459_("AbilityChantFlow10");
			AbilityChantFlow11 = nbt.m_128459_("AbilityChantFlow11");
			AbilityChantFlow12 = nbt.m_128459_("AbilityChantFlow12");
			AbilityChantFlow13 = nbt.m_128459_("AbilityChantFlow13");
			AbilityChantFlow14 = nbt.m_128459_("AbilityChantFlow14");
			AbilityChantFlow15 = nbt.m_128459_("AbilityChantFlow15");
			AbilityChantFlow16 = nbt.m_128459_("AbilityChantFlow16");
			AbilityChantFlow17 = nbt.m_128459_("AbilityChantFlow17");
			AbilityChantFlow18 = nbt.m_128459_("AbilityChantFlow18");
			AbilityChantFlow19 = nbt.m_128459_("AbilityChantFlow19");
			AbilityChantFlow20 = nbt.m_128459_("AbilityChantFlow20");
			AbilityChantFlow21 = nbt.m_128459_("AbilityChantFlow21");
			AbilityChantFlow22 = nbt.m_128459_("AbilityChantFlow22");
			abilitycooldown1 = nbt.m_128459_("abilitycooldown1");
			abilitycooldown2 = nbt.m_128459_("abilitycooldown2");
			abilitycooldown3 = nbt.m_128459_("abilitycooldown3");
			abilitycooldown4 = nbt.m_128459_("abilitycooldown4");
			abilitycooldown5 = nbt.m_128459_("abilitycooldown5");
			abilitycooldown6 = nbt.m_128459_("abilitycooldown6");
			abilitycooldown7 = nbt.m_128459_("abilitycooldown7");
			abilitycooldown8 = nbt.m_128459_("abilitycooldown8");
			abilitycooldown9 = nbt.m_128459_("abilitycooldown9");
			abilitycooldown10 = nbt.m_128459_("abilitycooldown10");
			abilitycooldown11 = nbt.m_128459_("abilitycooldown11");
			abilitycooldown12 = nbt.m_128459_("abilitycooldown12");
			abilitycooldown13 = nbt.m_128459_("abilitycooldown13");
			abilitycooldown14 = nbt.m_128459_("abilitycooldown14");
			abilitycooldown15 = nbt.m_128459_("abilitycooldown15");
			abilitycooldown16 = nbt.m_128459_("abilitycooldown16");
			abilitycooldown17 = nbt.m_128459_("abilitycooldown17");
			abilitycooldown18 = nbt.m_128459_("abilitycooldown18");
			abilitycooldown19 = nbt.m_128459_("abilitycooldown19");
			abilitycooldown20 = nbt.m_128459_("abilitycooldown20");
			abilitycooldown21 = nbt.m_128459_("abilitycooldown21");
			abilitycooldown22 = nbt.m_128459_("abilitycooldown22");
			AbilityMenuDescribsion1 = nbt.m_128461_("AbilityMenuDescribsion1");
			AbilityMenuDescribsion2 = nbt.m_128461_("AbilityMenuDescribsion2");
			AbilityMenuDescribsion3 = nbt.m_128461_("AbilityMenuDescribsion3");
			AbilityMenuDescribsion4 = nbt.m_128461_("AbilityMenuDescribsion4");
			AbilityMenuDescribsion5 = nbt.m_128461_("AbilityMenuDescribsion5");
			AbilityMenuDescribsion6 = nbt.m_128461_("AbilityMenuDescribsion6");
			AbilityNum1 = nbt.m_128459_("AbilityNum1");
			AbilityNum2 = nbt.m_128459_("AbilityNum2");
			AbilityNum3 = nbt.m_128459_("AbilityNum3");
			AbilityNum4 = nbt.m_128459_("AbilityNum4");
			AbilityNum5 = nbt.m_128459_("AbilityNum5");
			AbilityNum6 = nbt.m_128459_("AbilityNum6");
			AbilityNum7 = nbt.m_128459_("AbilityNum7");
			AbilityNum8 = nbt.m_128459_("AbilityNum8");
			AbilityNum9 = nbt.m_128459_("AbilityNum9");
			AbilityNum10 = nbt.m_128459_("AbilityNum10");
			AbilityNum11 = nbt.m_128459_("AbilityNum11");
			AbilityNum12 = nbt.m_128459_("AbilityNum12");
			AbilityNum13 = nbt.m_128459_("AbilityNum13");
			AbilityNum14 = nbt.m_128459_("AbilityNum14");
			AbilityNum15 = nbt.m_128459_("AbilityNum15");
			AbilityNum16 = nbt.m_128459_("AbilityNum16");
			AbilityNum17 = nbt.m_128459_("AbilityNum17");
			AbilityNum18 = nbt.m_128459_("AbilityNum18");
			AbilityNum19 = nbt.m_128459_("AbilityNum19");
			AbilityNum20 = nbt.m_128459_("AbilityNum20");
			AbilityNum21 = nbt.m_128459_("AbilityNum21");
			AbilityNum22 = nbt.m_128459_("AbilityNum22");
			AbilityNumHeld = nbt.m_128459_("AbilityNumHeld");
			AbilityTickPerformanceFix = nbt.m_128471_("AbilityTickPerformanceFix");
			AbilityToBind = nbt.m_128459_("AbilityToBind");
			AbilityToBindChantFlow = nbt.m_128459_("AbilityToBindChantFlow");
			AbilityToCast = nbt.m_128459_("AbilityToCast");
			AbilityToggleNum = nbt.m_128459_("AbilityToggleNum");
			AbilityToggleNum1 = nbt.m_128459_("AbilityToggleNum1");
			AbilityToggleNum2 = nbt.m_128459_("AbilityToggleNum2");
			AbilityToggleNum3 = nbt.m_128459_("AbilityToggleNum3");
			AbilityToggleNum4 = nbt.m_128459_("AbilityToggleNum4");
			AbilityToggleNum5 = nbt.m_128459_("AbilityToggleNum5");
			AbilityToggleNum6 = nbt.m_128459_("AbilityToggleNum6");
			AbilityToggleNum7 = nbt.m_128459_("AbilityToggleNum7");
			AbilityToggleNum8 = nbt.m_128459_("AbilityToggleNum8");
			AbilityToggleNum9 = nbt.m_128459_("AbilityToggleNum9");
			AbilityToggleNum10 = nbt.m_128459_("AbilityToggleNum10");
			AbilityToggleNum11 = nbt.m_128459_("AbilityToggleNum11");
			AbilityToggleNum12 = nbt.m_128459_("AbilityToggleNum12");
			AbilityToggleNum13 = nbt.m_128459_("AbilityToggleNum13");
			AbilityToggleNum14 = nbt.m_128459_("AbilityToggleNum14");
			AbilityToggleNum15 = nbt.m_128459_("AbilityToggleNum15");
			AbilityToggleNum16 = nbt.m_128459_("AbilityToggleNum16");
			AbilityToggleNum17 = nbt.m_128459_("AbilityToggleNum17");
			AbilityToggleNum18 = nbt.m_128459_("AbilityToggleNum18");
			AbilityToggleNum19 = nbt.m_128459_("AbilityToggleNum19");
			AbilityToggleNum20 = nbt.m_128459_("AbilityToggleNum20");
			AbilityToggleNum21 = nbt.m_128459_("AbilityToggleNum21");
			AbilityToggleNum22 = nbt.m_128459_("AbilityToggleNum22");
			ArmRenderBool = nbt.m_128471_("ArmRenderBool");
			BindingVowOption1 = nbt.m_128459_("BindingVowOption1");
			BindingVowOption2 = nbt.m_128459_("BindingVowOption2");
			BindingVowOption3 = nbt.m_128459_("BindingVowOption3");
			BindingVowsUnlocked = nbt.m_128471_("BindingVowsUnlocked");
			BlackFlashBool = nbt.m_128471_("BlackFlashBool");
			BlackFlashScreenNum = nbt.m_128459_("BlackFlashScreenNum");
			BlessedByTheSparks = nbt.m_128471_("BlessedByTheSparks");
			BoggieWoggieUUID = nbt.m_128461_("BoggieWoggieUUID");
			BoogieWoogieUUID = nbt.m_128461_("BoogieWoogieUUID");
			CEMastery = nbt.m_128459_("CEMastery");
			CEMasteryXp = nbt.m_128459_("CEMasteryXp");
			Chant = nbt.m_128471_("Chant");
			ChantDamageBoost = nbt.m_128459_("ChantDamageBoost");
			ChantNum = nbt.m_128459_("ChantNum");
			ChantNumber = nbt.m_128459_("ChantNumber");
			ChantText1 = nbt.m_128461_("ChantText1");
			ChantText2 = nbt.m_128461_("ChantText2");
			ChantText3 = nbt.m_128461_("ChantText3");
			ChantTickDown = nbt.m_128459_("ChantTickDown");
			ChatText = nbt.m_128461_("ChatText");
			ChatText2 = nbt.m_128461_("ChatText2");
			ChatText3 = nbt.m_128461_("ChatText3");
			CombatMode = nbt.m_128471_("CombatMode");
			CombatModeType = nbt.m_128459_("CombatModeType");
			CooldownTicks = nbt.m_128459_("CooldownTicks");
			CoordsOfCloneX = nbt.m_128459_("CoordsOfCloneX");
			CoordsOfCloneY = nbt.m_128459_("CoordsOfCloneY");
			CoordsOfCloneZ = nbt.m_128459_("CoordsOfCloneZ");
			CoordsOfMechX = nbt.m_128459_("CoordsOfMechX");
			CoordsOfMechY = nbt.m_128459_("CoordsOfMechY");
			CoordsOfMechZ = nbt.m_128459_("CoordsOfMechZ");
			CopyId = nbt.m_128459_("CopyId");
			CopyNumHeld = nbt.m_128459_("CopyNumHeld");
			CurrentBindingVow = nbt.m_128459_("CurrentBindingVow");
			CurrentGrade = nbt.m_128459_("CurrentGrade");
			CurrentQuest = nbt.m_128459_("CurrentQuest");
			// Rebuilds the stack from the nested compound that writeNBT stored under this key.
			CursedAccessories = ItemStack.m_41712_(nbt.m_128469_("CursedAccessories"));
			CursedEnegry = nbt.m_128459_("CursedEnegry");
			CursedEnegryMax = nbt.m_128459_("CursedEnegryMax");
			CursedEnergyColour = nbt.m_128461_("CursedEnergyColour");
			CutscenePitch = nbt.m_128459_("CutscenePitch");
			CutsceneYaw = nbt.m_128459_("CutsceneYaw");
			DamageValue = nbt.m_128459_("DamageValue");
			DimensionMechamaruID = nbt.m_128461_("DimensionMechamaruID");
			DimensionMechamaruPlayerID = nbt.m_128461_("DimensionMechamaruPlayerID");
			DismantleNum = nbt.m_128459_("DismantleNum");
			DivergenFist = nbt.m_128471_("DivergenFist");
			DivergentFistNum = nbt.m_128459_("DivergentFistNum");
			Divergentfisttimer = nbt.m_128459_("Divergentfisttimer");
			DomainAmplification = nbt.m_128471_("DomainAmplification");
			DomainClashButtonToClick = nbt.m_128459_("DomainClashButtonToClick");
			DomainClashGreenBoxValue = nbt.m_128459_("DomainClashGreenBoxValue");
			DomainClashScore = nbt.m_128459_("DomainClashScore");
			DomainClashSliderValue = nbt.m_128459_("DomainClashSliderValue");
			DomainExpansionBool = nbt.m_128471_("DomainExpansionBool");
			DomainSliderOneRotation = nbt.m_128471_("DomainSliderOneRotation");
			DomainTimerFix = nbt.m_128459_("DomainTimerFix");
			DomainVarientNumber = nbt.m_128459_("DomainVarientNumber");
			EvoInfinity = nbt.m_128471_("EvoInfinity");
			eyetype = nbt.m_128459_("eyetype");
			FingersEaten = nbt.m_128459_("FingersEaten");
			FlashBool = nbt.m_128471_("FlashBool");
			FlashHade = nbt.m_128459_("FlashHade");
			FleshArms = nbt.m_128471_("FleshArms");
			Flow = nbt.m_128471_("Flow");
			FlowAuraActivated = nbt.m_128471_("FlowAuraActivated");
			Focus = nbt.m_128459_("Focus");
			GaurdaAttack = nbt.m_128471_("GaurdaAttack");
			GaurdaTargetUUID = nbt.m_128461_("GaurdaTargetUUID");
			GaurdaUUID = nbt.m_128461_("GaurdaUUID");
			GuiAbilityFlowChant1 = nbt.m_128459_("GuiAbilityFlowChant1");
			GuiAbilityFlowChant2 = nbt.m_128459_("GuiAbilityFlowChant2");
			GuiAbilityFlowChant3 = nbt.m_128459_("GuiAbilityFlowChant3");
			GuiAbilityFlowChant4 = nbt.m_128459_("GuiAbilityFlowChant4");
			GuiAbilityFlowChant5 = nbt.m_128459_("GuiAbilityFlowChant5");
			GuiAbilityFlowChant6 = nbt.m_128459_("GuiAbilityFlowChant6");
			GuideBookPage = nbt.m_128459_("GuideBookPage");
			GUIOpened = nbt.m_128471_("GUIOpened");
			HeavyEndurance = nbt.m_128471_("HeavyEndurance");
			holdability = nbt.m_128471_("holdability");
			holdability1 = nbt.m_128471_("holdability1");
			holdability2 = nbt.m_128471_("holdability2");
			holdability3 = nbt.m_128471_("holdability3");
			holdability4 = nbt.m_128471_("holdability4");
			holdability5 = nbt.m_128471_("holdability5");
			holdability6 = nbt.m_128471_("holdability6");
			holdability7 = nbt.m_128471_("holdability7");
			holdability8 = nbt.m_128471_("holdability8");
			holdability9 = nbt.m_128471_("holdability9");
			holdability10 = nbt.m_128471_("holdability10");
			// Restores the slot 11 hold, so a release check after loading sees the same value as
			// before saving.
			holdability11 = nbt.m_128471_("holdability11");
			HollowPurpleAnim = nbt.m_128471_("HollowPurpleAnim");
			HollowPurpleBool = nbt.m_128471_("HollowPurpleBool");
			hollowpurplenum = nbt.m_128459_("hollowpurplenum");
			HRNum = nbt.m_128459_("HRNum");
			InfinityToggled = nbt.m_128471_("InfinityToggled");
			InMechamaruForm = nbt.m_128471_("InMechamaruForm");
			InnateDamageBoost = nbt.m_128459_("InnateDamageBoost");
			InnateMastery = nbt.m_128459_("InnateMastery");
			InnateMasteryXp = nbt.m_128459_("InnateMasteryXp");
			InnateMenuOpened = nbt.m_128471_("InnateMenuOpened");
			InnateXPReworked = nbt.m_128459_("InnateXPReworked");
			isHakariDancePlaying = nbt.m_128471_("isHakariDancePlaying");
			JackpotNum1 = nbt.m_128459_("JackpotNum1");
			JackpotNum2 = nbt.m_128459_("JackpotNum2");
			JackpotNum3 = nbt.m_128459_("JackpotNum3");
			LapseBlueAnimPos = nbt.m_128459_("LapseBlueAnimPos");
			LapseBlueFade = nbt.m_128459_("LapseBlueFade");
			LastEntityHit = nbt.m_128461_("LastEntityHit");
			Level = nbt.m_128459_("Level");
			MaxBlueBool = nbt.m_128471_("MaxBlueBool");
			MaxBlueTurnOff = nbt.m_128471_("MaxBlueTurnOff");
			MaximumMeteorDone = nbt.m_128471_("MaximumMeteorDone");
			MaximumMeteorSize = nbt.m_128459_("MaximumMeteorSize");
			MaximumOutput = nbt.m_128471_("MaximumOutput");
			MechamaruDrilMoveActive = nbt.m_128471_("MechamaruDrilMoveActive");
			MechamaruPlayeCloneUUID = nbt.m_128461_("MechamaruPlayeCloneUUID");
			MechamaruSheild = nbt.m_128471_("MechamaruSheild");
			MechamaruUUID = nbt.m_128461_("MechamaruUUID");
			MechDashNum = nbt.m_128459_("MechDashNum");
			MeleeDamageBoost = nbt.m_128459_("MeleeDamageBoost");
			MeleeMasteryXp = nbt.m_128459_("MeleeMasteryXp");
			Menu = nbt.m_128461_("Menu");
			MenuAbilitySlotId1 = nbt.m_128459_("MenuAbilitySlotId1");
			MenuAbilitySlotId2 = nbt.m_128459_("MenuAbilitySlotId2");
			MenuAbilitySlotId3 = nbt.m_128459_("MenuAbilitySlotId3");
			MenuAbilitySlotId4 = nbt.m_128459_("MenuAbilitySlotId4");
			MenuAbilitySlotId5 = nbt.m_128459_("MenuAbilitySlotId5");
			MenuAbilitySlotId6 = nbt.m_128459_("MenuAbilitySlotId6");
			MinimumCEUsage = nbt.m_128459_("MinimumCEUsage");
			NotFirstTimeJoining = nbt.m_128471_("NotFirstTimeJoining");
			NPCChatLineNum = nbt.m_128459_("NPCChatLineNum");
			NPCTalkingTo = nbt.m_128461_("NPCTalkingTo");
			OldUI = nbt.m_128471_("OldUI");
			Output = nbt.m_128459_("Output");
			overlaytextfieldtext = nbt.m_128461_("overlaytextfieldtext");
			PerfectBody = nbt.m_128471_("PerfectBody");
			PlayerHealthPre = nbt.m_128459_("PlayerHealthPre");
			PlayerSkinTexture = nbt.m_128461_("PlayerSkinTexture");
			PresetSwich = nbt.m_128471_("PresetSwich");
			QuestOption1 = nbt.m_128459_("QuestOption1");
			QuestOption2 = nbt.m_128459_("QuestOption2");
			QuestOption3 = nbt.m_128459_("QuestOption3");
			QuestProgression = nbt.m_128459_("QuestProgression");
			QuickUseBar = nbt.m_128471_("QuickUseBar");
			RandomDomainClashX = nbt.m_128459_("RandomDomainClashX");
			RandomDomainClashY = nbt.m_128459_("RandomDomainClashY");
			RCT = nbt.m_128471_("RCT");
			RCTMultiplier = nbt.m_128459_("RCTMultiplier");
			RCTNumber = nbt.m_128459_("RCTNumber");
			RCTUnlocked = nbt.m_128471_("RCTUnlocked");
			RCTVarient = nbt.m_128459_("RCTVarient");
			RerollCustomCT = nbt.m_128471_("RerollCustomCT");
			ReversalRedBool = nbt.m_128471_("ReversalRedBool");
			ReversalRedFade = nbt.m_128459_("ReversalRedFade");
			RikaAttack = nbt.m_128471_("RikaAttack");
			RikaTargetUUID = nbt.m_128461_("RikaTargetUUID");
			RikaUUID = nbt.m_128461_("RikaUUID");
			ScreenShake = nbt.m_128471_("ScreenShake");
			SelectDomainVarient = nbt.m_128471_("SelectDomainVarient");
			selectedslotactivated = nbt.m_128459_("selectedslotactivated");
			selectedslottoactivate = nbt.m_128459_("selectedslottoactivate");
			selfembodimentofperfectionpose = nbt.m_128471_("selfembodimentofperfectionpose");
			SimpleDomain = nbt.m_128471_("SimpleDomain");
			SimpleDomainTry = nbt.m_128471_("SimpleDomainTry");
			SixEyes = nbt.m_128471_("SixEyes");
			SoulPunchStrength = nbt.m_128459_("SoulPunchStrength");
			StrengthMastery = nbt.m_128459_("StrengthMastery");
			SukunaTakeOverAnim = nbt.m_128459_("SukunaTakeOverAnim");
			SukunaTakeOverAnimBool = nbt.m_128471_("SukunaTakeOverAnimBool");
			Technique = nbt.m_128461_("Technique");
			TickFix = nbt.m_128459_("TickFix");
			toggledability1 = nbt.m_128471_("toggledability1");
			toggledability2 = nbt.m_128471_("toggledability2");
			toggledability3 = nbt.m_128471_("toggledability3");
			toggledability4 = nbt.m_128471_("toggledability4");
			toggledability5 = nbt.m_128471_("toggledability5");
			toggledability6 = nbt.m_128471_("toggledability6");
			toggledability7 = nbt.m_128471_("toggledability7");
			toggledability8 = nbt.m_128471_("toggledability8");
			toggledability9 = nbt.m_128471_("toggledability9");
			toggledability10 = nbt.m_128471_("toggledability10");
			toggledability11 = nbt.m_128471_("toggledability11");
			toggledability12 = nbt.m_128471_("toggledability12");
			toggledability13 = nbt.m_128471_("toggledability13");
			toggledability14 = nbt.m_128471_("toggledability14");
			toggledability15 = nbt.m_128471_("toggledability15");
			toggledability16 = nbt.m_128471_("toggledability16");
			toggledability17 = nbt.m_128471_("toggledability17");
			toggledability18 = nbt.m_128471_("toggledability18");
			toggledability19 = nbt.m_128471_("toggledability19");
			toggledability20 = nbt.m_128471_("toggledability20");
			toggledability21 = nbt.m_128471_("toggledability21");
			toggledability22 = nbt.m_128471_("toggledability22");
			TradeOptionID1 = nbt.m_128459_("TradeOptionID1");
			TradeOptionID2 = nbt.m_128459_("TradeOptionID2");
			TradeOptionID3 = nbt.m_128459_("TradeOptionID3");
			TradeOptionID4 = nbt.m_128459_("TradeOptionID4");
			TradeOptionID5 = nbt.m_128459_("TradeOptionID5");
			TradeOptionID6 = nbt.m_128459_("TradeOptionID6");
			UnlimitedVoidStunNum = nbt.m_128459_("UnlimitedVoidStunNum");
			Veil = nbt.m_128471_("Veil");
			VesselTakenOver = nbt.m_128471_("VesselTakenOver");
			Vows = nbt.m_128459_("Vows");
			WeaponDamageBoost = nbt.m_128459_("WeaponDamageBoost");
			WeaponMastery = nbt.m_128459_("WeaponMastery");
			WeaponMasteryXp = nbt.m_128459_("WeaponMasteryXp");
			WorldSlashNum = nbt.m_128459_("WorldSlashNum");
			xp = nbt.m_128459_("xp");
			// Last read. A new field needs its read here and its write in writeNBT, both under the
			// same key.
			xpMaxLevel = nbt.m_128459_("xpMaxLevel");
		}
	}

	/**
	 * Packet that carries one player's full PlayerVariables as a compound tag from the server to
	 * that player's client.
	 */
	public static class PlayerVariablesSyncMessage {
		private final CompoundTag data;

		/**
		 * Reads the tag that buffer wrote.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = buffer.m_130260_();
		}

		/**
		 * Takes a snapshot of the values at construction time. The cast holds because writeNBT
		 * always builds a CompoundTag.
		 */
		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = (CompoundTag) data.writeNBT();
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// The whole variable set travels as one tag, so packet size grows with every field
			// added.
			buffer.m_130079_(message.data);
		}

		/**
		 * Runs on the client's main thread. Only a receiving client applies the data: it goes into
		 * the capability of the player that Minecraft.m_91087_().f_91074_ gives, through readNBT,
		 * so every field takes the server's value.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer())
					Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> variables.readNBT(message.data));
			});
			// The packet is marked handled in every case, including when it is ignored on the
			// server.
			context.setPacketHandled(true);
		}
	}
}
