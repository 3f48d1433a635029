/*
 * Smooths the local player's body rotation toward its head rotation while a player-animation layer
 * is active, then applies the smoothed angle at render time. At the end of each client tick,
 * onClientTick saves the previous smoothed angle and moves the current one a fixed fraction of the
 * wrapped gap. Each frame, onRenderPlayerPre blends those two values by the partial tick and
 * writes the result into the player. The two UUID-keyed maps are the only state the handlers
 * share, and both are cleared when the animation stops so the next run starts again from the
 * player.
 */
package zenmevio;

import dev.kosmx.playerAnim.api.layered.AnimationStack;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "zenmevio", value = Dist.CLIENT)
public class PlayerRotationHandler {
    /**
     * Fraction of the remaining angle gap closed each tick: a 20-degree gap shrinks to 6, then to
     * 1.8.
     */
    private static final float SMOOTH_FACTOR = 0.7f;
    private static final Map<UUID, Float> smoothBodyRotations = new HashMap<>();
    /**
     * Holds the smoothed value from before the latest tick step, which gives the renderer a start
     * point to interpolate from.
     */
    private static final Map<UUID, Float> prevBodyRotations = new HashMap<>();

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) return;
        AbstractClientPlayer player = mc.f_91074_;
        AnimationStack animLayer = PlayerAnimationAccess.getPlayerAnimLayer(player);
        UUID playerId = player.m_20148_();
        if (animLayer != null && animLayer.isActive()) {
            float headRot = player.m_6080_();
            Float currentSmooth = smoothBodyRotations.get(playerId);
            // The first active tick has no stored value, so smoothing starts from the player's
            // f_20883_ instead of jumping.
            if (currentSmooth == null) currentSmooth = player.f_20883_;
            prevBodyRotations.put(playerId, currentSmooth);
            // Wrapping takes the short way round: smoothed 170 and head -170 give a delta of
            // wrap(-340) = 20, and the new value is wrap(184) = -176 rather than a swing back
            // through zero.
            float delta = wrapDegrees(headRot - currentSmooth);
            currentSmooth = wrapDegrees(currentSmooth + delta * SMOOTH_FACTOR);
            smoothBodyRotations.put(playerId, currentSmooth);
        } else {
            // Dropping both entries makes a later activation start again from the player instead
            // of resuming an old angle.
            smoothBodyRotations.remove(playerId);
            prevBodyRotations.remove(playerId);
        }
    }

    @SubscribeEvent
    public static void onRenderPlayerPre(RenderPlayerEvent.Pre event) {
        Player player = event.getEntity();
        if (!(player instanceof AbstractClientPlayer clientPlayer)) return;
        Minecraft mc = Minecraft.m_91087_();
        // Only the local player is smoothed, since the tick handler fills the maps for that player
        // alone.
        if (mc.f_91074_ != player) return;
        AnimationStack animLayer = PlayerAnimationAccess.getPlayerAnimLayer(clientPlayer);
        if (animLayer == null || !animLayer.isActive()) return;
        UUID playerId = player.m_20148_();
        Float smoothRot = smoothBodyRotations.get(playerId);
        Float prevRot = prevBodyRotations.get(playerId);
        if (smoothRot == null) return;
        // Before a previous value exists, interpolation falls back to the current smoothed angle.
        if (prevRot == null) prevRot = smoothRot;
        float partialTick = event.getPartialTick();
        // With prev 170, smoothed -176 and partial tick 0.5, the wrapped gap is 14, so the result
        // is 177; it is not wrapped again and may go past 180.
        float interpolatedRot = prevRot + wrapDegrees(smoothRot - prevRot) * partialTick;
        player.f_20884_ = interpolatedRot;
        player.f_20883_ = interpolatedRot;
    }

    /**
     * Java's remainder keeps the sign of the dividend, so the result lands in [-180, 180): 540
     * gives 180 and then -180, and -540 gives -180 unchanged.
     */
    private static float wrapDegrees(float value) {
        value = value % 360f;
        if (value >= 180f) value -= 360f;
        if (value < -180f) value += 360f;
        return value;
    }
}
