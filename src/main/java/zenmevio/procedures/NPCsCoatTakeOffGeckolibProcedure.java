/*
 * Switches a Gojo or Sukuna showdown entity to its coat-off texture once its health ratio falls
 * below 65.
 */
package zenmevio.procedures;

import zenmevio.entity.ShinjukuShowdownGojoaEntity;
import zenmevio.entity.ShinjukuShowdownSukunaaEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class NPCsCoatTakeOffGeckolibProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The ratio is m_21223_ over m_21233_ times 100, so 60 over 100 gives 60, which is below
		// 65; a non-living entity gives -1 over -1 times 100, which is 100, so it never switches.
		if (65 > (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) / (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 100) {
			if (entity instanceof ShinjukuShowdownGojoaEntity) {
				if (entity instanceof ShinjukuShowdownGojoaEntity _datEntS5)
					_datEntS5.setTexture("shinjukushowdowngojocoatoff");
			}
			if (entity instanceof ShinjukuShowdownSukunaaEntity) {
				if (entity instanceof ShinjukuShowdownSukunaaEntity _datEntS6)
					_datEntS6.setTexture("sukunashinjukushowdowncoatoff");
			}
		}
	}
}
