/*
 * Runs on every living hurt event and makes two independent checks on the damage source. One uses
 * the attacking entity and writes to that player's own variables. The other uses the direct entity
 * and writes to Rika's owner before handing that owner to CopyProcedure.
 */
package zenmevio.procedures;

import zenmevio.entity.RikaEntity;
import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Records who was hit: a player's target as its LastEntityHit while LAST_ENTITY_HIT lasts, and Rika's
 * target as her owner's RikaTargetUUID, from which CopyProcedure may copy an ability.
 */
@Mod.EventBusSubscriber
public class EntityHurtRecordTargetProcedure {
	@SubscribeEvent
	public static void onEntityHurt(LivingHurtEvent event) {
		// Skips events without a hurt entity.
		if (event != null && event.getEntity() != null)
			execute(event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7639_(), event.getSource().m_7640_());
	}

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity, Entity immediatesourceentity) {
		if (entity == null)
			return;
		// The attacker must be a player other than the victim, so self-inflicted damage records
		// nothing.
		if (sourceentity instanceof Player _player && sourceentity != entity) {
			// The effect lasts 100 ticks and is added only on the server side; each new hit
			// restarts it.
			if (!_player.m_9236_().m_5776_())
				_player.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.LAST_ENTITY_HIT.get(), 100, 0, false, false));
			{
				String _setval = entity.m_20149_();
				sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.LastEntityHit = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
		}
		// This checks the direct source, so only Rika's own hits count, and only when she has an
		// owner.
		if (immediatesourceentity instanceof RikaEntity _rika && _rika.m_269323_() != null) {
			Entity owner = _rika.m_269323_();
			{
				String _setval = entity.m_20149_();
				owner.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.RikaTargetUUID = _setval;
					capability.syncPlayerVariables(owner);
				});
			}
			// It runs after the write, so the stored target is this victim.
			CopyProcedure.execute(world, owner);
		}
	}
}
