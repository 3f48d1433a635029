// Stand-in for Minecraft's AdvancementProgress: not the real game.
package net.minecraft.advancements;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AdvancementProgress {
	private final Advancement advancement;
	private final Set<String> done = new HashSet<>();

	public AdvancementProgress(Advancement advancement) {
		this.advancement = advancement;
	}

	/** isDone: every criterion is met */
	public boolean m_8193_() {
		// Needs every criterion; Minecraft needs one done criterion from each requirement group.
		return done.containsAll(advancement.criteria());
	}

	/** getRemainingCriteria */
	public Iterable<String> m_8219_() {
		return List.copyOf(advancement.criteria().stream().filter(c -> !done.contains(c)).toList());
	}

	public boolean grant(String criterion) {
		return advancement.criteria().contains(criterion) && done.add(criterion);
	}
}
