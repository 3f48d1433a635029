/*
 * Handles using a cursed shard. It clears all four trait flags, gives a one-in-four chance to roll
 * a new trait, and always consumes one shard. A successful first roll also grants the trait
 * advancement if it is unfinished. A second roll from 1 to 4 then picks which trait flag is set
 * and which action-bar message the player sees. Each flag write goes through the player-variables
 * capability and is synced straight after.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class CursedShardsRightclickedProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Holds the second roll, which picks the trait; it stays 0 unless the first roll succeeds.
		double randnumber = 0;
		// Every trait is reset before rolling, so a player ends with at most one of these four
		// traits after a success and none after a failure.
		boolean sixEyes = false;
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.SixEyes = sixEyes;
			capability.syncPlayerVariables(entity);
		});
		boolean perfectBody = false;
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.PerfectBody = perfectBody;
			capability.syncPlayerVariables(entity);
		});
		boolean blessedByTheSparks = false;
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.BlessedByTheSparks = blessedByTheSparks;
			capability.syncPlayerVariables(entity);
		});
		boolean fleshArms = false;
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.FleshArms = fleshArms;
			capability.syncPlayerVariables(entity);
		});
		// Only a roll of 2 out of 1 to 4 succeeds, a one-in-four chance; for example, rolling 2
		// and then 3 sets BlessedByTheSparks and shows the Sparks of Black message.
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 4) == 2) {
			randnumber = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
			// The award is skipped when this server player already has the advancement done;
			// otherwise every remaining criterion is awarded, which completes it.
			if (!(entity instanceof ServerPlayer _plr0 && _plr0.m_9236_() instanceof ServerLevel
					&& _plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("zenmevio:trait_advancement"))).m_8193_())) {
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_()
							.m_136041_(new ResourceLocation("zenmevio:trait_advancement"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
			if (randnumber == 1) {
				// The message is sent only on the server side and is shown as an action-bar
				// overlay rather than in chat.
				if (entity instanceof Player _playerHasTitle && !_playerHasTitle.m_9236_().m_5776_())
					_playerHasTitle.m_5661_(
							Component.m_237113_("You have been blessed by the \u00A7b\u00A7l\u00A7nSix Eyes"),
							true);
				boolean sixEyesTrue = true;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SixEyes = sixEyesTrue;
					capability.syncPlayerVariables(entity);
				});
			} else if (randnumber == 2) {
				if (entity instanceof Player _playerHasTitle && !_playerHasTitle.m_9236_().m_5776_())
					_playerHasTitle.m_5661_(
							Component.m_237113_("You have gained the \u00A74\u00A7l\u00A7nPerfect Body"), true);
				boolean perfectBodyTrue = true;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PerfectBody = perfectBodyTrue;
					capability.syncPlayerVariables(entity);
				});
			} else if (randnumber == 3) {
				if (entity instanceof Player _playerHasTitle && !_playerHasTitle.m_9236_().m_5776_())
					_playerHasTitle.m_5661_(
							Component.m_237113_("You have been blessed by the \u00A7c\u00A7l\u00A7nSparks of Black"),
							true);
				boolean blessedTrue = true;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BlessedByTheSparks = blessedTrue;
					capability.syncPlayerVariables(entity);
				});
			} else if (randnumber == 4) {
				if (entity instanceof Player _playerHasTitle && !_playerHasTitle.m_9236_().m_5776_())
					_playerHasTitle.m_5661_(
							Component.m_237113_("You have been blessed with \u00A7c\u00A7l\u00A7nFlesh Arms"), true);
				boolean fleshArmsTrue = true;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FleshArms = fleshArmsTrue;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			// A failed roll still leaves all four traits cleared.
			if (entity instanceof Player _playerHasTitle && !_playerHasTitle.m_9236_().m_5776_())
				_playerHasTitle.m_5661_(Component.m_237113_("\u00A7l\u00A74Roll Failed"), true);
		}
		// This runs on both success and failure, so each use costs exactly one shard.
		itemstack.m_41774_(1);
	}
}
