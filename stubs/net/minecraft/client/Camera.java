// Stand-in for Minecraft's Camera: not the real game.
package net.minecraft.client;

import net.minecraft.world.entity.Entity;

public class Camera {
	private final Entity entity;

	public Camera(Entity entity) {
		this.entity = entity;
	}

	/** getEntity */
	public Entity m_90592_() {
		return entity;
	}
}
