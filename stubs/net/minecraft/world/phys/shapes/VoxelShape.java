// Stand-in for Minecraft's VoxelShape: not the real game. A box, or nothing.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.AABB;

public class VoxelShape {
	private final AABB box;

	VoxelShape(AABB box) {
		this.box = box;
	}

	/** isEmpty */
	public boolean m_83281_() {
		return box == null;
	}
}
