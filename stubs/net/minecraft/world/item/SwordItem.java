// Stand-in for Minecraft's SwordItem: not the real game.
package net.minecraft.world.item;

public class SwordItem extends TieredItem {
	private final float attackDamage;

	public SwordItem(Tier tier, int attackDamage, float attackSpeed, Properties properties) {
		// Attack speed is dropped here; the game's sword sets it as an attribute.
		super(tier, properties);
		this.attackDamage = attackDamage + tier.m_6631_();
	}

	@Override
	public float heldAttackDamage() {
		return attackDamage;
	}
}
