// Stand-in for Minecraft's FriendlyByteBuf: not the real game. It wraps a Netty ByteBuf, with the
// reads and writes the mod's messages use.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import io.netty.buffer.Unpooled;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

public class FriendlyByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) {
		this.source = source;
	}

	public FriendlyByteBuf() {
		this(Unpooled.buffer());
	}

	public FriendlyByteBuf(byte[] bytes) {
		this(Unpooled.wrappedBuffer(bytes));
	}

	/** The bytes written and not yet read. */
	public byte[] array() {
		byte[] out = new byte[source.readableBytes()];
		source.getBytes(source.readerIndex(), out);
		return out;
	}

	public int readableBytes() {
		return source.readableBytes();
	}

	public FriendlyByteBuf writeInt(int v) {
		source.writeInt(v);
		return this;
	}

	public int readInt() {
		return source.readInt();
	}

	public FriendlyByteBuf writeDouble(double v) {
		source.writeDouble(v);
		return this;
	}

	public double readDouble() {
		return source.readDouble();
	}

	public FriendlyByteBuf writeBoolean(boolean v) {
		source.writeBoolean(v);
		return this;
	}

	public boolean readBoolean() {
		return source.readBoolean();
	}

	/** writeUtf */
	public FriendlyByteBuf m_130070_(String v) {
		byte[] bytes = v.getBytes(StandardCharsets.UTF_8);
		// The length goes out as a four-byte int, whereas the game writes a VarInt and limits
		// reads to 32767 characters.
		source.writeInt(bytes.length);
		source.writeBytes(bytes);
		return this;
	}

	/** readUtf */
	public String m_130277_() {
		byte[] bytes = new byte[source.readInt()];
		source.readBytes(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}

	/** writeComponent, readComponent: as plain text here */
	public FriendlyByteBuf m_130083_(Component component) {
		return m_130070_(component.m_6111_());
	}

	public Component m_130238_() {
		return Component.m_237113_(m_130277_());
	}

	/** writeBlockPos, readBlockPos */
	public FriendlyByteBuf m_130064_(BlockPos pos) {
		// A position takes three ints, twelve bytes in all, whereas the game packs it into one
		// long.
		source.writeInt(pos.m_123341_());
		source.writeInt(pos.m_123342_());
		source.writeInt(pos.m_123343_());
		return this;
	}

	public BlockPos m_130135_() {
		return new BlockPos(source.readInt(), source.readInt(), source.readInt());
	}

	/** writeEnum */
	public FriendlyByteBuf m_130068_(Enum<?> v) {
		// The ordinal goes out as a four-byte int, whereas the game writes a VarInt.
		return writeInt(v.ordinal());
	}

	/** readEnum */
	public <T extends Enum<T>> T m_130066_(Class<T> type) {
		return type.getEnumConstants()[readInt()];
	}

	/** writeNbt */
	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		try (DataOutputStream out = new DataOutputStream(new ByteBufOutputStream(source))) {
			// A boolean flag marks null here, whereas the game writes a single end-tag byte
			// instead.
			out.writeBoolean(tag != null);
			if (tag != null)
				tag.write(out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return this;
	}

	/** readNbt */
	public CompoundTag m_130260_() {
		try {
			DataInputStream in = new DataInputStream(new ByteBufInputStream(source));
			return in.readBoolean() ? (CompoundTag) Tag.read((byte) 10, in) : null;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
