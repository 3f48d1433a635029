/*
 * Resets a player's per-session state on login and applies one-time setup on their first join. On
 * login it may award the join advancement and gives the player fresh random IDs. It resets many
 * fields in the player-variables capability and fills in zero defaults, including two world-wide
 * multipliers. It then sets the player's attribute base value from Level and ends by calling
 * GoToInnateProcedure. Each field write syncs on its own, so later writes to the same field win:
 * BlackFlashScreenNum is set to 1 and then back to 0.
 */
package zenmevio.procedures;

import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import javax.annotation.Nullable;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge event bus by annotation, so the static handler below runs without manual
 * registration.
 */
@Mod.EventBusSubscriber
public class OnPlayerJoinProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// Passes the logged-in entity's own level as the world, so any map-variable reads below
		// use that level.
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event; it runs exactly the same steps.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Advancement advan = null;
		AdvancementProgress advanprogress = null;
		// The block runs unless the entity is a ServerPlayer in a ServerLevel whose progress check
		// on the join advancement already returns true; the inner checks repeat the player test
		// before touching progress.
		if (!(entity instanceof ServerPlayer _plr0 && _plr0.m_9236_() instanceof ServerLevel && _plr0.m_8960_()
				.m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("zenmevio:first_join_advancement"))).m_8193_())) {
			if (entity instanceof ServerPlayer _player) {
				advan = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("zenmevio:first_join_advancement"));
				advanprogress = _player.m_8960_().m_135996_(advan);
				if (!advanprogress.m_8193_()) {
					// Hands every criterion string the progress yields, one at a time, to the
					// player's advancement tracker for that advancement.
					for (String criteria : advanprogress.m_8219_()) {
						_player.m_8960_().m_135988_(advan, criteria);
					}
				}
			}
		}
		{
			Entity _ent = entity;
			// Draws a new random ID with bounds 1 and 999999999 on every login, so the stored
			// value changes each session; SimpleDomainID below is drawn the same way but
			// independently.
			_ent.getPersistentData().m_128347_("BlackFlashID", Mth.m_216271_(RandomSource.m_216327_(), 1, 999999999));
		}
		{
			Entity _ent = entity;
			_ent.getPersistentData().m_128347_("SimpleDomainID", Mth.m_216271_(RandomSource.m_216327_(), 1, 999999999));
		}
		{
			// TickFix gets a random value with bounds 1 and 25 each login.
			double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 25);
			// If the capability is absent, ifPresent skips the write silently; every write below
			// behaves the same way and syncs immediately after.
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TickFix = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 1;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.BlackFlashScreenNum = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ReversalRedFade = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.RCTNumber = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 1;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.selectedslottoactivate = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = false;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.BlackFlashBool = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = false;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SelectDomainVarient = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = false;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.selfembodimentofperfectionpose = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = false;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.FlowAuraActivated = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Compares against a two-character string of quote marks, not an empty string; the
		// fallback instance is used only to read defaults when the capability is missing.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnergyColour
				.equals("\"\"")) {
			SetCursedEnergyColourProcedure.execute(entity);
		}
		// First-join branch; if the colour test above also matched, SetCursedEnergyColourProcedure
		// runs twice during the same login.
		if (!(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).NotFirstTimeJoining) {
			{
				boolean _setval = true;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.NotFirstTimeJoining = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// New players start at grade 5.
				double _setval = 5;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CurrentGrade = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			SetCursedEnergyColourProcedure.execute(entity);
		}
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).OldUI) {
			UIChangeProcedure.execute(world, entity);
		}
		{
			boolean _setval = false;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AbilityTickPerformanceFix = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = false;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Veil = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Overwrites the 1 written earlier, so BlackFlashScreenNum is 0 when this method
			// returns.
			double _setval = 0;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.BlackFlashScreenNum = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ChantNumber = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = false;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.RikaAttack = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Treats 0 as unset and replaces it with 1; any other eye type is kept.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).eyetype == 0) {
			{
				double _setval = 1;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.eyetype = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Clears the domain-clash effect so it cannot carry over from a previous session.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(ZenmevioModMobEffects.DOMAIN_CLASH_MINI_GAME.get());
		{
			boolean _setval = false;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.DomainExpansionBool = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// These multipliers live in shared map data, so whichever player logs in first repairs a
		// zero value for everyone; a non-zero value is left alone.
		if ((ZenmevioModVariables.MapVariables.get(world).DamageMultiplier) == 0) {
			ZenmevioModVariables.MapVariables.get(world).DamageMultiplier = 1;
			ZenmevioModVariables.MapVariables.get(world).syncData(world);
		}
		if ((ZenmevioModVariables.MapVariables.get(world).MasteryMultiplier) == 0) {
			ZenmevioModVariables.MapVariables.get(world).MasteryMultiplier = 1;
			ZenmevioModVariables.MapVariables.get(world).syncData(world);
		}
		// A zero boost would cancel chant damage, so 0 is treated as unset and set to 1.
		if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables()).ChantDamageBoost == 0) {
			{
				double _setval = 1;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ChantDamageBoost = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Casts without a type check, so this step expects a LivingEntity. The base value is 30 +
		// Level × 0.6 with PerfectBody and 20 + Level × 0.6 without; for example, Level 10 gives
		// 36 or 26.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).PerfectBody) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_)
					.m_22100_(30 + (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Level * 0.6);
		} else {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_)
					.m_22100_(20 + (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Level * 0.6);
		}
		// Runs last, after all resets and attribute changes above are in place.
		GoToInnateProcedure.execute(world, entity);
	}
}
