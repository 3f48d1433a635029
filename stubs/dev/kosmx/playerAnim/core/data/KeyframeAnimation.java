// Stand-in for the player-animation library's KeyframeAnimation: not the real library. Only the name
// and length of an animation file are read; no keyframes are played.
package dev.kosmx.playerAnim.core.data;

public class KeyframeAnimation {
	public final String name;
	public final int endTick;
	public final boolean isInfinite;

	public KeyframeAnimation(String name, int endTick, boolean isInfinite) {
		this.name = name;
		this.endTick = endTick;
		this.isInfinite = isInfinite;
	}
}
