// Stand-in for Minecraft's PlayerModel: not the real game.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends HumanoidModel<T> {
	private final boolean slim;

	public PlayerModel(ModelPart root, boolean slim) {
		// No sleeves, jacket, pants, ear or cloak.
		super(root);
		this.slim = slim;
	}
}
