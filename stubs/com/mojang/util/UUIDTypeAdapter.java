// Stand-in for Mojang's UUIDTypeAdapter: not the real library.
package com.mojang.util;

import java.util.UUID;

public class UUIDTypeAdapter {
	/** Reads a UUID written with or without dashes. */
	public static UUID fromString(String input) {
		String s = input.contains("-") ? input : input.replaceFirst("(\\w{8})(\\w{4})(\\w{4})(\\w{4})(\\w{12})", "$1-$2-$3-$4-$5");
		return UUID.fromString(s);
	}
}
