/*
 * Builds and draws a large static model made of fourteen top-level parts: a pair of long rails, a
 * row of slats laid across them, six identical tall upright assemblies, and six long beams turned
 * on their side. createBodyLayer describes every part's cubes, texture offsets and poses as a
 * mesh. That mesh is turned into a ModelPart tree whose root the constructor receives, and the
 * constructor looks up each part by the same name it was given in the mesh. The render method then
 * draws all fourteen parts in a fixed order with the caller's pose, light, overlay and colour, and
 * the animation hook leaves every pose as defined.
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

/**
 * Generic over any Entity type, but the entity is never read, so the same geometry appears for
 * whatever entity the renderer pairs this model with.
 */
public class Modelsoulshrinedomainentity<T extends Entity> extends EntityModel<T> {
	/**
	 * Layer key "zenmevio:modelsoulshrinedomainentity" with layer "main". The renderer that
	 * registers createBodyLayer must use this same location, or it gets no geometry for this
	 * model.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("zenmevio", "modelsoulshrinedomainentity"), "main");
	/**
	 * One field per top-level part, each holding the part created under the same name in
	 * createBodyLayer; the rotated cube_r children have no fields and are reached only through
	 * their parents.
	 */
	public final ModelPart bone2;
	public final ModelPart bone;
	public final ModelPart bone3;
	public final ModelPart bone4;
	public final ModelPart bone5;
	public final ModelPart bone6;
	public final ModelPart bone7;
	public final ModelPart bone8;
	public final ModelPart bone9;
	public final ModelPart bone10;
	public final ModelPart bone11;
	public final ModelPart bone12;
	public final ModelPart bone13;
	public final ModelPart bone14;

	/**
	 * Each lookup string must match a name passed in createBodyLayer exactly; renaming a part in
	 * one place but not the other leaves the lookup with no part to return when the model is
	 * built.
	 */
	public Modelsoulshrinedomainentity(ModelPart root) {
		this.bone2 = root.m_171324_("bone2");
		this.bone = root.m_171324_("bone");
		this.bone3 = root.m_171324_("bone3");
		this.bone4 = root.m_171324_("bone4");
		this.bone5 = root.m_171324_("bone5");
		this.bone6 = root.m_171324_("bone6");
		this.bone7 = root.m_171324_("bone7");
		this.bone8 = root.m_171324_("bone8");
		this.bone9 = root.m_171324_("bone9");
		this.bone10 = root.m_171324_("bone10");
		this.bone11 = root.m_171324_("bone11");
		this.bone12 = root.m_171324_("bone12");
		this.bone13 = root.m_171324_("bone13");
		this.bone14 = root.m_171324_("bone14");
	}

	/**
	 * All fourteen parts hang directly off the mesh root, and the only deeper level is one rotated
	 * child under each of bone3 to bone14. In every cube call the first three numbers place the
	 * cube's corner and the next three give its size in model units, and the zero CubeDeformation
	 * keeps each cube at exactly that size. The texture offset set before each cube picks the
	 * corner of its patch in the texture whose size is declared at the end.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Two rails, each 576 long, 3 high and 3 deep. Local x runs from -568 to 8, and the pose x
		// of 280 turns that into -288 to 288, centred on the origin. Local z values of -2 and -34
		// become 15 and -17 after the pose z of 17 is added, so the rails start 32 apart.
		partdefinition.m_171599_("bone2", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-568.0F, -3.0F, -2.0F, 576.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-568.0F, -3.0F, -34.0F, 576.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(280.0F, 24.0F, 17.0F));

		// Slats 8 wide, 2 high and 39 deep, running from z -19 to 20, so each one crosses both
		// rails (z -17 to -14 and 15 to 18). Their x starts mostly step by 14, with a few steps of
		// 15, and are not listed in order. The leftmost start of -21 and the rightmost of 544 plus
		// width 8, shifted by the pose x of -268, give a span from -289 to 284, which roughly
		// matches the rails.
		partdefinition.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(0, 6).m_171488_(-7.0F, -2.0F, -19.0F, 8.0F, 2.0F, 39.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 6).m_171488_(261.0F, -2.0F, -19.0F, 8.0F, 2.0F, 39.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 6).m_171488_(247.0F, -2.0F, -19.0F, 8.0F, 2.0F, 39.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 6).m_171488_(233.0F, -2.0F, -19.0F, 8.0F, 2.0F, 39.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 6).m_171488_(219.0F, -2.0F, -19.0F, 8.0F, 2.0F, 39.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 6).m_171488_(205.0F, -2.0F, -19.0F, 8.0F, 2.0F, 39.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 6).m_171488_(191.0F, -2.0F, -19.0F, 8.0F, 2.0F, 39.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 6).m_171488_(177.0F, -2.0F, -19.0F, 8.0F, 2.0F, 39.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 6).m_171488_(163.0F, -2.0F, -19.0F, 8.0F, 2.0F, 39.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 6).m_171488_(148.0F, -2.0F, -19.0F, 8.0F, 2.0F, 39.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 6).m_171488_(134.0F, -2.0F, -19.0F, 8.0F, 2.0F, 39.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 6).m_171488_(120.0F, -2.0F, -19.0F, 8.0F, 2.0F, 39.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 6).m_171488_(106.0F, -2.0F, -19.0F, 8.0F, 2.0F, 39.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 6).m_171488_(92.0F, -2.0F, -19.0F, 8.0F, 2.0F, 39.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 6).m_171488_(78.0F, -2.0F, -19.0F, 8.0F, 2.0F, 39.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 6).m_171488_(64.0F, -2.0F, -19.0F, 8.0F, 2.0F, 39.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 6).m_171488_(50.0F, -2.0F, -19.0F, 8.0F, 2.0F, 39.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 6).m_171488_(389.0F, -2.0F, -19.0F, 8.0F, 2.0F, 39.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 6).m_171488_(403.0F, -2.0F, -19.0F, 8.0F, 2.0F, 39.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 6).m_171488_(417.0F, -2.0F, -19.0F, 8.0F, 2.0F, 39.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 6).m_171488_(431.0F, -2.0F, -19.0F, 8.0F, 2.0F, 39.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 6).m_171488_(445.0F, -2.0F, -19.0F, 8.0F, 2.0F, 39.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 6).m_171488_(459.0F, -2.0F, -19.0F, 8.0F, 2.0F, 39.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 6).m_171488_(473.0F, -2.0F, -19.0F, 8.0F, 2.0F, 39.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 6).m_171488_(487.0F, -2.0F, -19.0F, 8.0F, 2.0F, 39.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 6).m_171488_(516.0F, -2.0F, -19.0F, 8.0F, 2.0F, 39.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 6).m_171488_(502.0F, -2.0F, -19.0F, 8.0F, 2.0F, 39.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 6).m_171488_(530.0F, -2.0F, -19.0F, 8.0F, 2.0F, 39.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 6).m_171488_(544.0F, -2.0F, -19.0F, 8.0F, 2.0F, 39.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 6).m_171488_(374.0F, -2.0F, -19.0F, 8.0F, 2.0F, 39.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 6).m_171488_(360.0F, -2.0F, -19.0F, 8.0F, 2.0F, 39.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 6).m_171488_(346.0F, -2.0F, -19.0F, 8.0F, 2.0F, 39.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 6).m_171488_(332.0F, -2.0F, -19.0F, 8.0F, 2.0F, 39.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 6).m_171488_(318.0F, -2.0F, -19.0F, 8.0F, 2.0F, 39.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 6).m_171488_(304.0F, -2.0F, -19.0F, 8.0F, 2.0F, 39.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 6).m_171488_(290.0F, -2.0F, -19.0F, 8.0F, 2.0F, 39.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 6).m_171488_(276.0F, -2.0F, -19.0F, 8.0F, 2.0F, 39.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 6).m_171488_(35.0F, -2.0F, -19.0F, 8.0F, 2.0F, 39.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 6).m_171488_(21.0F, -2.0F, -19.0F, 8.0F, 2.0F, 39.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 6).m_171488_(7.0F, -2.0F, -19.0F, 8.0F, 2.0F, 39.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 6).m_171488_(-21.0F, -2.0F, -19.0F, 8.0F, 2.0F, 39.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-268.0F, 24.0F, 0.0F));

		// Two 18 by 3 panels, each 288 tall from y -288 to 0, stand at z 188 and 203 on a base 26
		// by 23 and 3 high. The base runs x 210 to 236 and z 184 to 207, so it encloses both
		// panels (x 215 to 233, z 188 to 206). The pose moves the whole assembly. bone4, bone6,
		// bone7 and bone8 repeat these exact cubes and differ only in pose, so any change to the
		// shape has to be copied into each of them.
		PartDefinition bone3 = partdefinition.m_171599_("bone3", CubeListBuilder.m_171558_().m_171514_(14, 87).m_171488_(215.0F, -288.0F, 188.0F, 18.0F, 288.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(2, 89).m_171488_(210.0F, -3.0F, 184.0F, 26.0F, 3.0F, 23.0F, new CubeDeformation(0.0F))
		.m_171514_(14, 87).m_171488_(215.0F, -288.0F, 203.0F, 18.0F, 288.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-30.0F, 24.0F, -82.0F));

		// A 14 wide panel turned a quarter turn (-1.5708 radians) about the vertical axis around
		// the pivot (208, 0, 186), which makes its 14-unit width run along z instead of x. Every
		// upright assembly has this same child.
		bone3.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(18, 87).m_171488_(3.0F, -288.0F, -17.0F, 14.0F, 288.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(208.0F, 0.0F, 186.0F, 0.0F, -1.5708F, 0.0F));

		PartDefinition bone4 = partdefinition.m_171599_("bone4", CubeListBuilder.m_171558_().m_171514_(14, 87).m_171488_(215.0F, -288.0F, 188.0F, 18.0F, 288.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(2, 89).m_171488_(210.0F, -3.0F, 184.0F, 26.0F, 3.0F, 23.0F, new CubeDeformation(0.0F))
		.m_171514_(14, 87).m_171488_(215.0F, -288.0F, 203.0F, 18.0F, 288.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-432.0F, 24.0F, -82.0F));

		// Same assembly as bone3, shifted by the pose 402 further toward negative x (-30 versus
		// -432) at the same z of -82, which makes the two a pair.
		bone4.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(18, 87).m_171488_(3.0F, -288.0F, -17.0F, 14.0F, 288.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(208.0F, 0.0F, 186.0F, 0.0F, -1.5708F, 0.0F));

		// Every x in this part and in its child is 16 smaller than in bone3 (199 versus 215, 194
		// versus 210, pivot 192 versus 208). The assembly therefore keeps the same internal
		// layout, and the shift simply adds to the pose offset.
		PartDefinition bone5 = partdefinition.m_171599_("bone5", CubeListBuilder.m_171558_().m_171514_(14, 87).m_171488_(199.0F, -288.0F, 188.0F, 18.0F, 288.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(2, 89).m_171488_(194.0F, -3.0F, 184.0F, 26.0F, 3.0F, 23.0F, new CubeDeformation(0.0F))
		.m_171514_(14, 87).m_171488_(199.0F, -288.0F, 203.0F, 18.0F, 288.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-55.0F, 24.0F, -281.0F));

		bone5.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(18, 87).m_171488_(3.0F, -288.0F, -17.0F, 14.0F, 288.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(192.0F, 0.0F, 186.0F, 0.0F, -1.5708F, 0.0F));

		// Shares the pose z of -281 with bone5, in the same way that bone4 shares -82 with bone3.
		PartDefinition bone6 = partdefinition.m_171599_("bone6", CubeListBuilder.m_171558_().m_171514_(14, 87).m_171488_(215.0F, -288.0F, 188.0F, 18.0F, 288.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(2, 89).m_171488_(210.0F, -3.0F, 184.0F, 26.0F, 3.0F, 23.0F, new CubeDeformation(0.0F))
		.m_171514_(14, 87).m_171488_(215.0F, -288.0F, 203.0F, 18.0F, 288.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-390.0F, 24.0F, -281.0F));

		bone6.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(18, 87).m_171488_(3.0F, -288.0F, -17.0F, 14.0F, 288.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(208.0F, 0.0F, 186.0F, 0.0F, -1.5708F, 0.0F));

		// bone7 and bone8 sit at pose z 41 and 35 respectively, on the side of the slats opposite
		// bone3 to bone6.
		PartDefinition bone7 = partdefinition.m_171599_("bone7", CubeListBuilder.m_171558_().m_171514_(14, 87).m_171488_(215.0F, -288.0F, 188.0F, 18.0F, 288.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(2, 89).m_171488_(210.0F, -3.0F, 184.0F, 26.0F, 3.0F, 23.0F, new CubeDeformation(0.0F))
		.m_171514_(14, 87).m_171488_(215.0F, -288.0F, 203.0F, 18.0F, 288.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-360.0F, 24.0F, 41.0F));

		bone7.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(18, 87).m_171488_(3.0F, -288.0F, -17.0F, 14.0F, 288.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(208.0F, 0.0F, 186.0F, 0.0F, -1.5708F, 0.0F));

		PartDefinition bone8 = partdefinition.m_171599_("bone8", CubeListBuilder.m_171558_().m_171514_(14, 87).m_171488_(215.0F, -288.0F, 188.0F, 18.0F, 288.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(2, 89).m_171488_(210.0F, -3.0F, 184.0F, 26.0F, 3.0F, 23.0F, new CubeDeformation(0.0F))
		.m_171514_(14, 87).m_171488_(215.0F, -288.0F, 203.0F, 18.0F, 288.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-112.0F, 24.0F, 35.0F));

		bone8.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(18, 87).m_171488_(3.0F, -288.0F, -17.0F, 14.0F, 288.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(208.0F, 0.0F, 186.0F, 0.0F, -1.5708F, 0.0F));

		// The six beam parts, bone9 to bone14, each carry a pose rotation, with -1.5708 about x in
		// all six. Each has two 18 by 3 panels whose z starts are 15 apart (-8.6667 and 6.3333),
		// the same spacing as the 188 and 203 of the upright panels. All six share the corner
		// offsets -8.8333 and -8.6667 and differ in pose, in the rotation about y, and in panel
		// length (190, 200, 171, 135, 313, 244) with a matching start on the length axis.
		PartDefinition bone9 = partdefinition.m_171599_("bone9", CubeListBuilder.m_171558_().m_171514_(14, 87).m_171488_(-8.8333F, -46.0F, -8.6667F, 18.0F, 190.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(14, 87).m_171488_(-8.8333F, -46.0F, 6.3333F, 18.0F, 190.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(44.8333F, -117.5F, 114.6667F, -1.5708F, -1.5708F, 0.0F));

		// The child's start (-46) and length (190) equal those of its parent's panels, and the
		// same holds for every beam. Lengthening a beam means changing the parent's two cubes and
		// this child together.
		bone9.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(18, 87).m_171488_(-8.0F, -46.0F, -1.25F, 14.0F, 190.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0833F, 0.0F, 0.3333F, 0.0F, -1.5708F, 0.0F));

		PartDefinition bone10 = partdefinition.m_171599_("bone10", CubeListBuilder.m_171558_().m_171514_(14, 87).m_171488_(-8.8333F, -56.0F, -8.6667F, 18.0F, 200.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(14, 87).m_171488_(-8.8333F, -56.0F, 6.3333F, 18.0F, 200.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-145.1667F, -117.5F, 114.6667F, -1.5708F, -1.5708F, 0.0F));

		bone10.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(18, 87).m_171488_(-8.0F, -56.0F, -1.25F, 14.0F, 200.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0833F, 0.0F, 0.3333F, 0.0F, -1.5708F, 0.0F));

		// The rotation about y is -0.5934 here, not a quarter turn, so this beam lies at an angle
		// to the straight ones. Its panels also start at a positive 39 rather than a negative
		// value, so they begin away from the pivot.
		PartDefinition bone11 = partdefinition.m_171599_("bone11", CubeListBuilder.m_171558_().m_171514_(14, 87).m_171488_(-8.8333F, 39.0F, -8.6667F, 18.0F, 171.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(14, 87).m_171488_(-8.8333F, 39.0F, 6.3333F, 18.0F, 171.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(79.9333F, -106.3F, 284.0667F, -1.5708F, -0.5934F, 0.0F));

		bone11.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(18, 87).m_171488_(-8.0F, 39.0F, -1.25F, 14.0F, 171.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0833F, 0.0F, 0.3333F, 0.0F, -1.5708F, 0.0F));

		// Turned 0.4974 about y, opposite in sign to bone11, so the two angled beams lean in
		// opposite directions; here the panels start 75 from the pivot.
		PartDefinition bone12 = partdefinition.m_171599_("bone12", CubeListBuilder.m_171558_().m_171514_(14, 87).m_171488_(-8.8333F, 75.0F, -8.6667F, 18.0F, 135.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(14, 87).m_171488_(-8.8333F, 75.0F, 6.3333F, 18.0F, 135.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-106.8167F, -105.0F, 307.8667F, -1.5708F, 0.4974F, 0.0F));

		bone12.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(18, 87).m_171488_(-8.0F, 75.0F, -1.25F, 14.0F, 135.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0833F, 0.0F, 0.3333F, 0.0F, -1.5708F, 0.0F));

		// The longest beam: 313 long from -56, so it ends at 257 along its length.
		PartDefinition bone13 = partdefinition.m_171599_("bone13", CubeListBuilder.m_171558_().m_171514_(14, 87).m_171488_(-8.8333F, -56.0F, -8.6667F, 18.0F, 313.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(14, 87).m_171488_(-8.8333F, -56.0F, 6.3333F, 18.0F, 313.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-106.1667F, -141.0F, -84.3333F, -1.5708F, -1.5708F, 0.0F));

		bone13.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(18, 87).m_171488_(-8.0F, -56.0F, -1.25F, 14.0F, 313.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0833F, 0.0F, 0.3333F, 0.0F, -1.5708F, 0.0F));

		// The only beam whose panels start at -100, so 100 of its 244 length lies on the negative
		// side of its pivot.
		PartDefinition bone14 = partdefinition.m_171599_("bone14", CubeListBuilder.m_171558_().m_171514_(14, 87).m_171488_(-8.8333F, -100.0F, -8.6667F, 18.0F, 244.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(14, 87).m_171488_(-8.8333F, -100.0F, 6.3333F, 18.0F, 244.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-35.1667F, -64.0F, 237.6667F, -1.5708F, -1.5708F, 0.0F));

		bone14.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(18, 87).m_171488_(-8.0F, -100.0F, -1.25F, 14.0F, 244.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0833F, 0.0F, 0.3333F, 0.0F, -1.5708F, 0.0F));
		// 2048 by 2048 is the texture size that every texture offset above is measured against. It
		// must match the pixel size of the texture the renderer binds, or the patches are
		// stretched or shrunk.
		return LayerDefinition.m_171565_(meshdefinition, 2048, 2048);
	}

	/**
	 * Empty, so every part keeps the pose given in createBodyLayer on every frame; the entity,
	 * limb motion, age and head angles are all ignored.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Static model: no animation
	}

	/**
	 * Each part is drawn with the same pose stack, light, overlay and colour, and carries its own
	 * pose and its cube_r child with it. A part added to createBodyLayer appears only if it also
	 * gets a field, a lookup in the constructor and a call here.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		bone2.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bone3.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bone4.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bone5.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bone6.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bone7.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bone8.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bone9.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bone10.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bone11.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bone12.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bone13.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bone14.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
