/*
 * Defines sixteen client-side key mappings, registers them with Forge, and turns changes in key
 * state into messages that are both sent to the server through ZenmevioMod.PACKET_HANDLER and run
 * locally through each message's static pressAction. Each mapping is an anonymous KeyMapping whose
 * m_7249_ override compares the new state with its own isDownOld flag, so only state changes do
 * anything. Four mappings act on press alone. The other twelve also act on release and pass how
 * long the key was held, measured from a start time kept in a static LASTPRESS field of their own.
 * A client tick listener calls m_90859_ on all sixteen, but only while
 * Minecraft.m_91087_().f_91080_ is null.
 */
package zenmevio.init;

import zenmevio.ZenmevioMod;
import zenmevio.network.Ability1Message;
import zenmevio.network.Ability2Message;
import zenmevio.network.Ability3Message;
import zenmevio.network.Ability4Message;
import zenmevio.network.Ability5Message;
import zenmevio.network.Ability6Message;
import zenmevio.network.Ability7Message;
import zenmevio.network.AbilityUseForCombatType2Message;
import zenmevio.network.CombatModeMessage;
import zenmevio.network.MenuMessage;
import zenmevio.network.OutputMessage;
import zenmevio.network.PresetSwichMessage;
import zenmevio.network.QuickAbility1Message;
import zenmevio.network.QuickAbility2Message;
import zenmevio.network.QuickAbility3Message;
import zenmevio.network.QuickAbility4Message;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;

/**
 * The MOD bus and Dist.CLIENT keep registerKeyMappings to the client side, where
 * RegisterKeyMappingsEvent is posted on the mod bus. The nested listener below uses the default
 * bus instead, because tick events are not posted on the mod bus.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class ZenmevioModKeyMappings {
	// A press-only mapping, N by default. On a false-to-true change it sends CombatModeMessage(0,
	// 0) and also calls CombatModeMessage.pressAction with the same arguments locally. Releasing
	// the key sends nothing.
	public static final KeyMapping COMBAT_MODE = new KeyMapping("key.zenmevio.combat_mode", GLFW.GLFW_KEY_N, "key.categories.zenmevio") {
		// The last state this mapping saw. Each anonymous mapping keeps its own copy, and it
		// starts false so the first true counts as a press.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			// super runs first on every call, so the base KeyMapping gets the state whichever
			// branch below is taken.
			super.m_7249_(isDown);
			// Both conditions are needed. A repeated true while isDownOld is already true is
			// skipped, so holding the key yields one message, not one per call.
			if (this.isDownOld != isDown && isDown) {
				ZenmevioMod.PACKET_HANDLER.sendToServer(new CombatModeMessage(0, 0));
				CombatModeMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			// Stored on every call, including unchanged ones, so the next comparison is always
			// against the latest state.
			this.isDownOld = isDown;
		}
	};

	// Same press-only pattern as COMBAT_MODE, default key K, sending PresetSwichMessage.
	public static final KeyMapping PRESET_SWICH = new KeyMapping("key.zenmevio.preset_swich", GLFW.GLFW_KEY_K, "key.categories.zenmevio") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				ZenmevioMod.PACKET_HANDLER.sendToServer(new PresetSwichMessage(0, 0));
				PresetSwichMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};

	// A timed mapping, default key 1. A press sends Ability1Message(0, 0). A release sends
	// Ability1Message(1, dt), where dt is the milliseconds held. Each message goes to pressAction
	// locally with identical arguments, so client and server receive the same values.
	public static final KeyMapping ABILITY_1 = new KeyMapping("key.zenmevio.ability_1", GLFW.GLFW_KEY_1, "key.categories.zenmevio") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				ZenmevioMod.PACKET_HANDLER.sendToServer(new Ability1Message(0, 0));
				Ability1Message.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				// Stamped after the press message is handled and read by the release branch.
				// isDownOld starts false, so a release can only follow a press, and this field is
				// always set before it is read.
				ABILITY_1_LASTPRESS = System.currentTimeMillis();
			} else if (this.isDownOld != isDown && !isDown) {
				// For example, a press at 1,000,000 ms and a release at 1,000,350 ms give dt =
				// 350. The long difference is narrowed to int to fit the message.
				int dt = (int) (System.currentTimeMillis() - ABILITY_1_LASTPRESS);
				ZenmevioMod.PACKET_HANDLER.sendToServer(new Ability1Message(1, dt));
				Ability1Message.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			this.isDownOld = isDown;
		}
	};

	// ABILITY_2 through ABILITY_7 repeat the ABILITY_1 pattern with their own message class and
	// digit key. Each keeps a separate LASTPRESS field, so holding two keys at once never
	// overwrites the other's start time.
	public static final KeyMapping ABILITY_2 = new KeyMapping("key.zenmevio.ability_2", GLFW.GLFW_KEY_2, "key.categories.zenmevio") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				ZenmevioMod.PACKET_HANDLER.sendToServer(new Ability2Message(0, 0));
				Ability2Message.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				ABILITY_2_LASTPRESS = System.currentTimeMillis();
			} else if (this.isDownOld != isDown && !isDown) {
				// Reads ABILITY_2_LASTPRESS, not another key's field. Copying a block here without
				// renaming the field would give dt from the wrong press.
				int dt = (int) (System.currentTimeMillis() - ABILITY_2_LASTPRESS);
				ZenmevioMod.PACKET_HANDLER.sendToServer(new Ability2Message(1, dt));
				Ability2Message.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			this.isDownOld = isDown;
		}
	};

	public static final KeyMapping ABILITY_3 = new KeyMapping("key.zenmevio.ability_3", GLFW.GLFW_KEY_3, "key.categories.zenmevio") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				ZenmevioMod.PACKET_HANDLER.sendToServer(new Ability3Message(0, 0));
				Ability3Message.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				ABILITY_3_LASTPRESS = System.currentTimeMillis();
			} else if (this.isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - ABILITY_3_LASTPRESS);
				ZenmevioMod.PACKET_HANDLER.sendToServer(new Ability3Message(1, dt));
				Ability3Message.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			this.isDownOld = isDown;
		}
	};

	public static final KeyMapping ABILITY_4 = new KeyMapping("key.zenmevio.ability_4", GLFW.GLFW_KEY_4, "key.categories.zenmevio") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				ZenmevioMod.PACKET_HANDLER.sendToServer(new Ability4Message(0, 0));
				Ability4Message.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				ABILITY_4_LASTPRESS = System.currentTimeMillis();
			} else if (this.isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - ABILITY_4_LASTPRESS);
				ZenmevioMod.PACKET_HANDLER.sendToServer(new Ability4Message(1, dt));
				Ability4Message.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			this.isDownOld = isDown;
		}
	};

	public static final KeyMapping ABILITY_5 = new KeyMapping("key.zenmevio.ability_5", GLFW.GLFW_KEY_5, "key.categories.zenmevio") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				ZenmevioMod.PACKET_HANDLER.sendToServer(new Ability5Message(0, 0));
				Ability5Message.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				ABILITY_5_LASTPRESS = System.currentTimeMillis();
			} else if (this.isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - ABILITY_5_LASTPRESS);
				ZenmevioMod.PACKET_HANDLER.sendToServer(new Ability5Message(1, dt));
				Ability5Message.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			this.isDownOld = isDown;
		}
	};

	public static final KeyMapping ABILITY_6 = new KeyMapping("key.zenmevio.ability_6", GLFW.GLFW_KEY_6, "key.categories.zenmevio") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				ZenmevioMod.PACKET_HANDLER.sendToServer(new Ability6Message(0, 0));
				Ability6Message.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				ABILITY_6_LASTPRESS = System.currentTimeMillis();
			} else if (this.isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - ABILITY_6_LASTPRESS);
				ZenmevioMod.PACKET_HANDLER.sendToServer(new Ability6Message(1, dt));
				Ability6Message.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			this.isDownOld = isDown;
		}
	};

	// Last of the digit-key abilities, bound to 7 by default and timed with ABILITY_7_LASTPRESS.
	public static final KeyMapping ABILITY_7 = new KeyMapping("key.zenmevio.ability_7", GLFW.GLFW_KEY_7, "key.categories.zenmevio") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				ZenmevioMod.PACKET_HANDLER.sendToServer(new Ability7Message(0, 0));
				Ability7Message.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				ABILITY_7_LASTPRESS = System.currentTimeMillis();
			} else if (this.isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - ABILITY_7_LASTPRESS);
				ZenmevioMod.PACKET_HANDLER.sendToServer(new Ability7Message(1, dt));
				Ability7Message.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			this.isDownOld = isDown;
		}
	};

	// Press-only mapping, default key M, sending MenuMessage(0, 0) to the server and to
	// pressAction.
	public static final KeyMapping MENU = new KeyMapping("key.zenmevio.menu", GLFW.GLFW_KEY_M, "key.categories.zenmevio") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				ZenmevioMod.PACKET_HANDLER.sendToServer(new MenuMessage(0, 0));
				MenuMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};

	// Press-only mapping, default key R, sending OutputMessage(0, 0). It has no timestamp because
	// it never reports a release.
	public static final KeyMapping OUTPUT = new KeyMapping("key.zenmevio.output", GLFW.GLFW_KEY_R, "key.categories.zenmevio") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				ZenmevioMod.PACKET_HANDLER.sendToServer(new OutputMessage(0, 0));
				OutputMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};

	// -1 is GLFW_KEY_UNKNOWN, so this mapping and the four quick-ability mappings start with no
	// key until the player binds one. Otherwise it follows the timed ABILITY_1 pattern.
	public static final KeyMapping ABILITY_USE_FOR_COMBAT_TYPE_2 = new KeyMapping("key.zenmevio.ability_use_for_combat_type_2", -1, "key.categories.zenmevio") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				ZenmevioMod.PACKET_HANDLER.sendToServer(new AbilityUseForCombatType2Message(0, 0));
				AbilityUseForCombatType2Message.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				ABILITY_USE_FOR_COMBAT_TYPE_2_LASTPRESS = System.currentTimeMillis();
			} else if (this.isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - ABILITY_USE_FOR_COMBAT_TYPE_2_LASTPRESS);
				ZenmevioMod.PACKET_HANDLER.sendToServer(new AbilityUseForCombatType2Message(1, dt));
				AbilityUseForCombatType2Message.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			this.isDownOld = isDown;
		}
	};

	// QUICK_ABILITY_1 to QUICK_ABILITY_4 are timed like ABILITY_1. Each has its own message class
	// and its own QUICK_ABILITY_n_LASTPRESS field.
	public static final KeyMapping QUICK_ABILITY_1 = new KeyMapping("key.zenmevio.quick_ability_1", -1, "key.categories.zenmevio") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				ZenmevioMod.PACKET_HANDLER.sendToServer(new QuickAbility1Message(0, 0));
				QuickAbility1Message.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				QUICK_ABILITY_1_LASTPRESS = System.currentTimeMillis();
			} else if (this.isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - QUICK_ABILITY_1_LASTPRESS);
				ZenmevioMod.PACKET_HANDLER.sendToServer(new QuickAbility1Message(1, dt));
				QuickAbility1Message.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			this.isDownOld = isDown;
		}
	};

	public static final KeyMapping QUICK_ABILITY_2 = new KeyMapping("key.zenmevio.quick_ability_2", -1, "key.categories.zenmevio") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				ZenmevioMod.PACKET_HANDLER.sendToServer(new QuickAbility2Message(0, 0));
				QuickAbility2Message.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				QUICK_ABILITY_2_LASTPRESS = System.currentTimeMillis();
			} else if (this.isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - QUICK_ABILITY_2_LASTPRESS);
				ZenmevioMod.PACKET_HANDLER.sendToServer(new QuickAbility2Message(1, dt));
				QuickAbility2Message.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			this.isDownOld = isDown;
		}
	};

	public static final KeyMapping QUICK_ABILITY_3 = new KeyMapping("key.zenmevio.quick_ability_3", -1, "key.categories.zenmevio") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				ZenmevioMod.PACKET_HANDLER.sendToServer(new QuickAbility3Message(0, 0));
				QuickAbility3Message.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				QUICK_ABILITY_3_LASTPRESS = System.currentTimeMillis();
			} else if (this.isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - QUICK_ABILITY_3_LASTPRESS);
				ZenmevioMod.PACKET_HANDLER.sendToServer(new QuickAbility3Message(1, dt));
				QuickAbility3Message.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			this.isDownOld = isDown;
		}
	};

	public static final KeyMapping QUICK_ABILITY_4 = new KeyMapping("key.zenmevio.quick_ability_4", -1, "key.categories.zenmevio") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				ZenmevioMod.PACKET_HANDLER.sendToServer(new QuickAbility4Message(0, 0));
				QuickAbility4Message.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				QUICK_ABILITY_4_LASTPRESS = System.currentTimeMillis();
			} else if (this.isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - QUICK_ABILITY_4_LASTPRESS);
				ZenmevioMod.PACKET_HANDLER.sendToServer(new QuickAbility4Message(1, dt));
				QuickAbility4Message.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			this.isDownOld = isDown;
		}
	};

	// Registers all sixteen mappings. A new mapping added above needs a matching line here and
	// another in onClientTick, or it is left out of those steps.
	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(COMBAT_MODE);
		event.register(PRESET_SWICH);
		event.register(ABILITY_1);
		event.register(ABILITY_2);
		event.register(ABILITY_3);
		event.register(ABILITY_4);
		event.register(ABILITY_5);
		event.register(ABILITY_6);
		event.register(ABILITY_7);
		event.register(MENU);
		event.register(OUTPUT);
		event.register(ABILITY_USE_FOR_COMBAT_TYPE_2);
		event.register(QUICK_ABILITY_1);
		event.register(QUICK_ABILITY_2);
		event.register(QUICK_ABILITY_3);
		event.register(QUICK_ABILITY_4);
	}

	// Client-only listener on the default bus, which is where TickEvent.ClientTickEvent is
	// delivered.
	@Mod.EventBusSubscriber({Dist.CLIENT})
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// The calls below happen only while this value is null. Otherwise the tick makes no
			// m_90859_ calls on any mapping.
			if (Minecraft.m_91087_().f_91080_ == null) {
				COMBAT_MODE.m_90859_();
				PRESET_SWICH.m_90859_();
				ABILITY_1.m_90859_();
				ABILITY_2.m_90859_();
				ABILITY_3.m_90859_();
				ABILITY_4.m_90859_();
				ABILITY_5.m_90859_();
				ABILITY_6.m_90859_();
				ABILITY_7.m_90859_();
				MENU.m_90859_();
				OUTPUT.m_90859_();
				ABILITY_USE_FOR_COMBAT_TYPE_2.m_90859_();
				QUICK_ABILITY_1.m_90859_();
				QUICK_ABILITY_2.m_90859_();
				QUICK_ABILITY_3.m_90859_();
				QUICK_ABILITY_4.m_90859_();
			}
		}
	}

	// Press start times from System.currentTimeMillis, one for each timed mapping and none for the
	// four press-only ones. They are declared after the mappings but read only inside m_7249_ at
	// run time, so their position in the class does not affect the values seen.
	private static long ABILITY_1_LASTPRESS = 0;
	private static long ABILITY_2_LASTPRESS = 0;
	private static long ABILITY_3_LASTPRESS = 0;
	private static long ABILITY_4_LASTPRESS = 0;
	private static long ABILITY_5_LASTPRESS = 0;
	private static long ABILITY_6_LASTPRESS = 0;
	private static long ABILITY_7_LASTPRESS = 0;
	// Start time for ABILITY_USE_FOR_COMBAT_TYPE_2. It is shared by nothing else, so only that
	// mapping's press sets it.
	private static long ABILITY_USE_FOR_COMBAT_TYPE_2_LASTPRESS = 0;
	private static long QUICK_ABILITY_1_LASTPRESS = 0;
	private static long QUICK_ABILITY_2_LASTPRESS = 0;
	private static long QUICK_ABILITY_3_LASTPRESS = 0;
	private static long QUICK_ABILITY_4_LASTPRESS = 0;
}
