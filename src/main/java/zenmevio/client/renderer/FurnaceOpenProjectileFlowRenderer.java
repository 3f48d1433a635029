/*
 * Client renderer for FurnaceOpenProjectileFlowEntity that draws a Modelfurnaceopenarrow directly
 * from m_7392_ rather than through a mob renderer. Each frame it orients the model from
 * interpolated yaw and pitch, adds a spin driven by f_19797_, and renders with TEXTURE at full
 * brightness and no overlay. It then restores the pose and calls super.m_7392_. m_6086_ returns 15
 * for any position.
 */
package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import zenmevio.client.model.Modelfurnaceopenarrow;
import zenmevio.entity.FurnaceOpenProjectileFlowEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class FurnaceOpenProjectileFlowRenderer extends EntityRenderer<FurnaceOpenProjectileFlowEntity> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("zenmevio:textures/entities/furnaceopenarrow.png");
    private final Modelfurnaceopenarrow model;

    public FurnaceOpenProjectileFlowRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.model = new Modelfurnaceopenarrow<>(context.m_174023_(Modelfurnaceopenarrow.LAYER_LOCATION));
    }

    @Override
    public void m_7392_(FurnaceOpenProjectileFlowEntity entity, float entityYaw, float partialTicks,
            PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // This is paired with m_85849_ below, so the three rotations stay local to this model and
        // do not carry into super.m_7392_.
        poseStack.m_85836_();

        // Поворот для направления полета
        poseStack.m_252781_(Axis.f_252436_.m_252977_(
            Mth.m_14179_(partialTicks, entity.f_19859_, entity.m_146908_()) - 90.0F));
        // With partialTicks 0.5, f_19860_ at 10 and m_146909_ at 20, the interpolated value is 15,
        // giving 105 degrees about this axis.
        poseStack.m_252781_(Axis.f_252403_.m_252977_(
            90.0F + Mth.m_14179_(partialTicks, entity.f_19860_, entity.m_146909_())));

        // Анимация вращения
        float rotation = (entity.f_19797_ + partialTicks) * 20.0F;
        // The spin is applied after the heading rotations, so it turns about the model's own axis.
        // At f_19797_ 9 with partialTicks 0.5 it is 9.5 × 20 = 190 degrees, and a full turn takes
        // 18 ticks.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(rotation));

        // Подготовка и рендеринг модели
        int fullBright = 15728880;
        // fullBright packs 15 into both light fields: 15 << 4 = 240 plus 15 << 20 = 15728640 gives
        // 15728880. The packedLight argument is therefore ignored for the model.
        VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_234338_(this.m_5478_(entity)));
        this.model.m_7695_(poseStack, vertexConsumer, fullBright, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);

        poseStack.m_85849_();
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation m_5478_(FurnaceOpenProjectileFlowEntity entity) {
        return TEXTURE;
    }

    @Override
    protected int m_6086_(FurnaceOpenProjectileFlowEntity entity, BlockPos pos) {
        return 15;
    }
}
