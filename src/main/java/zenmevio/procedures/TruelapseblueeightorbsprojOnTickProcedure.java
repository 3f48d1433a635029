/*
 * Runs once per tick for a projectile (immediatesourceentity) launched by an owner (entity) and
 * keeps its state in the projectile's persistent data across ticks. On the first call it runs a
 * photon fx command at the projectile and sets the "check" flag. Every call then adds one to the
 * projectile's "nbtnum" tick counter and to the owner's "MaxBlue" and "MaxBlueTurnOff" counters.
 * If the WorldDestruction map variable is set, it clears blocks in a sphere around (x, y, z), with
 * radius 1 at first and radius 4 once nbtnum passes 9. It then damages and moves nearby entities,
 * and calls m_146870_ on the projectile once nbtnum passes 80.
 */
package zenmevio.procedures;

import zenmevio.ZenmevioMod;
import zenmevio.network.ZenmevioModVariables;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class TruelapseblueeightorbsprojOnTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		// Both entities are dereferenced throughout, so a missing owner or projectile ends the
		// tick with no effect.
		if (entity == null || immediatesourceentity == null)
			return;
		immediatesourceentity.m_20242_(true);
		// The block stores "check" as true at its end, so the command and the counter reset run
		// once per projectile, on its first tick.
		if (!immediatesourceentity.getPersistentData().m_128471_("check")) {
			{
				Entity _ent = immediatesourceentity;
				// The command runs only where the level's m_5776_ test is false and the entity has
				// a server, so a client call skips the effect but still sets the flags below.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
							_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"/photon fx photon:truelapseblueeightorbsproj entity @s 0 0 0 0 0 0 1 1 1 0 true true look");
				}
			}
			immediatesourceentity.getPersistentData().m_128379_("check", true);
			// Resetting to 0 here and adding 1 just below makes the first tick count as nbtnum 1.
			immediatesourceentity.getPersistentData().m_128347_("nbtnum", 0.0);
		}
		immediatesourceentity.getPersistentData().m_128347_("nbtnum", (immediatesourceentity.getPersistentData().m_128459_("nbtnum") + 1.0));
		// These owner counters go up by one for each projectile ticking per game tick, so two live
		// projectiles with the same owner add two per tick.
		entity.getPersistentData().m_128347_("MaxBlue", (entity.getPersistentData().m_128459_("MaxBlue") + 1.0));
		entity.getPersistentData().m_128347_("MaxBlueTurnOff", (entity.getPersistentData().m_128459_("MaxBlueTurnOff") + 1.0));
		// Only block clearing depends on this world flag; the entity damage and the projectile's
		// lifetime below run either way.
		if (ZenmevioModVariables.MapVariables.get(world).WorldDestruction) {
			// nbtnum values 1 to 9 take the radius-1 branch and 10 onward take the radius-4
			// branch, so the crater widens from the tenth tick.
			if (9 < immediatesourceentity.getPersistentData().m_128459_("nbtnum")) {
				{
					int horizontalRadiusSphere = 4;
					int verticalRadiusSphere = 4;
					int yIterationsSphere = verticalRadiusSphere;
					for (int i = -yIterationsSphere; i <= yIterationsSphere; i++) {
						for (int xi = -horizontalRadiusSphere; xi <= horizontalRadiusSphere; xi++) {
							for (int zi = -horizontalRadiusSphere; zi <= horizontalRadiusSphere; zi++) {
								// Each squared offset is divided by its squared radius as a
								// double, and points summing to at most 1 lie inside the
								// ellipsoid; with radius 4, (2,2,2) gives 0.75 and is cleared,
								// while (3,3,0) gives 1.125 and is skipped.
								double distanceSq = ((double) (xi * xi)) / (horizontalRadiusSphere * horizontalRadiusSphere) + ((double) (i * i)) / (verticalRadiusSphere * verticalRadiusSphere)
										+ ((double) (zi * zi)) / (horizontalRadiusSphere * horizontalRadiusSphere);
								if (distanceSq <= 1.0 && !world.m_5776_()) {
									BlockPos pos = BlockPos.m_274561_(x + xi, y + i, z + zi);
									BlockState state = world.m_8055_(pos);
									if (!state.m_60819_().m_76178_()) {
										world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
									}
									// The state is read again after the possible replacement on
									// the line above, so only a block whose m_60800_ value lies in
									// (0, 3] at this point goes on to the roll and the final
									// clear.
									if (3 >= world.m_8055_(BlockPos.m_274561_(x + xi, y + i, z + zi)).m_60800_(world, BlockPos.m_274561_(x + xi, y + i, z + zi))
											&& 0 < world.m_8055_(BlockPos.m_274561_(x + xi, y + i, z + zi)).m_60800_(world, BlockPos.m_274561_(x + xi, y + i, z + zi))) {
										// The effects run only when the roll with bounds 1 and 14
										// equals 1, so most qualifying blocks are cleared with no
										// event or spawned entity.
										if (1 == Mth.m_216271_(RandomSource.m_216327_(), 1, 14)) {
											{
												BlockPos _bp = BlockPos.m_274561_(x + xi, y + i, z + zi);
												BlockState _bs = world.m_8055_(_bp);
												world.m_46796_(2001, _bp, Block.m_49956_(_bs));
											}
											if (world instanceof ServerLevel _serverLevel) {
												Entity entityinstance = EntityType.f_20450_.m_20615_(_serverLevel);
												if (entityinstance != null) {
													// The entity's saved tag is written out, given a
													// "BlockState" copy of the block still in place, and
													// loaded back, so the spawned entity carries the
													// block being removed.
													CompoundTag _compoundTag = entityinstance.m_20240_(new CompoundTag());
													_compoundTag.m_128365_("BlockState", NbtUtils.m_129202_(world.m_8055_(BlockPos.m_274561_(x + xi, y + i, z + zi))));
													entityinstance.m_20258_(_compoundTag);
													entityinstance.m_6034_(x + xi, y + i, z + zi);
													// The removal task is queued before the spawn and
													// again checks the side, so the temporary entity is
													// discarded after the 4-unit delay that ZenmevioMod
													// uses.
													ZenmevioMod.queueServerWork(4, () -> {
														if (!entityinstance.m_9236_().m_5776_()) {
															entityinstance.m_146870_();
														}
													});
													_serverLevel.m_7967_(entityinstance);
												}
											}
										}
										// This clear happens for every block that passes the range
										// check, whether or not the roll succeeded.
										world.m_7731_(BlockPos.m_274561_(x + xi, y + i, z + zi), Blocks.f_50016_.m_49966_(), 3);
									}
								}
							}
						}
					}
				}
			} else {
				{
					// With radius 1, only the centre and its six face neighbours sum to at most 1;
					// an edge offset such as (1,1,0) gives 2 and is kept.
					int horizontalRadiusSphere = 1;
					int verticalRadiusSphere = 1;
					int yIterationsSphere = verticalRadiusSphere;
					for (int i = -yIterationsSphere; i <= yIterationsSphere; i++) {
						for (int xi = -horizontalRadiusSphere; xi <= horizontalRadiusSphere; xi++) {
							for (int zi = -horizontalRadiusSphere; zi <= horizontalRadiusSphere; zi++) {
								double distanceSq = ((double) (xi * xi)) / (horizontalRadiusSphere * horizontalRadiusSphere) + ((double) (i * i)) / (verticalRadiusSphere * verticalRadiusSphere)
										+ ((double) (zi * zi)) / (horizontalRadiusSphere * horizontalRadiusSphere);
								if (distanceSq <= 1.0 && !world.m_5776_()) {
									BlockPos pos = BlockPos.m_274561_(x + xi, y + i, z + zi);
									BlockState state = world.m_8055_(pos);
									if (!state.m_60819_().m_76178_()) {
										world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
									}
									if (3 >= world.m_8055_(BlockPos.m_274561_(x + xi, y + i, z + zi)).m_60800_(world, BlockPos.m_274561_(x + xi, y + i, z + zi))
											&& 0 < world.m_8055_(BlockPos.m_274561_(x + xi, y + i, z + zi)).m_60800_(world, BlockPos.m_274561_(x + xi, y + i, z + zi))) {
										if (1 == Mth.m_216271_(RandomSource.m_216327_(), 1, 14)) {
											{
												BlockPos _bp = BlockPos.m_274561_(x + xi, y + i, z + zi);
												BlockState _bs = world.m_8055_(_bp);
												world.m_46796_(2001, _bp, Block.m_49956_(_bs));
											}
											if (world instanceof ServerLevel _serverLevel) {
												Entity entityinstance = EntityType.f_20450_.m_20615_(_serverLevel);
												if (entityinstance != null) {
													CompoundTag _compoundTag = entityinstance.m_20240_(new CompoundTag());
													_compoundTag.m_128365_("BlockState", NbtUtils.m_129202_(world.m_8055_(BlockPos.m_274561_(x + xi, y + i, z + zi))));
													entityinstance.m_20258_(_compoundTag);
													entityinstance.m_6034_(x + xi, y + i, z + zi);
													ZenmevioMod.queueServerWork(4, () -> {
														if (!entityinstance.m_9236_().m_5776_()) {
															entityinstance.m_146870_();
														}
													});
													_serverLevel.m_7967_(entityinstance);
												}
											}
										}
										world.m_7731_(BlockPos.m_274561_(x + xi, y + i, z + zi), Blocks.f_50016_.m_49966_(), 3);
									}
								}
							}
						}
					}
				}
			}
		}
		// A zero-size box at (x, y, z) is passed through m_82400_(3), and the entities found are
		// sorted by m_20238_ distance to the point, nearest first; the filter accepts every
		// entity.
		for (Entity entityiterator : world
				.m_6443_(Entity.class,
						new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(3),
						e -> true)
				.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z)))).toList()) {
			// The owner, the projectile itself, experience orbs and item entities are never hit or
			// moved.
			if (!(entity == entityiterator || immediatesourceentity == entityiterator || entityiterator instanceof ExperienceOrb || entityiterator instanceof ItemEntity)) {
				// The damage source uses the zenmevio:innate damage type with the owner as the
				// cause, and the amount is InnateDamageBoost / 2.7, so a boost of 27 gives 10;
				// without the capability, a default PlayerVariables is read instead.
				entityiterator.m_6469_(
						new DamageSource(
								world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), entity),
						(float) (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost) / 2.7));
				// The vector is half the x and y gap toward the projectile but the full z gap; a
				// target 4 blocks past the projectile in x and 2 below it in y gets -2 in x and +1
				// in y.
				entityiterator.m_20256_(new Vec3((immediatesourceentity.m_20185_() - entityiterator.m_20185_()) / 2, (immediatesourceentity.m_20186_() - entityiterator.m_20186_()) / 2,
						(immediatesourceentity.m_20189_() - entityiterator.m_20189_()) / 1));
			}
		}
		// On the 81st tick nbtnum becomes 81 and exceeds 80, and m_146870_ is called on the
		// projectile on the server side only.
		if (80 < immediatesourceentity.getPersistentData().m_128459_("nbtnum")) {
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		}
	}
}
