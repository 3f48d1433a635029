// Stand-in for Minecraft's CompoundTag: not the real game. Members keep the runtime names the mod calls.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag implements Tag {
	private final Map<String, Tag> tags = new LinkedHashMap<>();

	private Object value(String key) {
		return tags.get(key) instanceof Tag.ValueTag v ? v.value() : null;
	}

	private void putValue(String key, Object value) {
		// Every leaf goes into the one ValueTag type with id 99, whereas the game uses a separate
		// tag class and id for each type, such as 6 for doubles.
		tags.put(key, new Tag.ValueTag(value));
	}

	/** put */
	public Tag m_128365_(String key, Tag tag) {
		return tags.put(key, tag);
	}

	/** get */
	public Tag m_128423_(String key) {
		return tags.get(key);
	}

	/** putDouble */
	public void m_128347_(String key, double value) {
		putValue(key, value);
	}

	/** getDouble */
	public double m_128459_(String key) {
		return value(key) instanceof Number n ? n.doubleValue() : 0;
	}

	/** putInt */
	public void m_128405_(String key, int value) {
		putValue(key, value);
	}

	/** getInt */
	public int m_128451_(String key) {
		return value(key) instanceof Number n ? n.intValue() : 0;
	}

	/** putBoolean */
	public void m_128379_(String key, boolean value) {
		putValue(key, (byte) (value ? 1 : 0));
	}

	/** getBoolean */
	public boolean m_128471_(String key) {
		return value(key) instanceof Number n && n.byteValue() != 0;
	}

	/** putString */
	public void m_128359_(String key, String value) {
		putValue(key, value);
	}

	/** getString */
	public String m_128461_(String key) {
		return value(key) instanceof String s ? s : "";
	}

	/** getCompound */
	public CompoundTag m_128469_(String key) {
		return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	/** contains */
	public boolean m_128441_(String key) {
		return tags.containsKey(key);
	}

	@Override
	public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		tags.forEach((k, v) -> copy.tags.put(k, v.m_6426_()));
		return copy;
	}

	@Override
	public byte m_7060_() {
		return 10;
	}

	@Override
	public void write(DataOutput out) throws IOException {
		for (Map.Entry<String, Tag> e : tags.entrySet()) {
			// Leaves write id 99 and then a type letter, so these bytes are not the game's binary
			// NBT format.
			out.writeByte(e.getValue().m_7060_());
			out.writeUTF(e.getKey());
			e.getValue().write(out);
		}
		out.writeByte(0);
	}

	static CompoundTag readBody(DataInput in) throws IOException {
		CompoundTag tag = new CompoundTag();
		for (byte id = in.readByte(); id != 0; id = in.readByte()) {
			String key = in.readUTF();
			tag.tags.put(key, Tag.read(id, in));
		}
		return tag;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundTag c && c.tags.equals(tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	/**
	 * Numbers print without the game's type suffixes such as "1.5d" or "1b", so this text differs
	 * from the game's SNBT.
	 */
	@Override
	public String toString() {
		StringBuilder b = new StringBuilder("{");
		tags.forEach((k, v) -> b.append(b.length() > 1 ? "," : "").append(k).append(':').append(v));
		return b.append('}').toString();
	}

	public double getDouble(String key) {
		return m_128459_(key);
	}

	public void putDouble(String key, double value) {
		m_128347_(key, value);
	}

	public String getString(String key) {
		return m_128461_(key);
	}

	public void putString(String key, String value) {
		m_128359_(key, value);
	}

	public boolean getBoolean(String key) {
		return m_128471_(key);
	}

	public void putBoolean(String key, boolean value) {
		m_128379_(key, value);
	}
}
