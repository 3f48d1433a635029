// Stand-in for Minecraft's FriendlyByteBuf: not the real game. A growable byte buffer with the
// reads and writes the mod's messages use.
package net.minecraft.network;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;

import java.io.*;

public class FriendlyByteBuf {
	private final ByteArrayOutputStream written = new ByteArrayOutputStream();
	private final DataOutputStream out = new DataOutputStream(written);
	private DataInputStream in;

	public FriendlyByteBuf() {
	}

	public FriendlyByteBuf(byte[] bytes) {
		in = new DataInputStream(new ByteArrayInputStream(bytes));
	}

	public byte[] array() {
		return written.toByteArray();
	}

	private interface Write {
		void run() throws IOException;
	}

	private interface Read<T> {
		T run() throws IOException;
	}

	private FriendlyByteBuf write(Write w) {
		try {
			w.run();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return this;
	}

	private <T> T read(Read<T> r) {
		try {
			return r.run();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FriendlyByteBuf writeInt(int v) {
		return write(() -> out.writeInt(v));
	}

	public int readInt() {
		return read(in::readInt);
	}

	public FriendlyByteBuf writeDouble(double v) {
		return write(() -> out.writeDouble(v));
	}

	public double readDouble() {
		return read(in::readDouble);
	}

	public FriendlyByteBuf writeBoolean(boolean v) {
		return write(() -> out.writeBoolean(v));
	}

	public boolean readBoolean() {
		return read(in::readBoolean);
	}

	/** writeUtf */
	public FriendlyByteBuf m_130070_(String v) {
		return write(() -> out.writeUTF(v));
	}

	/** readUtf */
	public String m_130277_() {
		return read(in::readUTF);
	}

	/** writeEnum */
	public FriendlyByteBuf m_130068_(Enum<?> v) {
		return writeInt(v.ordinal());
	}

	/** readEnum */
	public <T extends Enum<T>> T m_130066_(Class<T> type) {
		return type.getEnumConstants()[readInt()];
	}

	/** writeNbt */
	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		return write(() -> {
			out.writeBoolean(tag != null);
			if (tag != null)
				tag.write(out);
		});
	}

	/** readNbt */
	public CompoundTag m_130260_() {
		return read(() -> in.readBoolean() ? (CompoundTag) Tag.read((byte) 10, in) : null);
	}
}
