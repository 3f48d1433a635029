/*
 * Handles shared entity events for three purposes: it blocks incoming damage for entities whose
 * capability marks an evolved state, it blocks falls under a mob effect, and it drops per-entity
 * timers held by five procedure classes. Attack and hurt events both go through execute. That
 * method reads the capability of the target and of the source, and it cancels the event only if no
 * exemption applies. On death and on logout, timers are cleared from the same five procedures.
 */
package zenmevio;

import zenmevio.entity.HeianEraWorldCuttingSlashEntity;
import zenmevio.entity.WorldCuttingSlashProjectileEntity;
import zenmevio.init.ZenmevioModItems;
import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;
import zenmevio.procedures.PlayDomainMusicProcedure;
import zenmevio.procedures.ReturnSixEyesEntityArmorValueProcedure;
import zenmevio.procedures.ReturnSixEyesEntityCursedEnergyProcedure;
import zenmevio.procedures.ReturnSixEyesEntityHealthProcedure;
import zenmevio.procedures.ReturnSixEyesEntityNameProcedure;
import zenmevio.procedures.ReturnSixEyesEntityTechniqueProcedure;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "zenmevio")
public class CommonEvents {

    /**
     * The m_7640_ result is passed as immediate and the m_7639_ result as source. This matches
     * execute's parameter order of entity, immediate, source.
     */
    @SubscribeEvent
    public static void onLivingAttack(LivingAttackEvent event) {
        Entity entity = event.getEntity();
        Entity source = event.getSource().m_7639_();
        Entity direct = event.getSource().m_7640_();
        execute(event, entity, direct, source);
    }

    /**
     * A hit that gets past the attack stage is checked again here by the same rules.
     */
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        Entity entity = event.getEntity();
        Entity source = event.getSource().m_7639_();
        Entity direct = event.getSource().m_7640_();
        execute(event, entity, direct, source);
    }

    @SubscribeEvent
    public static void onLivingFall(LivingFallEvent event) {
        LivingEntity entity = event.getEntity();
        // Any entity carrying NO_FALL_DAMAGE skips the whole fall event.
        if (entity.m_21023_((MobEffect) ZenmevioModMobEffects.NO_FALL_DAMAGE.get())) {
            event.setCanceled(true);  // Cancels the fall damage
        }
    }

    /**
     * The event may be null. If it is, every check still runs, but neither cancel branch matches,
     * so nothing happens.
     */
    private static void execute(@Nullable Event event, Entity entity, Entity immediate, Entity source) {
        if (entity == null) return;

        // An entity without the capability gets fresh default PlayerVariables. For such an entity,
        // the default field values decide the outcome.
        ZenmevioModVariables.PlayerVariables targetVars = entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new ZenmevioModVariables.PlayerVariables());

        // If there is no source entity, the source also gets defaults. The DomainAmplification
        // exemption then depends only on that field's default.
        ZenmevioModVariables.PlayerVariables sourceVars = (source != null)
                ? source.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())
                : new ZenmevioModVariables.PlayerVariables();

        // Protection requires either AbilityToCast equal to exactly 2.0 or EvoInfinity being true.
        boolean evoActive = targetVars.AbilityToCast == 2.0 || targetVars.EvoInfinity;

        // Cursed energy below 4 gives no protection. The capability is fetched again here rather
        // than reusing targetVars.
        if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new ZenmevioModVariables.PlayerVariables()).CursedEnegry < 4) return;
        if (!evoActive) return;
        // Hits from either world-cutting slash entity, a source holding INVERTED_SPEAROF_HEAVEN,
        // or a source with DomainAmplification all go through unblocked.
        if (immediate instanceof WorldCuttingSlashProjectileEntity) return;
        if (immediate instanceof HeianEraWorldCuttingSlashEntity) return;
        if (source instanceof LivingEntity livingSource && livingSource.m_21205_().m_41720_() == ZenmevioModItems.INVERTED_SPEAROF_HEAVEN.get()) return;
        if (sourceVars.DomainAmplification) return;

        // Only cancelable attack or hurt events are cancelled. Any other event type is left alone.
        if (event instanceof LivingAttackEvent atkEvent && atkEvent.isCancelable()) {
            atkEvent.setCanceled(true);
        } else if (event instanceof LivingHurtEvent hurtEvent && hurtEvent.isCancelable()) {
            hurtEvent.setCanceled(true);
        }
    }

    // Clean up timers when entities die
    @SubscribeEvent
    public static void onPlayerDeath(LivingDeathEvent event) {
        // If any player dies, every timer in all five procedures is cleared, not just the timers
        // tied to that player.
        if (event.getEntity() instanceof Player) {
            // Clear all timers when player dies
            ReturnSixEyesEntityHealthProcedure.clearRevealTimers();
            ReturnSixEyesEntityArmorValueProcedure.clearRevealTimers();
            ReturnSixEyesEntityNameProcedure.clearRevealTimers();
            ReturnSixEyesEntityCursedEnergyProcedure.clearRevealTimers();
            ReturnSixEyesEntityTechniqueProcedure.clearRevealTimers();
        }

        // Clean up timers for the specific entity that died
        if (event.getEntity() != null) {
            // The dead entity's UUID is also removed from each procedure. For a player, the maps
            // have already been cleared by the step above.
            UUID entityId = event.getEntity().m_20148_();
            ReturnSixEyesEntityHealthProcedure.removeTimer(entityId);
            ReturnSixEyesEntityArmorValueProcedure.removeTimer(entityId);
            ReturnSixEyesEntityNameProcedure.removeTimer(entityId);
            ReturnSixEyesEntityCursedEnergyProcedure.removeTimer(entityId);
            ReturnSixEyesEntityTechniqueProcedure.removeTimer(entityId);
        }
    }

    // Clean up when player logs out
    @SubscribeEvent
    public static void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        // Clear all timers when player logs out
        ReturnSixEyesEntityHealthProcedure.clearRevealTimers();
        ReturnSixEyesEntityArmorValueProcedure.clearRevealTimers();
        ReturnSixEyesEntityNameProcedure.clearRevealTimers();
        ReturnSixEyesEntityCursedEnergyProcedure.clearRevealTimers();
        ReturnSixEyesEntityTechniqueProcedure.clearRevealTimers();
        // Timers are cleared globally, but the music cleanup is keyed to the UUID of the player
        // who is logging out.
        PlayDomainMusicProcedure.cleanup(event.getEntity().m_20148_());
    }
}
