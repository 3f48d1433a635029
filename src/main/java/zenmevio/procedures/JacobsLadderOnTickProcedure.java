/*
 * Drives an entity through a timed attack using counters in its persistent data. On its first tick
 * it runs a photon particle command and plays sounds, one of them delayed. From 40 ticks on, if it
 * is a TamableAnimal whose m_269323_ value is present, it damages, lifts and disables living
 * entities in three stacked boxes above the given position on every tick. The lift grows every 35
 * ticks, and the entity calls m_146870_ once its tick counter reaches 160.
 */
package zenmevio.procedures;

import zenmevio.ZenmevioMod;
import zenmevio.entity.PureLoveEntity;
import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class JacobsLadderOnTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Vec3 data = Vec3.f_82478_;
		Vec3 localizeddata = Vec3.f_82478_;
		// The check flag makes this setup block run once per entity, because it is set true at the
		// end of the block.
		if (!((entity.getPersistentData().m_128471_("check")) == true)) {
			{
				Entity _ent = entity;
				// The command runs with the entity as its source at permission level 4, so @s
				// targets this entity. It is skipped when m_20194_ returns null.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
									_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"/photon fx photon:jacobsladder entity @s 0 0 0 0 0 0 1 1 1 0 true true");
			}
			if (!world.m_5776_()) {
				{
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:domainclashingsound")), SoundSource.PLAYERS, (float) 3,
									(float) 0.6);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:domainclashingsound")), SoundSource.PLAYERS, (float) 3, (float) 0.6, false);
						}
					}
				}
				{
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.thunder")), SoundSource.PLAYERS, (float) 3,
									(float) 0.9);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.thunder")), SoundSource.PLAYERS, (float) 3, (float) 0.9, false);
						}
					}
				}
			}
			// The delayed sound captures x, y and z from this call, so it plays at the position
			// given on the first tick even if the entity has moved since.
			ZenmevioMod.queueServerWork(30, () -> {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:jackobladder")), SoundSource.PLAYERS, (float) 5, (float) 0.9);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:jackobladder")), SoundSource.PLAYERS, (float) 5, (float) 0.9, false);
					}
				}
			});
			entity.getPersistentData().m_128379_("check", (true));
		}
		// jacobsladder counts every tick of the entity's life and gates both the attack (from 40)
		// and the removal (from 160).
		entity.getPersistentData().m_128347_("jacobsladder", ((entity.getPersistentData().m_128459_("jacobsladder")) + 1));
		entity.getPersistentData().m_128347_("jacobsladdernum2", ((entity.getPersistentData().m_128459_("jacobsladdernum2")) + 1));
		// jacobsladdernum2 cycles up to 35, and each wrap adds 0.3 to jacobsladdernum3. Starting
		// from zero, jacobsladdernum3 is 0.3 at tick 35, 0.6 at 70 and 1.2 at 140.
		if (35 <= (entity.getPersistentData().m_128459_("jacobsladdernum2"))) {
			entity.getPersistentData().m_128347_("jacobsladdernum2", (0));
			entity.getPersistentData().m_128347_("jacobsladdernum3", ((entity.getPersistentData().m_128459_("jacobsladdernum3")) + 0.3));
		}
		// The attack needs a TamableAnimal whose m_269323_ value is non-null. That value is
		// excluded from the hits, named as the damage cause and supplies InnateDamageBoost, so
		// this null check keeps those later dereferences from failing.
		if (((entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_269323_() : null) != null) && 40 <= (entity.getPersistentData().m_128459_("jacobsladder"))) {
			{
				final Vec3 _center_ = new Vec3(x, y, z);
				// The three boxes are built the same way around centers 8 apart (y, y+8, y+16). A
				// target found in more than one of them is hit once for each box.
				AABB _aabb = new AABB(_center_, _center_).m_82400_(5.0);
				// Sorting by m_20238_ from the center only sets the order of hits, since every
				// entry gets the same treatment.
				List<Entity> entities = world.m_6443_(Entity.class, _aabb, e -> true).stream().sorted(new Object() {
					Comparator<Entity> compareDistOf(Vec3 _pos) {
						return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_pos));
					}
				}.compareDistOf(_center_)).toList();
				for (Entity entityiterator : entities) {
					// Skips the entity itself and its m_269323_ value; PureLoveEntity instances
					// and non-living entities are also left alone.
					if (!(entityiterator == entity) && !((entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_269323_() : null) == entityiterator)) {
						if (!(entityiterator instanceof PureLoveEntity) && entityiterator instanceof LivingEntity) {
							// The bottom box divides InnateDamageBoost by 1.2 and the two upper
							// boxes by 1.8, so a boost of 36 deals 30 here and 20 in each box
							// above.
							entityiterator.m_6469_(
									new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
											new ResourceLocation("zenmevio:innate"))),
											(entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_269323_() : null)),
									(float) (((entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_269323_() : null).getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost / 1.2));
							// Each target is given the vector (0, jacobsladdernum3, 0), so the
							// lift strengthens as the counters advance.
							entityiterator.m_20256_(new Vec3(0, entity.getPersistentData().m_128459_("jacobsladdernum3"), 0));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.ABILITY_DISABLE.get(), (int) 35, (int) 1, (false), (false)));
							entityiterator.f_19864_ = true;
						}
					}
				}
			}
			{
				final Vec3 _center_ = new Vec3(x, (y + 8), z);
				AABB _aabb = new AABB(_center_, _center_).m_82400_(5.0);
				List<Entity> entities = world.m_6443_(Entity.class, _aabb, e -> true).stream().sorted(new Object() {
					Comparator<Entity> compareDistOf(Vec3 _pos) {
						return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_pos));
					}
				}.compareDistOf(_center_)).toList();
				for (Entity entityiterator : entities) {
					if (!(entityiterator == entity) && !((entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_269323_() : null) == entityiterator)) {
						if (!(entityiterator instanceof PureLoveEntity) && entityiterator instanceof LivingEntity) {
							entityiterator.m_6469_(
									new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
											new ResourceLocation("zenmevio:innate"))),
											(entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_269323_() : null)),
									(float) (((entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_269323_() : null).getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost / 1.8));
							entityiterator.m_20256_(new Vec3(0, entity.getPersistentData().m_128459_("jacobsladdernum3"), 0));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.ABILITY_DISABLE.get(), (int) 35, (int) 1, (false), (false)));
							entityiterator.f_19864_ = true;
						}
					}
				}
			}
			{
				final Vec3 _center_ = new Vec3(x, (y + 16), z);
				AABB _aabb = new AABB(_center_, _center_).m_82400_(5.0);
				List<Entity> entities = world.m_6443_(Entity.class, _aabb, e -> true).stream().sorted(new Object() {
					Comparator<Entity> compareDistOf(Vec3 _pos) {
						return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_pos));
					}
				}.compareDistOf(_center_)).toList();
				for (Entity entityiterator : entities) {
					if (!(entityiterator == entity) && !((entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_269323_() : null) == entityiterator)) {
						if (!(entityiterator instanceof PureLoveEntity) && entityiterator instanceof LivingEntity) {
							entityiterator.m_6469_(
									new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
											new ResourceLocation("zenmevio:innate"))),
											(entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_269323_() : null)),
									(float) (((entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_269323_() : null).getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost / 1.8));
							entityiterator.m_20256_(new Vec3(0, entity.getPersistentData().m_128459_("jacobsladdernum3"), 0));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.ABILITY_DISABLE.get(), (int) 35, (int) 1, (false), (false)));
							entityiterator.f_19864_ = true;
						}
					}
				}
			}
		}
		// This first holds 120 ticks after the attack starts and stays true on every later tick.
		// It is guarded by the same m_5776_ check used for the other world changes.
		if (160 <= (entity.getPersistentData().m_128459_("jacobsladder"))) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}
