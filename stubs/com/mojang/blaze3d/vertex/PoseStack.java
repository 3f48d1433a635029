// Stand-in for Mojang's PoseStack: not the real library. A stack of transforms, kept with JOML.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
	public static final class Pose {
		private final Matrix4f pose;

		Pose(Matrix4f pose) {
			this.pose = pose;
		}

		/** pose */
		public Matrix4f m_252922_() {
			return pose;
		}
	}

	private final Deque<Pose> stack = new ArrayDeque<>();

	public PoseStack() {
		stack.push(new Pose(new Matrix4f()));
	}

	/** pushPose, popPose, last */
	public void m_85836_() {
		stack.push(new Pose(new Matrix4f(stack.peek().pose)));
	}

	public void m_85849_() {
		stack.pop();
	}

	public Pose m_85850_() {
		return stack.peek();
	}

	/** translate, scale, mulPose */
	public void m_85837_(double x, double y, double z) {
		stack.peek().pose.translate((float) x, (float) y, (float) z);
	}

	public void m_85841_(float x, float y, float z) {
		stack.peek().pose.scale(x, y, z);
	}

	/**
	 * Only the pose rotates; the real one also rotates the normals.
	 */
	public void m_252781_(Quaternionf rotation) {
		stack.peek().pose.rotate(rotation);
	}

	/** How deep the stack is; 1 when every push was popped. */
	public int depth() {
		return stack.size();
	}
}
