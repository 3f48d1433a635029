/*
 * Points the particle texture location zenmevio:textures/particle/cursedeneryaura2.png at a
 * different texture depending on the entity's OldUI flag, and does so only where the level's
 * m_5776_ test is true. With OldUI false it uses the "cursedeneryaura2r" texture, and with OldUI
 * true it uses the "cursedeneryaura2empty" texture.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class UIChangeProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A missing capability reads as a fresh PlayerVariables, and its OldUI value decides the
		// branch.
		if (!((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).OldUI)) {
			if (world.m_5776_()) {
				if (world.m_5776_()) {
					// The replacement location goes through m_174784_ first, then the object that
					// m_118506_ returns for it is registered under the cursedeneryaura2 location
					// with m_118495_, so the shared name resolves to the chosen image.
					Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/particle/cursedeneryaura2r.png"));
					Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/particle/cursedeneryaura2.png"),
							Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/particle/cursedeneryaura2r.png")));
				}
			}
		} else {
			if (world.m_5776_()) {
				if (world.m_5776_()) {
					Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("zenmevio:textures/particle/cursedeneryaura2empty.png"));
					Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("zenmevio:textures/particle/cursedeneryaura2.png"),
							Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("zenmevio:textures/particle/cursedeneryaura2empty.png")));
				}
			}
		}
	}
}
