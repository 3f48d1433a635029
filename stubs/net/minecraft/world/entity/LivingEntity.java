// Stand-in for Minecraft's LivingEntity: not the real game. Members keep the runtime names the mod calls.
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	private float health = 20;
	private ItemStack useItem = ItemStack.f_41583_;

	protected LivingEntity(EntityType<?> type, Level level) {
		super(type, level);
	}

	/** getHealth, setHealth, getMaxHealth */
	public float m_21223_() {
		return health;
	}

	public void m_21153_(float value) {
		health = Math.max(0, Math.min(value, m_21233_()));
	}

	public float m_21233_() {
		return 20;
	}

	/** getUseItem: the stack being used (a raised shield, food being eaten) */
	public ItemStack m_21211_() {
		return useItem;
	}

	/** stopUsingItem */
	public void m_5810_() {
		useItem = ItemStack.f_41583_;
	}

	@Override
	public boolean m_6084_() {
		return super.m_6084_() && health > 0;
	}
}
