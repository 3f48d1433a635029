package zenmevio.procedures;

import zenmevio.init.ZenmevioModItems;
import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * Claims the current collect or gather quest when the quest board is opened: with the quest's
 * amount in the inventory, that amount is taken and quest_complete applied; with less, nothing
 * happens.
 */
public class ClaimFetchQuestProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// NumberOfItem stays 0 for any quest without an item entry here, and the check below then
		// does nothing at all.
		double NumberOfItem = 0;
		ItemStack ItemToSearch = ItemStack.f_41583_;
		// The collect and gather quests of ReturnGuestInfoProcedure; the kill quests need nothing here.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CurrentQuest == 2) {
			NumberOfItem = 1;
			ItemToSearch = new ItemStack(ZenmevioModItems.SUKUNAS_FINGER.get());
		} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CurrentQuest == 3) {
			NumberOfItem = 44;
			ItemToSearch = new ItemStack(Items.f_41837_);
		} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CurrentQuest == 6) {
			NumberOfItem = 22;
			ItemToSearch = new ItemStack(Items.f_42416_);
		} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CurrentQuest == 8) {
			NumberOfItem = 26;
			ItemToSearch = new ItemStack(Items.f_151052_);
		} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CurrentQuest == 9) {
			NumberOfItem = 6;
			ItemToSearch = new ItemStack(Items.f_220224_);
		} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CurrentQuest == 10) {
			NumberOfItem = 23;
			ItemToSearch = new ItemStack(Items.f_41838_);
		}
		// Only a player has an inventory to search. Other entities pass through without effect.
		if (NumberOfItem > 0 && entity instanceof Player _player) {
			ItemStack _stktoremove = ItemToSearch;
			// A count of 0 only counts the matching items; the amount is taken only when all of it is held.
			if (_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 0, _player.f_36095_.m_39730_()) >= NumberOfItem) {
				// Every amount above is a whole number, so the int cast loses nothing. This second
				// pass takes exactly that many, even when they are spread over several stacks:
				// quest 3 takes 44 from stacks of 20 and 30.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) NumberOfItem, _player.f_36095_.m_39730_());
				// The effect lasts 20 ticks at amplifier 0, with its last two flags false.
				if (!_player.m_9236_().m_5776_())
					_player.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.QUEST_COMPLETE.get(), 20, 0, false, false));
			}
		}
	}
}
