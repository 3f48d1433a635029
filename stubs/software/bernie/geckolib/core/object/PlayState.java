// Stand-in for GeckoLib's PlayState: not the real library.
package software.bernie.geckolib.core.object;

public enum PlayState {
	CONTINUE, STOP
}
