/*
 * Advances a per-player dialogue with the NPC stored as "Gege" by one step per call, and either
 * writes the next three lines of text into the player's capability or carries out that step's
 * action. A player with a nonzero CurrentBindingVow goes through a removal dialogue that, at step
 * 3, trades 15 Level for clearing the vow. A player holding the Tome of Binding in the main hand
 * instead uses up one tome, unlocks vows and gets the advancement. Anyone else goes through a
 * four-step recipe dialogue. All state lives in the player-variables capability: NPCChatLineNum is
 * the step counter, ChatText to ChatText3 hold the lines shown, and every single field write is
 * synced at once.
 */
package zenmevio.procedures;

import zenmevio.init.ZenmevioModItems;
import zenmevio.network.ZenmevioModVariables;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class ChatNextLineProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only the "Gege" conversation is handled; for any other NPCTalkingTo value the call does
		// nothing. When the entity has no capability, every read here comes from a fresh default
		// PlayerVariables while the ifPresent writes are skipped, so nothing is stored.
		if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).NPCTalkingTo).equals("Gege")) {
			// Vow removal takes priority: while a vow is active, the tome branch below is never
			// reached, even with the tome in hand.
			if (0 != (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables())).CurrentBindingVow) {
				// The step is raised before its text is chosen, so a counter starting at 0 shows
				// step 1 on the first call. Capping the counter at 3 makes later calls repeat the
				// sacrifice attempt instead of moving on.
				if (3 > (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).NPCChatLineNum) {
					{
						double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).NPCChatLineNum + 1;
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.NPCChatLineNum = _setval;
									// Each field write is synced on its own, so the counter change
									// goes out before the text fields are written.
									capability.syncPlayerVariables(entity);
								});
					}
				}
				if (1 == (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).NPCChatLineNum) {
					{
						String _setval = "Do you wish to \u00A74remove\u00A7r" + " your";
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.ChatText = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						String _setval = "\u00A77Binding Vow\u00A7r" + "?";
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.ChatText2 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						// An empty third line clears text left over from an earlier step or from
						// the other dialogue.
						String _setval = "" + "";
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.ChatText3 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				} else if (2 == (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).NPCChatLineNum) {
					{
						String _setval = "You need to \u00A74sacrifice\u00A7r" + " 15";
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.ChatText = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						String _setval = "of your Levels." + "";
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.ChatText2 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						String _setval = "" + "";
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.ChatText3 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				} else if (3 == (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).NPCChatLineNum) {
					// The cost matches the 15 stated at step 2. With fewer than 15 Level nothing
					// is deducted and the counter stays at 3, so the next call checks again.
					if (15 <= (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).Level) {
						{
							// Level cap is recomputed from the levels left after the sacrifice
							double _setval = (double) ((long) Math.round(((entity.getCapability(
									ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ZenmevioModVariables.PlayerVariables())).Level - 15) * 1.1) + 100);
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.xpMaxLevel = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						{
							// xpMaxLevel is written first because it reads the Level from before
							// this deduction. With Level 40, the cap becomes round(25 × 1.1) + 100
							// = round(27.5) + 100 = 128, and Level then drops to 25. Swapping the
							// two blocks would base the cap on 10 instead of 25.
							double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY,
									null).orElse(new ZenmevioModVariables.PlayerVariables())).Level - 15;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.Level = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						{
							// Zeroing CurrentBindingVow and the three option slots ends the vow,
							// so the next call takes the tome or recipe branch instead of this
							// one.
							double _setval = 0;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.CurrentBindingVow = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						{
							double _setval = 0;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.BindingVowOption1 = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						{
							double _setval = 0;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.BindingVowOption2 = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						{
							double _setval = 0;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.BindingVowOption3 = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						// Removing the vow also resets keybinds and abilities, passing on the same
						// world, position and entity.
						ResetAllKeybindsProcedure.execute(entity);
						ResetAbiltiesProcedure.execute(world, x, y, z, entity);
						// The confirmation is sent only from the server side.
						if (entity instanceof Player _player) {
							if (!_player.m_9236_().m_5776_())
								_player.m_5661_(
										Component.m_237113_(("Binding Vow \u00A74Removed\u00A7r.")), false);
						}
						// Closing the screen ends the conversation after a successful removal;
						// NPCChatLineNum is left at 3.
						if (entity instanceof Player _player)
							_player.m_6915_();
					} else {
						{
							// The failure text replaces all three lines, and the empty second and
							// third lines clear the step-2 wording.
							String _setval = "You do not have enough Levels." + "";
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.ChatText = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						{
							String _setval = "" + "";
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.ChatText2 = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						{
							String _setval = "" + "";
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.ChatText3 = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
					}
				} else if (4 == (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).NPCChatLineNum) {
					// In this branch the counter stops at 3, so step 4 is reached only if
					// NPCChatLineNum was already 4 on entry; the screen is then closed without any
					// change.
					if (entity instanceof Player _player)
						_player.m_6915_();
				}
			} else if (((entity instanceof LivingEntity _livEnt)
					? _livEnt.m_21205_()
					: ItemStack.f_41583_).m_41720_() == ZenmevioModItems.TOME_OF_BINDING.get()) {
				// This branch is entered only when the main-hand item is the Tome of Binding; a
				// non-living entity is tested against the empty stack and never matches. The
				// level-up sound plays only when the world is client-side, and there it takes the
				// local-playback call with volume 1 and pitch 2.
				if (world.m_5776_()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("entity.player.levelup")),
									SoundSource.PLAYERS, 1, 2);
						} else {
							_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("entity.player.levelup")),
									SoundSource.PLAYERS, 1, 2, false);
						}
					}
				}
				// The unlock message is sent from the server side only; right after it, one tome
				// is taken from the main-hand stack.
				if (entity instanceof Player _player) {
					if (!_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("\u00A77Binding Vows\u00A7r Unlocked!")), false);
				}
				(((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21205_() : ItemStack.f_41583_))
						.m_41774_(1);
				{
					// BindingVowsUnlocked is set to true without checking its earlier value, so a
					// tome handed in later is also used up.
					boolean _setval = true;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.BindingVowsUnlocked = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				// On the server, every criterion still missing from the
				// zenmevio:binding_vow_advancement progress is awarded, which completes it; an
				// advancement that is already done is left as it is.
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("zenmevio:binding_vow_advancement"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
				// The screen closes right after the hand-in, whatever the counter value.
				if (entity instanceof Player _player)
					_player.m_6915_();
			} else {
				// The recipe dialogue counts up to 4, one more than the removal path, because its
				// fourth step closes the screen. A counter left at 3 by a successful removal goes
				// straight to 4 here and closes at once.
				if (4 > (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).NPCChatLineNum) {
					{
						double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).NPCChatLineNum + 1;
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.NPCChatLineNum = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
				if (1 == (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).NPCChatLineNum) {
					{
						String _setval = "Do you wish to obtain \u00A77Binding";
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.ChatText = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						String _setval = "\u00A77Vows\u00A7r" + "?";
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.ChatText2 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						String _setval = "" + "";
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.ChatText3 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				} else if (2 == (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).NPCChatLineNum) {
					{
						// Steps 2 and 3 spread the ingredient list over six lines, with the
						// wording running on across ChatText, ChatText2 and ChatText3 in that
						// order.
						String _setval = "Collect 1 \u00A76Book\u00A7r, 1 \u00A7bDiamond\u00A7r,";
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.ChatText = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						String _setval = "1 Iron, 1 \u00A73Cursed Amethys";
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.ChatText2 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						String _setval = "\u00A73Bottle\u00A7r, 1 \u00A7dAmethyst\u00A7r and...";
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.ChatText3 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				} else if (3 == (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).NPCChatLineNum) {
					{
						String _setval = "1 of \u00A74Sukuna's Fingers\u00A7r, then";
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.ChatText = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						String _setval = "combine all the items into the";
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.ChatText2 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						String _setval = "\u00A77Tome Of Binding\u00A7r and give it to me";
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.ChatText3 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				} else if (4 == (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).NPCChatLineNum) {
					// Once the counter reaches 4 it stays there, so each further call just closes
					// the screen.
					if (entity instanceof Player _player)
						_player.m_6915_();
				}
			}
		}
	}
}
