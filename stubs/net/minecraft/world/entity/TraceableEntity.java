// Stand-in for Minecraft's TraceableEntity: not the real game.
package net.minecraft.world.entity;

public interface TraceableEntity {
	/** getOwner */
	Entity m_19749_();
}
