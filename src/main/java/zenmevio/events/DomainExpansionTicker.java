package zenmevio.events;

import zenmevio.entity.DomainExpansionEntityEntity;
import zenmevio.procedures.RemoveDomainProcedure;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityLeaveLevelEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.event.server.ServerStoppingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DomainExpansionTicker {
    /**
     * Keyed by caster UUID, so each caster can have at most one active domain at a time.
     */
    private static final Map<UUID, DomainData> activeDomains = new HashMap<>();

    /**
     * True while the given entity owns an active domain.
     */
    public static boolean isEntityInDomain(UUID entityId) {
        return activeDomains.containsKey(entityId);
    }

    /**
     * Linear scan over every active domain. Overlap is judged only against each stored center and
     * radius, not against the saved block maps.
     */
    public static boolean isInAnyDomain(BlockPos pos) {
        for (DomainData data : activeDomains.values()) {
            if (data.contains(pos)) return true;
        }
        return false;
    }

    /**
     * Refuses the domain, returning false, when the caster already owns one or the new center
     * falls inside any existing domain. A caster's second layout adds the blocks it replaced to
     * the first, so each is restored to what stood before either. On success the domain lasts as
     * long as a domain entity of the caster stands.
     */
    public static boolean addDomain(UUID entityId, ServerLevel level, Map<BlockPos, SavedBlockData> savedBlocks, BlockPos center, int radius) {
        if (isEntityInDomain(entityId)) {
            savedBlocks.forEach(activeDomains.get(entityId).savedBlocks::putIfAbsent);
            return false;
        }
        if (isInAnyDomain(center)) return false;
        activeDomains.put(entityId, new DomainData(level, savedBlocks, center, radius));
        return true;
    }

    /**
     * Uses a fixed radius of 25 for tracking, whatever sphere size the calling procedure built.
     */
    public static boolean addDomain(LivingEntity entity, ServerLevel level, Map<BlockPos, SavedBlockData> savedBlocks) {
        BlockPos center = entity.m_20183_();
        int radius = 25;
        return addDomain(entity.m_20148_(), level, savedBlocks, center, radius);
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // Runs once per server tick, at END only. Without this check each domain would be
        // checked twice per tick.
        if (event.phase != TickEvent.Phase.END) return;

        // Uses an explicit iterator so entries can be removed while looping without a
        // ConcurrentModificationException.
        Iterator<Map.Entry<UUID, DomainData>> iterator = activeDomains.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<UUID, DomainData> entry = iterator.next();
            UUID casterId = entry.getKey();
            DomainData data = entry.getValue();

            Entity caster = data.level.m_8791_(casterId);
            // A caster that cannot be found or is not living skips the bounds check. Its domain
            // still ends with its domain entity.
            if (caster instanceof LivingEntity living) {
                // Leaving the domain area restores the blocks, runs the removal procedure and
                // drops the entry at once.
                if (!data.contains(living.m_20183_())) {
                    revertDomain(data);
                    RemoveDomainProcedure.execute(data.level, data.center.m_123341_(), data.center.m_123342_(), data.center.m_123343_(), caster);
                    iterator.remove();
                    continue;
                }
            }

            // The blocks are restored once no domain entity of the caster stands: it was closed,
            // ended or taken over in a clash.
            if (data.level.m_6443_(DomainExpansionEntityEntity.class, AABB.m_165882_(Vec3.m_82512_(data.center), 51, 51, 51),
                    e -> e.getPersistentData().m_128461_("CurrentDomainOwner").equals(casterId.toString())).isEmpty()) {
                revertDomain(data);
                iterator.remove();
            }
        }
    }

    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        UUID entityId = event.getEntity().m_20148_();
        // Only the caster's death ends its domain. Other deaths inside it do nothing here.
        if (activeDomains.containsKey(entityId)) {
            revertDomain(activeDomains.get(entityId));
            activeDomains.remove(entityId);
        }
    }

    /**
     * Writes back every saved state, including positions that were never overwritten. Saved tag
     * data is re-stamped with the target coordinates before being loaded into the block entity now
     * at that spot.
     */
    private static void revertDomain(DomainData data) {
        for (Map.Entry<BlockPos, SavedBlockData> entry : data.savedBlocks.entrySet()) {
            BlockPos pos = entry.getKey();
            SavedBlockData saved = entry.getValue();
            data.level.m_46597_(pos, saved.state);
            if (saved.nbt != null) {
                BlockEntity be = data.level.m_7702_(pos);
                if (be != null) {
                    saved.nbt.m_128405_("x", pos.m_123341_());
                    saved.nbt.m_128405_("y", pos.m_123342_());
                    saved.nbt.m_128405_("z", pos.m_123343_());
                    be.m_142466_(saved.nbt);
                }
            }
        }
    }

    private static class DomainData {
        final ServerLevel level;
        final Map<BlockPos, SavedBlockData> savedBlocks;
        final BlockPos center;
        final int radius;

        DomainData(ServerLevel level, Map<BlockPos, SavedBlockData> savedBlocks, BlockPos center, int radius) {
            this.level = level;
            this.savedBlocks = savedBlocks;
            this.center = center;
            this.radius = radius;
        }
        /**
         * Delegates to BlockPos with the stored center and radius.
         */
        boolean contains(BlockPos pos) {
            return pos.m_123314_(center, radius);
        }
    }

    public static class SavedBlockData {
        public final BlockState state;
        /**
         * Null when the position had no block entity at save time.
         */
        public final CompoundTag nbt;

        public SavedBlockData(BlockState state, CompoundTag nbt) {
            this.state = state;
            this.nbt = nbt;
        }
    }

    @SubscribeEvent
    public static void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
        UUID playerId = event.getEntity().m_20148_();
        if (activeDomains.containsKey(playerId)) {
            revertDomain(activeDomains.get(playerId));
            activeDomains.remove(playerId);
        }
    }
    @SubscribeEvent
    public static void onServerStopping(ServerStoppingEvent event) {
        // Restores everything before shutdown, so the domain blocks are not left behind in the
        // saved world.
        for (DomainData data : activeDomains.values()) {
            revertDomain(data);
        }
        activeDomains.clear();
    }
    
    @SubscribeEvent
    public static void onServerStarting(ServerStartingEvent event) {
        // The map is static and can outlive one server in the same JVM, so leftover domains are
        // reverted and cleared before a new start.
        if (!activeDomains.isEmpty()) {
            for (DomainData data : activeDomains.values()) {
                revertDomain(data);
            }
            activeDomains.clear();
        }
    }
    
    @SubscribeEvent
    public static void onEntityLeaveLevel(EntityLeaveLevelEvent event) {
        // Covers unloading, dimension change and removal, in addition to the death and logout
        // handlers.
        if (!(event.getLevel() instanceof ServerLevel)) return;
        UUID id = event.getEntity().m_20148_();
        if (activeDomains.containsKey(id)) {
            revertDomain(activeDomains.get(id));
            activeDomains.remove(id);
        }
    }
}
