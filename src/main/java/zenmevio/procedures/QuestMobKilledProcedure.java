/*
 * Counts kills toward a player's active kill quest on each living death. onEntityDeath passes the
 * dead entity and the damage source's entity to execute. execute chooses a kill target from the
 * killer's CurrentQuest and the victim's type, then adds one to QuestProgression in the killer's
 * player-variables capability and syncs it. Once the progression reaches the target, execute
 * applies the quest_complete effect.
 */
package zenmevio.procedures;

import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * A kill of the current kill quest's mob raises QuestProgression by 1; at the quest's target the
 * killer gets quest_complete, which clears the quest.
 */
@Mod.EventBusSubscriber
public class QuestMobKilledProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity(), event.getSource().m_7639_());
		}
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		// Deaths with no source entity, such as falls, are ignored.
		if (entity == null || sourceentity == null)
			return;
		// KillTarget stays 0 when the quest and the mob don't match, for example quest 4 with a
		// slime kill, so nothing changes.
		double KillTarget = 0;
		// The kill quests of ReturnGuestInfoProcedure: 1 slimes, 4 zombies, 5 skeletons, 7 creepers.
		if ((sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CurrentQuest == 1 && entity instanceof Slime) {
			KillTarget = 20;
		} else if ((sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CurrentQuest == 4 && entity instanceof Zombie) {
			KillTarget = 30;
		} else if ((sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CurrentQuest == 5 && entity instanceof Skeleton) {
			KillTarget = 24;
		} else if ((sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CurrentQuest == 7 && entity instanceof Creeper) {
			KillTarget = 22;
		}
		if (KillTarget > 0) {
			{
				// A killer without the capability reads from a fresh PlayerVariables, and
				// ifPresent then writes nothing. For example, progression 29 on quest 4 becomes
				// 30.
				double _setval = ((sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).QuestProgression + 1);
				sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.QuestProgression = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			// Uses >=, so a progression past the target, such as 31 of 30, still triggers the
			// effect.
			if ((sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).QuestProgression >= KillTarget) {
				// The effect is applied only on the logical server, lasting 20 ticks at amplifier
				// 0, not ambient and without particles.
				if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.QUEST_COMPLETE.get(), 20, 0, false, false));
			}
		}
	}
}
