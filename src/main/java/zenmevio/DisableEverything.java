/*
 * Hides every HUD overlay on the client while the local player has the CUTSCENE mob effect.
 */
package zenmevio;

import zenmevio.init.ZenmevioModMobEffects;

import net.minecraft.client.Minecraft;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "zenmevio", bus = Mod.EventBusSubscriber.Bus.FORGE, value = { Dist.CLIENT })
public class DisableEverything {
	@SubscribeEvent
	public static void RenderHealthBar(RenderGuiOverlayEvent.Pre event) {
		// This is null before a world is joined.
		Entity entity = Minecraft.m_91087_().f_91074_;
		if (entity == null)
			return;
		// No overlay type is compared here, so each overlay's Pre event is cancelled and the whole
		// HUD disappears.
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) ZenmevioModMobEffects.CUTSCENE.get())) {
			event.setCanceled(true);
		}
	}
}
