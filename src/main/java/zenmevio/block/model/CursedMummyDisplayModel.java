/*
 * Gives GeckoLib the animation, geometry and texture locations used when CursedMummyDisplayItem is
 * drawn, within the zenmevio namespace.
 */
package zenmevio.block.model;

import zenmevio.block.display.CursedMummyDisplayItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class CursedMummyDisplayModel extends GeoModel<CursedMummyDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(CursedMummyDisplayItem animatable) {
		// All three paths match CursedMummyBlockModel, so the display item and the placed block
		// share assets.
		return new ResourceLocation("zenmevio", "animations/cursedmummy.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(CursedMummyDisplayItem animatable) {
		return new ResourceLocation("zenmevio", "geo/cursedmummy.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(CursedMummyDisplayItem entity) {
		return new ResourceLocation("zenmevio", "textures/block/cursedmummy.png");
	}
}
