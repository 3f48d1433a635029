/*
 * Drives a domain entity each tick using three counters in its persistent data. On the first call
 * it runs a particle-effect command once. On every call it freezes the entity's motion. Every
 * fifth call it damages living entities within 20 blocks on behalf of the owner stored under
 * "PlayerUUID". On the 490th call the entity is discarded on the server. The owner is looked up
 * again by UUID at each point where it is needed, so a missing or unloaded owner means no damage
 * at all.
 */
package zenmevio.procedures;

import com.mojang.util.UUIDTypeAdapter;

import zenmevio.network.ZenmevioModVariables;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ShrineClosedOnTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// "domainnum" is still 0 only on the very first call, because it is incremented right
		// below. The command therefore plays once, on the server, at permission level 4,
		// positioned at the entity.
		if (0 == (entity.getPersistentData().m_128459_("domainnum"))) {
			Entity _ent = entity;
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
				_ent.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4, _ent.m_7755_().getString(),
								_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
						("photon fx photon:cleavedomainclosed entity @s 0 0.901 0 0 0 0 0 true true"));
			}
		}
		// All three counters go up by one per call. "domainnum" times the entity's lifetime and
		// "domainnum2" paces the damage pulses.
		entity.getPersistentData().m_128347_("domainnum", ((entity.getPersistentData().m_128459_("domainnum")) + 1));
		entity.getPersistentData().m_128347_("domainnum2", ((entity.getPersistentData().m_128459_("domainnum2")) + 1));
		entity.getPersistentData().m_128347_("domainnum3", ((entity.getPersistentData().m_128459_("domainnum3")) + 1));
		// Zeroing velocity every call keeps the domain fixed in place.
		entity.m_20256_(new Vec3(0, 0, 0));
		// Every 5 ticks, damage living entities around the domain on behalf of its owner
		if (5 <= (entity.getPersistentData().m_128459_("domainnum2"))) {
			// Resetting to 0 makes pulses land on calls 5, 10, 15 and so on.
			entity.getPersistentData().m_128347_("domainnum2", 0);
			// The lookup returns null off the server, and also when the stored string is not a
			// valid UUID, because the parse exception is swallowed. In either case the pulse is
			// skipped.
			if (new Object() {
				public Entity getEntity(String uuid) {
					Entity _ent = null;
					if (world instanceof ServerLevel _serverLevel) {
						try {
							_ent = _serverLevel.m_8791_(UUIDTypeAdapter.fromString(uuid));
						} catch (IllegalArgumentException illegalArgumentException) {
						}
					}
					return _ent;
				}
			}.getEntity((entity.getPersistentData().m_128461_("PlayerUUID"))) != null) {
				Vec3 center = (new Vec3(x, y, z));
				Comparator<Entity> comparator = Comparator.comparingDouble(e -> e.m_20238_(center));
				// The entities found are sorted nearest first. The box is a point at (x, y, z)
				// grown by 20 in every direction, so it is 40 blocks wide.
				List<Entity> entitiesFound = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(20), e -> true).stream().sorted(comparator).toList();
				for (Entity entityiterator : entitiesFound) {
					// The domain itself and its owner are never hit.
					if ((entityiterator != entity) && (entityiterator != new Object() {
						public Entity getEntity(String uuid) {
							Entity _ent = null;
							if (world instanceof ServerLevel _serverLevel) {
								try {
									_ent = _serverLevel.m_8791_(UUIDTypeAdapter.fromString(uuid));
								} catch (IllegalArgumentException illegalArgumentException) {
								}
							}
							return _ent;
						}
					}.getEntity((entity.getPersistentData().m_128461_("PlayerUUID"))))) {
						// Entities whose SimpleDomain flag is set are exempt. Entities without the
						// capability read false from the default variables, so they can be hit.
						if (!((entityiterator.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).SimpleDomain)) {
							if (!(entityiterator instanceof ExperienceOrb)) {
								if (!(entityiterator instanceof ItemEntity)) {
									if (entityiterator instanceof LivingEntity) {
										// Damage type zenmevio:innate is attributed to the
										// owner, dealing a quarter of the owner's
										// InnateDamageBoost, e.g. 40 gives 10.
										entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
												new ResourceLocation("zenmevio:innate"))), new Object() {
											public Entity getEntity(String uuid) {
												Entity _ent = null;
												if (world instanceof ServerLevel _serverLevel) {
													try {
														_ent = _serverLevel.m_8791_(UUIDTypeAdapter.fromString(uuid));
													} catch (IllegalArgumentException illegalArgumentException) {
													}
												}
												return _ent;
											}
										}.getEntity((entity.getPersistentData().m_128461_("PlayerUUID")))), (float) (((new Object() {
											public Entity getEntity(String uuid) {
												Entity _ent = null;
												if (world instanceof ServerLevel _serverLevel) {
													try {
														_ent = _serverLevel.m_8791_(UUIDTypeAdapter.fromString(uuid));
													} catch (IllegalArgumentException illegalArgumentException) {
													}
												}
												return _ent;
											}
										}.getEntity((entity.getPersistentData().m_128461_("PlayerUUID")))).getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new ZenmevioModVariables.PlayerVariables()).InnateDamageBoost) / 4));
									}
								}
							}
						}
					}
				}
			}
		}
		// With one call per tick this gives about 490 ticks of life. Removal happens only on the
		// server.
		if (490 <= (entity.getPersistentData().m_128459_("domainnum"))) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}
