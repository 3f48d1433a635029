/*
 * Runs one tick of a held Dismantle cast, keeping cast state in the entity's persistent data and
 * costs in the player-variables capability. The first call after heianDismantleFlowBool is false
 * starts the cast: it raises that flag, zeroes both counters and grants mastery XP. If Flow and
 * Chant are both set, that first call instead fires a single chant projectile, charges cursed
 * energy, sets the stop latch and returns before any counting. Otherwise each call advances two
 * counters: the first wraps every third call to fire a slash, and the second only grows so the
 * caller can compare it against its limit.
 */
package zenmevio.procedures;

import zenmevio.entity.HeianEraDismantleChantFlowEntity;
import zenmevio.entity.HeianEraDismantleFlowEntity;
import zenmevio.init.ZenmevioModEntities;
import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * 120% Dismantle held with Flow or Maximum Output (Calamitous Shrine, slot id 95). The plain cast is
 * handled by CalamitousShrineAbilitesProcedure; AbilityTicks6Procedure runs this every tick while
 * the key is held, the caster has at least 20 cursed energy, heianDismantleFlowNum2 is below 70 and
 * the heiandismantleflowstop latch is clear. A barrage of ranged slashes is sent, one every third
 * tick. Flow together with Chant instead sends one growing Dismantle and sets the latch, so it is
 * not sent again while the key is held. HeianDismantleFlowEndProcedure ends the cast.
 */
public class HeianDismantleFlowStartProcedure {
	/**
	 * x, y and z only position the sounds; projectiles are placed from the entity's own position
	 * and look direction.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A false flag marks the first call of a new cast, so the start-up work and the chant
		// branch run at most once per cast.
		if (!entity.getPersistentData().m_128471_("heianDismantleFlowBool")) {
			entity.getPersistentData().m_128379_("heianDismantleFlowBool", true);
			entity.getPersistentData().m_128347_("heianDismantleFlowNum", 0);
			entity.getPersistentData().m_128347_("heianDismantleFlowNum2", 0);
			{
				// The old value is read with a fresh default when the capability is absent, but it
				// is written back only inside ifPresent, so an entity without the capability gains
				// nothing here.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp + Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InnateMasteryXp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Because this sits inside the first-call check, the chant projectile fires once per
			// cast rather than every tick.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Flow && (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Chant) {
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
					// Cost grows with Output: at Output 60 this subtracts 60 / 2 + 100 = 130. The
					// result is not clamped, so it can go below zero.
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 100);
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CursedEnegry = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof LivingEntity _swinger)
					_swinger.m_21011_(InteractionHand.MAIN_HAND, true);
				// The effect lasts 10 ticks at amplifier 1 and hides its particles and icon.
				if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.SHAKE.get(), 10, 1, false, false));
				// One branch broadcasts the sound at the block position with no excluded player;
				// the other plays it locally at the exact coordinates.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 1, (float) 0.5);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 1, (float) 0.5, false);
					}
				}
				{
					Entity _shootFrom = entity;
					Level projectileLevel = _shootFrom.m_9236_();
					if (!projectileLevel.m_5776_()) {
						Projectile _entityToSpawn = new Object() {
							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
								// Built with damage 5 and knockback 1, then fired at speed 1.2
								// with zero inaccuracy, so the chant slash flies slowly and
								// straight.
								AbstractArrow entityToSpawn = new HeianEraDismantleChantFlowEntity(ZenmevioModEntities.HEIAN_ERA_DISMANTLE_CHANT_FLOW.get(), level);
								entityToSpawn.m_5602_(shooter);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.m_20225_(true);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, entity, 5, 1);
						// Starts 0.1 below eye height so it leaves from roughly the caster's face
						// along the look vector.
						_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
						_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 1.2f, 0);
						projectileLevel.m_7967_(_entityToSpawn);
					}
				}
				// Setting the latch keeps the caller from running this again until it clears the
				// latch, and the return skips the counters below.
				entity.getPersistentData().m_128379_("heiandismantleflowstop", true);
				return;
			}
		}
		// On a fresh non-chant cast, both counters were zeroed above and reach 1 here, so slashes
		// fire on calls 3, 6, 9 and so on. If the caller stops once heianDismantleFlowNum2 reaches
		// 70, that is 70 calls and 23 slashes.
		entity.getPersistentData().m_128347_("heianDismantleFlowNum", entity.getPersistentData().m_128459_("heianDismantleFlowNum") + 1);
		entity.getPersistentData().m_128347_("heianDismantleFlowNum2", entity.getPersistentData().m_128459_("heianDismantleFlowNum2") + 1);
		if (entity.getPersistentData().m_128459_("heianDismantleFlowNum") >= 3) {
			// Resetting to 0, not subtracting 3, keeps the interval at exactly three calls.
			entity.getPersistentData().m_128347_("heianDismantleFlowNum", 0);
			{
				// Each slash costs a flat 8, so the 23 slashes of a full cast cost 184 in total,
				// again without a floor at zero.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - (8);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedEnegry = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _swinger)
				_swinger.m_21011_(InteractionHand.MAIN_HAND, true);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 0.5, (float) 1.7);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 0.5, (float) 1.7, false);
				}
			}
			{
				Entity _shootFrom = entity;
				Level projectileLevel = _shootFrom.m_9236_();
				if (!projectileLevel.m_5776_()) {
					Projectile _entityToSpawn = new Object() {
						public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
							AbstractArrow entityToSpawn = new HeianEraDismantleFlowEntity(ZenmevioModEntities.HEIAN_ERA_DISMANTLE_FLOW.get(), level);
							entityToSpawn.m_5602_(shooter);
							entityToSpawn.m_36781_(damage);
							entityToSpawn.m_36735_(knockback);
							entityToSpawn.m_20225_(true);
							return entityToSpawn;
						}
					}.getArrow(projectileLevel, entity, 5, 1);
					_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
					// Fired at speed 3.5 with inaccuracy 3, so the barrage slashes are faster than
					// the chant slash and spread slightly.
					_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 3.5f, 3);
					projectileLevel.m_7967_(_entityToSpawn);
				}
			}
		}
	}
}
