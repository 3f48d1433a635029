/*
 * Handles one use of a cosmetic cube. It plays the allay ambient-with-item sound at the given
 * coordinates, removes a cosmetic cube from a player's inventory, rolls a number from 1 to 18 and
 * gives the player the one clothing or fabric item mapped to that roll. The sound plays whenever
 * the world is a Level, even for entities that are not players. For a non-player entity the roll
 * still happens, but nothing is removed or given. The reward does not depend on whether a cube was
 * found to remove.
 */
package zenmevio.procedures;

import zenmevio.init.ZenmevioModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class CosmeticCubeRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Held as a double because the roll is cast to double before it is compared with whole
		// numbers.
		double randomnumber = 0;
		// A sound plays only when world is a Level. The branch taken depends on m_5776_, and both
		// calls use the same sound, the MASTER source, and a volume and pitch of 1.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.allay.ambient_with_item")), SoundSource.MASTER, 1, 1);
			} else {
				_level.m_7785_(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.allay.ambient_with_item")), SoundSource.MASTER, 1, 1,
						false);
			}
		}
		// Non-player entities skip the removal entirely.
		if (entity instanceof Player _player) {
			// Consume one cosmetic cube from the inventory
			ItemStack _stktoremove = new ItemStack(ZenmevioModItems.COSMETIC_CUBE.get());
			// The predicate matches any stack whose m_41720_ equals that of a fresh cosmetic cube
			// stack, so only the item type is compared. The 1 is passed as the count argument.
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
		}
		// The bounds 1 and 18 match the 18 branches below, and each value selects exactly one
		// item. For example, a roll of 9 gives SORCERER_KILLER_CLOTH and a roll of 18 gives
		// LUCKY_SORCERER_CLOTH.
		randomnumber = (double) Mth.m_216271_(RandomSource.m_216327_(), 1, 18);
		// Each branch repeats the Player check, so a non-player entity receives nothing whatever
		// it rolls.
		if (randomnumber == 1) {
			if (entity instanceof Player _player) {
				// A new stack with its count set to 1 is passed to Forge's
				// ItemHandlerHelper.giveItemToPlayer. That helper places it in the player's
				// inventory or drops whatever does not fit near the player.
				ItemStack _setstack = new ItemStack(ZenmevioModItems.BROTHERLY_SORCERER_CLOTH.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else if (randomnumber == 2) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ZenmevioModItems.CURSED_SORCERER_CLOTH.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else if (randomnumber == 3) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ZenmevioModItems.DEVOUT_SORCERER_CLOTH.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else if (randomnumber == 4) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ZenmevioModItems.FALLEN_SORCERER_CLOTH.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else if (randomnumber == 5) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ZenmevioModItems.JUDICIAL_SORCERER_CLOTH.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else if (randomnumber == 6) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ZenmevioModItems.PRESTIGIOUS_SORCERER_CLOTH.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else if (randomnumber == 7) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ZenmevioModItems.RELUCTANT_SORCERER_CLOTH.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else if (randomnumber == 8) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ZenmevioModItems.SHINJUKU_SORCERER_CLOTH.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else if (randomnumber == 9) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ZenmevioModItems.SORCERER_KILLER_CLOTH.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else if (randomnumber == 10) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ZenmevioModItems.STRONGEST_SORCERER_CLOTH.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else if (randomnumber == 11) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ZenmevioModItems.BROTHERLY_CURSE_CLOTH.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else if (randomnumber == 12) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ZenmevioModItems.BLESSED_SORCERER_CLOTH.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else if (randomnumber == 13) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ZenmevioModItems.WEARY_SORCERER_CLOTH.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else if (randomnumber == 14) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ZenmevioModItems.MAIDEN_SORCERESS_FABRIC.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else if (randomnumber == 15) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ZenmevioModItems.CROW_SORCERER_FABRIC.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else if (randomnumber == 16) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ZenmevioModItems.DISGRACED_ZENIN_FABRIC.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else if (randomnumber == 17) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ZenmevioModItems.WRETCHED_SORCERER_FABRIC.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else if (randomnumber == 18) {
			// This is the last branch. Changing the roll's upper bound means adding or removing
			// branches so that every possible value still maps to an item.
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ZenmevioModItems.LUCKY_SORCERER_CLOTH.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
	}
}
