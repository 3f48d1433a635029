// Stand-in for Minecraft's NBT tag: not the real game.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public interface Tag {
	/** copy() */
	Tag m_6426_();

	/** getId(): the type byte written before the tag in binary NBT. */
	byte m_7060_();

	void write(DataOutput out) throws IOException;

	static Tag read(byte id, DataInput in) throws IOException {
		// Only compound (10) and this stub's leaf type 99 are read; Minecraft reads ids 0 to 12.
		return switch (id) {
			case 10 -> CompoundTag.readBody(in);
			case 99 -> new ValueTag(ValueTag.readValue(in));
			default -> throw new IOException("Unknown tag type " + id);
		};
	}

	/** A number, boolean or string held as a leaf of a compound (the stand-in keeps one leaf type). */
	record ValueTag(Object value) implements Tag {
		public Tag m_6426_() {
			return this;
		}

		public byte m_7060_() {
			return 99;
		}

		public void write(DataOutput out) throws IOException {
			if (value instanceof Double d) {
				out.writeByte('D');
				out.writeDouble(d);
			} else if (value instanceof Integer i) {
				out.writeByte('I');
				out.writeInt(i);
			} else if (value instanceof Long l) {
				out.writeByte('J');
				out.writeLong(l);
			} else if (value instanceof Float f) {
				out.writeByte('F');
				out.writeFloat(f);
			} else if (value instanceof Byte b) {
				out.writeByte('B');
				out.writeByte(b);
			} else {
				out.writeByte('S');
				out.writeUTF(value.toString());
			}
		}

		static Object readValue(DataInput in) throws IOException {
			return switch (in.readByte()) {
				case 'D' -> in.readDouble();
				case 'I' -> in.readInt();
				case 'J' -> in.readLong();
				case 'F' -> in.readFloat();
				case 'B' -> in.readByte();
				default -> in.readUTF();
			};
		}

		@Override
		public String toString() {
			return value instanceof String s ? '"' + s + '"' : value.toString();
		}
	}
}
