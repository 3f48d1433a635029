/*
 * Toggles Sukuna's control over a vessel through the VesselTakenOver capability flag, acting only
 * when the selected ability is 50. Releasing control clears the flag, removes the TAKEN_OVER
 * effect, toggles ability 50 and sets a 40 tick cooldown. A request rolls against FingersEaten;
 * success sets the flag, applies short TAKEN_OVER and SHAKE effects and steps a takeover animation
 * through capability values on a timed schedule, while failure sets a 60 tick cooldown and shows a
 * refusal message.
 */
package zenmevio.procedures;

import zenmevio.ZenmevioMod;
import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Takeover (Vessel, id 50), called by AbilitysProcedure and, on respawn of a player still taken
 * over, by PlayerSpawnProcedure. While Sukuna has control (VesselTakenOver, which the Shrine moves of
 * a Vessel need), casting it hands control back. Otherwise the vessel asks Sukuna to take over, and
 * the more fingers have been eaten the likelier he accepts: with n fingers the chance is n in 20.
 */
public class VesselAbiltiyProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Every branch below depends on ability 50 being the one being cast; any other value does
		// nothing.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 50) {
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).VesselTakenOver) {
				{
					boolean _setval = false;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.VesselTakenOver = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
					_livEnt.m_21195_(ZenmevioModMobEffects.TAKEN_OVER.get());
				// ToggleAbilityProcedure is called with 50 on both release and takeover, keeping
				// its state in step with VesselTakenOver.
				ToggleAbilityProcedure.execute(entity, 50);
				AbilityCooldownSetProcedure.execute(world, entity, 40);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:fingersnap")), SoundSource.PLAYERS, (float) 1, (float) 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:fingersnap")), SoundSource.PLAYERS, (float) 1, (float) 1, false);
					}
				}
			} else if (Mth.m_216271_(RandomSource.m_216327_(), 1, 20) <= (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).FingersEaten) {
				{
					boolean _setval = true;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.VesselTakenOver = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				ToggleAbilityProcedure.execute(entity, 50);
				AbilityCooldownSetProcedure.execute(world, entity, 20);
				// Both effects last 20 ticks at amplifier 1 and are flagged non-ambient and not
				// visible.
				if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.TAKEN_OVER.get(), 20, 1, false, false));
				if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.SHAKE.get(), 20, 1, false, false));
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:sukunatakeover")), SoundSource.PLAYERS, (float) 1, (float) 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:sukunatakeover")), SoundSource.PLAYERS, (float) 1, (float) 1, false);
					}
				}
				// The takeover overlay plays its four frames, five ticks each.
				{
					// The animation flag and frame 1 are set at once; the loop below schedules the
					// rest.
					boolean _setval = true;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SukunaTakeOverAnimBool = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 1;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SukunaTakeOverAnim = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Iterations 2, 3 and 4 set the frame after 5, 10 and 15 ticks; iteration 5 runs
				// after 20 ticks and clears the flag and frame instead.
				for (int i = 2; i <= 5; i++) {
					// A final copy of the loop counter is needed for the lambda to capture it.
					final int frame = i;
					ZenmevioMod.queueServerWork((frame - 1) * 5, () -> {
						if (frame <= 4) {
							{
								double _setval = frame;
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.SukunaTakeOverAnim = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else {
							{
								boolean _setval = false;
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.SukunaTakeOverAnimBool = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								double _setval = 0;
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.SukunaTakeOverAnim = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					});
				}
			} else {
				// A refusal gives the longest cooldown of the three outcomes.
				AbilityCooldownSetProcedure.execute(world, entity, 60);
				// The refusal text is shown above the hotbar rather than in chat.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A74Sukuna\u00A7r refused your request."), true);
			}
		}
	}
}
