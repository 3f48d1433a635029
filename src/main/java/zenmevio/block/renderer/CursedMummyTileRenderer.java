/*
 * Draws CursedMummyTileEntity with GeckoLib's block renderer, taking geometry, animation and
 * texture from a CursedMummyBlockModel.
 */
package zenmevio.block.renderer;

import zenmevio.block.entity.CursedMummyTileEntity;
import zenmevio.block.model.CursedMummyBlockModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class CursedMummyTileRenderer extends GeoBlockRenderer<CursedMummyTileEntity> {
	public CursedMummyTileRenderer() {
		// Each renderer builds its own model instance.
		super(new CursedMummyBlockModel());
	}

	@Override
	public RenderType getRenderType(CursedMummyTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture argument goes unused; the texture is looked up again from the animatable.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
