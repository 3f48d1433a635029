// Stand-in for Minecraft's FallingBlockEntity: not the real game. It keeps the state it was loaded with.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class FallingBlockEntity extends Entity {
	private CompoundTag blockState = new CompoundTag();

	public FallingBlockEntity(EntityType<? extends FallingBlockEntity> type, Level level) {
		super(type, level);
	}

	@Override
	public CompoundTag m_20240_(CompoundTag tag) {
		super.m_20240_(tag);
		tag.m_128365_("BlockState", blockState);
		return tag;
	}

	@Override
	public void m_20258_(CompoundTag tag) {
		super.m_20258_(tag);
		blockState = tag.m_128469_("BlockState");
	}
}
