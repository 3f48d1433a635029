/*
 * Decides whether a hit on the entity should count.
 */
package zenmevio.procedures;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;

public class RikaEntityIsHurtProcedure {
	public static boolean execute(DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return false;
		// Returns false only when the damage source's m_7639_ is non-null and is the same object
		// as the entity's m_269323_; otherwise it returns true.
		if (damagesource.m_7639_() != null
				&& damagesource.m_7639_() == (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null)) {
			return false;
		}
		return true;
	}
}
