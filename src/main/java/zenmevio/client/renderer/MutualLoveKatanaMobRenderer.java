/*
 * Client renderer for MutualLoveKatanaMobEntity that bakes a Modelmutuallovesword from its
 * LAYER_LOCATION and passes shadow radius 0. It draws the model at its built size, since nothing
 * overrides m_7546_, using the mutuallovesword.png texture.
 */
package zenmevio.client.renderer;

import zenmevio.client.model.Modelmutuallovesword;
import zenmevio.entity.MutualLoveKatanaMobEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class MutualLoveKatanaMobRenderer extends MobRenderer<MutualLoveKatanaMobEntity, Modelmutuallovesword<MutualLoveKatanaMobEntity>> {
	public MutualLoveKatanaMobRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelmutuallovesword<MutualLoveKatanaMobEntity>(context.m_174023_(Modelmutuallovesword.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(MutualLoveKatanaMobEntity entity) {
		return new ResourceLocation("zenmevio:textures/entities/mutuallovesword.png");
	}
}
