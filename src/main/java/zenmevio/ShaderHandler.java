/*
 * Chooses a post-processing shader from the mob effects on the local player and keeps the game
 * renderer in step with that choice every client tick. A fixed priority picks at most one shader.
 * A change loads it through a task queued with mc.execute, and losing every effect or the player
 * unloads it. currentShader and shaderApplied record what has been requested, so work is queued
 * only when the choice changes.
 */
package zenmevio;

import zenmevio.init.ZenmevioModMobEffects;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "zenmevio", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ShaderHandler {
    private static boolean shaderApplied = false;
    /**
     * Name of the last requested shader, or null when none is requested.
     */
    private static String currentShader = null;

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        Minecraft mc = Minecraft.m_91087_();
        if (event.phase != TickEvent.Phase.END)
            return;
        if (mc.f_91074_ != null && mc.f_91073_ != null) {
            boolean hasChromaticAberration = mc.f_91074_.m_21023_((MobEffect) ZenmevioModMobEffects.CHROMATIC_ABERRATION.get());
            boolean hasGrayscale = mc.f_91074_.m_21023_((MobEffect) ZenmevioModMobEffects.GRAYSCALE.get());
            boolean hasWorldSlash = mc.f_91074_.m_21023_((MobEffect) ZenmevioModMobEffects.WORLD_SLASH.get());
            boolean hasClashing = mc.f_91074_.m_21023_((MobEffect) ZenmevioModMobEffects.CLASHING.get());
            boolean hasImpactFrame = mc.f_91074_.m_21023_((MobEffect) ZenmevioModMobEffects.IMPACT_FRAME.get());

            String desiredShader = null;
            // The first match wins: with chromatic aberration and grayscale both active, only
            // chromatic is used.
            if (hasChromaticAberration) {
                desiredShader = "chromatic";
            } else if (hasGrayscale) {
                desiredShader = "grayscale";
            } else if (hasWorldSlash) {
                desiredShader = "world_slash";
            } else if (hasClashing) {
                desiredShader = "domain_clash";
            } else if (hasImpactFrame) {
                desiredShader = "impact_frame";
            }

            if (desiredShader != null) {
                // If the shader is the same as last tick, nothing is queued, so it is not reloaded
                // every tick.
                if (!desiredShader.equals(currentShader)) {
                    String shaderToLoad = desiredShader; // Make sure variable is effectively final for lambda
                    mc.execute(() -> {
                        // Unload previous shader if needed
                        if (mc.f_91063_.m_109149_() != null) {
                            mc.f_91063_.m_109086_();
                        }
                        // The name resolves to shaders/post/<name>.json under the zenmevio
                        // namespace, for example shaders/post/grayscale.json.
                        mc.f_91063_.m_109128_(new ResourceLocation("zenmevio", "shaders/post/" + shaderToLoad + ".json"));
                    });
                    // Set at once even though the queued task runs later, so the next tick sees
                    // the new choice before loading has happened.
                    currentShader = desiredShader;
                    shaderApplied = true;
                }
            } else if (shaderApplied) {
                mc.execute(mc.f_91063_::m_109086_);
                shaderApplied = false;
                currentShader = null;
            }
        } else if (mc.f_91074_ == null && shaderApplied) {
            mc.execute(mc.f_91063_::m_109086_);
            shaderApplied = false;
            currentShader = null;
        }
    }
}
