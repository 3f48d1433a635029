// Stand-in for Mojang's Axis: not the real library.
package com.mojang.math;

import org.joml.Quaternionf;

@FunctionalInterface
public interface Axis {
	/** XP, YP, ZP */
	Axis f_252529_ = degrees -> new Quaternionf().rotationX((float) Math.toRadians(degrees));
	Axis f_252436_ = degrees -> new Quaternionf().rotationY((float) Math.toRadians(degrees));
	Axis f_252403_ = degrees -> new Quaternionf().rotationZ((float) Math.toRadians(degrees));

	/** rotationDegrees */
	Quaternionf m_252977_(float degrees);
}
