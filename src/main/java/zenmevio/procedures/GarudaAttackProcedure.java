/*
 * Handles a left click on empty air on the client by sending an empty GarudaAttackMessage to the
 * server and also running execute locally; the server handler then runs execute again for the
 * sending player. execute looks up the player's Garuda entity from the GaurdaUUID string in the
 * player-variables capability. It goes on only if that entity exists, the GaurdaAttack flag is
 * clear and the GARUDA_COOLDOWN check passes. With a crosshair target other than the player, it
 * sets GaurdaAttack, records GaurdaTargetUUID, places Garuda beside the target and applies the
 * cooldown. It then queues two server tasks: damage to the target after delay 5, and clearing
 * GaurdaAttack after delay 25, with the capability fields as the only state shared between the
 * immediate steps and those tasks.
 */
package zenmevio.procedures;

import com.mojang.util.UUIDTypeAdapter;

import zenmevio.ZenmevioMod;
import zenmevio.EntityGetter;
import zenmevio.entity.GarudaSEntity;
import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class GarudaAttackProcedure {
	/**
	 * Fires on the client; the message carries no data, so the server rebuilds everything from the
	 * sender in handler.
	 */
	@SubscribeEvent
	public static void onLeftClick(PlayerInteractEvent.LeftClickEmpty event) {
		ZenmevioMod.PACKET_HANDLER.sendToServer(new GarudaAttackMessage());
		// Every Garuda lookup in execute resolves only on a ServerLevel, so this local run on the
		// client level cannot pass the guard; the attack itself comes from the server-side call.
		execute(event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getEntity());
	}

	/**
	 * Entry without an event; the event argument is never read in execute.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * x, y, z are used only for the sound position and the first command source; the Garuda and
	 * target positions come from the entities themselves.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double dx = 0;
		double dz = 0;
		double length = 0;
		double offset = 0;
		String uuidoftarget = "";
		// The guard has three conditions: the Garuda entity named by GaurdaUUID resolves,
		// GaurdaAttack is false, and the player does not pass the m_21023_ check for
		// GARUDA_COOLDOWN. GaurdaAttack stays true from the start of one attack until the delay-25
		// task clears it. A missing capability falls back to a fresh PlayerVariables, so its
		// defaults decide the outcome.
		if (new Object() {
			// Each anonymous getEntity helper in this method returns null when the level is not a
			// ServerLevel or the string is not a parseable UUID, and otherwise whatever m_8791_
			// returns; the lookup is redone at every use, so it reflects the level at that moment.
			public Entity getEntity(String uuid) {
				Entity _entity = null;
				if (world instanceof ServerLevel _serverLevel) {
					try {
						_entity = _serverLevel.m_8791_(UUIDTypeAdapter.fromString(uuid));
					} catch (IllegalArgumentException illegalArgumentException) {
					}
				}
				return _entity;
			}
		}.getEntity(
				(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GaurdaUUID) != null
				&& !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GaurdaAttack
				&& (!(entity instanceof LivingEntity _livingEntity && _livingEntity.m_21023_((ZenmevioModMobEffects.GARUDA_COOLDOWN.get()))))) {
			if (world instanceof ServerLevel _level) {
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"");
			}
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
						entity.m_9236_() instanceof ServerLevel _ser ? _ser : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity), "");
			// Only players get a target; for any other entity it stays null and neither block
			// below runs.
			LivingEntity entityinreachsend = null;
			if (entity instanceof Player _player) {
				EntityGetter entityGetter = new EntityGetter();
				entityinreachsend = entityGetter.getEntityInCrosshair(_player, 1);
			}
			if (entityinreachsend != null) { // horizontal direction from the target to Garuda
				dx = new Object() {
					public Entity getEntity(String uuid) {
						Entity _entity = null;
						if (world instanceof ServerLevel _serverLevel) {
							try {
								_entity = _serverLevel.m_8791_(UUIDTypeAdapter.fromString(uuid));
							} catch (IllegalArgumentException illegalArgumentException) {
							}
						}
						return _entity;
					}
				}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GaurdaUUID).m_20185_()
						- entityinreachsend.m_20185_();
				dz = new Object() {
					public Entity getEntity(String uuid) {
						Entity _entity = null;
						if (world instanceof ServerLevel _serverLevel) {
							try {
								_entity = _serverLevel.m_8791_(UUIDTypeAdapter.fromString(uuid));
							} catch (IllegalArgumentException illegalArgumentException) {
							}
						}
						return _entity;
					}
				}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GaurdaUUID).m_20189_()
						- entityinreachsend.m_20189_();
				// Dividing by length later turns (dx, dz) into a unit step; for dx = 3, dz = 4 the
				// length is 5 and the step is (0.6, 0.8), which offset 0.6 scales to (0.36, 0.48).
				length = Math.sqrt(dx * dx + dz * dz);
				offset = 0.6;
				// When Garuda is straight above or below the target the length is 0, and 0/0 in
				// double arithmetic is NaN; the fallback points the offset along +z instead.
				if (length == 0) {
					dx = 0;
					dz = 1;
					length = 1;
				}
			}
			// The target must differ from the caller; when it is the caller nothing is set, played
			// or queued.
			if (entityinreachsend != null && entityinreachsend != entity) {
				{
					// Set first and synced so the guard above refuses further triggers until the
					// delay-25 task clears it.
					boolean _setval = true;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.GaurdaAttack = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (!world.m_5776_() && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
				{
					// The target is kept as a UUID string because entityinreachsend is assigned
					// after its declaration and so cannot be captured by the queued lambda; the
					// damage task resolves it again from this field.
					String _setval = entityinreachsend.m_20149_();
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.GaurdaTargetUUID = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				(new Object() {
					// The three values passed to m_6021_ sit one offset-scaled unit step from the
					// target horizontally and 0.4 above its m_20186_ value; with the example above
					// they are 0.36 and 0.48 from the target toward Garuda.
					public Entity getEntity(String uuid) {
						Entity _entity = null;
						if (world instanceof ServerLevel _serverLevel) {
							try {
								_entity = _serverLevel.m_8791_(UUIDTypeAdapter.fromString(uuid));
							} catch (IllegalArgumentException illegalArgumentException) {
							}
						}
						return _entity;
					}
				}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GaurdaUUID))
						.m_6021_((entityinreachsend.m_20185_() + dx / length * offset), (entityinreachsend.m_20186_() + 0.4), (entityinreachsend.m_20189_() + dz / length * offset));
				{
					// When the Garuda entity is a ServerPlayer, the same point is also sent
					// through its f_8906_, keeping its own m_146908_ and m_146909_ values.
					Entity _ent = (new Object() {
						public Entity getEntity(String uuid) {
							Entity _entity = null;
							if (world instanceof ServerLevel _serverLevel) {
								try {
									_entity = _serverLevel.m_8791_(UUIDTypeAdapter.fromString(uuid));
								} catch (IllegalArgumentException illegalArgumentException) {
								}
							}
							return _entity;
						}
					}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GaurdaUUID));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entityinreachsend.m_20185_() + dx / length * offset), (entityinreachsend.m_20186_() + 0.4), (entityinreachsend.m_20189_() + dz / length * offset), _ent.m_146908_(),
								_ent.m_146909_());
				}
				// The cooldown instance lasts 35 ticks at amplifier 1 with the ambient and visible
				// flags false, and only the server side adds it.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.GARUDA_COOLDOWN.get(), 35, 1, false, false));
				// The "ball" animation is set only when the resolved entity is a GarudaSEntity;
				// the second lookup repeats the first to get a reference to cast.
				if ((new Object() {
					public Entity getEntity(String uuid) {
						Entity _entity = null;
						if (world instanceof ServerLevel _serverLevel) {
							try {
								_entity = _serverLevel.m_8791_(UUIDTypeAdapter.fromString(uuid));
							} catch (IllegalArgumentException illegalArgumentException) {
							}
						}
						return _entity;
					}
				}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GaurdaUUID)) instanceof GarudaSEntity) {
					((GarudaSEntity) (new Object() {
						public Entity getEntity(String uuid) {
							Entity _entity = null;
							if (world instanceof ServerLevel _serverLevel) {
								try {
									_entity = _serverLevel.m_8791_(UUIDTypeAdapter.fromString(uuid));
								} catch (IllegalArgumentException illegalArgumentException) {
								}
							}
							return _entity;
						}
					}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GaurdaUUID))).setAnimation("ball");
				}
				// After delay 5 both UUIDs are resolved again, since either entity may be gone by
				// then; damage is dealt only if both exist and the target is not the caller. The
				// amount is InnateDamageBoost / 5 + Output / 25, e.g. 10 and 50 give 2 + 2 = 4,
				// using a zenmevio:innate damage source attributed to the caller.
				ZenmevioMod.queueServerWork(5, () -> {
					if (((new Object() {
						public Entity getEntity(String uuid) {
							Entity _entity = null;
							if (world instanceof ServerLevel _serverLevel) {
								try {
									_entity = _serverLevel.m_8791_(UUIDTypeAdapter.fromString(uuid));
								} catch (IllegalArgumentException illegalArgumentException) {
								}
							}
							return _entity;
						}
					}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GaurdaUUID)) != null)
							&& ((new Object() {
								public Entity getEntity(String uuid) {
									Entity _entity = null;
									if (world instanceof ServerLevel _serverLevel) {
										try {
											_entity = _serverLevel.m_8791_(UUIDTypeAdapter.fromString(uuid));
										} catch (IllegalArgumentException illegalArgumentException) {
										}
									}
									return _entity;
								}
							}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GaurdaTargetUUID)) != null)
							&& ((new Object() {
								public Entity getEntity(String uuid) {
									Entity _entity = null;
									if (world instanceof ServerLevel _serverLevel) {
										try {
											_entity = _serverLevel.m_8791_(UUIDTypeAdapter.fromString(uuid));
										} catch (IllegalArgumentException illegalArgumentException) {
										}
									}
									return _entity;
								}
							}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GaurdaTargetUUID)) != entity)) {
						(new Object() {
							public Entity getEntity(String uuid) {
								Entity _entity = null;
								if (world instanceof ServerLevel _serverLevel) {
									try {
										_entity = _serverLevel.m_8791_(UUIDTypeAdapter.fromString(uuid));
									} catch (IllegalArgumentException illegalArgumentException) {
									}
								}
								return _entity;
							}
						}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GaurdaTargetUUID)).m_6469_(new DamageSource(
								world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), entity),
								(float) ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost / 5
										+ (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 25));
					}
				});
				// Clears GaurdaAttack after delay 25, reopening the flag condition of the guard;
				// the cooldown effect is checked separately.
				ZenmevioMod.queueServerWork(25, () -> {
					{
						boolean _setval = false;
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.GaurdaAttack = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				});
			}
		}
	}

	/**
	 * Carries no payload: the encoder writes nothing and the buffer constructor reads nothing, so
	 * both sides stay in step.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	public static class GarudaAttackMessage {
		public GarudaAttackMessage() {
		}

		public GarudaAttackMessage(FriendlyByteBuf buffer) {
		}

		public static void buffer(GarudaAttackMessage message, FriendlyByteBuf buffer) {
		}

		/**
		 * The work is enqueued rather than run in the network callback. It is skipped when the
		 * sender's m_20183_ position fails m_46805_ on its level; otherwise execute runs with the
		 * sender's position and the sender as caller.
		 */
		public static void handler(GarudaAttackMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (!context.getSender().m_9236_().m_46805_(context.getSender().m_20183_()))
					return;
				execute(context.getSender().m_9236_(), context.getSender().m_20185_(), context.getSender().m_20186_(), context.getSender().m_20189_(), context.getSender());
			});
			context.setPacketHandled(true);
		}

		/**
		 * Registers the encoder, decoder and handler during common setup.
		 */
		@SubscribeEvent
		public static void registerMessage(FMLCommonSetupEvent event) {
			ZenmevioMod.addNetworkMessage(GarudaAttackMessage.class, GarudaAttackMessage::buffer, GarudaAttackMessage::new, GarudaAttackMessage::handler);
		}
	}
}
