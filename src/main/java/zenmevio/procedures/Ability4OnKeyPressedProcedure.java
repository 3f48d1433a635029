/*
 * Handles the slot 4 ability key press. The player's game mode, the ABILITY_DISABLE effect and the
 * capability's player variables are checked together in one condition. Only when all pass does it
 * set holdability4 and holdability, call AbilitysProcedure and play a click. This method only ever
 * sets these flags to true; nothing here clears them. If the capability is absent, reads fall back
 * to a fresh PlayerVariables and the writes are dropped.
 */
package zenmevio.procedures;

import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Starts holding ability 4 on key press, in the form of Ability7OnKeyPressedProcedure: only when
 * the player is not a spectator, combat mode is on with type 0 or 3, abilities are not disabled,
 * slot 4's cooldown (abilitycooldown4, or abilitycooldown11 on the second preset) is over and no
 * other slot is held.
 */
public class Ability4OnKeyPressedProcedure {
	/**
	 * entity drives every test. world and x, y, z are forwarded untouched to AbilitysProcedure and
	 * used for the click.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Leaving on a null entity prevents a NullPointerException from the getCapability calls
		// below.
		if (entity == null)
			return;
		// The first failing test ends evaluation. Since && binds tighter than ||, the cooldown
		// test is (abilitycooldown4 <= 0 and not PresetSwich) or (abilitycooldown11 <= 0 and
		// PresetSwich). For example, with PresetSwich false and abilitycooldown4 at 0.5, it fails,
		// because the cooldown must reach 0 or below. An entity that is not a LivingEntity passes
		// the ABILITY_DISABLE test. holdability4 is not tested, so a press while slot 4 is already
		// held runs the body again.
		if (!(new Object() {
			// Reports true only for a spectator. It uses gameMode for a ServerPlayer and the
			// client connection's player info, looked up by profile id, for a client-side Player.
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer) {
					return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.SPECTATOR;
				} else if (_ent.level().isClientSide() && _ent instanceof Player _player) {
					// When the profile has no player info entry, the null test fails and the
					// player counts as not a spectator.
					return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
							&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.SPECTATOR;
				}
				// Any entity not matched above, such as a non-player, is treated as not a
				// spectator.
				return false;
			}
		}.checkGamemode(entity))
				&& ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CombatModeType == 0
						|| (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CombatModeType == 3)
				&& !(entity instanceof LivingEntity _livEnt3 && _livEnt3.hasEffect(ZenmevioModMobEffects.ABILITY_DISABLE.get()))
				&& ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown4 <= 0
						&& !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).PresetSwich
						|| (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown11 <= 0
								&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).PresetSwich)
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CombatMode
				&& !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).holdability1
				&& !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).holdability2
				&& !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).holdability3
				&& !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).holdability5
				&& !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).holdability6
				&& !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).holdability7
				&& !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).holdability8
				&& !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).holdability9
				&& !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).holdability10
				&& !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).holdability11) {
			{
				// Each write gets a block-scoped _setval because a lambda can capture only
				// effectively final locals; the braces let the name repeat.
				boolean _setval = true;
				// If the capability is absent, ifPresent neither writes nor syncs. If it is
				// present, both flag writes are synced separately.
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.holdability4 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = true;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.holdability = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Runs after the hold flags are set, so AbilitysProcedure sees slot 4 as held.
			AbilitysProcedure.execute(world, x, y, z, entity);
			// The click needs a client-side world; a server-side call returns right after
			// AbilitysProcedure.
			if (world.isClientSide() && world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ui.button.click"))), SoundSource.NEUTRAL, 0.4f, 2.0f);
				} else {
					_level.playLocalSound(x, y, z, (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ui.button.click"))), SoundSource.NEUTRAL, 0.4f, 2.0f, false);
				}
			}
		}
	}
}
