/*
 * Decides which ability a player is casting and dispatches it. The slot picked from a set
 * CopyNumHeld or the first held-ability flag is written to AbilityToCast and AbilityNumHeld
 * through setAbility, then the re-read AbilityToCast selects a procedure by inclusive id range,
 * with ids from 57 upward passed to Abilitys2Procedure. Several ranges first add a random 1–8 to
 * InnateMasteryXp via increaseMastery; the melee and weapon ranges do not, and two ranges do so
 * only under a technique or form condition.
 */
package zenmevio.procedures;

import com.mojang.util.UUIDTypeAdapter;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.LevelAccessor;

public class AbilitysProcedure {
	/**
	 * Returns the capability's own object when present, otherwise a new default instance whose
	 * changes are never stored on the entity.
	 */
	private static ZenmevioModVariables.PlayerVariables getPlayerVariables(Entity entity) {
		return entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables());
	}
	/**
	 * Both values are written in one ifPresent and synced once; on an entity without the
	 * capability nothing changes.
	 */
	private static void setAbility(Entity entity, double abilityId, double abilityNumHeld) {
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.AbilityToCast = abilityId;
			capability.AbilityNumHeld = abilityNumHeld;
			capability.syncPlayerVariables(entity);
		});
	}
	/**
	 * Reads and writes InnateMasteryXp inside the same ifPresent, so the gain builds on the stored
	 * value; for example 12 with a roll of 7 becomes 19.
	 */
	private static void increaseMastery(Entity entity) {
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			double newXp = capability.InnateMasteryXp + Mth.m_216271_(RandomSource.m_216327_(), 1, 8);
			capability.InnateMasteryXp = newXp;
			capability.syncPlayerVariables(entity);
		});
	}
	/**
	 * The true flag sends the text as an overlay message, and only when the player's level is not
	 * client-side.
	 */
	private static void sendMessage(Entity entity, String message) {
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(message), true);
	}
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Snapshot used for slot selection and for the technique, vessel and form checks further
		// down.
		ZenmevioModVariables.PlayerVariables pv = getPlayerVariables(entity);
		// Runs on every call, before any slot is chosen.
		DamageValuesRegisterProcedure.execute(world, entity);
		// A non-zero CopyNumHeld takes priority over both presets, so the held-ability flags are
		// ignored while it is set.
		if (pv.CopyNumHeld != 0.0) {
			setAbility(entity, pv.CopyId, pv.CopyNumHeld);
		} else if (pv.PresetSwich) {
			// With PresetSwich on, flags 1–11 map to slots 8–14 then 19–22 and the first set flag
			// in this order wins; if no flag is set, AbilityToCast keeps its earlier value.
			if (pv.holdability1) setAbility(entity, pv.AbilityNum8, 8.0);
			else if (pv.holdability2) setAbility(entity, pv.AbilityNum9, 9.0);
			else if (pv.holdability3) setAbility(entity, pv.AbilityNum10, 10.0);
			else if (pv.holdability4) setAbility(entity, pv.AbilityNum11, 11.0);
			else if (pv.holdability5) setAbility(entity, pv.AbilityNum12, 12.0);
			else if (pv.holdability6) setAbility(entity, pv.AbilityNum13, 13.0);
			else if (pv.holdability7) setAbility(entity, pv.AbilityNum14, 14.0);
			else if (pv.holdability8) setAbility(entity, pv.AbilityNum19, 19.0);
			else if (pv.holdability9) setAbility(entity, pv.AbilityNum20, 20.0);
			else if (pv.holdability10) setAbility(entity, pv.AbilityNum21, 21.0);
			else if (pv.holdability11) setAbility(entity, pv.AbilityNum22, 22.0);
		} else {
			// The default preset maps the same flags to slots 1–7 then 15–18, e.g. holdability8
			// selects AbilityNum15 with AbilityNumHeld 15.
			if (pv.holdability1) setAbility(entity, pv.AbilityNum1, 1.0);
			else if (pv.holdability2) setAbility(entity, pv.AbilityNum2, 2.0);
			else if (pv.holdability3) setAbility(entity, pv.AbilityNum3, 3.0);
			else if (pv.holdability4) setAbility(entity, pv.AbilityNum4, 4.0);
			else if (pv.holdability5) setAbility(entity, pv.AbilityNum5, 5.0);
			else if (pv.holdability6) setAbility(entity, pv.AbilityNum6, 6.0);
			else if (pv.holdability7) setAbility(entity, pv.AbilityNum7, 7.0);
			else if (pv.holdability8) setAbility(entity, pv.AbilityNum15, 15.0);
			else if (pv.holdability9) setAbility(entity, pv.AbilityNum16, 16.0);
			else if (pv.holdability10) setAbility(entity, pv.AbilityNum17, 17.0);
			else if (pv.holdability11) setAbility(entity, pv.AbilityNum18, 18.0);
		}
		// Re-read after the writes above so the id tested below is the one just stored.
		pv = getPlayerVariables(entity);
		double abilityId = pv.AbilityToCast;
		// Every id except 15 runs ChantUndoProcedure first, including ids that match no branch
		// below.
		if (abilityId != 15.0) ChantUndoProcedure.execute(entity);
		// An id of 7 matches none of these ranges, so only damage registration and
		// ChantUndoProcedure run for it.
		if (abilityId >= 1 && abilityId <= 6){
			increaseMastery(entity);
			LimitLessAbilitesProcedure.execute(world, x, y, z, entity);
		} else if (abilityId >= 8 && abilityId <= 13)
			MeleeAbilitiesProcedure.execute(world, x, y, z, entity);
		else if (abilityId >= 14 && abilityId <= 19) {
			increaseMastery(entity);
			CEAbilitiesProcedure.execute(world, x, y, z, entity);
		} else if (abilityId >= 20 && abilityId <= 25) {
			// Non-living entities get the empty stack, which fails every check below and leads to
			// the message.
			ItemStack heldItem = (entity instanceof LivingEntity le) ? le.m_21205_() : ItemStack.f_41583_;
			Item item = heldItem.m_41720_();
			// Either the sword or axe item tag or the SwordItem or AxeItem class is enough to
			// pass.
			if (heldItem.m_204117_(ItemTags.create(new ResourceLocation("minecraft:swords")))
					|| heldItem.m_204117_(ItemTags.create(new ResourceLocation("minecraft:axes")))
					|| item instanceof AxeItem || item instanceof SwordItem)
				WeaponAbilitiesProcedure.execute(world, x, y, z, entity);
			else
				sendMessage(entity, "You need a weapon to use this ability!");
		} else if (abilityId >= 26 && abilityId <= 31) {
			String technique = pv.Technique;
			boolean vesselOver = pv.VesselTakenOver;
			// XP is granted only for the Shrine technique, or for Vessel while VesselTakenOver is
			// true; ShirneAbilitesProcedure runs for any technique.
			if ("Shrine".equals(technique) || (vesselOver && "Vessel".equals(technique))) {
				increaseMastery(entity);
			}
			ShirneAbilitesProcedure.execute(world, x, y, z, entity);
		} else if (abilityId >= 32 && abilityId <= 37) {
			increaseMastery(entity);
			BoggieWoggieAbiltiesProcedure.execute(world, x, y, z, entity);
		} else if (abilityId >= 38 && abilityId <= 43) {
			increaseMastery(entity);
			PrivatePureLoveTrainProcedure.execute(world, x, y, z, entity);
		} else if (abilityId >= 44 && abilityId <= 49) {
			// Outside Mechamaru form no XP is given and the message is shown, yet
			// MechaAbiltiesProcedure still runs.
			if (pv.InMechamaruForm) increaseMastery(entity);
			if (!pv.InMechamaruForm) sendMessage(entity, "You need to be in a Ultimate Mechamaru");
			MechaAbiltiesProcedure.execute(world, x, y, z, entity);
		} else if (abilityId == 50) {
			// Only the exact id 50 reaches here.
			increaseMastery(entity);
			VesselAbiltiyProcedure.execute(world, x, y, z, entity);
		} else if (abilityId >= 51 && abilityId <= 56) {
			increaseMastery(entity);
			CursedPartnersAbiltiyProcedure.execute(world, x, y, z, entity);
		} else if (abilityId >= 57) {
			// No InnateMasteryXp is added at this level for ids from 57 up.
			Abilitys2Procedure.execute(world, x, y, z, entity);
		}
	}
	/**
	 * Looks up an entity by UUID string on a server level; a malformed string or a non-server
	 * level gives null.
	 */
	private static Entity getEntityByUUID(LevelAccessor world, String uuid) {
		if (world instanceof ServerLevel server) {
			try {
				return server.m_8791_(UUIDTypeAdapter.fromString(uuid));
			} catch (IllegalArgumentException e) {
				return null;
			}
		}
		return null;
	}
}
