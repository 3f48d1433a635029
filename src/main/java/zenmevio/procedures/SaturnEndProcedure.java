/*
 * Ends the blue technique for an entity. It first clears the technique's persistent flags and fade
 * value. If the chant was active without the maximum form and MaxBlueTimer is above 34, it also
 * fires a projectile, with a shake effect, a hand swing and two sounds. On the server it then
 * tells every client to switch this entity to the empty animation, applies a cooldown of 12
 * through AbilityCooldownSetProcedure, and removes this entity's own visual-effect entities within
 * 10 blocks. The chant flag is cleared last, after the projectile check has read it.
 */
package zenmevio.procedures;

import zenmevio.ZenmevioMod;
import zenmevio.entity.TrueLapseBlueEightBallsEntity;
import zenmevio.entity.VFXTrueLapseBlueEightOrbsEntity;
import zenmevio.entity.VFXTrueLapseBlueEightOrbsMaxEntity;
import zenmevio.entity.VFXTrueLapseBlueFlowEntity;
import zenmevio.entity.VFXTrueLapseBlueFlowMaxEntity;
import zenmevio.init.ZenmevioModEntities;
import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class SaturnEndProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, final Entity entity) {
		if (entity == null)
			return;
		// These flags are cleared first and unconditionally, so the technique is off even when
		// none of the later branches run.
		entity.getPersistentData().m_128379_("TrueLapseBlueBool", false);
		entity.getPersistentData().m_128379_("TrueLapseBlueBoolTure", false);
		{
			double _setval = 0;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.LapseBlueFade = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Example: with TrueLapseBlueBoolChant true, TrueLapseBlueBoolMaximum false and
		// MaxBlueTimer at 35, the projectile fires; at 34, or with the maximum flag set, it does
		// not. Missing tags read as false and 0, so an entity that never charged skips this block.
		if (!(entity.getPersistentData().m_128471_("TrueLapseBlueBoolMaximum")) && entity.getPersistentData().m_128471_("TrueLapseBlueBoolChant") && entity.getPersistentData().m_128459_("MaxBlueTimer") > 34) {
			if (entity instanceof LivingEntity _entity) {
				// Applies a 2-tick SHAKE_HEAVY effect at amplifier 1, with the ambient and visible
				// flags both false.
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance((ZenmevioModMobEffects.SHAKE_HEAVY.get()), 2, 1, false, false));
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, (true));
			// Both sounds play at volume 1 and pitch 2, sent from the server to nearby players.
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:lapseblueexplosion")), SoundSource.PLAYERS, 1, 2);
					} else {
						_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:lapseblueexplosion")), SoundSource.PLAYERS, 1, 2, false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:maxbluesound")), SoundSource.PLAYERS, 1, 2);
					} else {
						_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:maxbluesound")), SoundSource.PLAYERS, 1, 2, false);
					}
				}
			}
			Level projectileLevel = entity.m_9236_();
			// The projectile is created only on the server and only for living entities, since the
			// constructor takes a LivingEntity as its shooter.
			if (!projectileLevel.m_5776_() && entity instanceof LivingEntity shooter) {
				TrueLapseBlueEightBallsEntity _entityToSpawn = new TrueLapseBlueEightBallsEntity((EntityType) ZenmevioModEntities.TRUE_LAPSE_BLUE_EIGHT_BALLS.get(), shooter, projectileLevel);
				// Spawned 0.1 below eye height and fired along the look vector at speed 0.7 with
				// zero spread.
				_entityToSpawn.m_6034_((shooter.m_20185_()), (shooter.m_20188_() - 0.1), (shooter.m_20189_()));
				Vec3 look = shooter.m_20154_();
				_entityToSpawn.m_6686_(look.f_82479_, look.f_82480_, look.f_82481_, 0.7f, 0);
				_entityToSpawn.m_146922_(shooter.m_146908_());
				// The previous yaw and pitch are set as well as the current ones, so the first
				// rendered frame does not interpolate from a zero rotation.
				_entityToSpawn.f_19859_ = shooter.m_146908_();
				_entityToSpawn.m_146926_(shooter.m_146909_());
				_entityToSpawn.f_19860_ = shooter.m_146909_();
				_entityToSpawn.m_20225_(true);
				_entityToSpawn.m_36781_(5);
				_entityToSpawn.m_36735_(1);
				projectileLevel.m_7967_(_entityToSpawn);
			}
		}
		if (!world.m_5776_()) {
			if (world.m_5776_()) {
				if (entity instanceof AbstractClientPlayer player) {
					final ResourceLocation animationResourceLocation = new ResourceLocation("zenmevio", "player_animation");
					ModifierLayer<IAnimation> animationLayer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(animationResourceLocation);
					if (animationLayer != null) {
						KeyframeAnimationPlayer modifier = new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "emptyanimation")));
						animationLayer.setAnimation((KeyframeAnimationPlayer) modifier);
					}
				}
			}
			if (!world.m_5776_() && (entity instanceof Player)) {
				if (world instanceof ServerLevel _level) {
					List<Connection> _lstcon = _level.m_7654_().m_129919_().m_184193_();
					// The shared connection list is locked while it is iterated, so it cannot
					// change during the loop.
					synchronized (_lstcon) {
						Iterator<Connection> _iterator = _lstcon.iterator();
						while (_iterator.hasNext()) {
							Connection _con = _iterator.next();
							// Only connected, non-memory connections get the packet. The packet
							// names the empty animation and this entity's network id, so each
							// client resets that entity's animation layer.
							if (!_con.m_129537_() && _con.m_129536_())
								ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("emptyanimation"), entity.m_19879_(), (true)), _con,
										NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
		}
		// This runs whether or not the projectile fired, so ending the technique always starts a
		// cooldown with the value 12.
		AbilityCooldownSetProcedure.execute(world, entity, 12);
		final Vec3 _center = new Vec3(x, y, z);
		// Collects every entity in a cube reaching 10 blocks each way from (x, y, z), sorted
		// nearest first by squared distance.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			if ((entityiterator) instanceof VFXTrueLapseBlueEightOrbsEntity) {
				// Only effect entities whose stored PlayerUUID string equals this entity's UUID
				// string are removed; an untagged entity reads an empty string and never matches.
				if (((entityiterator.getPersistentData().m_128461_("PlayerUUID")).equals((entity.m_20149_())))) {
					if (!entityiterator.m_9236_().m_5776_())
						entityiterator.m_146870_();
				}
			} else if ((entityiterator) instanceof VFXTrueLapseBlueFlowEntity) {
				if (((entityiterator.getPersistentData().m_128461_("PlayerUUID")).equals((entity.m_20149_())))) {
					Entity ent = entityiterator;
					// The end effect is started by a server command run as the flow entity at
					// permission level 4, so @s refers to that entity.
					if (!ent.m_9236_().m_5776_() && ent.m_20194_() != null)
						ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, ent.m_20182_(), ent.m_20155_(), ent.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, ent.m_7755_().getString(),
								ent.m_5446_(), ent.m_9236_().m_7654_(), ent), ("/photon fx photon:truelapseblueflowend entity @s 0 0 0 0 0 0 1 1 1 0 false true look"));
					// Removal is queued one tick later, not done at once as for the orb entities.
					// The flow entity therefore stays in the world for a tick after its end effect
					// is started.
					ZenmevioMod.queueServerWork(1, () -> {
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					});
				}
			} else if ((entityiterator) instanceof VFXTrueLapseBlueFlowMaxEntity) {
				if (((entityiterator.getPersistentData().m_128461_("PlayerUUID")).equals((entity.m_20149_())))) {
					Entity ent = entityiterator;
					if (!ent.m_9236_().m_5776_() && ent.m_20194_() != null) {
						ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, ent.m_20182_(), ent.m_20155_(), ent.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, ent.m_7755_().getString(),
								ent.m_5446_(), ent.m_9236_().m_7654_(), ent), ("/photon fx photon:truelapseblueflowend entity @s 0 0 0 0 0 0 1 1 1 0 false true look"));
					}
					ZenmevioMod.queueServerWork(1, () -> {
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					});
				}
			} else if ((entityiterator) instanceof VFXTrueLapseBlueEightOrbsMaxEntity) {
				if (((entityiterator.getPersistentData().m_128461_("PlayerUUID")).equals((entity.m_20149_())))) {
					if (!entityiterator.m_9236_().m_5776_())
						entityiterator.m_146870_();
				}
			}
		}
		// Cleared only after the projectile check above, which reads the old value.
		entity.getPersistentData().m_128379_("TrueLapseBlueBoolChant", false);
	}
}
