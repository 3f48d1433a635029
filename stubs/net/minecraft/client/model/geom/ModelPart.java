// Stand-in for Minecraft's ModelPart: not the real game. Drawing a part records its name (and its
// children's) into the buffer, when it is visible and has cubes, with the pose's scale when not 1.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;
import java.util.NoSuchElementException;

public class ModelPart {
	private final String name;
	private final int cubes;
	private final Map<String, ModelPart> children;
	/** x, y, z, xRot, yRot, zRot, visible */
	public float f_104200_, f_104201_, f_104202_, f_104203_, f_104204_, f_104205_;
	public boolean f_104207_ = true;

	public ModelPart(String name, int cubes, Map<String, ModelPart> children) {
		this.name = name;
		this.cubes = cubes;
		this.children = children;
	}

	/** getChild */
	public ModelPart m_171324_(String child) {
		ModelPart part = children.get(child);
		if (part == null)
			throw new NoSuchElementException("Can't find part " + child);
		return part;
	}

	/** loadPose */
	public void m_171322_(PartPose pose) {
		f_104200_ = pose.x();
		f_104201_ = pose.y();
		f_104202_ = pose.z();
		f_104203_ = pose.xRot();
		f_104204_ = pose.yRot();
		f_104205_ = pose.zRot();
	}

	/** copyFrom */
	public void m_104315_(ModelPart other) {
		f_104200_ = other.f_104200_;
		f_104201_ = other.f_104201_;
		f_104202_ = other.f_104202_;
		f_104203_ = other.f_104203_;
		f_104204_ = other.f_104204_;
		f_104205_ = other.f_104205_;
	}

	/** render(pose, buffer, light, overlay) */
	public void m_104301_(PoseStack pose, VertexConsumer buffer, int light, int overlay) {
		m_104306_(pose, buffer, light, overlay, 1, 1, 1, 1);
	}

	/** render(pose, buffer, light, overlay, r, g, b, a) */
	public void m_104306_(PoseStack pose, VertexConsumer buffer, int light, int overlay, float r, float g, float b, float a) {
		if (!f_104207_)
			return;
		// The part's own position and rotation are never applied; the game applies them before
		// drawing.
		float scale = pose.m_85850_().m_252922_().getScale(new org.joml.Vector3f()).x;
		if (cubes > 0)
			buffer.part(Math.abs(scale - 1) < 1e-3 ? name : name + String.format(" at scale %.2f", scale));
		for (ModelPart child : children.values())
			child.m_104306_(pose, buffer, light, overlay, r, g, b, a);
	}
}
