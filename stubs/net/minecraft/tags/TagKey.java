// Stand-in for Minecraft's TagKey: not the real game. A tag's entries are read, as the game reads
// them from data packs, from data/<namespace>/tags/<registry>s/<path>.json on the class path.
package net.minecraft.tags;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public record TagKey<T>(ResourceKey<?> registry, ResourceLocation location) {
	private static final Map<TagKey<?>, Set<String>> ENTRIES = new ConcurrentHashMap<>();
	private static final Pattern ID = Pattern.compile("\"([a-z0-9_.-]+:[a-z0-9_./-]+)\"");

	/** create */
	public static <T> TagKey<T> m_203882_(ResourceKey<? extends net.minecraft.core.Registry<T>> registry, ResourceLocation location) {
		return new TagKey<>(registry, location);
	}

	public static <T> TagKey<T> create(ResourceKey<? extends net.minecraft.core.Registry<T>> registry, ResourceLocation location) {
		return m_203882_(registry, location);
	}

	/** Whether the registry entry with this id is in the tag. */
	public boolean contains(ResourceLocation id) {
		return id != null && ENTRIES.computeIfAbsent(this, TagKey::load).contains(id.toString());
	}

	private static Set<String> load(TagKey<?> tag) {
		String path = "data/" + tag.location.m_135827_() + "/tags/" + tag.registry.location().m_135815_() + "s/" + tag.location.m_135815_() + ".json";
		try (InputStream in = TagKey.class.getClassLoader().getResourceAsStream(path)) {
			Set<String> ids = new HashSet<>();
			if (in != null) {
				String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
				// Unlike the game, '#' references stay unexpanded and one class-path file is read,
				// not every data pack's.
				Matcher m = ID.matcher(json.substring(json.indexOf("\"values\"")));
				while (m.find())
					ids.add(m.group(1));
			}
			return ids;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
