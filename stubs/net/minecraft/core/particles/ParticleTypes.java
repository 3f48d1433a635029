// Stand-in for Minecraft's vanilla particle types: not the real game. Only those the mod names.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType f_123746_ = new SimpleParticleType("minecraft:f_123746_");
	public static final SimpleParticleType f_123777_ = new SimpleParticleType("minecraft:f_123777_");
	public static final SimpleParticleType f_123797_ = new SimpleParticleType("minecraft:f_123797_");
	public static final SimpleParticleType f_123783_ = new SimpleParticleType("minecraft:f_123783_");
}
