/*
 * Builds a domain as a ball of radius 20 around center, hollow above the center's layer. The shell
 * and the lower half are filled with the block chosen below. Each block of the surrounding 41-wide
 * cube is stored first with its state and, inside the ball, its block-entity data.
 * DomainExpansionTicker takes that map and restores the blocks once the domain is gone.
 */
package zenmevio.procedures;

import zenmevio.events.DomainExpansionTicker;
import zenmevio.init.ZenmevioModBlocks;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class MalevolentShrineProcedure {
	private static final int SPHERE_RADIUS = 20;

	public static void execute(Level world, BlockPos center, LivingEntity entity) {
	    // Client-side levels return at once, with nothing saved or placed.
	    if (!(world instanceof ServerLevel serverWorld)) return;

	    Map<BlockPos, DomainExpansionTicker.SavedBlockData> previousStates = new HashMap<>();

	    // Save every block in the surrounding cube, then fill the upper interior with domain air and the shell with walls
	    for (int x = -SPHERE_RADIUS; x <= SPHERE_RADIUS; x++) {
	        for (int y = -SPHERE_RADIUS; y <= SPHERE_RADIUS; y++) {
	            for (int z = -SPHERE_RADIUS; z <= SPHERE_RADIUS; z++) {
	                double distance = Math.sqrt(x * x + y * y + z * z);
	                BlockPos pos = center.m_7918_(x, y, z);

	                BlockState currentState = world.m_8055_(pos);
	                CompoundTag nbt = null;
	                BlockEntity oldBE = world.m_7702_(pos);
	                // The data is read before the block entity is removed; outside the ball it is
	                // left null.
	                if (oldBE != null && distance <= SPHERE_RADIUS) {
	                    nbt = oldBE.m_187480_();
	                    serverWorld.m_46747_(pos);
	                }
	                previousStates.put(pos.m_7949_(), new DomainExpansionTicker.SavedBlockData(currentState, nbt));

	                BlockState toPlace;
	                // (0, 0, 5) has y of 0, so it becomes the domain block even though it lies
	                // well inside the ball; only y above 0 with a distance under 19 gives air.
	                if (y > 0 && distance < SPHERE_RADIUS - 1) {
	                    toPlace = ZenmevioModBlocks.DOMAIN_EXPANSION_AIR.get().m_49966_();
	                } else if (distance <= SPHERE_RADIUS) {
	                    toPlace = ZenmevioModBlocks.UNLIMITED_VOID_BLOCK.get().m_49966_();
	                } else {
	                    // Corners of the cube past distance 20 keep their block but remain in the
	                    // saved map of 68921 entries.
	                    continue;
	                }

	                serverWorld.m_7731_(pos, toPlace, 3);
	            }
	        }
	    }

	    // Tracked with radius 25 by the ticker while the domain stands, not SPHERE_RADIUS. The result is not
	    // checked.
	    DomainExpansionTicker.addDomain(entity, serverWorld, previousStates);
	}

}
