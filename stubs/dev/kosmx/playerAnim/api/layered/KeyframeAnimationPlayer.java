// Stand-in for the player-animation library's KeyframeAnimationPlayer: not the real library.
package dev.kosmx.playerAnim.api.layered;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

public class KeyframeAnimationPlayer implements IAnimation {
	private final KeyframeAnimation data;
	private int tick;

	public KeyframeAnimationPlayer(KeyframeAnimation data) {
		this.data = java.util.Objects.requireNonNull(data);
	}

	public KeyframeAnimation getData() {
		return data;
	}

	@Override
	public boolean isActive() {
		return (data.isInfinite || tick <= data.endTick);
	}

	@Override
	public void tick() {
		if (isActive())
			tick++;
	}
}
