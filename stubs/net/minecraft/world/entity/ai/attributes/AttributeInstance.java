// Stand-in for Minecraft's AttributeInstance: not the real game. Its one modifier is the held item's
// addition (a weapon's attack damage).
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
	private final Attribute attribute;
	private double baseValue;
	/** The addition of the item held in the main hand. */
	public double heldAddition;

	public AttributeInstance(Attribute attribute) {
		this.attribute = attribute;
		this.baseValue = attribute.m_22082_();
	}

	/** getValue, getBaseValue, setBaseValue */
	public double m_22135_() {
		return baseValue + heldAddition;
	}

	public void m_22100_(double value) {
		baseValue = value;
	}
}
