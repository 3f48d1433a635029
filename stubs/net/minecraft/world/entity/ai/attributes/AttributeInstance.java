// Stand-in for Minecraft's AttributeInstance: not the real game. The stand-in has no modifiers.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
	private final Attribute attribute;
	private double baseValue;

	public AttributeInstance(Attribute attribute) {
		this.attribute = attribute;
		this.baseValue = attribute.m_22082_();
	}

	/** getValue, getBaseValue, setBaseValue */
	public double m_22135_() {
		return baseValue;
	}

	public void m_22100_(double value) {
		baseValue = value;
	}
}
