// Stand-in for GeckoLib's GeoBlockRenderer: not the real library. Rendering records the model into
// the render type the renderer picks.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntity;
import software.bernie.geckolib.model.GeoModel;

public class GeoBlockRenderer<T extends BlockEntity> implements BlockEntityRenderer<T> {
	protected final GeoModel<T> model;

	public GeoBlockRenderer(GeoModel<T> model) {
		this.model = model;
	}

	public ResourceLocation getTextureLocation(T animatable) {
		return model.getTextureResource(animatable);
	}

	public RenderType getRenderType(T animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110470_(texture);
	}

	@Override
	public void m_6922_(T animatable, float partialTick, PoseStack pose, MultiBufferSource buffers, int light, int overlay) {
		// Pose, light and overlay are ignored here, unlike GeckoLib, which transforms and lights
		// each bone of the model.
		buffers.m_6299_(getRenderType(animatable, getTextureLocation(animatable), buffers, partialTick)).part(model.getModelResource(animatable).toString());
	}
}
