package zenmevio.entity;

import zenmevio.init.ZenmevioModEntities;
import zenmevio.procedures.ShutterDoorsOnEntityTickUpdateProcedure;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * The "vfx_blackhole" entity: a MONSTER-category tamable mob registered with a 0.4f by 1.3f box.
 * It extends TamableAnimal because its owner is read or set through TamableAnimal by its spawner or
 * its own procedures.
 * GeckoLib animatable: EntityAnimationFactory copies the synced animation into animationprocedure,
 * which the "procedure" controller plays once.
 */
public class VFXBlackholeEntity extends TamableAnimal implements GeoEntity {
	/**
	 * This is defined once against this class and given its starting value in m_8097_. Reading or
	 * writing it on an entity where it was never defined makes SynchedEntityData throw.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(VFXBlackholeEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * The animation the "procedure" controller plays; "empty" means none. EntityAnimationFactory
	 * assigns it from the synced value every living tick.
	 */
	public String animationprocedure = "empty";

	public VFXBlackholeEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ZenmevioModEntities.VFX_BLACKHOLE.get(), world);
	}

	public VFXBlackholeEntity(EntityType<VFXBlackholeEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// This runs after the parent tick, on both client and server.
		ShutterDoorsOnEntityTickUpdateProcedure.execute(this);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// "undefined" is the value EntityAnimationFactory treats as "nothing new to play".
		this.f_19804_.m_135372_(ANIMATION, "undefined");
	}

	/**
	 * Never bred: no offspring.
	 */
	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		return null;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		return builder;
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		// Only a value set on the server is sent to clients, where getSyncedAnimation then returns
		// it.
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	/**
	 * Plays animationprocedure once, then falls back to "empty" and stops.
	 */
	private PlayState procedurePredicate(AnimationState event) {
		// A new animation starts only once the controller has stopped, so an animation already
		// playing is never cut off.
		if (!this.animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED) {
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			// If the controller is still STOPPED right after being handed the animation, the name
			// is cleared and the controller reset. That keeps the same animation from being queued
			// again on the next call.
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (this.animationprocedure.equals("empty")) {
			// Nothing is queued, so the controller stays stopped.
			return PlayState.STOP;
		}
		// While an animation is playing, it keeps running.
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// 4 is the transition time, in ticks, into each new animation.
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
