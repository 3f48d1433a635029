// Stand-in for Minecraft's Vec2: not the real game.
package net.minecraft.world.phys;

public class Vec2 {
	/** x, y */
	public final float f_82470_, f_82471_;

	/** ZERO */
	public static final Vec2 f_82462_ = new Vec2(0, 0);

	public Vec2(float x, float y) {
		f_82470_ = x;
		f_82471_ = y;
	}
}
