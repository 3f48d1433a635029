/*
 * Builds and draws a wearable coat mesh shaped like a person: a head carrying a scarf, two arms
 * carrying sleeves, and a body carrying the coat. createBodyLayer defines the part tree and its
 * boxes. The constructor takes the same named parts back out of a built tree. The animation hook
 * tilts the two arm parts according to walking. The draw hook hands only the top part to the
 * vertex consumer, so everything beneath it is drawn with the arm values last set.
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
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

public class ModelgojoCoat<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("zenmevio", "modelgojo_coat"), "main");
	
	public final ModelPart root;
	public final ModelPart Head;
	public final ModelPart scarf;
	public final ModelPart RightArm;
	public final ModelPart sleeve2;
	public final ModelPart LeftArm;
	public final ModelPart sleeve;
	public final ModelPart Body;
	public final ModelPart coat;
	/**
	 * Each lookup uses a name and a parent exactly as registered in createBodyLayer, so renaming
	 * or re-parenting a part there needs the same change here.
	 */
	public ModelgojoCoat(ModelPart root) {
		this.root = root.m_171324_("root");
		this.Head = this.root.m_171324_("Head");
		this.scarf = this.Head.m_171324_("scarf");
		this.RightArm = this.root.m_171324_("RightArm");
		this.sleeve2 = this.RightArm.m_171324_("sleeve2");
		this.LeftArm = this.root.m_171324_("LeftArm");
		this.sleeve = this.LeftArm.m_171324_("sleeve");
		this.Body = this.root.m_171324_("Body");
		this.coat = this.Body.m_171324_("coat");
	}
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		
		// The top part sits 24 units down. Head and Body are offset by -24 so their own origin
		// lands back at 0, while the arms at -22 end up 2 units below that.
		PartDefinition root = partdefinition.m_171599_("root", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
		
		PartDefinition Head = root.m_171599_("Head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -24.0F, 0.0F));
		
		Head.m_171599_("scarf", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171488_(-4.0F, -2.8333F, -5.9167F, 9.0F, 3.0F, 9.0F, new CubeDeformation(0.15F))
		.m_171514_(32, 80).m_171488_(-3.0F, -1.8333F, 2.8333F, 4.0F, 7.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(32, 0).m_171488_(-4.0F, -1.8333F, -5.4167F, 9.0F, 3.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-0.5F, 1.8181F, 1.5903F));
		
		PartDefinition RightArm = root.m_171599_("RightArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5.0F, -22.0F, 0.0F));
		
		// The first and last boxes here share one size and corner and differ only in deformation
		// (0.25 and 0.09), so the two grown copies nest one around the other, each with its own
		// texture pair.
		RightArm.m_171599_("sleeve2", CubeListBuilder.m_171558_().m_171514_(72, 11).m_171488_(-2.0F, -6.25F, -2.0F, 4.0F, 9.0F, 4.0F, new CubeDeformation(0.25F))
		.m_171514_(0, 76).m_171488_(-2.0F, 0.75F, -2.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.05F))
		.m_171514_(72, 56).m_171488_(-2.5F, -0.25F, -2.5F, 5.0F, 3.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(68, 64).m_171488_(-2.0F, -6.25F, -2.0F, 4.0F, 9.0F, 4.0F, new CubeDeformation(0.09F)), PartPose.m_171419_(-1.0F, 4.25F, 0.0F));
		
		PartDefinition LeftArm = root.m_171599_("LeftArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(5.0F, -22.0F, 0.0F));
		
		// Mirrors the right sleeve: the same four boxes and texture pairs, listed in a different
		// order, with the pivot at +1 instead of -1 on x.
		LeftArm.m_171599_("sleeve", CubeListBuilder.m_171558_().m_171514_(72, 11).m_171480_().m_171488_(-2.0F, -6.25F, -2.0F, 4.0F, 9.0F, 4.0F, new CubeDeformation(0.25F)).m_171555_(false)
		.m_171514_(72, 56).m_171480_().m_171488_(-2.5F, -0.25F, -2.5F, 5.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(0, 76).m_171480_().m_171488_(-2.0F, 0.75F, -2.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.05F)).m_171555_(false)
		.m_171514_(68, 64).m_171480_().m_171488_(-2.0F, -6.25F, -2.0F, 4.0F, 9.0F, 4.0F, new CubeDeformation(0.09F)).m_171555_(false), PartPose.m_171419_(1.0F, 4.25F, 0.0F));
		
		PartDefinition Body = root.m_171599_("Body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -24.0F, 0.0F));
		
		// Both coat boxes start at the same corner. The 16-tall one is grown by 0.16 and the
		// 13-tall one by 0.3, so over its upper 13 units the shorter box sits just outside the
		// longer one.
		Body.m_171599_("coat", CubeListBuilder.m_171558_().m_171514_(104, 11).m_171488_(-4.0F, -7.25F, -2.0F, 8.0F, 16.0F, 4.0F, new CubeDeformation(0.16F))
		.m_171514_(36, 31).m_171488_(-4.0F, -7.25F, -2.0F, 8.0F, 13.0F, 4.0F, new CubeDeformation(0.3F)), PartPose.m_171419_(0.0F, 7.25F, 0.0F));
		
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Swing the arms opposite to each other while walking
		RightArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + 3.1415927F) * limbSwingAmount;
		LeftArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
	}
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only root is drawn here. The head, arms and body reach the consumer as its children, so
		// a part added outside root in createBodyLayer would not be drawn.
		root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
