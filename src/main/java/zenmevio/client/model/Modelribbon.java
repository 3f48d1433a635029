/*
 * Defines and draws a still ribbon mesh made of flat sheets and two square blocks hung off one
 * part. createBodyLayer builds a single tilted parent with fourteen child pieces, and the
 * constructor keeps a handle to that parent. The animation hook leaves it untouched, and drawing
 * the parent draws all children in the pose fixed at build time.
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

public class Modelribbon<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("zenmevio", "modelribbon"), "main");
	public final ModelPart bone;
	public Modelribbon(ModelPart root) {
		this.bone = root.m_171324_("bone");
	}
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		
		// Every piece below is placed in this part's frame, so changing this pose moves, tilts or
		// flips the whole ribbon at once. Because this part is rotated, its offset is not simply
		// added to the child offsets.
		PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171423_(-0.0575F, 10.9903F, 3.6726F, 2.7489F, 0.0F, 3.1416F));
		
		// This piece and cube_r14 are the two square blocks, at x 10.0575 and -9.9425, which
		// average 0.0575. This one is 4 deep, while cube_r14 is 2 deep and uses its own texture
		// pair.
		bone.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 60).m_171488_(-12.0F, -12.0F, -2.0F, 24.0F, 24.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(10.0575F, 12.0097F, -3.6726F, 0.0F, 0.0F, 0.7854F));
		
		// The strips come in left and right pairs mirrored across x = 0.0575 with opposite z tilt,
		// such as this one at -17.9425 with -0.4363 and cube_r13 at 18.0575 with 0.4363. The
		// negative-x pieces carry the pair of calls around their box that the positive-x ones
		// leave out.
		bone.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(34, 0).m_171480_().m_171488_(-6.0F, -15.0F, 0.0F, 12.0F, 30.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-17.9425F, -2.9903F, -3.6726F, 0.0F, 0.0F, -0.4363F));
		
		// A box with zero depth is a flat sheet. All twelve strips use texture pair (34, 0), so
		// they repeat one region of the texture.
		bone.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(34, 0).m_171480_().m_171488_(-6.0F, -1.0F, 0.0F, 12.0F, 16.0F, 0.0F, new CubeDeformation(0.01F)).m_171555_(false), PartPose.m_171423_(-21.206F, -27.7794F, -3.6726F, 0.0F, 0.0F, 0.1745F));
		
		// This is the one pair that breaks the mirroring: cube_r7 sits at 41.8749, 13.847, 5.7339
		// rather than at the mirror of this piece's -42.6103, 13.5892, 5.8304, and the two tilts
		// differ slightly too, though their box corners (-9.7593 and -2.2407 on a 12-wide sheet)
		// do mirror.
		bone.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(34, 0).m_171480_().m_171488_(-9.7593F, -12.9229F, 0.0F, 12.0F, 16.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-42.6103F, 13.5892F, 5.8304F, -0.0401F, 0.2757F, -1.0336F));
		
		// cube_r5 and cube_r6 share one pivot and differ in length (16 against 30) and tilt, so
		// they fan out from the same point; cube_r8 and cube_r9 repeat this on the other side.
		bone.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(34, 0).m_171480_().m_171488_(-9.7593F, -12.9229F, 0.0F, 12.0F, 16.0F, 0.0F, new CubeDeformation(0.01F)).m_171555_(false), PartPose.m_171423_(-30.5743F, 16.6151F, 4.3274F, -0.1338F, 0.245F, -1.3936F));
		
		bone.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(34, 0).m_171480_().m_171488_(-9.7593F, -3.0771F, 0.0F, 12.0F, 30.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-30.5743F, 16.6151F, 4.3274F, -0.2496F, 0.1248F, -2.0036F));
		
		bone.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(34, 0).m_171488_(-2.2407F, -12.9229F, 0.0F, 12.0F, 16.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(41.8749F, 13.847F, 5.7339F, -0.0153F, -0.2781F, 0.9429F));
		
		bone.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(34, 0).m_171488_(-2.2407F, -12.9229F, 0.0F, 12.0F, 16.0F, 0.0F, new CubeDeformation(0.01F)), PartPose.m_171423_(30.6893F, 16.6151F, 4.3274F, -0.1338F, -0.245F, 1.3936F));
		
		bone.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(34, 0).m_171488_(-2.2407F, -3.0771F, 0.0F, 12.0F, 30.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(30.6893F, 16.6151F, 4.3274F, -0.2496F, -0.1248F, 2.0036F));
		
		bone.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(34, 0).m_171480_().m_171488_(-6.0F, -7.0F, 0.0F, 12.0F, 22.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-14.6876F, -40.3566F, -3.6726F, 0.0F, 0.0F, 0.48F));
		
		bone.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(34, 0).m_171488_(-6.0F, -7.0F, 0.0F, 12.0F, 22.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(14.8026F, -40.3566F, -3.6726F, 0.0F, 0.0F, -0.48F));
		
		bone.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(34, 0).m_171488_(-6.0F, -1.0F, 0.0F, 12.0F, 16.0F, 0.0F, new CubeDeformation(0.01F)), PartPose.m_171423_(21.3211F, -27.7794F, -3.6726F, 0.0F, 0.0F, -0.1745F));
		
		bone.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(34, 0).m_171488_(-6.0F, -15.0F, 0.0F, 12.0F, 30.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(18.0575F, -2.9903F, -3.6726F, 0.0F, 0.0F, 0.4363F));
		
		bone.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(56, 60).m_171488_(-12.0F, -12.0F, -1.0F, 24.0F, 24.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-9.9425F, 12.0097F, -3.6726F, 0.0F, 0.0F, 0.7854F));
		
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}
	/**
	 * Left empty, so the ribbon keeps its build-time pose no matter how the entity moves or how
	 * much time passes.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}
	/**
	 * Drawing the single parent draws all fourteen children.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
