// Stand-in for Minecraft's Particle: not the real game. It moves by its speed and ages until its lifetime.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class Particle {
	protected final ClientLevel f_107208_;
	/** x, y, z, xd, yd, zd, age, lifetime, gravity, hasPhysics, removed */
	protected double f_107212_, f_107213_, f_107214_;
	protected double f_107215_, f_107216_, f_107217_;
	protected int f_107224_, f_107225_ = 20;
	protected float f_107226_;
	protected boolean f_107219_ = true, f_107220_;

	protected Particle(ClientLevel level, double x, double y, double z) {
		f_107208_ = level;
		f_107212_ = x;
		f_107213_ = y;
		f_107214_ = z;
	}

	/** setSize */
	protected void m_107250_(float width, float height) {
	}

	/** tick */
	public void m_5989_() {
		if (f_107224_++ >= f_107225_) {
			f_107220_ = true;
			return;
		}
		f_107216_ -= 0.04 * f_107226_;
		// The game also collides and multiplies speeds by friction.
		f_107212_ += f_107215_;
		f_107213_ += f_107216_;
		f_107214_ += f_107217_;
	}

	/** getRenderType */
	public abstract ParticleRenderType m_7556_();
}
