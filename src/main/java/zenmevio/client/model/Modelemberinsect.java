/*
 * Builds a small static model. One root part, "bone", holds a segmented body, six side pieces and
 * a flat front sheet. It has three child parts: one slightly enlarged, tilted block and two flat
 * panels placed as mirror images at either side. The constructor keeps "bone", m_7695_ draws it
 * with its children, m_6973_ changes nothing, and the layout uses a 32×32 texture.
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

public class Modelemberinsect<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("zenmevio", "modelemberinsect"), "main");
	public final ModelPart bone;

	public Modelemberinsect(ModelPart root) {
		this.bone = root.m_171324_("bone");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The body segments join end to end along z with no gaps: (0, 17) spans -5.5 to -2.5, (0,
		// 10) spans -2.5 to 1.5, (16, 10) spans 1.5 to 5.5 and (14, 17) spans 5.5 to 8.5. The six
		// 2×3×1 side pieces sit three per side at z -2.5, 0.5 and 3.5, mirrored across x = 0 (2 to
		// 4 against -4 to -2, and 1.5 to 3.5 against -3.5 to -1.5). The whole part turns a quarter
		// turn about both Y and Z at pivot (0, 22.9286, 0.5).
		PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(0, 10).m_171488_(-2.0F, -1.9286F, -2.5F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(19, 25).m_171488_(-1.5F, 0.0714F, -11.5F, 3.0F, 0.0F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 22).m_171488_(2.0F, -0.9286F, -2.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(22, 0).m_171488_(2.0F, -0.9286F, 0.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(22, 4).m_171488_(1.5F, -0.9286F, 3.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(18, 22).m_171488_(-3.5F, -0.9286F, 3.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(12, 22).m_171488_(-4.0F, -0.9286F, 0.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 22).m_171488_(-4.0F, -0.9286F, -2.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 17).m_171488_(-2.0F, -0.9286F, -5.5F, 4.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(16, 10).m_171488_(-1.5F, -1.9286F, 1.5F, 3.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(14, 17).m_171488_(-1.0F, -0.9286F, 5.5F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 22.9286F, 0.5F, 0.0F, 1.5708F, 1.5708F));

		// CubeDeformation(0.15F) grows the 4×2×3 block by 0.15 on each side, to 4.3×2.3×3.3. The
		// block is tilted 0.3054 rad (about 17.5°) about X at z -4, inside the front segment's
		// -5.5 to -2.5.
		bone.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 27).m_171488_(-2.0F, -1.0F, -1.5F, 4.0F, 2.0F, 3.0F, new CubeDeformation(0.15F)), PartPose.m_171423_(0.0F, 0.0714F, -4.0F, 0.3054F, 0.0F, 0.0F));

		// cube_r2 and cube_r3 are mirror images: their pivots are at x 4.5 and -4.5 with the same
		// y -1.4286, and their Y and Z rotations (0.0436 and 0.2182 rad, about 2.5° and 12.5°)
		// have opposite signs. Each uses its own texture region, (0, 5) and (0, 0), so changing
		// one side needs the matching change on the other.
		bone.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(0, 5).m_171488_(-3.0F, 0.0F, -2.5F, 6.0F, 0.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.5F, -1.4286F, 0.0F, 0.0F, 0.0436F, -0.2182F));

		bone.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-3.0F, 0.0F, -2.5F, 6.0F, 0.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.5F, -1.4286F, 0.0F, 0.0F, -0.0436F, 0.2182F));
		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
