package zenmevio;

import zenmevio.network.ZenmevioModVariables;

import java.util.function.Function;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.portal.PortalInfo;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.util.ITeleporter;

import org.jetbrains.annotations.Nullable;

/**
 * Server-side helper that sends an entity into the dimension named in its DimensionMechamaruID
 * field.
 */
public class DimensionUtilsMech {

    /**
     * Teleports the entity to their MechamaruIDDimension, defined in their capability
     * @param entity The entity to teleport
     */
    public static void teleportToMechamaruIDDimension(Entity entity) {
        if (entity.m_9236_().m_5776_()) return; // Only run on server side

        // Get capability
        ZenmevioModVariables.PlayerVariables vars = entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new ZenmevioModVariables.PlayerVariables());

        String dimId = vars.DimensionMechamaruID; // directly use field
        // A null or empty id means no destination is set, so nothing happens.
        if (dimId == null || dimId.isEmpty()) return;

        // An id that is not a valid resource location makes this constructor throw.
        ResourceKey<Level> targetDimKey = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(dimId));

        if (!(entity.m_9236_() instanceof ServerLevel currentWorld)) return;

        ServerLevel targetWorld = currentWorld.m_7654_().m_129880_(targetDimKey);
        // The id may name a dimension that isn't loaded, so the teleport is skipped silently.
        if (targetWorld == null) return;

        // The teleporter keeps coordinates and facing unchanged, so the entity can arrive inside
        // blocks.
        entity.changeDimension(targetWorld, new SimpleTeleporter());
    }

    /**
     * Simple teleporter that moves the entity to the same position in the target dimension
     */
    public static class SimpleTeleporter implements ITeleporter {

        @Nullable
        @Override
        public PortalInfo getPortalInfo(Entity entity, ServerLevel destWorld, Function<ServerLevel, PortalInfo> defaultPortalInfo) {
            // Keeps position and rotation and zeroes the velocity, so momentum is lost on arrival.
            return new PortalInfo(entity.m_20182_(), Vec3.f_82478_, entity.m_146908_(), entity.m_146909_());
        }

        @Override
        public boolean playTeleportSound(ServerPlayer player, ServerLevel sourceWorld, ServerLevel destWorld) {
            return false; // No teleport sound
        }
    }
}
