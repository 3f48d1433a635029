// Stand-in for Minecraft's text Component: not the real game.
package net.minecraft.network.chat;

public interface Component {
	/** getString */
	String m_6111_();

	default String getString() {
		return m_6111_();
	}

	/** literal */
	static MutableComponent m_237113_(String text) {
		return new MutableComponent(text);
	}

	static MutableComponent literal(String text) {
		return m_237113_(text);
	}

	/** The en_us language files read so far, by namespace. */
	java.util.Map<String, String> LANGUAGE_FILES = new java.util.concurrent.ConcurrentHashMap<>();

	/** translatable: the text from the en_us language file of the key's namespace (type.namespace.name), else the key */
	static MutableComponent m_237115_(String key) {
		String[] parts = key.split("\\.");
		// Only en_us is read, once per namespace; Minecraft uses the selected language.
		String language = parts.length < 2 ? "" : LANGUAGE_FILES.computeIfAbsent(parts[1], namespace -> {
			try (java.io.InputStream in = Component.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.json")) {
				return in == null ? "" : new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
			} catch (java.io.IOException e) {
				throw new java.io.UncheckedIOException(e);
			}
		});
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"" + java.util.regex.Pattern.quote(key) + "\"\\s*:\\s*\"([^\"]*)\"").matcher(language);
		return new MutableComponent(m.find() ? m.group(1) : key);
	}
}
