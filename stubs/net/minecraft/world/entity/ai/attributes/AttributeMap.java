// Stand-in for Minecraft's AttributeMap: not the real game.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public class AttributeMap {
	private final Map<Attribute, AttributeInstance> instances = new HashMap<>();

	/** getInstance: every attribute is present here, at its default until set */
	public AttributeInstance m_22146_(Attribute attribute) {
		// Never null here; the game returns null for an attribute the entity lacks.
		return instances.computeIfAbsent(attribute, AttributeInstance::new);
	}
}
