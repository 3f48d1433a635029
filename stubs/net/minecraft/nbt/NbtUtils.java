// Stand-in for Minecraft's NbtUtils: not the real game.
package net.minecraft.nbt;

import net.minecraft.world.level.block.state.BlockState;

public class NbtUtils {
	/** writeBlockState */
	public static CompoundTag m_129202_(BlockState state) {
		CompoundTag tag = new CompoundTag();
		// Unlike Minecraft, which also writes Properties, this stub writes only Name.
		tag.m_128359_("Name", state.m_60734_().toString());
		return tag;
	}
}
