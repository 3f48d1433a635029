/*
 * Handles an NPC's death. It picks who earns experience, adds a random award to five player
 * counters, removes the domain at the death position, and for a ShrineSpiritEntity discards nearby
 * DomainEntityEntity instances. The award path runs only for a Player recipient, while
 * RemoveDomainProcedure runs whenever both entities are non-null.
 */
package zenmevio.procedures;

import zenmevio.entity.DomainEntityEntity;
import zenmevio.entity.ShrineSpiritEntity;
import zenmevio.network.ZenmevioModVariables;

import java.util.Comparator;
import java.util.List;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class NPCEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		Entity entityToGiveXP;
		// If the killer is a TamableAnimal whose m_269323_ result is non-null, that result
		// receives the award; otherwise the killer itself does, so a tamable with a null result
		// keeps the award.
		if ((sourceentity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null) != null) {
			entityToGiveXP = sourceentity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null;
		} else {
			entityToGiveXP = sourceentity;
		}
		if ((entityToGiveXP) != null && entityToGiveXP instanceof Player) {
			{
				// Each of the five counters gets its own random roll, so the amounts differ
				// between counters. The lower bound is 9 and the upper bound is 9 plus half of
				// m_21233_, truncated to an int. For example, 20 gives bounds 9 and 19, while a
				// non-living entity yields -1, so the upper bound is (int)(9 - 0.5) = 8. The roll
				// is multiplied by MasteryMultiplier and then added to the stored value.
				final double _setval = entityToGiveXP.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables()).xp
						+ Mth.m_216271_(RandomSource.m_216327_(), 9, (int) (9 + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 2)))
						* (ZenmevioModVariables.MapVariables.get(world).MasteryMultiplier);
				// The read above falls back to a new PlayerVariables, but the write goes through
				// ifPresent, so a player without the capability stores nothing; each counter
				// triggers its own sync.
				entityToGiveXP.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					ZenmevioModVariables.PlayerVariables playerVariables = capability;
					playerVariables.xp = _setval;
					playerVariables.syncPlayerVariables(entityToGiveXP);
				});
			}
			{
				final double _setval = entityToGiveXP.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables()).WeaponMasteryXp
						+ Mth.m_216271_(RandomSource.m_216327_(), 9, (int) (9 + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 2)))
						* (ZenmevioModVariables.MapVariables.get(world).MasteryMultiplier);
				entityToGiveXP.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					ZenmevioModVariables.PlayerVariables playerVariables = capability;
					playerVariables.WeaponMasteryXp = _setval;
					playerVariables.syncPlayerVariables(entityToGiveXP);
				});
			}
			{
				final double _setval = entityToGiveXP.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables()).InnateXPReworked
						+ Mth.m_216271_(RandomSource.m_216327_(), 9, (int) (9 + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 2)))
						* (ZenmevioModVariables.MapVariables.get(world).MasteryMultiplier);
				entityToGiveXP.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					ZenmevioModVariables.PlayerVariables playerVariables = capability;
					playerVariables.InnateXPReworked = _setval;
					playerVariables.syncPlayerVariables(entityToGiveXP);
				});
			}
			{
				final double _setval = entityToGiveXP.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables()).CEMasteryXp
						+ Mth.m_216271_(RandomSource.m_216327_(), 9, (int) (9 + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 2)))
						* (ZenmevioModVariables.MapVariables.get(world).MasteryMultiplier);
				entityToGiveXP.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					ZenmevioModVariables.PlayerVariables playerVariables = capability;
					playerVariables.CEMasteryXp = _setval;
					playerVariables.syncPlayerVariables(entityToGiveXP);
				});
			}
			{
				final double _setval = entityToGiveXP.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables()).MeleeMasteryXp
						+ Mth.m_216271_(RandomSource.m_216327_(), 9, (int) (9 + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 2)))
						* (ZenmevioModVariables.MapVariables.get(world).MasteryMultiplier);
				entityToGiveXP.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					ZenmevioModVariables.PlayerVariables playerVariables = capability;
					playerVariables.MeleeMasteryXp = _setval;
					playerVariables.syncPlayerVariables(entityToGiveXP);
				});
			}
		}
		// This runs for any death where both entities are present, whether or not experience was
		// awarded.
		RemoveDomainProcedure.execute(world, x, y, z, entity);
		if (entity instanceof ShrineSpiritEntity) {
			{
				Vec3 _center = new Vec3(x, y, z);
				// The search covers a box grown by 5 in every direction around the death point,
				// ordered by m_20238_ from that point; the order does not change which entities
				// are affected.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// A DomainEntityEntity is removed only when the dying entity's persistent data
					// holds true under "disactivethebooltrails", and only where its own level's
					// m_5776_ check is false.
					if (entityiterator instanceof DomainEntityEntity && (entity.getPersistentData().m_128471_("disactivethebooltrails") == true)) {
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
				}
			}
		}
	}
}
