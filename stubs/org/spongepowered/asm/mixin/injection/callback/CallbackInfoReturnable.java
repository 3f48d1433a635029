// Stand-in for Mixin's CallbackInfoReturnable: not the real library.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfoReturnable<R> {
	private R returnValue;
	private boolean cancelled;

	/**
	 * This never checks cancellable, unlike Mixin's, which throws CancellationException when the
	 * injection is not cancellable.
	 */
	public void setReturnValue(R value) {
		returnValue = value;
		cancelled = true;
	}
}
