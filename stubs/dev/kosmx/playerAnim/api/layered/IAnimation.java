// Stand-in for the player-animation library's IAnimation: not the real library.
package dev.kosmx.playerAnim.api.layered;

public interface IAnimation {
	boolean isActive();

	/** One client tick. */
	void tick();
}
