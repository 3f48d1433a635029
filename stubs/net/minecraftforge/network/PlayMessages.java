// Stand-in for Forge's PlayMessages: not the real library.
package net.minecraftforge.network;

/**
 * SpawnEntity holds no data here, unlike Forge's, which carries the new entity's type, id,
 * position and motion.
 */
public class PlayMessages {
	/** The message that tells a client to make an entity of a modded type. */
	public static class SpawnEntity {
	}
}
