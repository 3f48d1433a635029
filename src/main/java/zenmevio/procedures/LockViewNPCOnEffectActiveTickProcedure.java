/*
 * Pins an entity's view: it applies the stored "rikayaw" angle with zero pitch, then turns its
 * eyes toward the stored point ("rikax", "rikay", "rikaz").
 */
package zenmevio.procedures;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class LockViewNPCOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			Entity _ent = entity;
			_ent.m_146922_((float) entity.getPersistentData().m_128459_("rikayaw"));
			_ent.m_146926_(0);
			_ent.m_5618_(_ent.m_146908_());
			_ent.m_5616_(_ent.m_146908_());
			// Copying the new angles into the previous-tick and body/head fields keeps old values
			// from being blended in. The eye-anchored look at the stored point runs last, after
			// the stored angle is set.
			_ent.f_19859_ = _ent.m_146908_();
			_ent.f_19860_ = _ent.m_146909_();
			if (_ent instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.m_146908_();
				_entity.f_20886_ = _entity.m_146908_();
			}
		}
		entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.getPersistentData().m_128459_("rikax"), entity.getPersistentData().m_128459_("rikay"), entity.getPersistentData().m_128459_("rikaz")));
	}
}
