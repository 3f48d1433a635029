// Stand-in for Minecraft's ParticleRenderType: not the real game.
package net.minecraft.client.particle;

public interface ParticleRenderType {
	/** PARTICLE_SHEET_TRANSLUCENT */
	ParticleRenderType f_107430_ = new ParticleRenderType() {
	};
}
