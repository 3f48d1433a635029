/*
 * Runs one tick of Cleave per call, with its state in the caster's persistent data: CleaveBool
 * marks a Cleave in progress, CleaveNum counts its ticks and CleaveNum2 counts toward the next
 * cut. The first call of a press sets the flag, does the chant bookkeeping when Chant is on,
 * grants mastery XP and plays the opening sound. Every call spends 4 cursed energy, and every
 * fourth call picks a cut area from the own-domain check and Flow and hurts what is in it.
 * CleaveEndProcedure clears the keys so the next press starts over.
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
 * Cleave (Shrine, slot id 27, held). AbilityTicks3Procedure runs this every tick while the key is
 * held, the caster has at least 20 cursed energy and CleaveNum is below 70; CleaveEndProcedure ends
 * it on release. Every fourth tick Cleave cuts down the targets directly in front of the caster;
 * with Flow every entity near the caster, and in the caster's own domain every entity near the
 * Domain Expansion. A chanted Cleave that follows a chanted Spiderweb readies the World Cutting
 * Slash for the next chanted Dismantle.
 */
public class CleaveStartProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only the first tick of a press enters this block, so a chant is spent once per press,
		// not once per tick.
		if (!entity.getPersistentData().m_128471_("CleaveBool")) {
			entity.getPersistentData().m_128379_("CleaveBool", true);
			entity.getPersistentData().m_128347_("CleaveNum", 0);
			entity.getPersistentData().m_128347_("CleaveNum2", 0);
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Chant) {
				// The chant text is shown before the counters change; then ChantTickDown is set to
				// 5, ChantNum grows by 6 and Focus drops by 1, the same steps every chanted cast
				// in these procedures takes.
				ChantTextProcedure.execute(entity);
				{
					double _setval = 5;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ChantTickDown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).ChantNum + 6;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ChantNum = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Focus - 1;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Focus = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Spiderweb leaves 1, Cleave moves it to 2; out of order the sequence starts over.
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).WorldSlashNum == 1 ? 2 : 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.WorldSlashNum = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			{
				// Adds 1 or 2 innate mastery XP, once per press.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp + Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InnateMasteryXp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The same sound is played on both sides of the level check, so it is heard whichever
			// side runs this.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 1, (float) 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 1, (float) 1, false);
				}
			}
		}
		// Counting comes before the cut check, so cuts fall on ticks 4, 8, 12 and so on; with the
		// 70-tick limit of AbilityTicks3Procedure that is at most 17 cuts.
		entity.getPersistentData().m_128347_("CleaveNum", entity.getPersistentData().m_128459_("CleaveNum") + 1);
		entity.getPersistentData().m_128347_("CleaveNum2", entity.getPersistentData().m_128459_("CleaveNum2") + 1);
		{
			// A flat 4 cursed energy a tick, so a Cleave held for the full 70 ticks costs 280.
			double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - (4);
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.CursedEnegry = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity.getPersistentData().m_128459_("CleaveNum2") >= 4) {
			entity.getPersistentData().m_128347_("CleaveNum2", 0);
			// Both checks are read fresh at each cut, so entering the own domain or turning Flow
			// on mid-Cleave widens the next cut.
			boolean indomain = ReturnPlayerInHisOwnDomainProcedure.execute(world, x, y, z, entity);
			boolean flow = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Flow;
			if (entity instanceof LivingEntity _swinger)
				_swinger.m_21011_(InteractionHand.MAIN_HAND, true);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, (float) 0.8, (float) 1.1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, (float) 0.8, (float) 1.1, false);
				}
			}
			{
				// In the caster's own domain the cut reaches 25 blocks around the caster, with
				// Flow 5 around the caster, otherwise 2.5 around a point 2.5 blocks ahead along
				// the look's x and z. The domain wins over Flow. Looking straight along +x, that
				// point is (x + 2.5, y + 1, z).
				final Vec3 _center = indomain || flow ? new Vec3(x, y + 1, z) : new Vec3(x + entity.m_20154_().f_82479_ * 2.5, y + 1, z + entity.m_20154_().f_82481_ * 2.5);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(indomain ? 25 : flow ? 5 : 2.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// The caster, non-living entities and anything tagged zenmevio:abilitymob are
					// passed over.
					if (entityiterator == entity || !(entityiterator instanceof LivingEntity) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("zenmevio:abilitymob"))))
						continue;
					// Damage is InnateDamageBoost / 2 + 3, so a boost of 4 gives 5, followed by
					// MOVEMENT_STUN for 4 ticks at amplifier 1; each target in range takes the
					// full amount.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), entity), (float) ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost / 2 + 3));
					if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
						_livEnt.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), 4, 1, false, false));
				}
			}
		}
	}
}
