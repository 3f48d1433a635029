/*
 * Awards mastery XP when a living thing dies: the Forge death event supplies the level, the victim
 * and the damage source's entity, and the private execute decides who earns XP and how much. Only
 * a Player recipient gains anything: the killer itself, or the owner of a tamed killer. The
 * victim's m_21233_ value must also be at least 7. The main-hand item picks melee or weapon XP and
 * innate XP always rises. Melee and weapon XP then turn into levels in 100-point steps before
 * DamageValuesRegisterProcedure runs.
 */
package zenmevio.procedures;

import zenmevio.entity.UltimateMechamaruEntity;
import zenmevio.network.ZenmevioModVariables;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation registers onEntityDeath on the Forge event bus, so it runs for each
 * LivingDeathEvent without manual wiring.
 */
@Mod.EventBusSubscriber
public class OnEntityDeathMProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			// A death with no source entity passes null here and is dropped by the null check in
			// execute.
			execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Entry point for other callers. It passes a null event, which the private overload never
	 * reads.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		Entity xpRecipient = null;

		double damage_dealt = 0;
		// The death of an UltimateMechamaruEntity gives no XP.
		if (entity instanceof UltimateMechamaruEntity) {
			return;
		}
		// A TamableAnimal with a non-null owner credits that owner. Any other killer, including an
		// untamed TamableAnimal, is credited directly.
		if (!((sourceentity instanceof TamableAnimal _tamIsTame0 ? _tamIsTame0.m_269323_() : null) != null)) {
			xpRecipient = sourceentity;
		} else {
			xpRecipient = sourceentity instanceof TamableAnimal _tamGetOwn1 ? _tamGetOwn1.m_269323_() : null;
		}
		Entity entityToGiveXp = xpRecipient;
		// A non-living victim gets -1, so it can never reach the threshold of 7.
		damage_dealt = (entity instanceof LivingEntity _livEnt2 ? (float) _livEnt2.m_21233_() : -1);
		if (damage_dealt >= 7) {
			// Nothing is awarded when the owner of a tamed killer is not a Player or when the
			// killer is a non-player mob.
			if (xpRecipient != null && xpRecipient instanceof Player) {
				// So if its a weapon mastery or a default
				if (!((entityToGiveXp instanceof LivingEntity _livingEntity1 ? _livingEntity1.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("minecraft:swords"))))
						&& !((entityToGiveXp instanceof LivingEntity _livingEntity3 ? _livingEntity3.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("minecraft:axes")))) && !((entityToGiveXp instanceof LivingEntity _livingEntity5
								? _livingEntity5.m_21205_()
								: ItemStack.f_41583_).m_41720_() instanceof SwordItem)
						&& !((entityToGiveXp instanceof LivingEntity _livingEntity7 ? _livingEntity7.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof AxeItem) && !((entityToGiveXp instanceof LivingEntity _livingEntity9
								? _livingEntity9.m_21205_()
								: ItemStack.f_41583_).m_41720_() instanceof PickaxeItem)) {
					{
						// Reached when the main-hand item matches none of the five sword, axe or
						// pickaxe checks, which includes an empty hand. The gain is a whole number
						// from 5 to 12 inclusive times the world's MasteryMultiplier: a roll of 8
						// with a multiplier of 1.5 adds 12.
						double _setval = ((entityToGiveXp.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MeleeMasteryXp
								+ (Mth.m_216271_(RandomSource.m_216327_(), 5, 12) * (ZenmevioModVariables.MapVariables.get(world).MasteryMultiplier)));
						entityToGiveXp.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MeleeMasteryXp = _setval;
							capability.syncPlayerVariables(entityToGiveXp);
						});
					}
				} else {
					{
						// A pickaxe lands here too, because of the PickaxeItem check.
						double _setval = ((entityToGiveXp.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).WeaponMasteryXp
								+ (Mth.m_216271_(RandomSource.m_216327_(), 5, 12) * (ZenmevioModVariables.MapVariables.get(world).MasteryMultiplier)));
						entityToGiveXp.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.WeaponMasteryXp = _setval;
							capability.syncPlayerVariables(entityToGiveXp);
						});
					}
				}
				{
					// Innate XP rises on every qualifying kill with its own separate roll, and no
					// level-up below spends it.
					double _setval = ((entityToGiveXp.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateXPReworked
							+ (Mth.m_216271_(RandomSource.m_216327_(), 5, 12) * (ZenmevioModVariables.MapVariables.get(world).MasteryMultiplier)));
					entityToGiveXp.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.InnateXPReworked = _setval;
						capability.syncPlayerVariables(entityToGiveXp);
					});
				}
				// Each mastery gains a level once its xp reaches 100, unless it is already at 100
				if (100 <= ((entityToGiveXp.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MeleeMasteryXp)) {
					// At most one level is gained per kill: 95 XP plus a gain of 12 gives 107,
					// which becomes 7 XP and one more level. Once the mastery is 100 or more, the
					// XP keeps growing past 100 and is never spent.
					if (!(100 <= ((entityToGiveXp.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).StrengthMastery))) {
						{
							double _setval = ((entityToGiveXp.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MeleeMasteryXp - 100);
							entityToGiveXp.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MeleeMasteryXp = _setval;
								capability.syncPlayerVariables(entityToGiveXp);
							});
						}
						{
							double _setval = ((entityToGiveXp.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).StrengthMastery + 1);
							entityToGiveXp.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.StrengthMastery = _setval;
								capability.syncPlayerVariables(entityToGiveXp);
							});
						}
					}
				}
				if (100 <= ((entityToGiveXp.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).WeaponMasteryXp)) {
					if (!(100 <= ((entityToGiveXp.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).WeaponMastery))) {
						{
							double _setval = ((entityToGiveXp.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).WeaponMasteryXp - 100);
							entityToGiveXp.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.WeaponMasteryXp = _setval;
								capability.syncPlayerVariables(entityToGiveXp);
							});
						}
						{
							double _setval = ((entityToGiveXp.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).WeaponMastery + 1);
							entityToGiveXp.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.WeaponMastery = _setval;
								capability.syncPlayerVariables(entityToGiveXp);
							});
						}
					}
				}
				// Called only once all XP and level writes above are done.
				DamageValuesRegisterProcedure.execute(world, xpRecipient);
			}
		}
	}
}
