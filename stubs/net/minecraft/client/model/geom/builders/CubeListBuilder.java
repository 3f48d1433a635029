// Stand-in for Minecraft's CubeListBuilder: not the real game. It counts the cubes a part is made of.
package net.minecraft.client.model.geom.builders;

public class CubeListBuilder {
	int cubes;

	/** create */
	public static CubeListBuilder m_171558_() {
		return new CubeListBuilder();
	}

	/** texOffs, mirror(), mirror(flag) */
	public CubeListBuilder m_171514_(int u, int v) {
		// Ignored; the game keeps the UV offset.
		return this;
	}

	public CubeListBuilder m_171480_() {
		return this;
	}

	public CubeListBuilder m_171555_(boolean mirror) {
		return this;
	}

	/** addBox(x, y, z, w, h, d, deformation), addBox(x, y, z, w, h, d) */
	public CubeListBuilder m_171488_(float x, float y, float z, float w, float h, float d, CubeDeformation deformation) {
		cubes++;
		return this;
	}

	public CubeListBuilder m_171481_(float x, float y, float z, float w, float h, float d) {
		cubes++;
		return this;
	}
}
