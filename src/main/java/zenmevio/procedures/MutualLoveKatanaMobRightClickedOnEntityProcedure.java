/*
 * Gives a freshly built MUTUAL_LOVE_KATANA_WEAPON a randomly chosen ability, provided sourceentity
 * is a LivingEntity for which m_21023_ holds with MUTUAL_LOVE and its main-hand item equals
 * Blocks.f_50016_.m_5456_(). A first draw selects one of seven groups and a second draw selects an
 * ability within that group, so control passes through at most one leaf of a two-level if/else-if
 * tree. Each leaf places the new stack in MAIN_HAND, then reads the main hand back to set a
 * display name and write a number under the AbilityHold tag key. Once the held-item check has
 * passed, the target entity is passed to m_146870_ whenever m_5776_() is false on its level.
 */
package zenmevio.procedures;

import zenmevio.init.ZenmevioModItems;
import zenmevio.init.ZenmevioModMobEffects;

import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class MutualLoveKatanaMobRightClickedOnEntityProcedure {
	/**
	 * Both arguments must be non-null: entity is the target handed to m_146870_ at the end, and
	 * sourceentity is the one whose main hand is rewritten.
	 */
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Holds the group draw first and is then overwritten with the ability draw inside the
		// chosen group.
		double randomnumber = 0;
		double randomnumberability = 0;
		// Inside this block sourceentity is always a LivingEntity, so every later instanceof test
		// on it succeeds and the ItemStack.f_41583_ fallbacks in the ternaries are never used.
		if (sourceentity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(ZenmevioModMobEffects.MUTUAL_LOVE.get())) {
			// Any other held item skips the whole roll, and the target entity is then left alone
			// as well, because the m_146870_ step sits inside this block.
			if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()) {
				// Group draw with bounds 1 and 7; the outer branches test the values 1 to 7, one
				// group each, and each group draws again with its own upper bound: 3, 4, 2, 4, 2,
				// 3 and 2, for twenty leaves in all.
				randomnumber = Mth.m_216271_(RandomSource.m_216327_(), 1, 7);
				if (randomnumber == 1) {
					// Overwriting randomnumber cannot lead into a later outer branch, because the
					// outer comparisons form one if/else-if chain that is already resolved; a
					// first draw of 1 followed by a second draw of 2 lands only on Reversal Red
					// with AbilityHold 3, never in group 2.
					randomnumber = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
					// First draw 1 and second draw 1 end here: Lapse Blue, AbilityHold 1.
					if (randomnumber == 1) {
						// The stack is stored before the two naming and tag calls, because those
						// calls fetch the main hand again through m_21205_; in the reverse order
						// they would write to the stack that is about to be replaced.
						if (sourceentity instanceof LivingEntity) {
							// Each leaf builds a brand-new stack, so tag data on the previously
							// held stack does not carry over; m_41777_ and then m_41764_(1) are
							// applied before it is stored.
							ItemStack _setstack = new ItemStack(ZenmevioModItems.MUTUAL_LOVE_KATANA_WEAPON.get()).m_41777_();
							_setstack.m_41764_(1);
							((LivingEntity) sourceentity).m_21008_(InteractionHand.MAIN_HAND, _setstack);
							// Only Player sources also get m_6596_ on m_150109_(); other living
							// entities skip this call.
							if (sourceentity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
						(sourceentity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21205_() : ItemStack.f_41583_).m_41714_(Component.m_237113_("\u00A7bLapse Blue"));
						(sourceentity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("AbilityHold", 1);
					} else if (randomnumber == 2) {
						// Leaves differ only in the display name and the AbilityHold value; the
						// placement steps repeat unchanged in every one.
						if (sourceentity instanceof LivingEntity) {
							ItemStack _setstack = new ItemStack(ZenmevioModItems.MUTUAL_LOVE_KATANA_WEAPON.get()).m_41777_();
							_setstack.m_41764_(1);
							((LivingEntity) sourceentity).m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (sourceentity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
						(sourceentity instanceof LivingEntity _livEnt11 ? _livEnt11.m_21205_() : ItemStack.f_41583_).m_41714_(Component.m_237113_("\u00A7cReversal Red"));
						(sourceentity instanceof LivingEntity _livEnt13 ? _livEnt13.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("AbilityHold", 3);
					} else if (randomnumber == 3) {
						// A first draw of 1 followed by 3 gives Hollow Purple with AbilityHold 4,
						// the largest value in group 1.
						if (sourceentity instanceof LivingEntity) {
							ItemStack _setstack = new ItemStack(ZenmevioModItems.MUTUAL_LOVE_KATANA_WEAPON.get()).m_41777_();
							_setstack.m_41764_(1);
							((LivingEntity) sourceentity).m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (sourceentity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
						(sourceentity instanceof LivingEntity _livEnt17 ? _livEnt17.m_21205_() : ItemStack.f_41583_).m_41714_(Component.m_237113_("\u00A7dHollow Purple"));
						(sourceentity instanceof LivingEntity _livEnt19 ? _livEnt19.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("AbilityHold", 4);
					}
				} else if (randomnumber == 2) {
					// Group 2 has four leaves: draws 1 to 4 store AbilityHold 26, 30, 28 and 27,
					// so the stored numbers do not follow draw order.
					randomnumber = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
					if (randomnumber == 1) {
						if (sourceentity instanceof LivingEntity) {
							ItemStack _setstack = new ItemStack(ZenmevioModItems.MUTUAL_LOVE_KATANA_WEAPON.get()).m_41777_();
							_setstack.m_41764_(1);
							((LivingEntity) sourceentity).m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (sourceentity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
						(sourceentity instanceof LivingEntity _livEnt23 ? _livEnt23.m_21205_() : ItemStack.f_41583_).m_41714_(Component.m_237113_("\u00A77Dismantle"));
						(sourceentity instanceof LivingEntity _livEnt25 ? _livEnt25.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("AbilityHold", 26);
					} else if (randomnumber == 2) {
						// For example, a first draw of 2 and a second draw of 2 end here with
						// Cleave Rush and AbilityHold 30.
						if (sourceentity instanceof LivingEntity) {
							ItemStack _setstack = new ItemStack(ZenmevioModItems.MUTUAL_LOVE_KATANA_WEAPON.get()).m_41777_();
							_setstack.m_41764_(1);
							((LivingEntity) sourceentity).m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (sourceentity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
						(sourceentity instanceof LivingEntity _livEnt29 ? _livEnt29.m_21205_() : ItemStack.f_41583_).m_41714_(Component.m_237113_("\u00A74Cleave Rush"));
						(sourceentity instanceof LivingEntity _livEnt31 ? _livEnt31.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("AbilityHold", 30);
					} else if (randomnumber == 3) {
						// A second draw of 3 in group 2 stores 28 under the name Spiderweb.
						if (sourceentity instanceof LivingEntity) {
							ItemStack _setstack = new ItemStack(ZenmevioModItems.MUTUAL_LOVE_KATANA_WEAPON.get()).m_41777_();
							_setstack.m_41764_(1);
							((LivingEntity) sourceentity).m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (sourceentity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
						(sourceentity instanceof LivingEntity _livEnt35 ? _livEnt35.m_21205_() : ItemStack.f_41583_).m_41714_(Component.m_237113_("\u00A78Spiderweb"));
						(sourceentity instanceof LivingEntity _livEnt37 ? _livEnt37.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("AbilityHold", 28);
					} else if (randomnumber == 4) {
						// The last leaf of group 2 stores 27, which is smaller than the values for
						// draws 2 and 3.
						if (sourceentity instanceof LivingEntity) {
							ItemStack _setstack = new ItemStack(ZenmevioModItems.MUTUAL_LOVE_KATANA_WEAPON.get()).m_41777_();
							_setstack.m_41764_(1);
							((LivingEntity) sourceentity).m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (sourceentity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
						(sourceentity instanceof LivingEntity _livEnt41 ? _livEnt41.m_21205_() : ItemStack.f_41583_).m_41714_(Component.m_237113_("\u00A74Cleave"));
						(sourceentity instanceof LivingEntity _livEnt43 ? _livEnt43.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("AbilityHold", 27);
					}
				} else if (randomnumber == 3) {
					// Group 3 splits between two leaves, AbilityHold 36 and 37.
					randomnumber = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
					if (randomnumber == 1) {
						if (sourceentity instanceof LivingEntity) {
							ItemStack _setstack = new ItemStack(ZenmevioModItems.MUTUAL_LOVE_KATANA_WEAPON.get()).m_41777_();
							_setstack.m_41764_(1);
							((LivingEntity) sourceentity).m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (sourceentity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
						(sourceentity instanceof LivingEntity _livEnt47 ? _livEnt47.m_21205_() : ItemStack.f_41583_).m_41714_(Component.m_237113_("\u00A76Pebble Throw"));
						(sourceentity instanceof LivingEntity _livEnt49 ? _livEnt49.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("AbilityHold", 36);
					} else if (randomnumber == 2) {
						// A second draw of 2 here stores 37; unlike the other leaves, this display
						// name carries no formatting prefix.
						if (sourceentity instanceof LivingEntity) {
							ItemStack _setstack = new ItemStack(ZenmevioModItems.MUTUAL_LOVE_KATANA_WEAPON.get()).m_41777_();
							_setstack.m_41764_(1);
							((LivingEntity) sourceentity).m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (sourceentity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
						(sourceentity instanceof LivingEntity _livEnt53 ? _livEnt53.m_21205_() : ItemStack.f_41583_).m_41714_(Component.m_237113_("Clap Downslam"));
						(sourceentity instanceof LivingEntity _livEnt55 ? _livEnt55.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("AbilityHold", 37);
					}
				} else if (randomnumber == 4) {
					// Group 4: draws 1 to 4 store 39, 40, 38 and 41.
					randomnumber = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
					if (randomnumber == 1) {
						if (sourceentity instanceof LivingEntity) {
							ItemStack _setstack = new ItemStack(ZenmevioModItems.MUTUAL_LOVE_KATANA_WEAPON.get()).m_41777_();
							_setstack.m_41764_(1);
							((LivingEntity) sourceentity).m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (sourceentity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
						(sourceentity instanceof LivingEntity _livEnt59 ? _livEnt59.m_21205_() : ItemStack.f_41583_).m_41714_(Component.m_237113_("\u00A76Shutter Doors"));
						(sourceentity instanceof LivingEntity _livEnt61 ? _livEnt61.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("AbilityHold", 39);
					} else if (randomnumber == 2) {
						// A first draw of 4 and a second draw of 2 give Container Slam with
						// AbilityHold 40.
						if (sourceentity instanceof LivingEntity) {
							ItemStack _setstack = new ItemStack(ZenmevioModItems.MUTUAL_LOVE_KATANA_WEAPON.get()).m_41777_();
							_setstack.m_41764_(1);
							((LivingEntity) sourceentity).m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (sourceentity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
						(sourceentity instanceof LivingEntity _livEnt65 ? _livEnt65.m_21205_() : ItemStack.f_41583_).m_41714_(Component.m_237113_("\u00A72Container Slam"));
						(sourceentity instanceof LivingEntity _livEnt67 ? _livEnt67.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("AbilityHold", 40);
					} else if (randomnumber == 3) {
						// A second draw of 3 stores 38 under the name Pachinko Ball, out of step
						// with the neighbouring 40 and 41.
						if (sourceentity instanceof LivingEntity) {
							ItemStack _setstack = new ItemStack(ZenmevioModItems.MUTUAL_LOVE_KATANA_WEAPON.get()).m_41777_();
							_setstack.m_41764_(1);
							((LivingEntity) sourceentity).m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (sourceentity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
						(sourceentity instanceof LivingEntity _livEnt71 ? _livEnt71.m_21205_() : ItemStack.f_41583_).m_41714_(Component.m_237113_("\u00A76Pachinko Ball"));
						(sourceentity instanceof LivingEntity _livEnt73 ? _livEnt73.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("AbilityHold", 38);
					} else if (randomnumber == 4) {
						// The last leaf of group 4 stores 41.
						if (sourceentity instanceof LivingEntity) {
							ItemStack _setstack = new ItemStack(ZenmevioModItems.MUTUAL_LOVE_KATANA_WEAPON.get()).m_41777_();
							_setstack.m_41764_(1);
							((LivingEntity) sourceentity).m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (sourceentity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
						(sourceentity instanceof LivingEntity _livEnt77 ? _livEnt77.m_21205_() : ItemStack.f_41583_).m_41714_(Component.m_237113_("\u00A72Rough Energy Barrage"));
						(sourceentity instanceof LivingEntity _livEnt79 ? _livEnt79.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("AbilityHold", 41);
					}
				} else if (randomnumber == 5) {
					// Group 5 stores 71 for a second draw of 1 and 72 for a second draw of 2.
					randomnumber = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
					if (randomnumber == 1) {
						if (sourceentity instanceof LivingEntity) {
							ItemStack _setstack = new ItemStack(ZenmevioModItems.MUTUAL_LOVE_KATANA_WEAPON.get()).m_41777_();
							_setstack.m_41764_(1);
							((LivingEntity) sourceentity).m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (sourceentity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
						(sourceentity instanceof LivingEntity _livEnt83 ? _livEnt83.m_21205_() : ItemStack.f_41583_).m_41714_(Component.m_237113_("\u00A76Saturn"));
						(sourceentity instanceof LivingEntity _livEnt85 ? _livEnt85.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("AbilityHold", 71);
					} else if (randomnumber == 2) {
						// A first draw of 5 followed by 2 ends here with Jupiter and AbilityHold
						// 72.
						if (sourceentity instanceof LivingEntity) {
							ItemStack _setstack = new ItemStack(ZenmevioModItems.MUTUAL_LOVE_KATANA_WEAPON.get()).m_41777_();
							_setstack.m_41764_(1);
							((LivingEntity) sourceentity).m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (sourceentity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
						(sourceentity instanceof LivingEntity _livEnt89 ? _livEnt89.m_21205_() : ItemStack.f_41583_).m_41714_(Component.m_237113_("\u00A7eJupiter"));
						(sourceentity instanceof LivingEntity _livEnt91 ? _livEnt91.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("AbilityHold", 72);
					}
				} else if (randomnumber == 6) {
					// Group 6 maps second draws 1 to 3 onto 76, 77 and 78 in order.
					randomnumber = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
					if (randomnumber == 1) {
						if (sourceentity instanceof LivingEntity) {
							ItemStack _setstack = new ItemStack(ZenmevioModItems.MUTUAL_LOVE_KATANA_WEAPON.get()).m_41777_();
							_setstack.m_41764_(1);
							((LivingEntity) sourceentity).m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (sourceentity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
						(sourceentity instanceof LivingEntity _livEnt95 ? _livEnt95.m_21205_() : ItemStack.f_41583_).m_41714_(Component.m_237113_("\u00A7cMolten Ground"));
						(sourceentity instanceof LivingEntity _livEnt97 ? _livEnt97.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("AbilityHold", 76);
					} else if (randomnumber == 2) {
						// A first draw of 6 and a second draw of 2 give Eruption, AbilityHold 77.
						if (sourceentity instanceof LivingEntity) {
							ItemStack _setstack = new ItemStack(ZenmevioModItems.MUTUAL_LOVE_KATANA_WEAPON.get()).m_41777_();
							_setstack.m_41764_(1);
							((LivingEntity) sourceentity).m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (sourceentity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
						(sourceentity instanceof LivingEntity _livEnt101 ? _livEnt101.m_21205_() : ItemStack.f_41583_).m_41714_(Component.m_237113_("\u00A7cEruption"));
						(sourceentity instanceof LivingEntity _livEnt103 ? _livEnt103.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("AbilityHold", 77);
					} else if (randomnumber == 3) {
						// The last leaf of group 6 stores 78 under Lava Palm.
						if (sourceentity instanceof LivingEntity) {
							ItemStack _setstack = new ItemStack(ZenmevioModItems.MUTUAL_LOVE_KATANA_WEAPON.get()).m_41777_();
							_setstack.m_41764_(1);
							((LivingEntity) sourceentity).m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (sourceentity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
						(sourceentity instanceof LivingEntity _livEnt107 ? _livEnt107.m_21205_() : ItemStack.f_41583_).m_41714_(Component.m_237113_("\u00A74Lava Palm"));
						(sourceentity instanceof LivingEntity _livEnt109 ? _livEnt109.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("AbilityHold", 78);
					}
				} else if (randomnumber == 7) {
					// Group 7 stores 87 for a second draw of 1 and 92 for a second draw of 2.
					randomnumber = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
					if (randomnumber == 1) {
						if (sourceentity instanceof LivingEntity) {
							ItemStack _setstack = new ItemStack(ZenmevioModItems.MUTUAL_LOVE_KATANA_WEAPON.get()).m_41777_();
							_setstack.m_41764_(1);
							((LivingEntity) sourceentity).m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (sourceentity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
						(sourceentity instanceof LivingEntity _livEnt113 ? _livEnt113.m_21205_() : ItemStack.f_41583_).m_41714_(Component.m_237113_("\u00A74Blood Meteorite"));
						(sourceentity instanceof LivingEntity _livEnt115 ? _livEnt115.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("AbilityHold", 87);
					} else if (randomnumber == 2) {
						// A first draw of 7 followed by 2 ends here with Piercing Blood,
						// AbilityHold 92, the largest value any leaf writes.
						if (sourceentity instanceof LivingEntity) {
							ItemStack _setstack = new ItemStack(ZenmevioModItems.MUTUAL_LOVE_KATANA_WEAPON.get()).m_41777_();
							_setstack.m_41764_(1);
							((LivingEntity) sourceentity).m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (sourceentity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
						(sourceentity instanceof LivingEntity _livEnt119 ? _livEnt119.m_21205_() : ItemStack.f_41583_).m_41714_(Component.m_237113_("\u00A74Piercing Blood"));
						(sourceentity instanceof LivingEntity _livEnt121 ? _livEnt121.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("AbilityHold", 92);
					}
				}
				// Runs whichever leaf was taken, after any main-hand change above; the target
				// reaches m_146870_ only when m_9236_().m_5776_() is false.
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
	}
}
