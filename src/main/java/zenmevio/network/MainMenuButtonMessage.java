/*
 * Carries a click on one of the main menu's buttons from client to server as four ints, and on the
 * server turns the button id into an action: switching the ability category, switching preset,
 * opening another menu, or selecting, binding and clearing abilities. handler queues
 * handleButtonAction, which checks that the menu's position is loaded and then tests the id
 * against each button in turn. The ability helpers share one piece of state, the player's
 * variables capability: selectAbility writes AbilityToBind and AbilityToBindChantFlow, and
 * bindAbility reads them later. abilityNumOf maps a key slot to a field number, setAbilityNum
 * writes that field, and every write is followed by syncPlayerVariables.
 */
package zenmevio.network;

import zenmevio.ZenmevioMod;
import zenmevio.procedures.GoToCEProcedure;
import zenmevio.procedures.GoToInnateProcedure;
import zenmevio.procedures.GoToMeleeProcedure;
import zenmevio.procedures.GoToWeaponProcedure;
import zenmevio.procedures.SetPreset1FalseProcedure;
import zenmevio.procedures.SetPreset2TrueProcedure;
import zenmevio.world.inventory.BindingVowMenu;
import zenmevio.world.inventory.QuestBoardMenu;
import zenmevio.world.inventory.SettingsMenu;

import io.netty.buffer.Unpooled;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkHooks;

/**
 * The 39 buttons of client/gui/MainMenuScreen.java. The screen sends the button's id and the
 * menu's position, and runs the same action on the client at once.
 *
 * Ability binding works in two steps: an entry of the six-entry ability list (the category's list,
 * or the accessory ability icon) is selected into AbilityToBind / AbilityToBindChantFlow, whose
 * description the menu then shows; a key slot clicked afterwards takes that ability. Key slots 1
 * to 7 are the bottom row, 8 to 11 the quick row; on the first preset they are AbilityNum1..7 and
 * AbilityNum15..18, on the second (PresetSwich) AbilityNum8..14 and AbilityNum19..22, as
 * ReturnAbility1..11Procedure and AbilitysProcedure read them.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MainMenuButtonMessage {
	/**
	 * buttonID picks the action. x, y and z are the menu's block position, used for the
	 * loaded-chunk check and handed to any menu this class opens.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Reads the fields in the same order buffer writes them (buttonID, x, y, z); if one order
	 * changes without the other, every field after the change is misread.
	 */
	public MainMenuButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public MainMenuButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Each message is four ints, 16 bytes in all.
	 */
	public static void buffer(MainMenuButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * enqueueWork defers the action to the main game thread because network handling runs off it;
	 * getSender is the server player who sent the click.
	 */
	public static void handler(MainMenuButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		context.setPacketHandled(true);
	}

	/**
	 * Each id has its own if rather than else-if. Only one can match, and an id outside 0 to 38
	 * falls through every test and does nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		// Ignores clicks for a position whose chunk is not loaded, so no chunk is generated for it.
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// Category buttons: innate, melee, weapon, cursed energy.
		if (buttonID == 0) {
			GoToInnateProcedure.execute(world, entity);
		}
		if (buttonID == 1) {
			GoToMeleeProcedure.execute(world, entity);
		}
		if (buttonID == 2) {
			GoToWeaponProcedure.execute(world, entity);
		}
		if (buttonID == 3) {
			GoToCEProcedure.execute(world, entity);
		}
		// Bottom row, key slots 1 to 7.
		if (buttonID == 4) {
			// Button 4 is key slot 1. abilityNumOf turns that into AbilityNum1 on the first preset
			// or AbilityNum8 on the second.
			bindAbility(entity, 1);
		}
		if (buttonID == 5) {
			bindAbility(entity, 2);
		}
		if (buttonID == 6) {
			bindAbility(entity, 3);
		}
		if (buttonID == 7) {
			bindAbility(entity, 4);
		}
		if (buttonID == 8) {
			bindAbility(entity, 5);
		}
		if (buttonID == 9) {
			bindAbility(entity, 6);
		}
		if (buttonID == 10) {
			bindAbility(entity, 7);
		}
		if (buttonID == 11) {
			// Buttons 11 and 12 call the same two procedures the preset switch key alternates
			// between, so they set a preset directly instead of toggling it.
			SetPreset1FalseProcedure.execute(entity);
		}
		if (buttonID == 12) {
			SetPreset2TrueProcedure.execute(entity);
		}
		// Binding vows: the tooltip (ReturnBindingVowProcedure) marks them locked until
		// BindingVowsUnlocked is set.
		if (buttonID == 13) {
			// While BindingVowsUnlocked is false the click does nothing at all; no message or
			// other menu is shown.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).BindingVowsUnlocked) {
				// Menus open only for a ServerPlayer. When this method runs on the client, as the
				// class comment describes, the entity is not one, so no menu opens there.
				if (entity instanceof ServerPlayer _ent) {
					BlockPos _bpos = new BlockPos(x, y, z);
					// The position is written twice. The lambda writes it into the extra data sent
					// to the client, and the server builds its own BindingVowMenu from a fresh
					// buffer holding the same position, so both sides construct the menu from
					// identical data.
					NetworkHooks.openScreen(_ent, new MenuProvider() {
						@Override
						public Component m_5446_() {
							return Component.m_237113_("BindingVow");
						}

						@Override
						public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
							// A new unpooled buffer is made for each call, so menus opened one
							// after another share no buffer.
							return new BindingVowMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
						}
					}, buf -> buf.m_130064_(_bpos));
				}
			}
		}
		// Quests.
		if (buttonID == 14) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				// Same pattern as the binding vow menu: the position goes both into the server's
				// QuestBoardMenu and into the extra data the client receives.
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("QuestBoard");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new QuestBoardMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, buf -> buf.m_130064_(_bpos));
			}
		}
		// Settings.
		if (buttonID == 15) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				// Same pattern again for SettingsMenu. Only the title and the menu class differ
				// between the three blocks.
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("Settings");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new SettingsMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, buf -> buf.m_130064_(_bpos));
			}
		}
		// Top row, the six entries of the category's ability list.
		if (buttonID == 16) {
			// Both the entry's ability id (MenuAbilitySlotId1) and its chant flow
			// (GuiAbilityFlowChant1) are read before selectAbility writes anything, so the pair
			// always comes from the same list entry.
			selectAbility(entity, (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MenuAbilitySlotId1,
					(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GuiAbilityFlowChant1);
		}
		if (buttonID == 17) {
			selectAbility(entity, (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MenuAbilitySlotId2,
					(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GuiAbilityFlowChant2);
		}
		if (buttonID == 18) {
			selectAbility(entity, (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MenuAbilitySlotId3,
					(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GuiAbilityFlowChant3);
		}
		if (buttonID == 19) {
			selectAbility(entity, (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MenuAbilitySlotId4,
					(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GuiAbilityFlowChant4);
		}
		if (buttonID == 20) {
			selectAbility(entity, (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MenuAbilitySlotId5,
					(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GuiAbilityFlowChant5);
		}
		if (buttonID == 21) {
			selectAbility(entity, (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MenuAbilitySlotId6,
					(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GuiAbilityFlowChant6);
		}
		// Red crosses under the bottom row, key slots 1 to 7.
		if (buttonID == 22) {
			removeAbility(entity, 1);
		}
		if (buttonID == 23) {
			removeAbility(entity, 2);
		}
		if (buttonID == 24) {
			removeAbility(entity, 3);
		}
		if (buttonID == 25) {
			removeAbility(entity, 4);
		}
		if (buttonID == 26) {
			removeAbility(entity, 5);
		}
		if (buttonID == 27) {
			removeAbility(entity, 6);
		}
		if (buttonID == 28) {
			removeAbility(entity, 7);
		}
		// Accessory abilities, shown only while the matching accessory is worn: Crimson Binding
		// (93, Death Painting) and Cursed Inventory (94, Inventory Cursed Spirit), both cast by
		// CurseAccsesoriesAbilitiesProcedure and described for any menu by
		// AbilityReturnDescrisionProcedure.
		if (buttonID == 29) {
			// Accessory entries pass a fixed id with chant flow 0 rather than reading a list slot.
			selectAbility(entity, 93, 0);
		}
		if (buttonID == 30) {
			selectAbility(entity, 94, 0);
		}
		// Quick row, key slots 8 to 11.
		if (buttonID == 31) {
			// Button 31 is key slot 8. That is AbilityNum15 on the first preset and AbilityNum19
			// on the second.
			bindAbility(entity, 8);
		}
		if (buttonID == 32) {
			bindAbility(entity, 9);
		}
		if (buttonID == 33) {
			bindAbility(entity, 10);
		}
		if (buttonID == 34) {
			bindAbility(entity, 11);
		}
		// Red crosses under the quick row, key slots 8 to 11.
		if (buttonID == 35) {
			// Clearing needs no prior selection and leaves AbilityToBind untouched.
			removeAbility(entity, 8);
		}
		if (buttonID == 36) {
			removeAbility(entity, 9);
		}
		if (buttonID == 37) {
			removeAbility(entity, 10);
		}
		if (buttonID == 38) {
			removeAbility(entity, 11);
		}
	}

	/**
	 * Makes the ability the one to bind. A locked list entry holds 7 (GoToInnateProcedure writes 7
	 * with the requirement as its label) and cannot be chosen.
	 */
	private static void selectAbility(Entity entity, double abilityId, double chantFlow) {
		// Exact comparison on a double. A locked entry returns before anything is written, so the
		// previous selection stays in place.
		if (abilityId == 7)
			return;
		{
			// Id and chant flow are set in two separate ifPresent blocks, so one selection syncs
			// the player twice.
			double _setval = abilityId;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AbilityToBind = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = chantFlow;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AbilityToBindChantFlow = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}

	/** Puts the selected ability in a key slot of the current preset; nothing when none is selected. */
	private static void bindAbility(Entity entity, int keySlot) {
		// AbilityToBind 0 means nothing is selected. A successful bind never resets it, so the
		// same selection can be bound to several slots in a row.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind == 0)
			return;
		// The slot is resolved against PresetSwich at click time, so switching preset between
		// selecting and binding changes which field is written.
		setAbilityNum(entity, abilityNumOf(entity, keySlot), (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBind,
				(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToBindChantFlow);
	}

	/** Empties a key slot of the current preset. */
	private static void removeAbility(Entity entity, int keySlot) {
		// Writes 0 to both the id and the chant flow, the same id value bindAbility treats as
		// empty.
		setAbilityNum(entity, abilityNumOf(entity, keySlot), 0, 0);
	}

	/** The AbilityNum / AbilityChantFlow number behind key slot 1 to 11 on the current preset. */
	private static int abilityNumOf(Entity entity, int keySlot) {
		// PresetSwich true selects the second preset.
		boolean preset2 = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).PresetSwich;
		// Example: slot 3 gives 3 on the first preset and 3 + 7 = 10 on the second. Slot 9 gives 9
		// + 7 = 16 on the first and 9 + 11 = 20 on the second. Slots 1 to 7 cover 1..7 or 8..14,
		// and slots 8 to 11 cover 15..18 or 19..22.
		if (keySlot <= 7)
			return preset2 ? keySlot + 7 : keySlot;
		return preset2 ? keySlot + 11 : keySlot + 7;
	}

	/**
	 * num is a field number from 1 to 22, not a key slot. Any other value matches no case, but the
	 * player is still synced.
	 */
	private static void setAbilityNum(Entity entity, int num, double abilityId, double chantFlow) {
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// Arrow cases do not fall through, so exactly one AbilityNum and AbilityChantFlow pair
			// is written.
			switch (num) {
				case 1 -> {
					capability.AbilityNum1 = abilityId;
					capability.AbilityChantFlow1 = chantFlow;
				}
				case 2 -> {
					capability.AbilityNum2 = abilityId;
					capability.AbilityChantFlow2 = chantFlow;
				}
				case 3 -> {
					capability.AbilityNum3 = abilityId;
					capability.AbilityChantFlow3 = chantFlow;
				}
				case 4 -> {
					capability.AbilityNum4 = abilityId;
					capability.AbilityChantFlow4 = chantFlow;
				}
				case 5 -> {
					capability.AbilityNum5 = abilityId;
					capability.AbilityChantFlow5 = chantFlow;
				}
				case 6 -> {
					capability.AbilityNum6 = abilityId;
					capability.AbilityChantFlow6 = chantFlow;
				}
				case 7 -> {
					capability.AbilityNum7 = abilityId;
					capability.AbilityChantFlow7 = chantFlow;
				}
				case 8 -> {
					capability.AbilityNum8 = abilityId;
					capability.AbilityChantFlow8 = chantFlow;
				}
				case 9 -> {
					capability.AbilityNum9 = abilityId;
					capability.AbilityChantFlow9 = chantFlow;
				}
				case 10 -> {
					capability.AbilityNum10 = abilityId;
					capability.AbilityChantFlow10 = chantFlow;
				}
				case 11 -> {
					capability.AbilityNum11 = abilityId;
					capability.AbilityChantFlow11 = chantFlow;
				}
				case 12 -> {
					capability.AbilityNum12 = abilityId;
					capability.AbilityChantFlow12 = chantFlow;
				}
				case 13 -> {
					capability.AbilityNum13 = abilityId;
					capability.AbilityChantFlow13 = chantFlow;
				}
				case 14 -> {
					capability.AbilityNum14 = abilityId;
					capability.AbilityChantFlow14 = chantFlow;
				}
				case 15 -> {
					capability.AbilityNum15 = abilityId;
					capability.AbilityChantFlow15 = chantFlow;
				}
				case 16 -> {
					capability.AbilityNum16 = abilityId;
					capability.AbilityChantFlow16 = chantFlow;
				}
				case 17 -> {
					capability.AbilityNum17 = abilityId;
					capability.AbilityChantFlow17 = chantFlow;
				}
				case 18 -> {
					capability.AbilityNum18 = abilityId;
					capability.AbilityChantFlow18 = chantFlow;
				}
				case 19 -> {
					capability.AbilityNum19 = abilityId;
					capability.AbilityChantFlow19 = chantFlow;
				}
				case 20 -> {
					capability.AbilityNum20 = abilityId;
					capability.AbilityChantFlow20 = chantFlow;
				}
				case 21 -> {
					capability.AbilityNum21 = abilityId;
					capability.AbilityChantFlow21 = chantFlow;
				}
				case 22 -> {
					capability.AbilityNum22 = abilityId;
					capability.AbilityChantFlow22 = chantFlow;
				}
			}
			// A single sync after the switch sends both updated fields.
			capability.syncPlayerVariables(entity);
		});
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Passes the encoder, the decoding constructor and the handler. They must agree with each
		// other on the four-int layout.
		ZenmevioMod.addNetworkMessage(MainMenuButtonMessage.class, MainMenuButtonMessage::buffer, MainMenuButtonMessage::new, MainMenuButtonMessage::handler);
	}
}
