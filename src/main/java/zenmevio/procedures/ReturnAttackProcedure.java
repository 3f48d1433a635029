/*
 * Marks the entity a damage source reports on each living attack event, and lets callers consume
 * that mark once through execute, which tells whether the entity attacked since its last check.
 */
package zenmevio.procedures;

import java.util.Collections;
import java.util.WeakHashMap;
import java.util.Set;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber 
public class ReturnAttackProcedure {

	/**
	 * Weak keys let an entity's mark disappear once nothing else references that entity.
	 */
	private static final Set<Entity> recentlyAttacked = Collections.newSetFromMap(new WeakHashMap<>());

	
	@SubscribeEvent
	public static void onLivingAttack(LivingAttackEvent event) {

		Entity attacker = event.getSource().m_7639_();
		if (attacker != null) {
			recentlyAttacked.add(attacker);
		}
	}

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if(!(entity instanceof LivingEntity)) return false;
		// Removing consumes the mark, so true comes back once per recorded attack and a repeat
		// call without a new attack gives false.
		return recentlyAttacked.remove(entity);
	}
}
