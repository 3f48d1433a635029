// Stand-in for Minecraft's Item: not the real game. The hooks keep the runtime names the mod overrides.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

import java.util.List;

public class Item {
	private final String id;
	protected final Properties properties;

	public Item(Properties properties) {
		this.properties = properties;
		this.id = getClass().getSimpleName();
	}

	Item(String id) {
		this.properties = new Properties();
		this.id = id;
	}

	public static class Properties {
		int maxStackSize = 64;
		int maxDamage;
		Rarity rarity = Rarity.COMMON;
		FoodProperties food;
		boolean fireResistant;

		/** stacksTo */
		public Properties m_41487_(int size) {
			maxStackSize = size;
			return this;
		}

		/** durability */
		public Properties m_41503_(int damage) {
			maxDamage = damage;
			maxStackSize = 1;
			return this;
		}

		/** rarity */
		public Properties m_41497_(Rarity rarity) {
			this.rarity = rarity;
			return this;
		}

		/** food */
		public Properties m_41489_(FoodProperties food) {
			this.food = food;
			return this;
		}
	}

	/** getMaxStackSize, getRarity */
	public int m_41459_() {
		return properties.maxStackSize;
	}

	/** isEdible, getFoodProperties */
	public boolean m_41472_() {
		return properties.food != null;
	}

	/** use: by default food starts being eaten, anything else passes */
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		// Eating starts even with a full food bar, unlike Minecraft, which refuses unless the food
		// can always be eaten.
		if (m_41472_()) {
			player.m_6672_(hand);
			return InteractionResultHolder.m_19096_(stack);
		}
		return InteractionResultHolder.m_19098_(stack);
	}

	/** useOn: used on a block, an item does nothing by default */
	public net.minecraft.world.InteractionResult m_6225_(net.minecraft.world.item.context.UseOnContext context) {
		return net.minecraft.world.InteractionResult.PASS;
	}

	/** finishUsingItem: food is eaten */
	public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
		if (m_41472_()) {
			if (entity instanceof Player player)
				player.m_36324_().m_38705_(Math.min(20, player.m_36324_().m_38702_() + properties.food.m_38744_()));
			stack.m_41774_(1);
		}
		return stack;
	}

	/** getUseDuration */
	public int m_8105_(ItemStack stack) {
		return m_41472_() ? 32 : 0;
	}

	/** The attack damage the item adds while held in the main hand (its ATTACK_DAMAGE modifier). */
	public float heldAttackDamage() {
		return 0;
	}

	/** inventoryTick(stack, level, entity, slot, selected) */
	public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
	}

	/** appendHoverText */
	public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
	}

	/** isFoil */
	public boolean m_5812_(ItemStack stack) {
		return false;
	}

	/** Forge: capabilities that each stack of this item carries */
	public ICapabilityProvider initCapabilities(ItemStack stack, CompoundTag nbt) {
		return null;
	}

	/** Forge: the tag sent to clients, and how a client reads it back */
	public CompoundTag getShareTag(ItemStack stack) {
		return stack.m_41783_();
	}

	public void readShareTag(ItemStack stack, CompoundTag nbt) {
	}

	@Override
	public String toString() {
		net.minecraft.resources.ResourceLocation key = net.minecraftforge.registries.ForgeRegistries.ITEMS.getKey(this);
		return key != null ? key.toString() : id;
	}

	/** Forge: the entity swings while holding the stack; true cancels the swing */
	public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
		return false;
	}

	/** getDescriptionId */
	public String m_5524_() {
		return "item." + toString().replace(':', '.');
	}

	/** Forge: client-side extensions, such as a custom item renderer */
	public void initializeClient(java.util.function.Consumer<net.minecraftforge.client.extensions.common.IClientItemExtensions> consumer) {
	}
}
