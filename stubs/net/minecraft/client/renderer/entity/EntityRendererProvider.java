// Stand-in for Minecraft's EntityRendererProvider: not the real game.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.Font;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T> m_174009_(Context context);

	class Context {
		private final EntityRenderDispatcher dispatcher;
		private final EntityModelSet models;
		private final Font font;

		/**
		 * The item, block and in-hand renderers and the resource manager are ignored in this stub,
		 * where Minecraft's context keeps them for its getters.
		 */
		public Context(EntityRenderDispatcher dispatcher, Object itemRenderer, Object blockRenderDispatcher, Object itemInHandRenderer, Object resourceManager,
				EntityModelSet models, Font font) {
			this.dispatcher = dispatcher;
			this.models = models;
			this.font = font;
		}

		/** getEntityRenderDispatcher */
		public EntityRenderDispatcher m_174022_() {
			return dispatcher;
		}

		/** bakeLayer */
		public ModelPart m_174023_(ModelLayerLocation layer) {
			return models.m_171103_(layer);
		}
	}
}
