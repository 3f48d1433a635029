/*
 * Defines and draws a still tree-like mesh: one base part holding thin trunk columns and crossed
 * flat sheets. The constructor keeps the base and the animation hook changes nothing. Drawing the
 * base draws all six children in the poses set in createBodyLayer.
 */
package zenmevio.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class Modelsoulshrinetree<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("zenmevio", "modelsoulshrinetree"), "main");
	public final ModelPart Base;
	public Modelsoulshrinetree(ModelPart root) {
		this.Base = root.m_171324_("Base");
	}
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		
		// Base sits 24 units down, and every child uses a negative y offset so the pieces rise
		// above that point.
		PartDefinition Base = partdefinition.m_171599_("Base", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
		
		// Three columns of different thickness. This 2-wide, 25-tall one is tilted on all three
		// axes, while cube_r2 (2 by 50) and cube_r6 (3 by 30) share the same 0.2618 turn about y
		// and differ only in size and placement.
		Base.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(74, 60).m_171488_(-0.5F, -16.5F, -0.5F, 2.0F, 25.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.8F, -23.5F, -0.7F, 0.0804F, 0.2494F, 0.3155F));
		
		Base.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(54, 60).m_171488_(-0.5F, -41.5F, -0.5F, 2.0F, 50.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.2F, -8.5F, -0.7F, 0.0F, 0.2618F, 0.0F));
		
		// cube_r3 and cube_r4 are zero-depth 27 by 60 sheets on one pivot, turned -2.0071 and
		// -1.3526 about y, so they cross each other. cube_r5 is a third sheet of the same size on
		// its own pivot, with the columns' 0.2618 turn.
		Base.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(0, 60).m_171488_(-13.5F, -30.0F, 0.0F, 27.0F, 60.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.6882F, -38.0F, 0.2489F, 0.0F, -2.0071F, 0.0F));
		
		Base.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(54, 0).m_171488_(-13.5F, -30.0F, 0.0F, 27.0F, 60.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.6882F, -38.0F, 0.2489F, 0.0F, -1.3526F, 0.0F));
		
		Base.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-13.5F, -51.5F, 1.5F, 27.0F, 60.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.3F, -16.5F, -1.2F, 0.0F, 0.2618F, 0.0F));
		
		Base.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(62, 60).m_171488_(-1.5F, -21.5F, -1.5F, 3.0F, 30.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.3F, -8.5F, -0.2F, 0.0F, 0.2618F, 0.0F));
		
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		Base.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
