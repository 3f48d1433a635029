// Stand-in for Minecraft's ItemStack: not the real game.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;

public class ItemStack extends net.minecraftforge.common.capabilities.CapabilityProvider<ItemStack> {
	/** EMPTY */
	public static final ItemStack f_41583_ = new ItemStack(Items.f_41852_, 0);
	private final Item item;
	private int count;
	private CompoundTag tag;
	private int damage;

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		super(ItemStack.class);
		this.item = item;
		this.count = count;
		if (item != Items.f_41852_)
			gatherCapabilities(item.initCapabilities(this, null));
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
		// Gives the raw count even for an empty or negative stack, whereas Minecraft gives 0 for
		// an empty stack.
		return count;
	}

	/** setCount, shrink, grow, copy */
	public void m_41764_(int count) {
		this.count = count;
	}

	public void m_41774_(int amount) {
		count -= amount;
	}

	public void m_41769_(int amount) {
		count += amount;
	}

	public ItemStack m_41777_() {
		if (m_41619_())
			return f_41583_;
		ItemStack copy = new ItemStack(item, count);
		copy.tag = tag == null ? null : tag.m_6426_();
		copy.deserializeCaps(serializeCaps());
		copy.damage = damage;
		return copy;
	}

	/** getTag, getOrCreateTag */
	public CompoundTag m_41783_() {
		return tag;
	}

	public CompoundTag m_41784_() {
		if (tag == null)
			tag = new CompoundTag();
		return tag;
	}

	/** setHoverName */
	public ItemStack m_41714_(net.minecraft.network.chat.Component name) {
		// Unlike Minecraft, which writes the name as JSON text under the display compound, the
		// name's plain string goes straight into the root tag.
		m_41784_().m_128359_("Name", name.m_6111_());
		return this;
	}

	/** setDamageValue */
	public void m_41721_(int damage) {
		// Stored as given, whereas Minecraft clamps a negative value to zero.
		this.damage = damage;
	}

	/** hurt(amount, random, player): true when the item breaks; the stand-in's items have no durability limit */
	public boolean m_220157_(int amount, net.minecraft.util.RandomSource random, Object player) {
		damage += amount;
		return false;
	}

	/** isSameItemSameTags */
	public static boolean m_150942_(ItemStack a, ItemStack b) {
		return a.m_41720_() == b.m_41720_() && java.util.Objects.equals(a.tag, b.tag);
	}

	/** is(tag) */
	public boolean m_204117_(net.minecraft.tags.TagKey<Item> tag) {
		return tag.contains(net.minecraftforge.registries.ForgeRegistries.ITEMS.getKey(m_41720_()));
	}

	/** save */
	public CompoundTag m_41739_(CompoundTag tag) {
		tag.m_128359_("id", item.toString());
		tag.m_128405_("Count", count);
		if (this.tag != null)
			tag.m_128365_("tag", this.tag.m_6426_());
		tag.m_128365_("ForgeCaps", serializeCaps());
		return tag;
	}

	/** of(tag): vanilla SHIELD or a registered item by its id; anything else reads back as empty. */
	public static ItemStack m_41712_(CompoundTag tag) {
		String id = tag.m_128461_("id");
		Item item = id.equals(Items.f_42740_.toString()) ? Items.f_42740_ : net.minecraftforge.registries.ForgeRegistries.ITEMS.getValue(new net.minecraft.resources.ResourceLocation(id));
		if (item == null)
			item = Items.f_41852_;
		if (item == Items.f_41852_)
			return f_41583_;
		ItemStack stack = new ItemStack(item, tag.m_128451_("Count"));
		if (tag.m_128441_("tag"))
			stack.tag = tag.m_128469_("tag").m_6426_();
		stack.deserializeCaps(tag.m_128469_("ForgeCaps"));
		return stack;
	}

	@Override
	public String toString() {
		return count + " " + m_41720_();
	}

	public static final ItemStack EMPTY = f_41583_;

	public Item getItem() {
		return m_41720_();
	}

	public ItemStack copy() {
		return m_41777_();
	}

	public int getCount() {
		return m_41613_();
	}

	public void setCount(int count) {
		m_41764_(count);
	}
}
