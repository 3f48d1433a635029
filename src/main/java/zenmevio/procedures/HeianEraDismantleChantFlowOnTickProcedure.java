/*
 * Runs one tick of a growing area attack centred on x, y, z and driven by immediatesourceentity,
 * whose owner supplies the damage bonus. It turns off gravity on the source entity and runs a
 * particle command from it. It then damages nearby entities, optionally clears blocks, and
 * discards the source after enough ticks. Two counters live in the persistent data of `entity`,
 * not of the source: dismantletick counts calls, and dismantletick2 grows by 0.10 per call.
 * dismantletick2 sets the particle values, the hit box, the damage and the block-clearing box, so
 * everything grows over time. It must be called once per tick for the growth to advance.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import java.util.Comparator;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.TraceableEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class HeianEraDismantleChantFlowOnTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		immediatesourceentity.m_20242_(true);
		// The "check" flag is stored on the source entity, so the first call for each new source
		// zeroes both counters on `entity`. Because the counters sit on `entity`, several live
		// sources with the same `entity` all advance the same pair.
		if (!immediatesourceentity.getPersistentData().m_128471_("check")) {
			entity.getPersistentData().m_128347_("dismantletick", 0);
			entity.getPersistentData().m_128347_("dismantletick2", 0);
			immediatesourceentity.getPersistentData().m_128379_("check", true);
		}
		// Example: after 10 calls dismantletick is 10 and dismantletick2 is about 1.0, since
		// repeated 0.10 sums are not exact in floating point.
		entity.getPersistentData().m_128347_("dismantletick", (entity.getPersistentData().m_128459_("dismantletick") + 1));
		entity.getPersistentData().m_128347_("dismantletick2", (entity.getPersistentData().m_128459_("dismantletick2") + (0.10)));
		{
			// Runs the photon fx command server-side only, as the source entity at permission
			// level 4, with dismantletick2 as each of the three numbers after the six zeros. The
			// same command is issued three times in a row each tick.
			Entity _ent = immediatesourceentity;
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
				_ent.m_20194_().m_129892_()
						.m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null,
										4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								("/photon fx photon:heianeradismantle2tick entity @s 0 0 0 0 0 0" + " " + (entity.getPersistentData().m_128459_("dismantletick2")) + " " + (entity.getPersistentData().m_128459_("dismantletick2")) + " "
										+ (entity.getPersistentData().m_128459_("dismantletick2")) + " 0" + " " + "false true"));
			}
		}
		{
			Entity _ent = immediatesourceentity;
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
				_ent.m_20194_().m_129892_()
						.m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null,
										4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								("/photon fx photon:heianeradismantle2tick entity @s 0 0 0 0 0 0" + " " + (entity.getPersistentData().m_128459_("dismantletick2")) + " " + (entity.getPersistentData().m_128459_("dismantletick2")) + " "
										+ (entity.getPersistentData().m_128459_("dismantletick2")) + " 0" + " " + "false true"));
			}
		}
		{
			Entity _ent = immediatesourceentity;
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
				_ent.m_20194_().m_129892_()
						.m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null,
										4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								("/photon fx photon:heianeradismantle2tick entity @s 0 0 0 0 0 0" + " " + (entity.getPersistentData().m_128459_("dismantletick2")) + " " + (entity.getPersistentData().m_128459_("dismantletick2")) + " "
										+ (entity.getPersistentData().m_128459_("dismantletick2")) + " 0" + " " + "false true"));
			}
		}
		// Collects entities in a cube around x, y, z, nearest first, inflated by ((dismantletick2
		// + 1) * 1.4 + 5) / 2. That gives 3.2 blocks at dismantletick2 0 and 3.9 at 1.0.
		for (Entity entityiterator : world
				.m_6443_(Entity.class,
						new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_((((entity.getPersistentData().m_128459_("dismantletick2") + 1) * (1.4)) + 5) / 2d),
						e -> true)
				.stream().sorted(Comparator.comparingDouble(entityIterator -> entityIterator.m_20238_(new Vec3(x, y, z)))).toList()) {
			// Skips an entity that is both the source and `entity`, experience orbs and item
			// entities. It also skips the owner, and skips everything when the source is not a
			// TraceableEntity or has no owner. That last check keeps the owner lookup in the
			// damage line non-null.
			if ((entityiterator == immediatesourceentity && entityiterator == entity)
					|| (((immediatesourceentity instanceof TraceableEntity _tgt ? _tgt.m_19749_() : null)) == null)
					|| (((immediatesourceentity instanceof TraceableEntity _tgt ? _tgt.m_19749_() : null)) == entityiterator) || (entityiterator instanceof ExperienceOrb) || (entityiterator instanceof ItemEntity)) {
				continue;
			}
			// Damage is (owner's InnateDamageBoost + 5) / 2 + 3 * (dismantletick2 + 1), credited
			// to `entity` with the zenmevio:normal_damage type. Example: boost 3 and
			// dismantletick2 0.5 give 4 + 4.5 = 8.5. An owner without the capability uses a
			// default PlayerVariables.
			entityiterator
					.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:normal_damage"))), entity),
							(float) (((((immediatesourceentity instanceof TraceableEntity _tgt ? _tgt.m_19749_() : null).getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost + 5) / 2)
									+ (3 * (entity.getPersistentData().m_128459_("dismantletick2") + 1))));
		}
		// Blocks are touched only when the world-level WorldDestruction variable is set.
		if (ZenmevioModVariables.MapVariables.get(world).WorldDestruction) {
			// Example: at dismantletick2 0 both radii are 0, so only the centre block is visited.
			// At 1.0 the horizontal radius is (int) 3.4 - 1 = 2 and the vertical one is (int) 2.8
			// - 1 = 1, a 5x3x5 box.
			int horizontalRadiusSquare = (int) ((entity.getPersistentData().m_128459_("dismantletick2") + 1) * (1.7)) - 1;
			int verticalRadiusSquare = (int) ((entity.getPersistentData().m_128459_("dismantletick2") + 1) * (1.4)) - 1;
			int yIterationsSquare = verticalRadiusSquare;
			for (int i = -yIterationsSquare; i <= yIterationsSquare; i++) {
				for (int xi = -horizontalRadiusSquare; xi <= horizontalRadiusSquare; xi++) {
					for (int zi = -horizontalRadiusSquare; zi <= horizontalRadiusSquare; zi++) {
						if (!world.m_5776_()) {
							{
								BlockPos _bp = BlockPos.m_274561_(x + xi, y + i, z + zi);
								BlockState _bs = world.m_8055_(_bp);
								// A position holding any fluid is set to air first, so the
								// hardness test below reads the replaced state.
								if (!_bs.m_60819_().m_76178_()) {
									world.m_7731_(_bp, Blocks.f_50016_.m_49966_(), 3);
								}
							}
							// Only blocks with hardness above 0 and at most 3 are broken
							if (3.0F >= world.m_8055_(BlockPos.m_274561_(x + xi, y + i, z + zi)).m_60800_(world, BlockPos.m_274561_(x + xi, y + i, z + zi))
									&& 0.0F < world.m_8055_(BlockPos.m_274561_(x + xi, y + i, z + zi)).m_60800_(world, BlockPos.m_274561_(x + xi, y + i, z + zi))) {
								// Rolls 1 to 6 inclusive, so the level event fires on one call in
								// six, before the block is replaced, so it carries the old block's
								// state id.
								if (Mth.m_216271_(RandomSource.m_216327_(), 1, 6) == 1) {
									world.m_46796_(2001, BlockPos.m_274561_(x + xi, y + i, z + zi), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x + xi, y + i, z + zi))));
								}
								world.m_7731_(BlockPos.m_274561_(x + xi, y + i, z + zi), Blocks.f_50016_.m_49966_(), 3);
							}
						}
					}
				}
			}
		}
		// The check passes once dismantletick reaches 25, so the source is discarded on the 25th
		// call, server-side only.
		if ((entity.getPersistentData().m_128459_("dismantletick")) > 24) {
			if (!(immediatesourceentity.m_9236_().m_5776_())) {
				immediatesourceentity.m_146870_();
			}
		}
	}
}
