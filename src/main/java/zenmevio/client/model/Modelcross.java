/*
 * Builds and draws a fixed block model: createBodyLayer describes one root part, "bone", with two
 * solid boxes and twenty thin child panels, and packs it into a 128×128 texture layout. The
 * constructor receives the root built from that definition and keeps only "bone". m_7695_ draws
 * "bone" with all its children in one call, passing light, overlay and colour through unchanged.
 * m_6973_ has an empty body, so the shape stays as createBodyLayer sets it.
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

public class Modelcross<T extends Entity> extends EntityModel<T> {
	/**
	 * Names this model's layer by namespace "zenmevio", path "modelcross" and layer name "main".
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("zenmevio", "modelcross"), "main");
	public final ModelPart bone;

	public Modelcross(ModelPart root) {
		// The name looked up here must match the name createBodyLayer gives its first part.
		this.bone = root.m_171324_("bone");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// "bone" has its pivot at (0, 24, 0). Its 16×64×16 column at texture offset (0, 32) spans
		// local y -64 to 0, which is 24 - 64 = -40 to 24 after the pivot. Its 48×16×16 crossbar at
		// (0, 0) spans x -24 to 24 and y -50 to -34. The crossbar's CubeDeformation(-0.1F) pulls
		// its faces in to z ±7.9, so they do not lie on the column's z = ±8 faces where the two
		// overlap.
		PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171488_(-8.0F, -64.0F, -8.0F, 16.0F, 64.0F, 16.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-24.0F, -50.0F, -8.0F, 48.0F, 16.0F, 16.0F, new CubeDeformation(-0.1F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// Every child box from here on is the same 0×7×17 panel at texture offset (0, 98), so all
		// twenty children share one texture region and differ only in box origin, pivot and
		// rotation. Rotations are in radians: 3.1416 is a half turn, 0.6109 about 35°, 1.4835
		// about 85° and 2.0071 about 115°.
		bone.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 98).m_171488_(6.0612F, -22.5F, -16.4064F, 0.0F, 7.0F, 17.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, -35.5F, 12.2F, -3.1416F, 0.6109F, 3.1416F));

		bone.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(0, 98).m_171488_(6.0612F, 0.5F, -16.4064F, 0.0F, 7.0F, 17.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, -35.5F, 12.0F, -3.1416F, 0.6109F, 3.1416F));

		// cube_r3 and cube_r4 keep cube_r1's rotation but negate the Y angle (-0.6109 instead of
		// 0.6109), and they are the first children wrapped in m_171480_() … m_171555_(false).
		bone.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(0, 98).m_171480_().m_171488_(-7.6995F, -9.5F, -17.5536F, 0.0F, 7.0F, 17.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.5F, -35.5F, 11.2F, -3.1416F, -0.6109F, 3.1416F));

		bone.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(0, 98).m_171480_().m_171488_(-0.3271F, 13.5F, -12.3914F, 0.0F, 7.0F, 17.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(7.5F, -35.5F, 11.2F, -3.1416F, -0.6109F, 3.1416F));

		bone.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(0, 98).m_171488_(11.141F, 15.5F, -12.6387F, 0.0F, 7.0F, 17.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, -35.5F, 17.2F, -3.1416F, 0.6109F, 3.1416F));

		// cube_r6 holds two panels 23 apart on local y (-3.5 and 19.5), so both turn together
		// about the pivot (10, -54.5, -14.8).
		bone.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(0, 98).m_171488_(0.0F, -3.5F, -8.5F, 0.0F, 7.0F, 17.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 98).m_171488_(0.0F, 19.5F, -8.5F, 0.0F, 7.0F, 17.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(10.0F, -54.5F, -14.8F, 0.0F, -0.6109F, 0.0F));

		bone.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(0, 98).m_171480_().m_171488_(0.0F, -3.5F, -8.5F, 0.0F, 7.0F, 17.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-14.0F, -14.5F, -1.8F, 0.3491F, 1.4835F, 0.0F));

		bone.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(0, 98).m_171480_().m_171488_(0.0F, -3.5F, -8.5F, 0.0F, 7.0F, 17.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-16.0F, -27.5F, -1.8F, 0.0F, 1.4835F, 0.0F));

		bone.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(0, 98).m_171488_(0.0F, -3.5F, -8.5F, 0.0F, 7.0F, 17.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(15.0F, -23.5F, -1.8F, -0.3491F, -1.4835F, 0.0F));

		bone.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(0, 98).m_171488_(0.0F, -3.5F, -8.5F, 0.0F, 7.0F, 17.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(12.0F, -16.5F, -8.8F, 0.0F, -0.6109F, 0.0F));

		// cube_r11 also stacks two panels, at local y -3.5 and -32.5, which puts them 29 apart.
		// Each panel carries its own m_171480_() … m_171555_(false) pair.
		bone.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(0, 98).m_171480_().m_171488_(0.0F, -3.5F, -8.5F, 0.0F, 7.0F, 17.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(0, 98).m_171480_().m_171488_(0.0F, -32.5F, -8.5F, 0.0F, 7.0F, 17.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-11.0F, -12.5F, -14.8F, 0.0F, 0.6109F, 0.0F));

		bone.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(0, 98).m_171480_().m_171488_(0.0F, -3.5F, -8.5F, 0.0F, 7.0F, 17.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(16.0F, -53.5F, -11.8F, -0.7854F, 0.6109F, 0.0F));

		bone.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(0, 98).m_171488_(0.0F, -3.5F, -8.5F, 0.0F, 7.0F, 17.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(27.0F, -41.5F, -14.8F, 0.0F, -0.6109F, 0.0F));

		// cube_r14 and cube_r16 mirror each other across x = 0: their pivots are (16, -43.5, 14.2)
		// and (-16, -43.5, 14.2), they share the X rotation 2.7846, and their Y and Z rotations
		// have opposite signs. cube_r12 and cube_r17, cube_r13 and cube_r19, and cube_r15 and
		// cube_r18 follow the same pattern, with one of each pair wrapped in m_171480_(). Changing
		// one side of a pair needs the matching change on the other to keep the shape symmetric.
		bone.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(0, 98).m_171480_().m_171488_(0.0F, -3.5F, -8.5F, 0.0F, 7.0F, 17.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(16.0F, -43.5F, 14.2F, 2.7846F, -0.3114F, 0.1216F));

		bone.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(0, 98).m_171488_(0.0F, -3.5F, -8.5F, 0.0F, 7.0F, 17.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(31.0F, -41.5F, 5.2F, 0.0F, -2.0071F, 0.0F));

		bone.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(0, 98).m_171488_(0.0F, -3.5F, -8.5F, 0.0F, 7.0F, 17.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-16.0F, -43.5F, 14.2F, 2.7846F, 0.3114F, -0.1216F));

		bone.m_171599_("cube_r17", CubeListBuilder.m_171558_().m_171514_(0, 98).m_171488_(0.0F, -3.5F, -8.5F, 0.0F, 7.0F, 17.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-16.0F, -53.5F, -11.8F, -0.7854F, -0.6109F, 0.0F));

		bone.m_171599_("cube_r18", CubeListBuilder.m_171558_().m_171514_(0, 98).m_171480_().m_171488_(0.0F, -3.5F, -8.5F, 0.0F, 7.0F, 17.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-31.0F, -41.5F, 5.2F, 0.0F, 2.0071F, 0.0F));

		bone.m_171599_("cube_r19", CubeListBuilder.m_171558_().m_171514_(0, 98).m_171480_().m_171488_(0.0F, -3.5F, -8.5F, 0.0F, 7.0F, 17.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-27.0F, -41.5F, -14.8F, 0.0F, 0.6109F, 0.0F));

		bone.m_171599_("cube_r20", CubeListBuilder.m_171558_().m_171514_(0, 98).m_171480_().m_171488_(0.0F, -3.5F, -8.5F, 0.0F, 7.0F, 17.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.0F, -18.5F, -14.8F, 0.0F, 0.6109F, 0.0F));
		// Texture offsets above are measured in this 128×128 space. The crossbar's region is
		// 2×(48+16) = 128 wide and 16+16 = 32 tall, so it fills the full width down to v = 32,
		// where the column's region starts. The panels at v = 98 need 17+7 = 24 rows and end at
		// 122.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only "bone" is drawn here and its children are reached through it, so a new part must
		// sit under "bone" to appear.
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
