/*
 * Adds a fading random shake to the local player's camera. triggerShake starts or extends a shake
 * in static state. onClientTick counts it down once per client tick and resets it at zero, and
 * onComputeCameraAngles reads the remaining fraction each frame to add scaled yaw, pitch and roll
 * offsets.
 */
package zenmevio;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "zenmevio", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class ScreenShake {
    private static final RandomSource RAND = RandomSource.m_216327_();
    /**
     * Ticks remaining; a shake is active only while this is above zero.
     */
    private static int ticksLeft = 0;
    private static int totalTicks = 0;
    /**
     * Peak strength; the strength used each frame is this times the falloff.
     */
    private static float startStrength = 0f;

    public static void triggerShake(float strength, int durationTicks) {
        // Zero or negative input is ignored, so it cannot start a shake that has no effect.
        if (durationTicks <= 0 || strength <= 0f)
            return;

        if (ticksLeft > 0) {
            // stack/extend existing shake
            ticksLeft = Math.max(ticksLeft, durationTicks);
            totalTicks = Math.max(totalTicks, durationTicks);
            startStrength = Math.max(startStrength, strength);
        } else {
            totalTicks = durationTicks;
            ticksLeft = durationTicks;
            startStrength = strength;
        }
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END)
            return;
        // The countdown pauses while there is no local player.
        if (Minecraft.m_91087_().f_91074_ == null)
            return;
        if (ticksLeft > 0) {
            ticksLeft--;
            // Clearing all three fields makes the next trigger start fresh instead of stacking
            // onto an old shake.
            if (ticksLeft <= 0) {
                ticksLeft = 0;
                startStrength = 0f;
                totalTicks = 0;
            }
        }
    }

    @SubscribeEvent
    public static void onComputeCameraAngles(ViewportEvent.ComputeCameraAngles event) {
        if (ticksLeft <= 0 || startStrength <= 0f)
            return;
        if (!(event.getCamera().m_90592_() instanceof LocalPlayer))
            return;

        // Smooth randomized camera offsets
        float progress = 1.0f - (float) ticksLeft / Math.max(1, totalTicks);
        // cubic falloff that fades out toward the end
        float falloff = (1.0f - (progress * progress * progress));
        float strength = startStrength * falloff;

        // Yaw/pitch/roll offsets, biased more horizontally (yaw)
        float yawJitter = (float) RAND.m_188583_() * strength * 2.0f;
        float pitchJitter = (float) RAND.m_188583_() * strength * 1.2f;
        float rollJitter = (float) RAND.m_188583_() * strength * 0.8f;

        // Clamp to prevent extreme angles
        yawJitter = Mth.m_14036_(yawJitter, -8f * strength, 8f * strength);
        pitchJitter = Mth.m_14036_(pitchJitter, -6f * strength, 6f * strength);
        rollJitter = Mth.m_14036_(rollJitter, -4f * strength, 4f * strength);

        // Apply offsets
        event.setYaw(event.getYaw() + yawJitter);
        event.setPitch(event.getPitch() + pitchJitter);
        event.setRoll(event.getRoll() + rollJitter);

    }
}
