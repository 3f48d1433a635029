// Stand-in for Minecraft's Player: not the real game. Members keep the runtime names the mod calls.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.LogicalSide;

import java.util.ArrayList;
import java.util.List;

public abstract class Player extends LivingEntity {
	private final GameProfile profile;
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	private final Inventory inventory = new Inventory(this);
	/** The messages shown to this player (chat and action bar), oldest first. */
	public final List<String> shownMessages = new ArrayList<>();

	protected Player(Level level, GameProfile profile) {
		super(EntityType.f_20532_, level);
		this.profile = profile;
		this.uuid = profile.getId();
	}

	/** getGameProfile */
	public GameProfile m_36316_() {
		return profile;
	}

	@Override
	public Component m_7755_() {
		return Component.m_237113_(profile.getName());
	}

	/** getInventory */
	public Inventory m_150109_() {
		return inventory;
	}

	@Override
	public net.minecraft.world.item.ItemStack m_6844_(net.minecraft.world.entity.EquipmentSlot slot) {
		return slot == net.minecraft.world.entity.EquipmentSlot.MAINHAND ? inventory.m_36056_() : super.m_6844_(slot);
	}

	@Override
	public void m_8061_(net.minecraft.world.entity.EquipmentSlot slot, net.minecraft.world.item.ItemStack stack) {
		if (slot == net.minecraft.world.entity.EquipmentSlot.MAINHAND)
			inventory.f_35974_.set(inventory.f_35977_, stack);
		else
			super.m_8061_(slot, stack);
	}

	/** interactOn(entity, hand): the entity answers the right click. */
	public net.minecraft.world.InteractionResult m_36157_(net.minecraft.world.entity.Entity entity, net.minecraft.world.InteractionHand hand) {
		return entity.m_6096_(this, hand);
	}

	/** getCooldowns */
	public ItemCooldowns m_36335_() {
		return cooldowns;
	}

	/** displayClientMessage(message, actionBar) */
	public void m_5661_(Component message, boolean actionBar) {
		// Only the text is recorded, unlike Minecraft, which shows it in chat or on the action
		// bar.
		shownMessages.add(message.m_6111_());
	}

	/** tick: fires PlayerTickEvent before and after the player's own update, as Forge does. */
	@Override
	public void m_8119_() {
		LogicalSide side = m_9236_().m_5776_() ? LogicalSide.CLIENT : LogicalSide.SERVER;
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this, side));
		super.m_8119_();
		inventory.m_36068_();
		cooldowns.m_41518_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this, side));
	}

	private final net.minecraft.world.food.FoodData foodData = new net.minecraft.world.food.FoodData();

	/** getFoodData */
	public net.minecraft.world.food.FoodData m_36324_() {
		return foodData;
	}

	public GameProfile getGameProfile() {
		return m_36316_();
	}

	public void displayClientMessage(Component message, boolean actionBar) {
		m_5661_(message, actionBar);
	}

	public boolean hasEffect(net.minecraft.world.effect.MobEffect effect) {
		return m_21023_(effect);
	}

	/** The menu open now; the player's own inventory menu when none is. */
	public net.minecraft.world.inventory.AbstractContainerMenu containerMenu;

	/** closeContainer */
	public void m_6915_() {
		doCloseContainer();
	}

	/** The open menu's removed hook runs and the menu is dropped, on this side only. */
	public void doCloseContainer() {
		if (containerMenu != null)
			containerMenu.m_6877_(this);
		// Leaves no menu open, unlike Minecraft, which falls back to the player's own inventory
		// menu.
		containerMenu = null;
	}

	/** inventoryMenu */
	public final net.minecraft.world.inventory.InventoryMenu f_36095_ = new net.minecraft.world.inventory.InventoryMenu();
}
