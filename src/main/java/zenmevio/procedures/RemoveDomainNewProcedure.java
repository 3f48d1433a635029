/*
 * Clears a domain around the point (disX, disY, disZ) for the given entity. Every other entity
 * within 30 blocks per axis is handled in turn. A living one gets a brief SUFFICATION_PREVENTION
 * effect. One whose type is in the zenmevio:domainentities tag is discarded. When the entity's
 * stored CurrentDomainOwner resolves to an entity in the server level, any ShrineClosedEntity
 * whose PlayerUUID differs from that owner is discarded too. Effects and removals happen only off
 * the client, and last the entity loses its IDLE_DEATH_GAMBLE effect.
 */
package zenmevio.procedures;

import com.mojang.util.UUIDTypeAdapter;

import zenmevio.entity.ShrineClosedEntity;
import zenmevio.init.ZenmevioModMobEffects;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class RemoveDomainNewProcedure {
	public static void execute(LevelAccessor world, Entity entity, double disX, double disY, double disZ) {
		if (entity == null)
			return;
		boolean domainentitynotnull = false;
		Entity entitydomain = null;
		// The lookup gives null on a non-server level or when the stored string is not a UUID,
		// because the IllegalArgumentException is swallowed; that null turns the shrine check
		// below off.
		if (new Object() {
			Entity getEntity(String uuid) {
				Entity _uuidentity = null;
				if (world instanceof ServerLevel _server) {
					try {
						_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
					} catch (IllegalArgumentException e) {
					}
				}
				return _uuidentity;
			}
		}.getEntity((entity.getPersistentData().m_128461_("CurrentDomainOwner"))) != null) {
			domainentitynotnull = true;
		} else {
			domainentitynotnull = false;
		}
		{
			Vec3 _center = new Vec3(disX, disY, disZ);
			// This is a zero-size box at the centre grown by 30 on each side, so it is a 60-block
			// cube rather than a sphere.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(30), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator != entity) {
					// The effect lasts 4 ticks at amplifier 1, is not ambient and shows no
					// particles.
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.SUFFICATION_PREVENTION.get(), 4, 1, false, false));
					if (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("zenmevio:domainentities"))) && !entityiterator.m_9236_().m_5776_())
						entityiterator.m_146870_();
					if (domainentitynotnull) {
						if (!(entity.getPersistentData().m_128461_("CurrentDomainOwner")).equals((entityiterator.getPersistentData().m_128461_("PlayerUUID")))) {
							if (entityiterator instanceof ShrineClosedEntity && !entityiterator.m_9236_().m_5776_())
								entityiterator.m_146870_();
						}
					}
				}
			}
		}
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(ZenmevioModMobEffects.IDLE_DEATH_GAMBLE.get());
	}
}
