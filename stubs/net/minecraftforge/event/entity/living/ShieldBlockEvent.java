// Stand-in for Forge's ShieldBlockEvent: not the real library.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class ShieldBlockEvent extends LivingEvent {
	private final DamageSource source;
	private final float originalBlocked;

	public ShieldBlockEvent(LivingEntity blocker, DamageSource source, float originalBlocked) {
		super(blocker);
		this.source = source;
		this.originalBlocked = originalBlocked;
	}

	public DamageSource getDamageSource() {
		return source;
	}

	/**
	 * Always the original; Forge lets listeners change it with a setter.
	 */
	public float getBlockedDamage() {
		return originalBlocked;
	}
}
