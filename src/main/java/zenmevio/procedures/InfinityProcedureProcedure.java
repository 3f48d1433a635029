/*
 * Runs one tick of a toggleable field around a caster at (x, y, z). It stores random draws in the
 * caster's persistent data, then reads the caster's capability fields InfinityToggled, Flow and
 * Output to pick one of three modes, and each mode rewrites the movement vectors of nearby
 * entities within radii derived from Output. Each mode advances the shared InfinityTimer key,
 * plays zenmevio:infinityloop and resets the timer at a threshold, and subtracts its own amount
 * from CursedEnegry. Capability reads fall back to a fresh PlayerVariables while writes go through
 * ifPresent, so an entity without the capability reads defaults and keeps no changes.
 */
package zenmevio.procedures;

import zenmevio.entity.WorldCuttingSlashProjectileEntity;
import zenmevio.network.ZenmevioModVariables;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class InfinityProcedureProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A fresh draw bounded by 1 and 50 is stored on every call, and only the value 1 grants a
		// point of InnateMasteryXp below, in both branches, so the gain is a random event rather
		// than a count of calls.
		entity.getPersistentData().m_128347_("LitmitLessMastery", Mth.m_216271_(RandomSource.m_216327_(), 1, 50));
		// Set to true on every call, whichever mode runs.
		entity.getPersistentData().m_128379_("InfinityToggledCC", true);
		// InfinityToggled selects the mode that costs 8 CursedEnegry per call; otherwise Flow
		// chooses between the modes costing 2 and 14.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).InfinityToggled) {
			if (entity.getPersistentData().m_128459_("LitmitLessMastery") == 1) {
				{
					// Read-modify-write: the new value is computed from the current capability,
					// then written and synced inside ifPresent, so with no capability attached the
					// write is skipped.
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp + 1D;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.InnateMasteryXp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Only a draw of 1 from the range 1 to 4 runs the field effects, timer and sound in
			// this block; the CursedEnegry cost after the block is charged on every call.
			entity.getPersistentData().m_128347_("InfinityRan", Mth.m_216271_(RandomSource.m_216327_(), 1, 4));
			if (entity.getPersistentData().m_128459_("InfinityRan") == 1) {
				{
					Vec3 _center = new Vec3(x, y, z);
					// The search area is a zero-size box at the centre inflated by Output / 9 / 2,
					// so Output 90 gives 5 in each direction; results are ordered by m_20238_ to
					// the centre.
					List<Entity> _entfound = world.m_6443_(Entity.class,
							new AABB(_center, _center).m_82400_(((entity
									.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 9)
									/ 2),
							e -> true).stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(_x, _y, _z)));
								}
							}.compareDistOf(x, y, z)).toList();
					for (Entity entityiterator : _entfound) {
						// The caster and slash projectiles are skipped, so this pass never alters
						// its own user or those projectiles.
						if (entityiterator != entity && !(entityiterator instanceof WorldCuttingSlashProjectileEntity)) {
							// Divides the x and z components of the entity's current m_20184_
							// vector by 1.5 and sets y to 0, e.g. (3, -1, 1.5) becomes (2, 0, 1).
							entityiterator.m_20256_(new Vec3((entityiterator.m_20184_().m_7096_() / 1.5), 0, (entityiterator.m_20184_().m_7094_() / 1.5)));
						}
					}
				}
				// Only one tier applies: at Output 90 or more, entities within 2 get a zero
				// vector; from 70 to 89 the radius is 1.5 and an effect is added; below 70 nothing
				// more happens.
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).Output >= 90) {
					{
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(_x, _y, _z)));
							}
						}.compareDistOf(x, y, z)).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator != entity && !(entityiterator instanceof WorldCuttingSlashProjectileEntity)) {
								entityiterator.m_20256_(new Vec3(0, 0, 0));
							}
						}
					}
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).Output >= 70) {
					{
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(_x, _y, _z)));
							}
						}.compareDistOf(x, y, z)).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator != entity && !(entityiterator instanceof WorldCuttingSlashProjectileEntity)) {
								entityiterator.m_20256_(new Vec3(0, 0, 0));
								if (entityiterator instanceof LivingEntity _entity) {
									// The effect is only added when m_5776_ is false for that
									// entity's level; f_19599_ lasts 5 ticks at amplifier 3, with
									// ambient and visible both false.
									if (!_entity.m_9236_().m_5776_()) {
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 5, 3, false, false));
									}
								}
							}
						}
					}
				}
				{
					// InfinityTimer is shared by all three modes, and here it advances only on
					// calls where the 1-in-4 draw hits, so a count left by another mode carries
					// over: a value of 10 from the untoggled modes becomes 11 here and at once
					// triggers the sound and reset.
					double _setval = entity.getPersistentData().m_128459_("InfinityTimer") + 1;
					entity.getPersistentData().m_128347_("InfinityTimer", _setval);
				}
				// Every seventh qualifying call plays the loop sound and restarts the count at 0.
				if (entity.getPersistentData().m_128459_("InfinityTimer") >= 7) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// The m_5776_ check picks m_5594_ with a null first argument on one
							// side and m_7785_ with a trailing false on the other, both at volume
							// 1 and pitch 1.
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:infinityloop")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:infinityloop")), SoundSource.PLAYERS, 1, 1,
									false);
						}
					}
					{
						double _setval = 0;
						entity.getPersistentData().m_128347_("InfinityTimer", _setval);
					}
				}
			}
			{
				// Charged on every toggled call whether or not the draw hit, with no lower bound,
				// so 5 remaining becomes -3.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - 8;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedEnegry = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			// Same mastery roll as in the toggled branch, applied before the Flow split.
			if (entity.getPersistentData().m_128459_("LitmitLessMastery") == 1) {
				{
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp + 1D;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.InnateMasteryXp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Without Flow the damping radius is Output / 15 / 2 (3 at Output 90), the cost is 2
			// per call, and the effects run on every call instead of on a random draw.
			if (!(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables())).Flow) {
				{
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class,
							new AABB(_center, _center).m_82400_(((entity
									.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 15)
									/ 2),
							e -> true).stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(_x, _y, _z)));
								}
							}.compareDistOf(x, y, z)).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator != entity && !(entityiterator instanceof WorldCuttingSlashProjectileEntity)) {
							entityiterator.m_20256_(new Vec3((entityiterator.m_20184_().m_7096_() / 1.5), 0, (entityiterator.m_20184_().m_7094_() / 1.5)));
						}
					}
				}
				// The stop radii here are 1.5 and 1 rather than 2 and 1.5, no effect is added to
				// others, and slash projectiles are not excluded, so they are stopped as well.
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).Output >= 90) {
					{
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(_x, _y, _z)));
							}
						}.compareDistOf(x, y, z)).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator != entity) {
								entityiterator.m_20256_(new Vec3(0, 0, 0));
							}
						}
					}
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).Output >= 70) {
					{
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(_x, _y, _z)));
							}
						}.compareDistOf(x, y, z)).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator != entity) {
								entityiterator.m_20256_(new Vec3(0, 0, 0));
							}
						}
					}
				}
				{
					// Advances on every call in this mode, so with the threshold of 18 the sound
					// repeats every 18 calls.
					double _setval = entity.getPersistentData().m_128459_("InfinityTimer") + 1;
					entity.getPersistentData().m_128347_("InfinityTimer", _setval);
				}
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_()) {
						// The caster itself receives f_19613_ for 15 ticks at amplifier 1 on each
						// call, in both untoggled modes.
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 15, 1, false, false));
					}
				}
				if (entity.getPersistentData().m_128459_("InfinityTimer") >= 18) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:infinityloop")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:infinityloop")), SoundSource.PLAYERS, 1, 1,
									false);
						}
					}
					{
						double _setval = 0;
						entity.getPersistentData().m_128347_("InfinityTimer", _setval);
					}
				}
				{
					// Cheapest mode: 2 per call, with no lower bound on the result.
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - 2;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CursedEnegry = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					Vec3 _center = new Vec3(x, y, z);
					// Flow mode searches a box inflated by Output / 12 / 2, e.g. 3 at Output 72.
					List<Entity> _entfound = world.m_6443_(Entity.class,
							new AABB(_center, _center).m_82400_(((entity
									.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 12)
									/ 2),
							e -> true).stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(_x, _y, _z)));
								}
							}.compareDistOf(x, y, z)).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator != entity && !(entityiterator instanceof WorldCuttingSlashProjectileEntity)) {
							entityiterator.m_20256_(new Vec3((entityiterator.m_20184_().m_7096_() / 1.5), 0, (entityiterator.m_20184_().m_7094_() / 1.5)));
							// This second write replaces the damped vector: x and z are half the
							// difference between the entity's and the caster's m_20185_ and
							// m_20189_ values, times (Output / 200 + 0.3), and y is fixed at 0.05.
							// With Output 0 and a difference of 4 on x, x becomes 4 / 2 * 0.3 =
							// 0.6, and entities on opposite sides of the caster get opposite
							// signs.
							entityiterator
									.m_20256_(
											new Vec3(
													((entityiterator.m_20185_() - entity.m_20185_()) / 2)
															* (((entity
																	.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new ZenmevioModVariables.PlayerVariables())).Output / 200) + 0.3),
													0.05,
													((entityiterator.m_20189_() - entity.m_20189_()) / 2)
															* (((entity
																	.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new ZenmevioModVariables.PlayerVariables())).Output / 200) + 0.3)));
						}
					}
				}
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 15, 1, false, false));
					}
				}
				{
					// Same 18-call sound cycle as the non-Flow mode, on the same shared counter.
					double _setval = entity.getPersistentData().m_128459_("InfinityTimer") + 1;
					entity.getPersistentData().m_128347_("InfinityTimer", _setval);
				}
				if (entity.getPersistentData().m_128459_("InfinityTimer") >= 18) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:infinityloop")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:infinityloop")), SoundSource.PLAYERS, 1, 1,
									false);
						}
					}
					{
						double _setval = 0;
						entity.getPersistentData().m_128347_("InfinityTimer", _setval);
					}
				}
				{
					// Costliest mode at 14 per call, again with no lower bound.
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - 14;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CursedEnegry = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
