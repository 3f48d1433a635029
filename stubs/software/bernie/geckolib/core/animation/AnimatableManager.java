// Stand-in for GeckoLib's AnimatableManager: not the real library.
package software.bernie.geckolib.core.animation;

import java.util.LinkedHashMap;
import java.util.Map;

public class AnimatableManager<T> {
	private final Map<String, AnimationController<?>> controllers = new LinkedHashMap<>();

	public static class ControllerRegistrar {
		private final AnimatableManager<?> manager;

		public ControllerRegistrar(AnimatableManager<?> manager) {
			this.manager = manager;
		}

		public ControllerRegistrar add(AnimationController<?>... controllers) {
			for (AnimationController<?> controller : controllers)
				manager.controllers.put(controller.getName(), controller);
			return this;
		}
	}
}
