/*
 * Adds a public setClickCount to KeyMapping that writes the given int directly into the shadowed
 * f_90818_.
 */
package zenmevio.mixins;

import net.minecraft.client.KeyMapping;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(KeyMapping.class)
public abstract class KeyMappingAccessorMixin {
	@Shadow
	private int f_90818_;

	public void setClickCount(int count) {
		this.f_90818_ = count;
	}
}
