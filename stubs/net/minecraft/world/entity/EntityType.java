// Stand-in for Minecraft's EntityType: not the real game.
package net.minecraft.world.entity;

public class EntityType<T extends Entity> {
	/** PLAYER */
	public static final EntityType<Entity> f_20532_ = new EntityType<>("minecraft:player");
	private final String id;

	public EntityType(String id) {
		this.id = id;
	}

	@Override
	public String toString() {
		return id;
	}
}
