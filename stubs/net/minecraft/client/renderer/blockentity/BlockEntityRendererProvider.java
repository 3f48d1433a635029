// Stand-in for Minecraft's BlockEntityRendererProvider: not the real game.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.world.level.block.entity.BlockEntity;

@FunctionalInterface
public interface BlockEntityRendererProvider<T extends BlockEntity> {
	BlockEntityRenderer<T> m_173570_(Context context);

	/**
	 * Empty in this stub, unlike the game's context, which carries renderers and models.
	 */
	class Context {
	}
}
