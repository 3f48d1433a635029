/*
 * Carries out the two cursed-accessory moves chosen by the player's AbilityToCast value, each
 * gated on the item stored in the player's CursedAccessories capability slot. Move 93 needs a
 * Death Painting and enough CursedEnegry. It picks an entity up to 10 blocks ahead and records its
 * UUID in the caster's persistent data. It then looks that UUID up again on the server to play an
 * effect, stun the target, deduct energy and start a cooldown. Move 94 needs an Inventory Cursed
 * Spirit; it plays a sound, broadcasts an animation packet and opens a menu backed by the
 * accessory stack's item handler. A wrong item gives an action-bar message instead.
 */
package zenmevio.procedures;

import com.mojang.util.UUIDTypeAdapter;

import zenmevio.ZenmevioMod;
import zenmevio.EntityGetter;
import zenmevio.init.ZenmevioModItems;
import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;
import zenmevio.world.inventory.InventoryCurseGUIMenu;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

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
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

public class CurseAccsesoriesAbilitiesProcedure {
	/**
	 * x, y, z only position the sounds. Capability values are read afresh at every check rather
	 * than cached.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		String BoogieWoogieUUID2 = "";
		Vec3 data = Vec3.ZERO;
		Vec3 localizeddata = Vec3.ZERO;
		boolean nosupernove = false;
		// Every read uses orElse with a fresh PlayerVariables, so an entity without the capability
		// sees default values instead of failing.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 93) {
			if (ZenmevioModItems.DEATH_PAINTING.get() == (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()))
					.CursedAccessories.getItem()) {
				// The cost is Output / 2 + 10, and the balance left after paying must be at least
				// 1. Example: CursedEnegry 50 and Output 40 give a cost of 30 and leave 20, so the
				// move proceeds; CursedEnegry 30 would leave 0 and stops here with no message.
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
						- ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 10) >= 1) {
					// The swing happens whenever the cost is affordable, even if no target is
					// found afterwards.
					if (entity instanceof LivingEntity _entity)
						_entity.swing(InteractionHand.MAIN_HAND, true);
					Entity entityInCrosshair = null;
					if (entity instanceof Player player) {
					    EntityGetter instance = new EntityGetter();
					    // Only players pick a target; any other caster leaves entityInCrosshair
					    // null, and the move ends after the swing.
					    entityInCrosshair = instance.getEntityInCrosshair(player, 10);
					}
					// Clearing the key first stops an earlier target's UUID from being reused when
					// nothing is in view.
					entity.getPersistentData().putString("CrimsonBindingTargetUUID", "");
					if (entityInCrosshair != null) {
						entity.getPersistentData().putString("CrimsonBindingTargetUUID", entityInCrosshair.getStringUUID());
						// The stored UUID is turned back into an entity through the ServerLevel.
						// On the client, or for a string that does not parse as a UUID, this
						// yields null, and no cost, effect or cooldown applies.
						if ((new Object() {
							public Entity getEntity(String uuid) {
								Entity _uuidentity = null;
								if (world instanceof ServerLevel) {
									ServerLevel _server = (ServerLevel) world;
									try {
										_uuidentity = _server.getEntity(UUIDTypeAdapter.fromString(uuid));
									} catch (IllegalArgumentException e) {
										_uuidentity = null;
									}
								}
								return _uuidentity;
							}
						}.getEntity(entity.getPersistentData().getString("CrimsonBindingTargetUUID"))) != null) {
							{
								// Looks up the same stored UUID again; the check above has already
								// shown it resolves to an entity.
								Entity _ent = new Object() {
									public Entity getEntity(String uuid) {
										Entity _uuidentity = null;
										if (world instanceof ServerLevel) {
											ServerLevel _server = (ServerLevel) world;
											try {
												_uuidentity = _server.getEntity(UUIDTypeAdapter.fromString(uuid));
											} catch (IllegalArgumentException e) {
												_uuidentity = null;
											}
										}
										return _uuidentity;
									}
								}.getEntity(entity.getPersistentData().getString("CrimsonBindingTargetUUID"));
								// Runs the effect command as the target itself, at its position
								// and rotation with permission level 4, so @s refers to the
								// target.
								if (!_ent.level().isClientSide() && _ent.getServer() != null)
									_ent.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(),
											_ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, 4, _ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
											"/photon fx photon:crimsonbinding entity @s 0 1.2 0 0 0 0 0.5 0.5 0.5 0 true true");
							}
							// The stun lasts 80 ticks, which is 4 seconds at 20 ticks per second,
							// at amplifier 1 with the ambient and visible flags off. A non-living
							// target gets only the visual effect and the sound.
							if (new Object() {
								public Entity getEntity(String uuid) {
									Entity _uuidentity = null;
									if (world instanceof ServerLevel) {
										ServerLevel _server = (ServerLevel) world;
										try {
											_uuidentity = _server.getEntity(UUIDTypeAdapter.fromString(uuid));
										} catch (IllegalArgumentException e) {
											_uuidentity = null;
										}
									}
									return _uuidentity;
								}
							}.getEntity(entity.getPersistentData().getString("CrimsonBindingTargetUUID")) instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance((MobEffect) ZenmevioModMobEffects.MOVEMENT_STUN.get(), 80, 1, false, false));
							// The squish sound plays at the passed coordinates with pitch 1.5 and
							// no excluded listener.
							if (!world.isClientSide() && world instanceof Level _level) {
								if (!_level.isClientSide())
									_level.playSound(null, BlockPos.containing(x, y, z),
											(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.slime.squish")), SoundSource.PLAYERS, 1,
											(float) 1.5);
								else
									_level.playLocalSound(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.slime.squish")),
											SoundSource.PLAYERS, 1, (float) 1.5, false);
							}
							{
								// Energy is spent only once a target has resolved. The cost is
								// recomputed from the same fields used in the check, and the sync
								// pushes the new balance to the client.
								double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
										- ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 10);
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.CursedEnegry = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// A cooldown of 30 is set only when a bind succeeds.
							AbilityCooldownSetProcedure.execute(world, entity, 30);
						}
					}
				}
			} else {
				// The true flag shows the message above the hotbar instead of in chat.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("You require an Death Painting in order to use this move!"), true);
			}
		}
		// Move 94, checked separately from move 93 against the same capability field.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 94) {
			if (ZenmevioModItems.INVENTORY_CURSED_SPIRIT_ITEM.get() == (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()))
					.CursedAccessories.getItem()) {
				if (!world.isClientSide() && world instanceof Level _level) {
					if (!_level.isClientSide())
						_level.playSound(null, BlockPos.containing(x, y, z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:inventorycursesound")), SoundSource.PLAYERS, 1, 1);
					else
						_level.playLocalSound(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:inventorycursesound")), SoundSource.PLAYERS,
								1, 1, false);
				}
				if (!world.isClientSide()) {
					if (world.isClientSide() && entity instanceof AbstractClientPlayer player) {
					    ModifierLayer<IAnimation> animation =
					            (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("zenmevio", "player_animation"));
					    if (animation != null) {
					        animation.setAnimation(
					                new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "inventorycurseanimation"))));
					    }
					}
					// The animation is sent to every connected client, including the integrated
					// server's own client over its memory connection. The connection list is
					// locked while it is iterated.
					if (!world.isClientSide() && entity instanceof Player) {
					    if (world instanceof ServerLevel srvLvl_) {
					        List<Connection> connections = srvLvl_.getServer().getConnection().getConnections();
					        synchronized (connections) {
					            Iterator<Connection> iterator = connections.iterator();
					            while (iterator.hasNext()) {
					                Connection connection = iterator.next();
					                // Connections that are no longer connected are skipped.
					                if (connection.isConnected()) {
					                    // The entity id tells each client which player the named
					                    // animation belongs to.
					                    ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(
					                            Component.literal("inventorycurseanimation"), entity.getId(), true),
					                            connection, NetworkDirection.PLAY_TO_CLIENT);
					                }
					            }
					        }
					    }
					}
				}
				// A screen can only be opened for a server-side player. If the accessory stack
				// exposes no item-handler capability, nothing opens.
				if (entity instanceof ServerPlayer _ent) {
					ItemStack _inventoryinst = ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()))
							.CursedAccessories);
					_inventoryinst.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						IItemHandler itemHandler = capability;
						// The menu wraps the stack's own item handler, so slot changes in the GUI
						// act on that handler. The empty buffer writer sends no extra data to the
						// client.
						NetworkHooks.openScreen(_ent, new MenuProvider() {
							@Override
							public Component getDisplayName() {
								return Component.literal("Inventory Cursed Spirit");
							}

							@Override
							public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
								return new InventoryCurseGUIMenu(id, inventory, itemHandler);
							}
						}, buf -> {
						});
					});
				}
			} else {
				// Shown whenever AbilityToCast is 94 and the slot holds anything else, including
				// an empty stack.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("You require an Inventory Curse in order to use this move!"), true);
			}
		}
	}
}
