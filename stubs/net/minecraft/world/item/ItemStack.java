// Stand-in for Minecraft's ItemStack: not the real game.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;

public class ItemStack {
	/** EMPTY */
	public static final ItemStack f_41583_ = new ItemStack(Items.f_41852_, 0);
	private final Item item;
	private int count;

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	/** getItem */
	public Item m_41720_() {
		return m_41619_() ? Items.f_41852_ : item;
	}

	/** is(item) */
	public boolean m_150930_(Item other) {
		return m_41720_() == other;
	}

	/** isEmpty */
	public boolean m_41619_() {
		return item == Items.f_41852_ || count <= 0;
	}

	/** getCount */
	public int m_41613_() {
		return count;
	}

	/** save */
	public CompoundTag m_41739_(CompoundTag tag) {
		tag.m_128359_("id", item.toString());
		tag.m_128405_("Count", count);
		return tag;
	}

	/** of(tag): the stand-in knows vanilla AIR and SHIELD by id, other ids read back as empty. */
	public static ItemStack m_41712_(CompoundTag tag) {
		String id = tag.m_128461_("id");
		Item item = id.equals(Items.f_42740_.toString()) ? Items.f_42740_ : Items.f_41852_;
		return item == Items.f_41852_ ? f_41583_ : new ItemStack(item, tag.m_128451_("Count"));
	}

	@Override
	public String toString() {
		return count + " " + m_41720_();
	}
}
