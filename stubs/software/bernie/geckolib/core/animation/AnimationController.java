// Stand-in for GeckoLib's AnimationController: not the real library. It asks its handler each frame
// and holds the animation that is playing; no keyframes are read.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T> {
	public enum State {
		RUNNING, TRANSITIONING, PAUSED, STOPPED
	}

	@FunctionalInterface
	public interface AnimationStateHandler<A> {
		PlayState handle(AnimationState<A> state);
	}

	private final T animatable;
	private final String name;
	private final AnimationStateHandler<T> handler;
	private RawAnimation current;
	private State state = State.STOPPED;

	/**
	 * transitionTicks is ignored here; GeckoLib blends into the next animation over that many
	 * ticks.
	 */
	public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) {
		this.animatable = animatable;
		this.name = name;
		this.handler = handler;
	}

	public String getName() {
		return name;
	}

	public State getAnimationState() {
		return state;
	}

	public void setAnimation(RawAnimation animation) {
		current = animation;
		state = animation == null ? State.STOPPED : State.RUNNING;
	}

	public void forceAnimationReset() {
		state = State.STOPPED;
	}

	/** One frame: the handler decides whether the animation goes on. */
	public void process() {
		if (handler.handle(new AnimationState<>(animatable, this)) == PlayState.STOP)
			state = State.STOPPED;
	}
}
