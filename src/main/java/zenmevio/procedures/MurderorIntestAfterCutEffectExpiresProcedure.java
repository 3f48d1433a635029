/*
 * When the after-cut effect ends, looks up the entity whose UUID string is stored under
 * "SeverdSoulUUID" in the affected entity's persistent data. If that entity is found, it damages
 * the affected entity on its behalf, then plays two photon effects and a metal-break sound there.
 * The lookup is written out three times as anonymous helper objects: one for the presence test,
 * one for the damage source and one for the amount. Each returns null outside a ServerLevel or
 * when the stored string is not a valid UUID, and then nothing happens.
 */
package zenmevio.procedures;

import com.mojang.util.UUIDTypeAdapter;

import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class MurderorIntestAfterCutEffectExpiresProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (null != new Object() {
			Entity getEntity(String uuid) {
				Entity uuidEntity = null;
				if (world instanceof ServerLevel _server) {
					try {
						// A malformed string makes UUIDTypeAdapter.fromString throw
						// IllegalArgumentException, which is caught so the lookup yields null
						// instead of failing.
						uuidEntity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
					} catch (IllegalArgumentException ile) {
					}
				}
				return uuidEntity;
			}
		}.getEntity(entity.getPersistentData().m_128461_("SeverdSoulUUID"))) {
			// The damage source uses the "zenmevio:innate" damage type and credits the soul's
			// owner as the attacker.
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), new Object() {
				Entity getEntity(String uuid) {
					Entity uuidEntity = null;
					if (world instanceof ServerLevel _server) {
						try {
							uuidEntity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
						} catch (IllegalArgumentException ile) {
						}
					}
					return uuidEntity;
				}
			}.getEntity(entity.getPersistentData().m_128461_("SeverdSoulUUID"))),
					(float) ((((new Object() {
						Entity getEntity(String uuid) {
							Entity uuidEntity = null;
							if (world instanceof ServerLevel _server) {
								try {
									uuidEntity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
								} catch (IllegalArgumentException ile) {
								}
							}
							return uuidEntity;
						}
					}.getEntity(entity.getPersistentData().m_128461_("SeverdSoulUUID")).getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost
							+ 10
							+ ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ZenmevioModMobEffects.MURDEROR_INTEST_AFTER_CUT.get())) ? _livEnt.m_21124_(ZenmevioModMobEffects.MURDEROR_INTEST_AFTER_CUT.get()).m_19564_() : 0))
							/ 2.2)));
			{
				// Runs the command as the affected entity with permission level 4, from its
				// position and rotation, so @s refers to that entity itself.
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(),
									_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"/photon fx photon:soulshrinecut entity @s 0 1 0 0 0 0 0 false true");
				}
			}
			{
				// Uses the same command setup as the first effect, so it is skipped under the same
				// conditions.
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(),
									_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"/photon fx photon:bloodspill entity @s 0 1 0 0 0 0 0 false true");
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.metal.break")), SoundSource.PLAYERS,
							(float) 1.3, (float) 0.8);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.metal.break")), SoundSource.PLAYERS, (float) 1.3,
							(float) 0.8, false);
				}
			}
		}
	}
}
