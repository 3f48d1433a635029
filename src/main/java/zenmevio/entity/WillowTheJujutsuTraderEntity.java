/*
 * Trader mob with a right-click trade screen and GeckoLib animations driven by a synced name. On
 * the server, m_6071_ draws six offer ids into the player's variables capability, syncs them and
 * opens TradeMenuMenu at the trader's block position. Animation names reach the client through the
 * ANIMATION entity data, while animationprocedure is the local copy that procedurePredicate plays
 * and clears. The ground spawn rule is registered only when init is called.
 */
package zenmevio.entity;

import zenmevio.init.ZenmevioModEntities;
import zenmevio.network.ZenmevioModVariables;
import zenmevio.procedures.TraderSpawnConditionsProcedure;
import zenmevio.world.inventory.TradeMenuMenu;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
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
 * The "willow_the_jujutsu_trader" entity: a MONSTER-category mob registered with a 0.6f by 2f box.
 * GeckoLib animatable: EntityAnimationFactory copies the synced animation into animationprocedure,
 * which the "procedure" controller plays once.
 * Runs TraderSpawnConditionsProcedure as its natural spawn rule.
 * A right-click by a player rolls six trade offers and opens the trade menu.
 */
public class WillowTheJujutsuTraderEntity extends Monster implements GeoEntity {
	/**
	 * Synced string slot registered against this class; values written with setAnimation on the
	 * server reach clients through entity data.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(WillowTheJujutsuTraderEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * Per-entity GeckoLib animation state, handed out by getAnimatableInstanceCache.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * The animation the "procedure" controller plays; "empty" means none. EntityAnimationFactory
	 * assigns it from the synced value every living tick.
	 */
	public String animationprocedure = "empty";

	/**
	 * The packet is unused; the type comes from WILLOW_THE_JUJUTSU_TRADER.
	 */
	public WillowTheJujutsuTraderEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ZenmevioModEntities.WILLOW_THE_JUJUTSU_TRADER.get(), world);
	}

	public WillowTheJujutsuTraderEntity(EntityType<WillowTheJujutsuTraderEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8097_() {
		// Defines the inherited synced slots before ANIMATION gets its default.
		super.m_8097_();
		// "undefined" is the value EntityAnimationFactory treats as "nothing new to play".
		this.f_19804_.m_135372_(ANIMATION, "undefined");
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// Computed from the side before anything else and returned unchanged; the result of the
		// super call below is discarded.
		InteractionResult retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
		super.m_6071_(sourceentity, hand);
		// Trading with Willow: each of the six rows of the trade menu shows the offer in
		// TradeOptionID1..6 and its button runs that TradeProcedure id, 1 to 21. The offers are
		// drawn anew on every right-click, then the menu opens.
		if (sourceentity instanceof ServerPlayer _ent) {
			{
				// The six draws are independent, so two rows can show the same offer id; the id is
				// stored in the capability as a double.
				double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 21);
				// If the player lacks the capability, ifPresent skips the write and the menu still
				// opens. Each write that happens syncs at once, so one click can send six syncs.
				sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TradeOptionID1 = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			{
				double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 21);
				sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TradeOptionID2 = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			{
				double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 21);
				sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TradeOptionID3 = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			{
				double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 21);
				sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TradeOptionID4 = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			{
				double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 21);
				sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TradeOptionID5 = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			{
				double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 21);
				sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TradeOptionID6 = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			// Block position built from the trader's x, y and z; it is passed both to openScreen
			// for the client and into the server-side menu.
			BlockPos _bpos = BlockPos.m_274561_(this.m_20185_(), this.m_20186_(), this.m_20189_());
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					// Literal title text, not a translation key.
					return Component.m_237113_("TradeMenu");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The server-side menu gets a new buffer built from _bpos, the same position
					// openScreen passes for the client.
					return new TradeMenuMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
		// On the client the if above is skipped, so nothing is rolled or opened there and only
		// retval is returned.
		return retval;
	}

	public static void init() {
		// Ground spawns are checked against the MOTION_BLOCKING_NO_LEAVES heightmap; type, reason,
		// position and random do not affect the outcome, only
		// TraderSpawnConditionsProcedure.execute(world) does.
		SpawnPlacements.m_21754_(ZenmevioModEntities.WILLOW_THE_JUJUTSU_TRADER.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
			int x = pos.m_123341_();
			int y = pos.m_123342_();
			int z = pos.m_123343_();
			return TraderSpawnConditionsProcedure.execute(world);
		});
	}

	/**
	 * Default mob attributes from Mob.m_21552_ with f_22279_ 0.3 and f_22276_ 10.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		return builder;
	}

	/**
	 * Reads the synced value, which is "undefined" until setAnimation changes it.
	 */
	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	/**
	 * Writes the synced slot; when called on the server, the new value reaches tracking clients.
	 */
	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	/**
	 * Plays animationprocedure once, then falls back to "empty" and stops.
	 */
	private PlayState procedurePredicate(AnimationState event) {
		// A new one-shot run starts only when a name is pending and the controller has stopped, so
		// an animation already running is never cut off here.
		if (!this.animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED) {
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			// If the controller still reports STOPPED right after setAnimation, the name drops
			// back to "empty" and the controller is reset.
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (this.animationprocedure.equals("empty")) {
			// With nothing pending, the controller is told to stop.
			return PlayState.STOP;
		}
		// A pending name while another animation runs, or a run just started, keeps the controller
		// going.
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// One controller named "procedure" with a 4-tick transition, evaluated through
		// procedurePredicate.
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
