// Stand-in for Minecraft's RandomSource: not the real game.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	/** create */
	static RandomSource m_216327_() {
		Random random = new Random();
		return new RandomSource() {
			public int m_188503_(int bound) {
				return random.nextInt(bound);
			}

			public float m_188501_() {
				return random.nextFloat();
			}

			public double m_188500_() {
				return random.nextDouble();
			}

			public boolean m_188499_() {
				return random.nextBoolean();
			}

			public double m_188583_() {
				return random.nextGaussian();
			}

			public int m_188502_() {
				return random.nextInt();
			}
		};
	}

	static RandomSource create() {
		return m_216327_();
	}

	/** nextInt(bound) */
	int m_188503_(int bound);

	/** nextInt() */
	int m_188502_();

	default float nextFloat() {
		return m_188501_();
	}

	/** nextFloat */
	float m_188501_();

	/** nextDouble */
	double m_188500_();

	/** nextBoolean */
	boolean m_188499_();

	/** nextGaussian */
	double m_188583_();

	/** nextLong, as the game's level seeds read it */
	default long m_188505_() {
		return ((long) m_188502_() << 32) + m_188502_();
	}
}
