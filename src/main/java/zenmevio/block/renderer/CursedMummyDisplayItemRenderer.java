/*
 * Draws CursedMummyDisplayItem with GeckoLib's item renderer, taking geometry and animation from a
 * CursedMummyDisplayModel.
 */
package zenmevio.block.renderer;

import zenmevio.block.display.CursedMummyDisplayItem;
import zenmevio.block.model.CursedMummyDisplayModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class CursedMummyDisplayItemRenderer extends GeoItemRenderer<CursedMummyDisplayItem> {
	public CursedMummyDisplayItemRenderer() {
		// That model supplies every resource path this renderer uses.
		super(new CursedMummyDisplayModel());
	}

	@Override
	public RenderType getRenderType(CursedMummyDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Ignores the texture argument and resolves the texture again from the animatable before
		// wrapping it.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
