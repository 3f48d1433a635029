// Stand-in for Minecraft's RenderType: not the real game. A named way of drawing, with its texture.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public record RenderType(String name, ResourceLocation texture) {
	/** entityCutoutNoCull, entityTranslucent, entityCutout, eyes, entitySolid-like ones, endPortal, translucent */
	public static RenderType m_110470_(ResourceLocation texture) {
		return new RenderType("entity_translucent", texture);
	}

	public static RenderType m_110473_(ResourceLocation texture) {
		return new RenderType("entity_translucent_cull", texture);
	}

	public static RenderType m_234338_(ResourceLocation texture) {
		return new RenderType("entity_cutout_no_cull_z_offset", texture);
	}

	public static RenderType m_110446_(ResourceLocation texture) {
		return new RenderType("entity_solid", texture);
	}

	/** energySwirl(texture, u, v) */
	public static RenderType m_110436_(ResourceLocation texture, float u, float v) {
		// u and v are ignored in this stub; the game uses them to scroll the swirl texture.
		return new RenderType("energy_swirl", texture);
	}

	public static RenderType m_110463_() {
		return new RenderType("cutout", null);
	}

	public static RenderType m_173239_() {
		return new RenderType("end_portal", null);
	}
}
