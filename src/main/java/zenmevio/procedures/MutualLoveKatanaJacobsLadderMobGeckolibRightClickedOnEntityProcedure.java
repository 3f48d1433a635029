/*
 * When sourceentity is a LivingEntity for which m_21023_ holds with MUTUAL_LOVE, its main hand
 * becomes a new MUTUAL_LOVE_KATANA_JACOBS_LADDER_WEAPON stack, which is then given a fixed display
 * name, and the target entity is passed to m_146870_ when the level is not client side.
 */
package zenmevio.procedures;

import zenmevio.init.ZenmevioModItems;
import zenmevio.init.ZenmevioModMobEffects;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class MutualLoveKatanaJacobsLadderMobGeckolibRightClickedOnEntityProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double randomnumber = 0;
		// Nothing checks what the source currently holds, so any main-hand item is overwritten.
		if (sourceentity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(ZenmevioModMobEffects.MUTUAL_LOVE.get())) {
			if (sourceentity instanceof LivingEntity) {
				// The renaming below reads the main hand again through m_21205_, so it names the
				// new stack only because placement comes first.
				ItemStack _setstack = new ItemStack(ZenmevioModItems.MUTUAL_LOVE_KATANA_JACOBS_LADDER_WEAPON.get()).m_41777_();
				_setstack.m_41764_(1);
				((LivingEntity) sourceentity).m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (sourceentity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41714_(Component.m_237113_("\u00A7e\u00A7kD\u00A7r\u00A7l\u00A7eJacob's Ladder\u00A7kD\u00A7r (On-Hit)"));
			// Reached only after the main-hand change, and only when m_5776_() is false.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}
