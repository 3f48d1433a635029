/*
 * Drives a short-lived domain entity one tick at a time, using its persistent data as the only
 * state between ticks. On its first tick it runs a particle command on itself and plays two
 * sounds, the second one 3 ticks later. Every tick it advances three counters. When the entity is
 * a TamableAnimal with an owner, then from tick 25 onward it hits living entities in three stacked
 * boxes above (x, y, z). The hit uses the owner's InnateDamageBoost and launches targets upward
 * with a speed that grows over time. The entity is removed on the server once 130 ticks have
 * passed.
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

public class DomainJacobsLadderOnTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Vec3 data = Vec3.f_82478_;
		Vec3 localizeddata = Vec3.f_82478_;
		// The "check" flag is set at the end of this block, so the command and sounds fire only on
		// the first tick that sees the flag unset.
		if (!entity.getPersistentData().m_128471_("check")) {
			{
				Entity _ent2 = entity;
				// The command runs only on the server side and only when the level has a server.
				// It runs at permission level 4 from the entity's position and rotation, so @s
				// resolves to this entity.
				if (!_ent2.m_9236_().m_5776_() && _ent2.m_20194_() != null) {
					_ent2.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent2.m_20182_(), _ent2.m_20155_(),
							_ent2.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent2.m_9236_() : null, 4, _ent2.m_7755_().getString(), _ent2.m_5446_(),
							_ent2.m_9236_().m_7654_(), _ent2), "/photon fx photon:yutajacobladder entity @s 0 0 0 0 0 0 1 1 1 0 true true");
				}
			}
			// Sounds are played at the given coordinates, not at the entity, on the PLAYERS
			// channel with volume 2 and pitch 1.
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:yutadomainjacobsladdersfx"))), SoundSource.PLAYERS, 2,
								1);
					} else {
						_level.m_7785_(x, y, z, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:yutadomainjacobsladdersfx"))), SoundSource.PLAYERS, 2, 1, false);
					}
				}
				// The lambda keeps world, x, y and z as they were on this tick, so the follow-up
				// sound plays where the first one did, even if the entity moves.
				ZenmevioMod.queueServerWork(3, () -> {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:yutadomainjacobsladderost"))), SoundSource.PLAYERS, 2,
									1);
						} else {
							_level.m_7785_(x, y, z, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:yutadomainjacobsladderost"))), SoundSource.PLAYERS, 2, 1, false);
						}
					}
				});
			}
			entity.getPersistentData().m_128379_("check", true);
		}
		// "jacobsladder" counts ticks. An unset key reads as 0, so the first tick stores 1.
		entity.getPersistentData().m_128347_("jacobsladder", (entity.getPersistentData().m_128459_("jacobsladder") + 1));
		entity.getPersistentData().m_128347_("jacobsladdernum2", (entity.getPersistentData().m_128459_("jacobsladdernum2") + 1));
		// "jacobsladdernum2" cycles from 0 to 24. Each time it reaches 25, "jacobsladdernum3"
		// grows by 0.3. After 50 ticks it is 0.6, and after 125 ticks it is 1.5.
		if (25 <= entity.getPersistentData().m_128459_("jacobsladdernum2")) {
			entity.getPersistentData().m_128347_("jacobsladdernum2", 0);
			entity.getPersistentData().m_128347_("jacobsladdernum3", (entity.getPersistentData().m_128459_("jacobsladdernum3") + 0.3));
		}
		// Everything below needs an owner. The owner is the damage source's causing entity, and
		// its capability supplies the damage. Without an owner nothing is hit, but the counters
		// and removal still run.
		if ((entity instanceof TamableAnimal _maPlayer ? _maPlayer.m_269323_() : null) != null) {
			// No cooldown is kept, so once the counter reaches 25 this pass repeats every tick
			// until removal at 130.
			if (25 <= entity.getPersistentData().m_128459_("jacobsladder")) {
				Vec3 _center = new Vec3(x, y, z);
				// Inflating a zero-size box by 2.5 gives a 5-block cube around the center. Sorting
				// by squared distance only changes the order in which targets are hit.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream().sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(_x, _y, _z)));
					}
				}.compareDistOf(x, y, z)).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator != entity) {
						// The pass skips the domain itself, its owner, any PureLoveEntity and
						// anything that is not a LivingEntity.
						if (((entity instanceof TamableAnimal _maPlayer ? _maPlayer.m_269323_() : null) != entityiterator && !(entityiterator instanceof PureLoveEntity)) && entityiterator instanceof LivingEntity) {
							// Damage is the owner's InnateDamageBoost divided by 1.5, so a boost
							// of 15 deals 10. If the owner lacks the capability, a fresh default
							// PlayerVariables supplies the value.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), entity instanceof TamableAnimal _a ? _a.m_269323_() : null),
									(float) (((entity instanceof TamableAnimal _giveAtb ? _giveAtb.m_269323_() : null).getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost / 1.5));
							// The target's whole velocity is replaced, not added to. Horizontal
							// motion becomes zero and vertical speed equals "jacobsladdernum3".
							entityiterator.m_20256_(new Vec3(0, entity.getPersistentData().m_128459_("jacobsladdernum3"), 0));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.ABILITY_DISABLE.get(), 35, 1, false, false));
							entityiterator.f_19864_ = true;
						}
					}
				}
			}
			// This is the same pass, centered 10 blocks higher. Its box spans y+7.5 to y+12.5, and
			// the next box starts at y+12.5. A target whose bounding box crosses that height can
			// be hit twice in one tick.
			if (25 <= entity.getPersistentData().m_128459_("jacobsladder")) {
				Vec3 _center = new Vec3(x, (y + 10), z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream().sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(_x, _y, _z)));
					}
				}.compareDistOf(x, (y + 10), z)).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator != entity) {
						if (((entity instanceof TamableAnimal _maPlayer ? _maPlayer.m_269323_() : null) != entityiterator && !(entityiterator instanceof PureLoveEntity)) && entityiterator instanceof LivingEntity) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), entity instanceof TamableAnimal _a ? _a.m_269323_() : null),
									(float) (((entity instanceof TamableAnimal _giveAtb ? _giveAtb.m_269323_() : null).getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost / 1.5));
							entityiterator.m_20256_(new Vec3(0, entity.getPersistentData().m_128459_("jacobsladdernum3"), 0));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.ABILITY_DISABLE.get(), 35, 1, false, false));
							entityiterator.f_19864_ = true;
						}
					}
				}
			}
			if (25 <= entity.getPersistentData().m_128459_("jacobsladder")) {
				Vec3 _center = new Vec3(x, (y + 15), z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream().sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(_x, _y, _z)));
					}
				}.compareDistOf(x, (y + 15), z)).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator != entity) {
						if (((entity instanceof TamableAnimal _maPlayer ? _maPlayer.m_269323_() : null) != entityiterator && !(entityiterator instanceof PureLoveEntity)) && entityiterator instanceof LivingEntity) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), entity instanceof TamableAnimal _a ? _a.m_269323_() : null),
									(float) (((entity instanceof TamableAnimal _giveAtb ? _giveAtb.m_269323_() : null).getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost / 1.5));
							entityiterator.m_20256_(new Vec3(0, entity.getPersistentData().m_128459_("jacobsladdernum3"), 0));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.ABILITY_DISABLE.get(), 35, 1, false, false));
							entityiterator.f_19864_ = true;
						}
					}
				}
			}
		}
		// Removal happens only on the server. A client copy of the entity just keeps counting
		// until the server removes it.
		if (130 <= entity.getPersistentData().m_128459_("jacobsladder")) {
			if (!entity.m_9236_().m_5776_()) {
				entity.m_146870_();
			}
		}
	}
}
