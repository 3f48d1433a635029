/*
 * Builds a static flat grid. The root part "bone" carries five thin strips, and its child
 * "cube_r1" carries five more turned back a quarter turn, so the two sets cross at right angles.
 * The constructor keeps only "bone", m_7695_ draws it together with its child, and m_6973_ leaves
 * both untouched.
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

public class Modeldismantlenet<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("zenmevio", "modeldismantlenet"), "main");
	public final ModelPart bone;

	public Modeldismantlenet(ModelPart root) {
		this.bone = root.m_171324_("bone");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Every strip here and in cube_r1 is 2 wide, 0 high and 64 long at texture offset (-35, 0)
		// in a 64×64 texture. "bone" turns 1.5708 rad (a quarter turn) about Y at pivot (0.1,
		// 23.95, -2.4). Its strips sit at local y -0.05, which puts them at 23.95 - 0.05 = 23.9,
		// spaced 11 or 12 apart from x 21.9 down to -24.1.
		PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(-35, 0).m_171488_(21.9F, -0.05F, -32.1F, 2.0F, 0.0F, 64.0F, new CubeDeformation(0.0F))
		.m_171514_(-35, 0).m_171488_(10.9F, -0.05F, -32.1F, 2.0F, 0.0F, 64.0F, new CubeDeformation(0.0F))
		.m_171514_(-35, 0).m_171488_(-1.1F, -0.05F, -32.1F, 2.0F, 0.0F, 64.0F, new CubeDeformation(0.0F))
		.m_171514_(-35, 0).m_171488_(-12.1F, -0.05F, -32.1F, 2.0F, 0.0F, 64.0F, new CubeDeformation(0.0F))
		.m_171514_(-35, 0).m_171488_(-24.1F, -0.05F, -32.1F, 2.0F, 0.0F, 64.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.1F, 23.95F, -2.4F, 0.0F, 1.5708F, 0.0F));

		// cube_r1 turns -1.5708, cancelling the parent's turn, so its strips run across the
		// parent's. Its offset (-0.1, 0.05, -0.1) places its strips at 23.95 + 0.05 = 24.0. That
		// is 0.1 from the parent's strips at 23.9, so the crossing strips do not share a plane.
		bone.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(-35, 0).m_171488_(-24.0F, 0.0F, -32.0F, 2.0F, 0.0F, 64.0F, new CubeDeformation(0.0F))
		.m_171514_(-35, 0).m_171488_(-12.0F, 0.0F, -32.0F, 2.0F, 0.0F, 64.0F, new CubeDeformation(0.0F))
		.m_171514_(-35, 0).m_171488_(-1.0F, 0.0F, -32.0F, 2.0F, 0.0F, 64.0F, new CubeDeformation(0.0F))
		.m_171514_(-35, 0).m_171488_(11.0F, 0.0F, -32.0F, 2.0F, 0.0F, 64.0F, new CubeDeformation(0.0F))
		.m_171514_(-35, 0).m_171488_(22.0F, 0.0F, -32.0F, 2.0F, 0.0F, 64.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.1F, 0.05F, -0.1F, 0.0F, -1.5708F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
