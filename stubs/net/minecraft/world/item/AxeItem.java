// Stand-in for Minecraft's AxeItem: not the real game.
package net.minecraft.world.item;

public class AxeItem extends TieredItem {
	private final float attackDamage;

	public AxeItem(Tier tier, int attackDamage, float attackSpeed, Properties properties) {
		this(tier, (float) attackDamage, attackSpeed, properties);
	}

	/**
	 * Unlike Minecraft, attackSpeed is ignored, so no attack-speed modifier results.
	 */
	public AxeItem(Tier tier, float attackDamage, float attackSpeed, Properties properties) {
		super(tier, properties);
		this.attackDamage = attackDamage + tier.m_6631_();
	}

	@Override
	public float heldAttackDamage() {
		return attackDamage;
	}
}
