// Stand-in for Mixin's @Mixin: not the real library. The stand-in host weaves no mixins.
package org.spongepowered.asm.mixin;

import java.lang.annotation.*;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Mixin {
	Class<?>[] value();
}
