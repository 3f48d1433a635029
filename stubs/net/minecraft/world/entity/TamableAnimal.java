// Stand-in for Minecraft's TamableAnimal: not the real game.
package net.minecraft.world.entity;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import java.util.UUID;

public abstract class TamableAnimal extends net.minecraft.world.entity.animal.Animal {
	private UUID ownerId;

	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
		super(type, level);
	}

	/** tame(player) */
	public void m_21828_(Player player) {
		// Only the owner is stored; the game also sets the tamed flag.
		ownerId = player.m_20148_();
	}

	/** getOwner: the owner if it is in this level */
	public LivingEntity m_269323_() {
		return ownerId == null ? null : m_9236_().m_46003_(ownerId);
	}

	/** isOwnedBy */
	public boolean m_21830_(LivingEntity entity) {
		return ownerId != null && ownerId.equals(entity.m_20148_());
	}
}
