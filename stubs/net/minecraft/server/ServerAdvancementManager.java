// Stand-in for Minecraft's ServerAdvancementManager: not the real game. An advancement is loaded from
// its data file on the class path (data/<namespace>/advancements/<path>.json); its criteria are the
// keys of the file's "criteria" object.
package net.minecraft.server;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ServerAdvancementManager {
	/**
	 * Only keys whose object starts with "trigger" count; requirements are ignored, unlike
	 * Minecraft.
	 */
	private static final Pattern CRITERION = Pattern.compile("\"(\\w+)\"\\s*:\\s*\\{\\s*\"trigger\"");
	private final Map<ResourceLocation, Advancement> loaded = new ConcurrentHashMap<>();

	/** getAdvancement: null when no data defines it */
	public Advancement m_136041_(ResourceLocation id) {
		return loaded.computeIfAbsent(id, ServerAdvancementManager::load);
	}

	private static Advancement load(ResourceLocation id) {
		String path = "data/" + id.m_135827_() + "/advancements/" + id.m_135815_() + ".json";
		try (InputStream in = ServerAdvancementManager.class.getClassLoader().getResourceAsStream(path)) {
			if (in == null)
				return null;
			Matcher m = CRITERION.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			Set<String> criteria = new LinkedHashSet<>();
			while (m.find())
				criteria.add(m.group(1));
			return new Advancement(id, criteria);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
