/*
 * Handles finishing use of the mummified head. A holder whose Technique is "Shrine" and whose
 * InnateMastery and Level are both at least 75 becomes "Calamitous Shrine" with lowered stats and
 * reset keybinds, and gets a message, a wither-spawn sound and particles. Anyone else gets a
 * message and the head put back in the hand that held it. Reads go through the capability with a
 * fresh PlayerVariables as fallback, so an entity without it is judged by that default instance,
 * while writes use ifPresent and are skipped silently.
 */
package zenmevio.procedures;

import zenmevio.init.ZenmevioModItems;
import zenmevio.network.ZenmevioModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class MummifiedHeadPlayerFinishesUsingItemProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Exact, case-sensitive match: once the upgrade below renames the technique to "Calamitous
		// Shrine", later uses fall into the rejection branch.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique
				.equals("Shrine")) {
			// Both thresholds must hold; for example InnateMastery 80 with Level 74 fails and
			// takes the "too weak" branch, which returns the head.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery >= 75
					&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Level >= 75) {
				{
					double _setval = (double) 50;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Level = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (double) 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.xp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// This 100 does not last: a later write sets xpMaxLevel again, so the value
					// left after the upgrade is 55.
					double _setval = (double) 100;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.xpMaxLevel = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (double) 50;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.InnateMastery = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Math.round gives the long 55, widened to 55.0; as the later write it
					// replaces the 100 set above.
					double _setval = (double) Math.round(55.00000000000001);
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.xpMaxLevel = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = ("Calamitous Shrine");
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Technique = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				ResetAllKeybindsProcedure.execute(entity);
				// Feedback runs only when the level's side check passes; the stat changes and
				// keybind reset above happen on either side.
				if (!world.m_5776_()) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A74Your body embraces the artifact."), true);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.spawn")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.spawn")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
					// Spawns 15 particles spread by 1 on each axis with speed 1, only on a
					// ServerLevel.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123746_, x, y, z, 15, 1, 1, 1, 1);
				}
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A74You are too weak to evolve."), true);
				// Compares item types, not stacks, and checks the main hand first: if both hands
				// hold this item only the main hand is refilled, and if neither does, nothing is
				// returned.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == itemstack.m_41720_()) {
					if (entity instanceof LivingEntity _entity) {
						// A new single Mummified Head replaces whatever is in that hand, giving
						// the used item back.
						ItemStack _setstack = new ItemStack(ZenmevioModItems.MUMMIFIED_HEAD.get()).m_41777_();
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
				} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == itemstack.m_41720_()) {
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack(ZenmevioModItems.MUMMIFIED_HEAD.get()).m_41777_();
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
				}
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A74The artifact rejects your constitution."), true);
			// 80 ticks is four seconds at 20 ticks per second; amplifier 1 is level II, and the
			// two false flags make it non-ambient with hidden particles.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 80, 1, false, false));
			// Same hand-return logic as the too-weak branch, so a rejected head is not lost.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == itemstack.m_41720_()) {
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(ZenmevioModItems.MUMMIFIED_HEAD.get()).m_41777_();
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == itemstack.m_41720_()) {
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(ZenmevioModItems.MUMMIFIED_HEAD.get()).m_41777_();
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
			}
		}
	}
}
