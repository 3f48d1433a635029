/*
 * Runs one tick of a Barrage hold, keeping its state in the caster's persistent data. The first
 * call of a hold starts the counters and grants mastery xp. Every call then advances two counters
 * and slows the caster. BarageNum counts the ticks of the whole hold, while BarageNum2 paces the
 * punches. On each second tick a punch swings a hand, plays a sound, and damages and briefly stuns
 * the living entities in a box ahead of the caster.
 */
package zenmevio.procedures;

import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Barrage (Melee, slot id 9, held). AbilityTicks2Procedure calls this every tick while the key is
 * held and BarageNum is below 40; BarrageEndProcedure clears the state and sets the cooldown once
 * the key is released. Every second tick a punch, thrown with alternating hands, hits every living
 * entity just in front of the caster. Divergent Fist increases the damage.
 */
public class BarrageProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// BarageBool marks a hold in progress, so this setup runs once per hold rather than every
		// tick. If it were left true after a hold, the next hold would skip the reset and keep
		// counting.
		if (!entity.getPersistentData().m_128471_("BarageBool")) {
			entity.getPersistentData().m_128379_("BarageBool", true);
			entity.getPersistentData().m_128347_("BarageNum", 0);
			entity.getPersistentData().m_128347_("BarageNum2", 0);
			{
				// Adds 1 or 2 to MeleeMasteryXp, picked by Mth.nextInt with both bounds inclusive.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MeleeMasteryXp + Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MeleeMasteryXp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// BarageNum reads 1 on the first call and rises by one per tick. The hand choice below and
		// the caller's limit both read it.
		entity.getPersistentData().m_128347_("BarageNum", entity.getPersistentData().m_128459_("BarageNum") + 1);
		entity.getPersistentData().m_128347_("BarageNum2", entity.getPersistentData().m_128459_("BarageNum2") + 1);
		// The caster is slowed while punching.
		entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() / 2, entity.m_20184_().m_7098_(), entity.m_20184_().m_7094_() / 2));
		// Punches fall on every second call: BarageNum2 runs 1, 2 (punch, then reset to 0), 1, 2
		// and so on.
		if (entity.getPersistentData().m_128459_("BarageNum2") >= 2) {
			entity.getPersistentData().m_128347_("BarageNum2", 0);
			// At punch ticks BarageNum is even, so BarageNum % 4 alternates. 2 gives the off hand,
			// 4 gives 0 and the main hand, and 6 the off hand again.
			if (entity instanceof LivingEntity _swinger)
				_swinger.m_21011_(entity.getPersistentData().m_128459_("BarageNum") % 4 < 2 ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND, true);
			if (world instanceof Level _level) {
				// On the server the sound goes to nearby players, with no one excluded; on the
				// client it plays locally.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.weak")), SoundSource.PLAYERS, (float) 0.6, (float) 1.2);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.weak")), SoundSource.PLAYERS, (float) 0.6, (float) 1.2, false);
				}
			}
			{
				// The box centre sits 1.5 blocks ahead along the horizontal part of the look
				// vector and one block above the feet. Looking steeply up or down pulls the centre
				// back over the caster.
				final Vec3 _center = new Vec3(entity.m_20185_() + entity.m_20154_().f_82479_ * 1.5, entity.m_20186_() + 1, entity.m_20189_() + entity.m_20154_().f_82481_ * 1.5);
				// Inflating the zero-size box by 1.5 gives a 3-block cube. Matches are sorted
				// nearest-first, but every one of them is processed.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator == entity || !(entityiterator instanceof LivingEntity) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("zenmevio:abilitymob"))))
						continue;
				// Damage is MeleeDamageBoost / 4 + 1, multiplied by 1.5 with DivergenFist. For
				// example, a boost of 8 gives 3, or 4.5 with the fist. It is dealt as
				// zenmevio:normal_damage with the caster as source.
				entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:normal_damage"))), entity), (float) (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MeleeDamageBoost / 4 + 1) * ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DivergenFist ? 1.5 : 1)));
				// Each punch holds the target in place instead of knocking it away.
				if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), 5, 1, false, false));
				}
			}
		}
	}
}
