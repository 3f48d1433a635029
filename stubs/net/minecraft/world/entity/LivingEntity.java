// Stand-in for Minecraft's LivingEntity: not the real game. Members keep the runtime names the mod calls.
package net.minecraft.world.entity;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LivingEntity extends Entity {
	private float health = 20;
	private ItemStack useItem = ItemStack.f_41583_;
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	/** yBodyRot, yBodyRotO, yHeadRot, yHeadRotO */
	public float f_20883_, f_20884_, f_20885_, f_20886_;
	private boolean dead;
	/** deathTime: ticks since the entity died; a dead mob leaves the level after 20 */
	public int f_20919_;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final AttributeMap attributes = new AttributeMap();

	protected LivingEntity(EntityType<?> type, Level level) {
		super(type, level);
		net.minecraft.world.entity.ai.attributes.AttributeSupplier supplier = net.minecraftforge.event.entity.EntityAttributeCreationEvent.get(type);
		if (supplier != null)
			supplier.applyTo(attributes);
		health = m_21233_();
	}

	/** getHealth, setHealth, getMaxHealth */
	public float m_21223_() {
		return health;
	}

	public void m_21153_(float value) {
		health = Math.max(0, Math.min(value, m_21233_()));
	}

	public float m_21233_() {
		return (float) m_21051_(Attributes.f_22276_).m_22135_();
	}

	/** getAttribute */
	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.m_22146_(attribute);
	}

	/** getArmorValue */
	public int m_21230_() {
		return (int) m_21051_(Attributes.f_22284_).m_22135_();
	}

	/** getItemBySlot, setItemSlot */
	public ItemStack m_6844_(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.f_41583_);
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	/** Sends this entity's equipment to a client's copy where it differs, as the game's equipment packets do. */
	public void sendEquipmentTo(LivingEntity copy) {
		for (EquipmentSlot slot : EquipmentSlot.values())
			if (!ItemStack.m_150942_(m_6844_(slot), copy.m_6844_(slot)) || m_6844_(slot).m_41613_() != copy.m_6844_(slot).m_41613_())
				copy.m_8061_(slot, m_6844_(slot).m_41777_());
	}

	/** getMainHandItem, getOffhandItem, getItemInHand, setItemInHand */
	public ItemStack m_21205_() {
		return m_6844_(EquipmentSlot.MAINHAND);
	}

	public ItemStack m_21206_() {
		return m_6844_(EquipmentSlot.OFFHAND);
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? m_21205_() : m_21206_();
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	/** swing(hand, updateSelf): the held item's onEntitySwing hook runs; the arm swing is only shown */
	public void m_21011_(InteractionHand hand, boolean updateSelf) {
		if (!m_21120_(hand).m_41619_())
			m_21120_(hand).m_41720_().onEntitySwing(m_21120_(hand), this);
	}

	@Override
	public void m_5618_(float rot) {
		f_20883_ = rot;
	}

	@Override
	public void m_5616_(float rot) {
		f_20885_ = rot;
	}

	@Override
	public float m_6080_() {
		return f_20885_;
	}

	/** hurt: LivingAttackEvent and LivingHurtEvent may cancel or change it; health falls and at 0 the entity dies. */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// No armor reduction and no invulnerability ticks after a hit apply in this stub; the game
		// has both, so here every hit in a row lands in full.
		if (m_9236_().m_5776_() || dead || MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)))
			return false;
		if (amount > 0 && isDamageSourceBlocked(source)) {
			net.minecraftforge.event.entity.living.ShieldBlockEvent block = new net.minecraftforge.event.entity.living.ShieldBlockEvent(this, source, amount);
			if (!MinecraftForge.EVENT_BUS.post(block)) {
				amount -= block.getBlockedDamage();
				if (amount <= 0)
					return false;
			}
		}
		LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(hurt) || hurt.getAmount() <= 0)
			return false;
		m_21153_(health - hurt.getAmount());
		if (health <= 0 && !MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)))
			m_6667_(source);
		return true;
	}

	/** isDamageSourceBlocked: a shield raised for 5 ticks or more, facing where the hit comes from */
	public boolean isDamageSourceBlocked(DamageSource source) {
		// No damage type bypasses a raised shield in this stub, unlike the game's bypasses_shield
		// tag.
		if (!(useItem.m_41720_() instanceof net.minecraft.world.item.ShieldItem) || useItem.m_41720_().m_8105_(useItem) - useItemRemaining < 5)
			return false;
		Entity from = source.m_7640_();
		if (from == null)
			return false;
		net.minecraft.world.phys.Vec3 view = m_20252_(1), toSource = from.m_20182_().m_82546_(m_20182_()).m_82541_();
		return toSource.f_82479_ * view.f_82479_ + toSource.f_82481_ * view.f_82481_ > 0;
	}

	/** onBelowWorld: a living entity is hurt by the void instead */
	@Override
	protected void m_6088_() {
		m_6469_(new DamageSource(net.minecraft.core.Holder.m_205709_(new net.minecraft.world.damagesource.DamageType("outOfWorld"))), 4);
	}

	/** die */
	public void m_6667_(DamageSource source) {
		// Only a flag here; the game's die also drops loot and experience.
		dead = true;
	}

	/** isDeadOrDying */
	public boolean m_21224_() {
		return health <= 0;
	}

	/** causeFallDamage(distance, multiplier, source): LivingFallEvent may cancel it; past 3 blocks it hurts. */
	public boolean m_142535_(float distance, float multiplier, DamageSource source) {
		LivingFallEvent event = new LivingFallEvent(this, distance, multiplier);
		if (MinecraftForge.EVENT_BUS.post(event))
			return false;
		int damage = (int) Math.ceil((event.getDistance() - 3) * event.getDamageMultiplier());
		return damage > 0 && m_6469_(source, damage);
	}

	/** getUseItem: the stack being used (a raised shield, food being eaten) */
	public ItemStack m_21211_() {
		return useItem;
	}

	private InteractionHand usedHand = InteractionHand.MAIN_HAND;
	private int useItemRemaining;

	/** startUsingItem(hand): the stack in that hand is used for its use duration */
	public void m_6672_(InteractionHand hand) {
		ItemStack stack = m_21120_(hand);
		// This stub posts no Forge use-item events, unlike the game, where a Start event can
		// change or cancel the duration.
		if (stack.m_41619_() || useItem != ItemStack.f_41583_)
			return;
		useItem = stack;
		usedHand = hand;
		useItemRemaining = stack.m_41720_().m_8105_(stack);
	}

	/** getUseItemRemainingTicks */
	public int m_21212_() {
		return useItemRemaining;
	}

	/** completeUsingItem: the item finishes being used and what it leaves, if another stack, takes its place in the hand */
	protected void m_8095_() {
		if (useItem.m_41619_())
			return;
		ItemStack left = useItem.m_41720_().m_5922_(useItem, m_9236_(), this);
		if (left != useItem)
			m_21008_(usedHand, left);
		m_5810_();
	}

	/** stopUsingItem */
	public void m_5810_() {
		useItem = ItemStack.f_41583_;
		useItemRemaining = 0;
	}

	@Override
	public boolean m_6084_() {
		return super.m_6084_() && !dead && health > 0;
	}

	/** The client's copy of this server entity, which the game keeps informed of its effects. */
	private LivingEntity clientCopy() {
		net.minecraft.client.Minecraft mc = net.minecraft.client.Minecraft.m_91087_();
		if (m_9236_().m_5776_() || mc == null || mc.f_91073_ == null || !mc.f_91073_.m_46472_().equals(m_9236_().m_46472_()))
			return null;
		return mc.f_91073_.m_6815_(m_19879_()) instanceof LivingEntity copy && copy != this ? copy : null;
	}

	/** addEffect: a new effect starts (its start hook runs on the server); a stronger or longer one replaces the old. */
	public boolean m_7292_(MobEffectInstance instance) {
		MobEffectInstance old = activeEffects.get(instance.m_19544_());
		// A weaker effect is refused here; the game keeps a longer, weaker one hidden under the
		// stronger to resume later.
		if (old != null && old.m_19564_() > instance.m_19564_())
			return false;
		if (old != null && old.m_19564_() == instance.m_19564_() && old.m_19557_() >= instance.m_19557_())
			return false;
		activeEffects.put(instance.m_19544_(), instance);
		LivingEntity copy = clientCopy();
		if (copy != null)
			copy.activeEffects.put(instance.m_19544_(), new MobEffectInstance(instance.m_19544_(), instance.m_19557_(), instance.m_19564_()));
		if (!m_9236_().m_5776_()) {
			if (old != null)
				old.m_19544_().m_6386_(this, attributes, old.m_19564_());
			instance.m_19544_().m_6385_(this, attributes, instance.m_19564_());
		}
		return true;
	}

	public boolean addEffect(MobEffectInstance instance) {
		return m_7292_(instance);
	}

	/** hasEffect */
	public boolean m_21023_(MobEffect effect) {
		return activeEffects.containsKey(effect);
	}

	public boolean hasEffect(MobEffect effect) {
		return m_21023_(effect);
	}

	/** getEffect */
	public MobEffectInstance m_21124_(MobEffect effect) {
		return activeEffects.get(effect);
	}

	/** getActiveEffects */
	public Collection<MobEffectInstance> m_21220_() {
		return activeEffects.values();
	}

	/** removeEffect: its end hook runs */
	public boolean m_21195_(MobEffect effect) {
		MobEffectInstance removed = activeEffects.remove(effect);
		LivingEntity copy = clientCopy();
		if (copy != null)
			copy.activeEffects.remove(effect);
		if (removed != null && !m_9236_().m_5776_())
			effect.m_6386_(this, attributes, removed.m_19564_());
		return removed != null;
	}

	/** tickEffects: each effect ticks; one that has run out is removed and its end hook runs. */
	protected void m_21217_() {
		Iterator<MobEffectInstance> it = new ArrayList<>(activeEffects.values()).iterator();
		while (it.hasNext()) {
			MobEffectInstance instance = it.next();
			if (!instance.m_19552_(this, () -> {
			}) && !m_9236_().m_5776_() && activeEffects.get(instance.m_19544_()) == instance) {
				activeEffects.remove(instance.m_19544_());
				LivingEntity copy = clientCopy();
				if (copy != null)
					copy.activeEffects.remove(instance.m_19544_());
				instance.m_19544_().m_6386_(this, attributes, instance.m_19564_());
			}
		}
	}

	@Override
	public void m_8119_() {
		if (MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.living.LivingEvent.LivingTickEvent(this)))
			return;
		f_20884_ = f_20883_;
		f_20886_ = f_20885_;
		super.m_8119_();
		// travel's drag in the air, with no gravity as the level has no ground; aiStep zeroes what is under 0.003
		net.minecraft.world.phys.Vec3 motion = m_20184_();
		m_20334_(Math.abs(motion.f_82479_) < 0.003 ? 0 : motion.f_82479_ * 0.91, Math.abs(motion.f_82480_) < 0.003 ? 0 : motion.f_82480_ * 0.98,
				Math.abs(motion.f_82481_) < 0.003 ? 0 : motion.f_82481_ * 0.91);
		m_21051_(Attributes.f_22281_).heldAddition = m_21205_().m_41720_().heldAttackDamage();
		m_21217_();
		if (!useItem.m_41619_() && --useItemRemaining <= 0)
			m_8095_();
		if (m_21224_() && !m_9236_().m_5776_() && !(this instanceof net.minecraft.world.entity.player.Player) && ++f_20919_ >= 20)
			m_146870_();
	}

	public void swing(InteractionHand hand, boolean updateSelf) {
		m_21011_(hand, updateSelf);
	}
}
