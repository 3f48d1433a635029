// Stand-in for the player-animation library's PlayerAnimationRegistry: not the real library. An
// animation exists when its file is on the class path (assets/<namespace>/player_animation/<name>.json).
package dev.kosmx.playerAnim.minecraftApi;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import net.minecraft.resources.ResourceLocation;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PlayerAnimationRegistry {
	private static final Pattern END_TICK = Pattern.compile("\"endTick\"\\s*:\\s*(\\d+)");
	private static final Pattern LOOP = Pattern.compile("\"isLoop\"\\s*:\\s*(true|\"true\")");

	/** The animation of that id, or null when no file defines it. */
	public static KeyframeAnimation getAnimation(ResourceLocation id) {
		String path = "assets/" + id.m_135827_() + "/player_animation/" + id.m_135815_() + ".json";
		try (InputStream in = PlayerAnimationRegistry.class.getClassLoader().getResourceAsStream(path)) {
			if (in == null)
				return null;
			String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			Matcher end = END_TICK.matcher(json);
			return new KeyframeAnimation(id.m_135815_(), end.find() ? Integer.parseInt(end.group(1)) : 0, LOOP.matcher(json).find());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
