/*
 * Draws a cross effect entity with Modelcross and one fixed texture. Its render method pushes a
 * pose entry, then flips and raises the model, runs the base rotation and scale hooks and applies
 * the entity's random scale. It then draws the model at lower alpha when other living entities are
 * near, and pops the entry.
 */
package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import zenmevio.client.model.Modelcross;
import zenmevio.entity.MutualLoveKatanaMobGeckolibEntity;
import zenmevio.entity.VFXCrossEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public class VFXCrossRenderer extends MobRenderer<VFXCrossEntity, Modelcross<VFXCrossEntity>> {
    public VFXCrossRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelcross<VFXCrossEntity>(context.m_174023_(Modelcross.LAYER_LOCATION)), 0f);
    }
    
    @Override
    public ResourceLocation m_5478_(VFXCrossEntity entity) {
        return new ResourceLocation("zenmevio:textures/entities/cross.png");
    }
    
    @Override
    public void m_7392_(VFXCrossEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn,
                    int packedLightIn) {
        poseStack.m_85836_();
        poseStack.m_85841_(1.0f, -1f, 1.0f);
        // Because this shift comes after the -1 Y scale, its -1.5 moves the model 1.5 blocks up in
        // world space.
        poseStack.m_85837_(0.0, 0.0 - 1.5, 0.0);
        this.m_7523_(entity, poseStack, entity.f_19797_, entityYaw, partialTicks);
        this.m_7546_(entity, poseStack, partialTicks);
        // Grows the entity's box by half a block on every side, so a box 0.6 wide becomes 1.6
        // wide.
        double range = 0.5;
        // Fade the cross when another living entity overlaps it
        boolean foundNearby = entity.m_9236_().m_6249_(entity, entity.m_20191_().m_82400_(range), e -> e instanceof
            LivingEntity && e != entity && !(e instanceof MutualLoveKatanaMobGeckolibEntity) && !(e instanceof VFXCrossEntity)).size() > 0;
        // The filter leaves out the cross itself, other crosses and
        // MutualLoveKatanaMobGeckolibEntity, so only other living entities drop alpha to 0.30.
        float alpha = foundNearby ? 0.30f : 1.0f;
        float randomScale = entity.getRandomScale();
        poseStack.m_85841_(randomScale, randomScale, randomScale);
        RenderType renderType = RenderType.m_110473_(this.m_5478_(entity));
        VertexConsumer vertexConsumer = bufferIn.m_6299_(renderType);
        f_115290_.m_7695_(
                   poseStack,
                   vertexConsumer,
                   packedLightIn,
                   LivingEntityRenderer.m_115338_(entity, 0.0F),
                   1.0f, 1.0f, 1.0f, alpha);
                // Pops the entry pushed at the start, so the flip, shift and scales do not carry
                // into later draws.
                poseStack.m_85849_();
            }
        }
