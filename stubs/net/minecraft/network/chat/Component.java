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

	/** translatable: the text from the en_us language file of the key's namespace (type.namespace.name), else the key */
	static MutableComponent m_237115_(String key) {
		String[] parts = key.split("\\.");
		try (java.io.InputStream in = parts.length < 2 ? null : Component.class.getClassLoader().getResourceAsStream("assets/" + parts[1] + "/lang/en_us.json")) {
			java.util.regex.Matcher m = in == null ? null
					: java.util.regex.Pattern.compile("\"" + java.util.regex.Pattern.quote(key) + "\"\\s*:\\s*\"([^\"]*)\"").matcher(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
			return new MutableComponent(m != null && m.find() ? m.group(1) : key);
		} catch (java.io.IOException e) {
			throw new java.io.UncheckedIOException(e);
		}
	}
}
