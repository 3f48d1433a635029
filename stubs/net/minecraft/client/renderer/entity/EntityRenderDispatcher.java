// Stand-in for Minecraft's EntityRenderDispatcher: not the real game. It holds a renderer for each
// entity type, built from the registered providers as the game does when resources load; the
// vanilla mobs the stand-in has draw nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.Font;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

import java.util.HashMap;
import java.util.Map;

public class EntityRenderDispatcher {
	private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
	private final EntityModelSet models;
	private final Font font;
	private PlayerRenderer playerRenderer;

	public EntityRenderDispatcher(EntityModelSet models, Font font) {
		this.models = models;
		this.font = font;
		for (String mob : new String[] {"slime", "zombie", "skeleton", "creeper"})
			register(net.minecraftforge.registries.ForgeRegistries.ENTITY_TYPES.getValue(new net.minecraft.resources.ResourceLocation("minecraft", mob)), NoopRenderer::new);
	}

	public EntityRendererProvider.Context context() {
		return new EntityRendererProvider.Context(this, null, null, null, null, models, font);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public void register(EntityType<?> type, EntityRendererProvider<?> provider) {
		renderers.put(type, ((EntityRendererProvider) provider).m_174009_(context()));
	}

	/** getRenderer(entity) */
	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> m_114382_(T entity) {
		if (entity instanceof Player) {
			// Always the wide-armed model here; the game picks slim or wide by the player's skin
			// model.
			if (playerRenderer == null)
				playerRenderer = new PlayerRenderer(context(), false);
			return (EntityRenderer<? super T>) playerRenderer;
		}
		return (EntityRenderer<? super T>) renderers.get(entity.m_6095_());
	}

	/** getItemInHandRenderer: the stand-in draws no held items */
	public Object m_234586_() {
		return null;
	}
}
