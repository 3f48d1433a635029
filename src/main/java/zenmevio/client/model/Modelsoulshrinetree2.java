/*
 * Defines and draws a larger still tree mesh on a 1024 by 1024 texture: tapering trunk boxes plus
 * tall flat sheets, all under one base part. The constructor keeps the base and the animation hook
 * changes nothing. Drawing the base draws every child in its build-time pose.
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

public class Modelsoulshrinetree2<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("zenmevio", "modelsoulshrinetree_2"), "main");
	public final ModelPart Basebleh;
	public Modelsoulshrinetree2(ModelPart root) {
		this.Basebleh = root.m_171324_("Basebleh");
	}
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		
		PartDefinition Basebleh = partdefinition.m_171599_("Basebleh", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
		
		// The texture pairs are packed edge to edge under the usual box layout, where a box takes
		// 2×(depth+width) columns and depth+height rows. The 5 by 6 trunk box at (0, 296) takes 22
		// columns, so this tilted copy of it starts at column 22, and the 7 by 8 box after it at
		// 44.
		Basebleh.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(22, 296).m_171488_(-2.0F, -170.0F, -3.0F, 5.0F, 156.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.2618F, 0.7854F, 0.0F));
		
		// The trunk is three nested boxes: 9 by 10 from y -67 to 0, 7 by 8 from -133 to -14, and 5
		// by 6 from -170 to -14, each inside the wider one where they overlap. They come with a
		// zero-width, 183-tall sheet turned with them.
		Basebleh.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(0, 296).m_171488_(-2.0F, -170.0F, -3.0F, 5.0F, 156.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(44, 296).m_171488_(-3.0F, -133.0F, -4.0F, 7.0F, 119.0F, 8.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(1.0F, -183.0F, -41.0F, 0.0F, 183.0F, 113.0F, new CubeDeformation(0.0F))
		.m_171514_(74, 296).m_171488_(-4.0F, -67.0F, -5.0F, 9.0F, 67.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.7854F, 0.0F));
		
		// The 113-deep sheet at (0, 0) fills 226 columns and 113+183 = 296 rows, which is why the
		// trunk boxes start at row 296 and this sheet at column 226. This sheet is 74 deep and 208
		// tall, so it fills 282 rows and cube_r4, on the same pivot with a different y turn,
		// starts at (226, 282).
		Basebleh.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(226, 0).m_171488_(0.0F, -119.5F, -37.0F, 0.0F, 208.0F, 74.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.1213F, -88.5F, -3.5355F, 0.0F, -1.5272F, 0.0F));
		
		Basebleh.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(226, 282).m_171488_(0.0F, -88.5F, -37.0F, 0.0F, 177.0F, 74.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.1213F, -88.5F, -3.5355F, 0.0F, -0.6109F, 0.0F));
		
		return LayerDefinition.m_171565_(meshdefinition, 1024, 1024);
	}
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		Basebleh.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
