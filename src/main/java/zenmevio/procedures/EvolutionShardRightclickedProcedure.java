/*
 * Handles right-clicking the shard, with branches chosen by the player's Technique string. A
 * "Vessel" holder with both InnateMastery and Level at 75 or above evolves. That player gets a
 * message and a sound, has several capability values rewritten, has keybinds reset, and uses up
 * one shard. A "Shrine" holder only gets a hint. Anyone else, and a Vessel holder below either
 * threshold, gets the refusal message. Each capability write is followed by a sync.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class EvolutionShardRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique.equals("Vessel")) {
			// Both values must reach 75. Mastery 80 with Level 74 still falls to the refusal
			// branch.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 75 && (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Level >= 75) {
				// Messages are sent only on the server side, with the second argument true.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§dYour body responds to the shard."), true);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.spawn"))), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.spawn"))), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				{
					final double _setval = 50;
					// ifPresent skips entities without the capability, so such an entity gets none
					// of these writes. It still gets the message, sound, keybind reset and item
					// use.
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Level = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					final double _setval = 0.0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.xp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					final double _setval = 100;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.xpMaxLevel = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					final double _setval = 50;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.InnateMastery = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Math.round returns 55 here. This write comes after the one storing 100, so
					// 55 is the xpMaxLevel left in place.
					final double _setval = Math.round(50 + 5.0000000000000036);
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.xpMaxLevel = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					final String _setval = "Soul Shrine";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Technique = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Keybinds are reset after Technique has been changed to "Soul Shrine".
				ResetAllKeybindsProcedure.execute(entity);
				// This runs only on the client. It comes before the shrink, so the stack still
				// holds the shard when it is passed in.
				if (world.m_5776_())
					Minecraft.m_91087_().f_91063_.m_109113_(itemstack);
				// The shard is consumed on whichever side runs this, and only in the success
				// branch.
				itemstack.m_41774_((int) 1);
			} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§dThe Shard does not respond, you are too weak to evolve."), true);
		} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique.equals("Shrine")) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§dThere are other uses for this item. Find the Cursed Mummy and begin the trial to evolve."), true);
		} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("§dThe Shard does not respond, you are too weak to evolve."), true);
	}
}
