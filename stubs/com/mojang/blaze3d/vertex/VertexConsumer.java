// Stand-in for Mojang's VertexConsumer: not the real library. It takes what a renderer draws; the
// stand-in's buffers only record it.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;

public interface VertexConsumer {
	/** vertex(matrix, x, y, z) */
	VertexConsumer m_252986_(Matrix4f matrix, float x, float y, float z);

	/** endVertex */
	void m_5752_();

	/** A named model part drawn into this buffer (the stand-in's record of it). */
	void part(String name);
}
