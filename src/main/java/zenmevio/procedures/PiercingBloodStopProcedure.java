/*
 * Reads the stored charge, clears the charging keys and sets the cooldown, then derives beam width
 * and damage from the caster's Flow and MaximumOutput flags. It plays two sounds and walks a ray
 * from the caster in one-block steps up to the first block in the way. At each step it puts
 * particles on a server and damages each matching living entity in a box around the point, using a
 * list so nobody is hit twice.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Fires Piercing Blood (Blood Manipulation, slot id 92). PiercingBloodStartProcedure compresses the
 * blood while the key is held; AbilityTicks6Procedure calls this on release, or once the charge
 * reaches 30 ticks. The blood is shot in a straight line up to 40 blocks (stopped by blocks) and
 * hurts every living entity along it. Flow and Flowing Red Scale (Maximum Output) widen the line and
 * raise the damage; a longer charge hits harder.
 */
public class PiercingBloodStopProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Read before the keys are reset below. Capped at 30 so a larger stored count cannot raise
		// the damage further.
		double charge = Math.min(entity.getPersistentData().m_128459_("PiercingBloodNum"), 30);
		entity.getPersistentData().m_128379_("PiercingBlood", false);
		entity.getPersistentData().m_128347_("PiercingBloodNum", 0);
		entity.getPersistentData().m_128347_("PiercingBloodNum2", 0);
		AbilityCooldownSetProcedure.execute(world, entity, 22);
		double width = 0.8;
		double bonus = 0;
		// The two flags stack. Width is 0.8, 1.5 with Flow, 2.0 with MaximumOutput alone and 2.7
		// with both; bonus is 0, 4, 8 or 12.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Flow) {
			width = width + 0.7;
			bonus = bonus + 4;
		}
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaximumOutput) {
			width = width + 1.2;
			bonus = bonus + 8;
		}
		// Example: InnateDamageBoost 0, Flow only and charge 30 give (0 + 4 + 4) × (1 + 30/15) =
		// 24, while charge 0 gives 8, so a full charge triples the base. Each capability read
		// falls back to a fresh default PlayerVariables when the entity has none.
		final float damage = (float) (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost + 4 + bonus) * (1 + charge / 15));
		if (entity instanceof LivingEntity _swinger)
			_swinger.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			// On a server the sound is sent to nearby players; on a client it plays only locally.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.PLAYERS, (float) 0.8, (float) 1.6);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.PLAYERS, (float) 0.8, (float) 1.6, false);
			}
		}
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.splash.high_speed")), SoundSource.PLAYERS, (float) 1, (float) 0.6);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.splash.high_speed")), SoundSource.PLAYERS, (float) 1, (float) 0.6, false);
			}
		}
		Vec3 start = entity.m_20299_(1f);
		BlockPos _hit = entity.m_9236_().m_45547_(new ClipContext(start, start.m_82549_(entity.m_20252_(1f).m_82490_(40)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
				.m_82425_();
		// Distance from the ray start to the centre of the block the clip reports, used below as
		// the beam length.
		double length = Math.sqrt(start.m_82557_(new Vec3(_hit.m_123341_() + 0.5, _hit.m_123342_() + 0.5, _hit.m_123343_() + 0.5)));
		// Each entity along the line is hit once.
		List<Entity> struck = new ArrayList<>();
		// Steps start at 1, so a length under one block runs no step and hits nothing.
		for (double step = 1; step <= length; step = step + 1) {
			Vec3 point = start.m_82549_(entity.m_20252_(1f).m_82490_(step));
			if (world instanceof ServerLevel _serverLevel)
				_serverLevel.m_8767_(ParticleTypes.f_123797_, point.f_82479_, point.f_82480_, point.f_82481_, 3, 0.1, 0.1, 0.1, 0);
			// Each box spans twice the width, at least 1.6 blocks, which is wider than the
			// one-block step. Neighbouring steps therefore overlap and can find the same entity
			// again. The caster, non-living entities and types tagged zenmevio:abilitymob are left
			// out.
			for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(point, point).m_82400_(width), e -> e != entity && e instanceof LivingEntity && !e.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("zenmevio:abilitymob"))))) {
				if (struck.contains(entityiterator))
					continue;
				struck.add(entityiterator);
				// The damage type is zenmevio:innate, with the caster as the attacker.
				entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), entity), damage);
			}
		}
	}
}
