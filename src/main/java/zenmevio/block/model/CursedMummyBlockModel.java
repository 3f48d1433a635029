/*
 * Supplies GeckoLib with the animation, geometry and texture locations for CursedMummyTileEntity,
 * all under the zenmevio namespace.
 */
package zenmevio.block.model;

import zenmevio.block.entity.CursedMummyTileEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class CursedMummyBlockModel extends GeoModel<CursedMummyTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(CursedMummyTileEntity animatable) {
		// The animatable argument is ignored, so every tile entity shares one set of asset files.
		return new ResourceLocation("zenmevio", "animations/cursedmummy.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(CursedMummyTileEntity animatable) {
		return new ResourceLocation("zenmevio", "geo/cursedmummy.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(CursedMummyTileEntity animatable) {
		return new ResourceLocation("zenmevio", "textures/block/cursedmummy.png");
	}
}
