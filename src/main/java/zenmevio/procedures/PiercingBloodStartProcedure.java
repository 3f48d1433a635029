/*
 * Runs one call of the Piercing Blood hold ability for an entity. The first call of a run does
 * setup: flag, animation broadcast, self-damage, particle effect and sounds. Every call then
 * drains cursed energy, grants mastery xp, halves velocity and advances two counters kept in the
 * entity's persistent NBT. The PiercingBlood flag gates the setup. This method sets the flag but
 * never clears it. PiercingBloodNum counts calls toward the cooldown, and PiercingBloodNum2 cycles
 * as a short sub-counter.
 */
package zenmevio.procedures;

import zenmevio.ZenmevioMod;
import zenmevio.init.ZenmevioModItems;
import zenmevio.network.ZenmevioModVariables;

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
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class PiercingBloodStartProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// An absent key reads as false, so the first call runs setup. The counters are zeroed here
		// so that the increments below start each run at 1.
		if (!entity.getPersistentData().m_128471_("PiercingBlood")) {
			entity.getPersistentData().m_128347_("PiercingBloodNum", 0);
			entity.getPersistentData().m_128347_("PiercingBloodNum2", 0);
			entity.getPersistentData().m_128379_("PiercingBlood", true);
			if (!world.m_5776_()) {
				if (world.m_5776_()) {
					if (entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
								.get(new ResourceLocation("zenmevio", "player_animation"));
						if (animation != null) {
							animation.setAnimation(new KeyframeAnimationPlayer(
									PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "piercingbloodhold"))));
						}
					}
				}
				// On the server and for players only, the piercingbloodhold animation and the
				// entity id are sent to each connection that passes both connection-state checks,
				// so clients can play it on this entity.
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel server) {
					List<Connection> _connections = server.m_7654_().m_129919_().m_184193_();
					// Iteration is synchronized on the connection list so that it does not overlap
					// other code holding the same lock.
					synchronized (_connections) {
						Iterator<Connection> iterator = _connections.iterator();
						while (iterator.hasNext()) {
							Connection con = iterator.next();
							if (!con.m_129537_()) {
								if (con.m_129536_()) {
									ZenmevioMod.PACKET_HANDLER.sendTo(
											new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("piercingbloodhold"), entity.m_19879_(), true), con,
											NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
			}
			// Self-damage of 5 to 7, both inclusive, of type zenmevio:innate is skipped while the
			// cursed accessory is the Death Painting item.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedAccessories
					.m_41720_() != ZenmevioModItems.DEATH_PAINTING.get()) {
				entity.m_6469_(new DamageSource(
						world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), entity),
						(float) Mth.m_216271_(RandomSource.m_216327_(), 5, 7));
			}
			Entity ent = entity;
			// Only on the server, the photon command runs as the entity at its position and
			// rotation with permission level 4. It attaches the piercingbloodhold effect 1.2
			// blocks above the entity.
			if (!ent.m_9236_().m_5776_() && ent.m_20194_() != null)
				ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(ent.m_20185_(), ent.m_20186_(), ent.m_20189_()), ent.m_20155_(),
						ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, ent.m_7755_().getString(), ent.m_5446_(), ent.m_9236_().m_7654_(), ent),
						"/photon fx photon:piercingbloodhold entity @s 0 1.2 0 0 0 0 1 1 1 0 true true look");
			// Both sounds are broadcast from the server at (x, y, z): the warden sonic charge at
			// pitch 2 and the mod's clap at pitch 1.1.
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_charge")), SoundSource.PLAYERS, (float) 1, (float) 2);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_charge")), SoundSource.PLAYERS, (float) 1, (float) 2,
								false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:clap")), SoundSource.PLAYERS, (float) 1,
								(float) 1.1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:clap")), SoundSource.PLAYERS, (float) 1, (float) 1.1, false);
					}
				}
			}
		}
		{
			// Everything from here on runs on every call, including the first.
			double _setval = entity.getPersistentData().m_128459_("PiercingBloodNum") + 1;
			entity.getPersistentData().m_128347_("PiercingBloodNum", _setval);
		}
		{
			double _setval = entity.getPersistentData().m_128459_("PiercingBloodNum2") + 1;
			entity.getPersistentData().m_128347_("PiercingBloodNum2", _setval);
		}
		{
			// Each call costs 12 cursed energy, so 30 calls spend 360. Nothing here keeps the
			// value from going below zero.
			double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - 12;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.CursedEnegry = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp + 1;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.InnateMasteryXp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Velocity is halved on every call, so (0.4, -0.2, 0) becomes (0.2, -0.1, 0), and a
			// held use soon brings the entity nearly to rest.
			final Vec3 _setval = new Vec3(entity.m_20184_().m_7096_() / 2, entity.m_20184_().m_7098_() / 2, entity.m_20184_().m_7094_() / 2);
			entity.m_20256_(_setval);
		}
		// PiercingBloodNum2 goes 1, 2, 3 and is then reset to 0 on the fourth call, so it repeats
		// every four calls.
		if (entity.getPersistentData().m_128459_("PiercingBloodNum2") >= 4) {
			entity.getPersistentData().m_128347_("PiercingBloodNum2", 0);
		}
		// PiercingBloodNum is never reset here, so from the 30th call on, every call requests
		// cooldown 22 again.
		if (entity.getPersistentData().m_128459_("PiercingBloodNum") >= 30) {
			AbilityCooldownSetProcedure.execute(world, entity, 22);
		}
	}
}
