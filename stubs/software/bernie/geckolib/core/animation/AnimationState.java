// Stand-in for GeckoLib's AnimationState: not the real library.
package software.bernie.geckolib.core.animation;

/**
 * Unlike GeckoLib's class, exposes no animatable, tick or movement data.
 */
public class AnimationState<T> {
	private final T animatable;
	private final AnimationController<T> controller;

	public AnimationState(T animatable, AnimationController<T> controller) {
		this.animatable = animatable;
		this.controller = controller;
	}

	public AnimationController<T> getController() {
		return controller;
	}
}
