/*
 * Updates a player's stored stats on each call where m_5776_ on its level is false, and does
 * nothing if the PLAYER_VARIABLES_CAPABILITY data is absent. A counter gates a slower pass that
 * clamps Focus and cursed energy, turns mastery XP into levels, and recomputes the energy cap and
 * minimum usage. The rest runs on every call: regeneration plus the fist, chant, reverse-technique
 * and domain counters. Each write meant for clients sets one flag, and the variables are synced
 * once at the end only if that flag is set.
 */
package zenmevio.procedures;

import zenmevio.init.ZenmevioModItems;
import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import java.util.UUID;
import java.util.WeakHashMap;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public class StatTicksProcedure {
	/**
	 * Last position seen for each entity UUID. It is read and overwritten only in the regeneration
	 * branch, so a stored entry spans every call on which that branch was skipped.
	 */
	private static final WeakHashMap<UUID, Vec3> LAST_POSITIONS = new WeakHashMap<>();

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!entity.m_9236_().m_5776_()) {
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerVars -> {
				boolean changed = false;
				playerVars.TickFix++;
				// TickFix restarts at 1, not 0, so after the first pass the slow block runs once
				// every 99 calls. The %3 regeneration check below also sees this reset value.
				if (playerVars.TickFix >= 100) {
					playerVars.TickFix = 1;
					double oldFocus = playerVars.Focus;
					if (playerVars.Focus > 3) {
						playerVars.Focus = 3;
					}
					if (playerVars.Focus != oldFocus)
						changed = true;
					// At most one level is bought per pass, for 100 XP, and only while mastery is
					// below 100. For example, 99 mastery with 250 XP becomes 100 with 150 XP left.
					if (playerVars.InnateXPReworked >= 100 && playerVars.InnateMastery < 100) {
						playerVars.InnateXPReworked -= 100;
						playerVars.InnateMastery += 1;
						changed = true;
					}
					if (playerVars.CEMasteryXp >= 100 && playerVars.CEMastery < 100) {
						playerVars.CEMasteryXp -= 100;
						playerVars.CEMastery += 1;
						changed = true;
					}
					double oldCE = playerVars.CursedEnegry;
					playerVars.CursedEnegry = Math.min(playerVars.CursedEnegry, playerVars.CursedEnegryMax);
					if (playerVars.CursedEnegry != oldCE)
						changed = true;
					double oldCEMax = playerVars.CursedEnegryMax;
					if (playerVars.CEMastery > 2) {
						double eff = 1.0;
						if (playerVars.CurrentBindingVow == 1.0) {
							boolean isInVeil = entity instanceof LivingEntity livingEntity
									&& livingEntity.m_21023_(ZenmevioModMobEffects.IN_VEIL.get());
							eff = (entity.m_9236_().m_46461_() && !isInVeil) ? 0.8 : 1.4;
						}
						// Example: mastery 4 under binding vow 1 gives 100+4*65=360, scaled to 288
						// when m_46461_ is true and the entity lacks IN_VEIL, or to 504 otherwise.
						// At mastery 2 or less no factor applies.
						playerVars.CursedEnegryMax = Math.round((100 + playerVars.CEMastery * 65) * eff);
					} else {
						playerVars.CursedEnegryMax = Math.round((100 + playerVars.CEMastery * 65));
					}
					if (playerVars.CursedEnegryMax != oldCEMax)
						changed = true;
					double oldMinCE = playerVars.MinimumCEUsage;
					// Example: Output 40 at mastery 1 gives |20+10-10| = 20. At mastery 3 the
					// difference is 0, so the floor of 1 applies.
					playerVars.MinimumCEUsage = Math
							.max(1, Math.abs((playerVars.Output / 2 + 10) - (playerVars.CEMastery * 10)));
					if (playerVars.MinimumCEUsage != oldMinCE)
						changed = true;
					if (playerVars.SixEyes && entity instanceof LivingEntity livingEntity) {
						ItemStack headItem = livingEntity.m_6844_(EquipmentSlot.HEAD);
						// A hidden 450-tick f_19611_ instance is re-applied on each slow pass
						// whenever the head slot holds anything but the blindfold helmet, an empty
						// slot included.
						if (headItem.m_41720_() != ZenmevioModItems.BLIND_FOLD_ARMOR_HELMET.get()) {
							livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 450, 0, false, false));
						}
					}
				}
				boolean tHoldability = playerVars.holdability || playerVars.MaximumOutput || playerVars.InfinityToggled
						|| playerVars.Flow || playerVars.AbilityToCast > 0 || playerVars.DivergenFist;
				// This technique pins cursed energy at 0 on every call and renews three 15-tick
				// effects, so they last only while calls keep coming.
				if ("Heavenly Restriction".equals(playerVars.Technique)) {
					double oldCE = playerVars.CursedEnegry;
					playerVars.CursedEnegry = 0;
					if (playerVars.CursedEnegry != oldCE)
						changed = true;
					if (entity instanceof LivingEntity livingEntity) {
						livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 15, 0, false, false));
						livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 15, 0, false, false));
						livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 15, 0, false, false));
					}
				} else if (!tHoldability && playerVars.CursedEnegry < playerVars.CursedEnegryMax) {
					UUID uuid = entity.m_20148_();
					Vec3 previous = LAST_POSITIONS.getOrDefault(uuid, entity.m_20182_());
					double dx = entity.m_20185_() - previous.f_82479_;
					double dy = entity.m_20186_() - previous.f_82480_;
					double dz = entity.m_20189_() - previous.f_82481_;
					// A squared distance under 0.0009 means less than 0.03 blocks moved. A UUID
					// with no entry is compared against its own position, so its first call counts
					// as still.
					boolean standingStill = dx * dx + dy * dy + dz * dz < 0.0009;
					LAST_POSITIONS.put(uuid, entity.m_20182_());
					// Regeneration runs only on calls where TickFix is a multiple of 3, and not
					// while either check procedure returns true or the entity has
					// STOP_CURSED_ENERGY_REGEN.
					if (playerVars.TickFix % 3 == 0) {
						if (!ReturnPlayerInHisOwnDomainProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(),
								entity.m_20189_(), entity)
								&& !ReturnPlayerClashingProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(),
										entity.m_20189_(), entity)) {
							if (!(entity instanceof LivingEntity livingEntity
									&& livingEntity.m_21023_(ZenmevioModMobEffects.STOP_CURSED_ENERGY_REGEN.get()))) {
								long baseIncrement = playerVars.SixEyes ? 3 : 1;
								// Regeneration is twelve times faster while standing still
								long finalIncrement = standingStill ? baseIncrement * 12 : baseIncrement;
								// The gain per regeneration call is 1, or 3 with SixEyes; standing
								// still turns that into 12 or 36, and the result never exceeds
								// CursedEnegryMax.
								playerVars.CursedEnegry = Math.min(playerVars.CursedEnegry + finalIncrement,
										playerVars.CursedEnegryMax);
								changed = true;
								// A roll from 1 to 4 must come out 1 to award mastery XP: 5 with
								// SixEyes, otherwise 4.
								if (Mth.m_216271_(RandomSource.m_216327_(), 1, 4) == 1) {
									playerVars.CEMasteryXp += playerVars.SixEyes ? 5 : 4;
									changed = true;
								}
							}
						}
					}
				}
				if (playerVars.DivergenFist) {
					playerVars.Divergentfisttimer++;
					changed = true;
				}
				if (!playerVars.RCT && playerVars.RCTNumber > 0) {
					playerVars.RCTNumber -= 0.25;
					changed = true;
				}
				if (playerVars.Divergentfisttimer >= 2) {
					playerVars.Divergentfisttimer = 0;
					// The timer rolls over every second call and steps DivergentFistNum through
					// 1..6: 6 wraps to 1, and 0 also becomes 1.
					playerVars.DivergentFistNum = (playerVars.DivergentFistNum % 6) + 1;
					changed = true;
				}
				if (playerVars.Chant) {
					playerVars.ChantTickDown--;
					changed = true;
					if (playerVars.ChantTickDown <= 0 && playerVars.CurrentBindingVow != 2.0) {
						playerVars.Chant = false;
						playerVars.ChantNum = 0;
						playerVars.ChantNumber = 0;
						playerVars.ChantDamageBoost = 1.0;
						changed = true;
					}
				}
				if (playerVars.Focus < 0) {
					playerVars.Focus = 0;
					changed = true;
				}
				if (playerVars.DomainExpansionBool) {
					playerVars.DomainTimerFix++;
					if (playerVars.DomainTimerFix >= 220) {
						playerVars.DomainTimerFix = 0;
						playerVars.DomainExpansionBool = false;
						changed = true;
					}
				} else {
					playerVars.DomainTimerFix = 0;
				}
				if (changed)
					playerVars.syncPlayerVariables(entity);
			});
		}
	}
}
