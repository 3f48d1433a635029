// Stand-in for Minecraft's AnimationChannel: not the real game.
package net.minecraft.client.animation;

public record AnimationChannel(Target target, Keyframe... keyframes) {
	public interface Target {
	}

	public interface Interpolation {
	}

	public static class Targets {
		/** ROTATION, SCALE */
		public static final Target f_232250_ = new Target() {
		};
		public static final Target f_232251_ = new Target() {
		};
	}

	public static class Interpolations {
		/** LINEAR, CATMULLROM */
		public static final Interpolation f_232229_ = new Interpolation() {
		};
		public static final Interpolation f_232230_ = new Interpolation() {
		};
	}
}
