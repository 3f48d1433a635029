// Part of the stand-in for Minecraft's renderer, not the real game: buffers that record, for each
// render type, the model parts and vertices drawn into it, so a reader can list what was drawn.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;
import org.joml.Matrix4f;

import java.util.ArrayList;
import java.util.List;

public class RecordingBuffers implements MultiBufferSource {
	public final List<String> drawn = new ArrayList<>();

	@Override
	public VertexConsumer m_6299_(RenderType type) {
		String into = type.name() + (type.texture() == null ? "" : " " + type.texture());
		return new VertexConsumer() {
			private int vertices;

			public VertexConsumer m_252986_(Matrix4f matrix, float x, float y, float z) {
				vertices++;
				return this;
			}

			public void m_5752_() {
				if (vertices % 4 == 0)
					drawn.add("quad into " + into);
			}

			public void part(String name) {
				drawn.add("part " + name + " into " + into);
			}
		};
	}
}
