// Stand-in for Minecraft's ArmorItem: not the real game.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item {
	public enum Type {
		HELMET(EquipmentSlot.HEAD), CHESTPLATE(EquipmentSlot.CHEST), LEGGINGS(EquipmentSlot.LEGS), BOOTS(EquipmentSlot.FEET);

		private final EquipmentSlot slot;

		Type(EquipmentSlot slot) {
			this.slot = slot;
		}
	}

	protected final ArmorMaterial material;
	protected final Type type;

	public ArmorItem(ArmorMaterial material, Type type, Properties properties) {
		super(properties.m_41503_(material.m_266425_(type)));
		this.material = material;
		this.type = type;
	}

	/** use: the armour is put on, and what was worn there takes its place in the hand */
	@Override
	public net.minecraft.world.InteractionResultHolder<ItemStack> m_7203_(net.minecraft.world.level.Level level, net.minecraft.world.entity.player.Player player,
			net.minecraft.world.InteractionHand hand) {
		ItemStack worn = player.m_6844_(type.slot);
		// Swaps every time; Minecraft fails when the worn piece matches or carries binding.
		player.m_8061_(type.slot, player.m_21120_(hand).m_41777_());
		return level.m_5776_() ? net.minecraft.world.InteractionResultHolder.m_19090_(worn) : net.minecraft.world.InteractionResultHolder.m_19096_(worn);
	}
}
