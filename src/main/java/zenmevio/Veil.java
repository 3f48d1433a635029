/*
 * Builds a hollow sphere of veil blocks around a server player, keeps the original state of every
 * position it replaced, and writes those states back when the veil ends. All state sits in one
 * static map from owner UUID to VeilData: toggleVeil creates or removes a veil, and Forge event
 * handlers drive everything else. Each server tick drops a veil whose owner is offline or has
 * moved past the radius, and marks living entities inside with an effect. Left clicks on veil
 * blocks wear down a shared integrity until the veil shatters. Death, logout, clone, a veil entity
 * leaving and server stop also restore the blocks.
 */
package zenmevio;

import zenmevio.entity.VeilEntityEntity;
import zenmevio.init.ZenmevioModBlocks;
import zenmevio.init.ZenmevioModMobEffects;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityLeaveLevelEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.server.ServerStoppingEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "zenmevio", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class Veil {
    /**
     * Keyed by owner UUID, so a player holds at most one veil; every path that ends a veil both
     * restores its saved states and drops its entry here, otherwise the veil blocks would stay in
     * the world.
     */
    private static final Map<UUID, VeilData> activeVeils = new HashMap<>();
    /**
     * The saved map serves twice: its keys identify which positions are veil blocks when struck,
     * and its values are what gets written back.
     */
    private static class VeilData {
        final ServerLevel level;
        final Map<BlockPos, BlockState> savedBlocks;
        final BlockPos center;
        final int radius;
        /**
         * Only counts down while positive; zero or less means the tick handler never ends the veil
         * on time alone.
         */
        int durationTicks;
        int health;
        int maxHealth; // Максимальное здоровье завесы
        VeilData(ServerLevel level, Map<BlockPos, BlockState> savedBlocks, BlockPos center, int radius, int durationTicks) {
            this.level = level;
            this.savedBlocks = savedBlocks;
            this.center = center;
            this.radius = radius;
            this.durationTicks = durationTicks;
            // At one point per left click from onBlockDamage, a fresh veil survives 149 hits and
            // shatters on the 150th.
            this.maxHealth = 150; // Изначальное здоровье — 150
            this.health = this.maxHealth;
        }
    }
    /**
     * Subtracts the amount from the veil's integrity and shows the remainder to the striking
     * player, clamped at zero in the text; at zero or below it drops this veil's entry by value,
     * so the owner's veil ends even when someone else strikes it.
     */
    private static void applyVeilDamage(ServerPlayer player, VeilData data, int amount, DamageSource source) {
        // Наносим урон прочности завесы
        data.health -= amount;

        // Обновление HUD
        player.m_5661_(Component.m_237113_("Veil Integrity: " + Math.max(0, data.health) + "/" + data.maxHealth), true);

        // Завеса разрушена полностью
        if (data.health <= 0) {
            // Снимаем именно эту завесу, даже если бьёт не её владелец
            activeVeils.values().remove(data);
            // The entry is already gone from activeVeils, so the tick handler will not restore
            // these positions a second time.
            for (Map.Entry<BlockPos, BlockState> entry : data.savedBlocks.entrySet()) {
                data.level.m_7731_(entry.getKey(), entry.getValue(), 3);
            }

            // 2001 — ID события для проигрывания стандартного эффекта ломания блока
            data.level.m_46796_(2001, data.center, Block.m_49956_(ZenmevioModBlocks.VEIL_BLOCK.get().m_49966_()));

            // The sound plays at the striking player's position, not at the veil centre.
            player.m_9236_().m_5594_(null, player.m_20183_(), SoundEvents.f_11983_, SoundSource.BLOCKS, 1.0F, 0.8F);
            player.m_5661_(Component.m_237113_("The veil has shattered!"), true);
        }
    }
    /**
     * Only positions the veil actually replaced count: a click on a block with a block entity or
     * one outside the accepted hardness range, even on the shell, finds no match and breaks
     * normally.
     */
    @SubscribeEvent
    public static void onBlockDamage(PlayerInteractEvent.LeftClickBlock event) {
        // Если игрок на сервере бьет блок
        if (event.getEntity() instanceof ServerPlayer player) {
            BlockPos clickedPos = event.getPos();

            // Проверка: принадлежит ли ударенный блок чьей-либо активной завесе
            for (Map.Entry<UUID, VeilData> entry : activeVeils.entrySet()) {
                VeilData data = entry.getValue();

                if (data.savedBlocks.containsKey(clickedPos)) {
                    // Удар по блоку завесы снижает её прочность
                    DamageSource innate = new DamageSource(player.m_9236_().m_9598_().m_175515_(net.minecraft.core.registries.Registries.f_268580_)
                            .m_246971_(net.minecraft.resources.ResourceKey.m_135785_(net.minecraft.core.registries.Registries.f_268580_,
                                    new net.minecraft.resources.ResourceLocation("zenmevio:innate"))));

                    // One point per click, whatever the block or tool.
                    applyVeilDamage(player, data, 1, innate);
                    // Отменяем стандартное ломание блока
                    event.setCanceled(true);
                    // Leaving the loop is required: applyVeilDamage may just have removed this
                    // entry, and advancing the HashMap iterator after that would throw
                    // ConcurrentModificationException.
                    break;
                }
            }
        }
    }
    public static void registerEventHandlers() {
        MinecraftForge.EVENT_BUS.register(Veil.class);
    }
    public static boolean hasVeil(ServerPlayer player) {
        return activeVeils.containsKey(player.m_20148_());
    }
    /**
     * A second call for the same player removes the veil instead of stacking another, which keeps
     * one entry per UUID.
     */
    public static void toggleVeil(ServerPlayer player, int radius) {
        UUID id = player.m_20148_();
        if (activeVeils.containsKey(id)) {
            removeVeil(player);
        } else {
            createVeil(player, radius);
        }
    }
    /**
     * Walks the cube from -radius to radius on each axis around the player's block position and
     * replaces only offsets on a shell one block thick, saving each replaced state first.
     */
    private static void createVeil(ServerPlayer player, int radius) {
        ServerLevel level = (ServerLevel) player.m_9236_();
        BlockPos center = player.m_20183_();
        Map<BlockPos, BlockState> savedBlocks = new HashMap<>();
        for (int x = -radius; x <= radius; x++) {
            for (int y = -radius; y <= radius; y++) {
                for (int z = -radius; z <= radius; z++) {
                    double distance = Math.sqrt(x * x + y * y + z * z);
                    // For radius 3: offset (3,0,0) has distance 3 and (2,0,0) has 2, both kept;
                    // (1,0,0) has 1, below radius - 1, and is skipped; (2,2,2) has about 3.46 and
                    // is skipped. Radius 0 keeps only the player's own block.
                    if (distance <= radius && distance >= radius - 1) {
                        BlockPos pos = center.m_7918_(x, y, z);
                        BlockState state = level.m_8055_(pos);
                        float hardness = state.m_60800_(level, pos);
                        // Positions with a block entity are never replaced; otherwise air, or a
                        // value stored as hardness strictly between 0 and 30, qualifies, so values
                        // of 0 or below and 30 or above are left untouched.
                        if (level.m_7702_(pos) == null && (state.m_60795_() || (hardness > 0 && hardness < 30))) {
                            savedBlocks.put(pos, state);
                            level.m_7731_(pos, ZenmevioModBlocks.VEIL_BLOCK.get().m_49966_(), 3);
                        }
                    }
                }
            }
        }
        // Created with zero duration, so the countdown never runs and another path must end the
        // veil.
        activeVeils.put(player.m_20148_(), new VeilData(level, savedBlocks, center, radius, 0));
    }
    public static void removeVeil(ServerPlayer player) {
        UUID id = player.m_20148_();
        // remove returns null when the player has no veil, making this a no-op for those players.
        VeilData data = activeVeils.remove(id);
        if (data != null) {
            for (var entry : data.savedBlocks.entrySet()) {
                data.level.m_7731_(entry.getKey(), entry.getValue(), 3);
            }
        }
    }
    private static void removeAll() {
        for (VeilData data : activeVeils.values()) {
            for (var entry : data.savedBlocks.entrySet()) {
                data.level.m_7731_(entry.getKey(), entry.getValue(), 3);
            }
        }
        // Cleared only after the loop, since removing entries while iterating values would throw.
        activeVeils.clear();
    }
    @SubscribeEvent
    public static void onPlayerDeath(LivingDeathEvent event) {
        // Fires for every dying living entity; the ServerPlayer check limits it to possible
        // owners.
        if (event.getEntity() instanceof ServerPlayer player) {
            removeVeil(player);
        }
    }
    @SubscribeEvent
    public static void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            removeVeil(player);
        }
    }
    @SubscribeEvent
    public static void onPlayerClone(PlayerEvent.Clone event) {
        // The lookup is by UUID, so whatever veil is stored under this player's UUID is restored.
        if (event.getEntity() instanceof ServerPlayer player) {
            removeVeil(player);
        }
    }
    /**
     * A veil entity raises its owner's veil on its first tick; the veil goes with it.
     */
    @SubscribeEvent
    public static void onVeilEntityLeave(EntityLeaveLevelEvent event) {
        // A veil entity without an owner has nothing to remove.
        if (event.getEntity() instanceof VeilEntityEntity veil && veil.owner() != null) {
            removeVeil(veil.owner());
        }
    }
    @SubscribeEvent
    public static void onServerStop(ServerStoppingEvent event) {
        removeAll();
    }
    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // Skips the START phase so each veil is processed once per server tick.
        if (event.phase != TickEvent.Phase.END) return;
        Iterator<Map.Entry<UUID, VeilData>> it = activeVeils.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<UUID, VeilData> entry = it.next();
            UUID playerId = entry.getKey();
            VeilData data = entry.getValue();
            // A null result means the owner is no longer on the server, so the veil is restored
            // and dropped.
            ServerPlayer player = data.level.m_7654_().m_6846_().m_11259_(playerId);
            if (player == null) {
                for (var block : data.savedBlocks.entrySet()) {
                    data.level.m_7731_(block.getKey(), block.getValue(), 3);
                }
                // Removing through the iterator is what allows dropping entries mid-loop without a
                // ConcurrentModificationException.
                it.remove();
                continue;
            }
            // Measured from the centre of the centre block: with radius 5 and centre block
            // (0,64,0), a player at (5.6,64,0.5) is about 5.12 away and the veil collapses.
            double dist = player.m_20182_().m_82554_(net.minecraft.world.phys.Vec3.m_82512_(data.center));
            if (dist > data.radius) {
                for (var block : data.savedBlocks.entrySet()) {
                    data.level.m_7731_(block.getKey(), block.getValue(), 3);
                }
                player.m_5661_(Component.m_237113_("You step outside the veil... and it collapses."), true);
                it.remove();
                continue;
            }
            // Every living entity inside the veil is marked as in it while it stands.
            for (LivingEntity inside : data.level.m_6443_(LivingEntity.class, AABB.m_165882_(Vec3.m_82512_(data.center), data.radius * 2, data.radius * 2, data.radius * 2),
                    e -> e.m_20182_().m_82554_(Vec3.m_82512_(data.center)) <= data.radius)) {
                // Twenty ticks, renewed every tick, so the mark lingers up to twenty ticks after
                // the veil ends or the entity leaves.
                inside.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.IN_VEIL.get(), 20, 0, false, false));
            }
            if (data.durationTicks > 0) {
                data.durationTicks--;
                if (data.durationTicks <= 0) {
                    for (var block : data.savedBlocks.entrySet()) {
                        data.level.m_7731_(block.getKey(), block.getValue(), 3);
                    }
                    it.remove();
                }
            }
        }
    }
    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void onItemUse(PlayerInteractEvent.RightClickItem event) {
        // HIGH priority lets this cancel the item use before normal-priority handlers see it.
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        ItemStack stack = event.getItemStack();
        if (stack.m_41720_() != net.minecraft.world.item.Items.f_42584_ &&
                stack.m_41720_() != net.minecraft.world.item.Items.f_42730_) {
            return;
        }
        net.minecraft.world.phys.Vec3 playerPos = player.m_20182_();
        // Checks every veil, not only the player's own, so owners and strangers alike are blocked
        // anywhere within radius of any veil centre.
        for (VeilData data : activeVeils.values()) {
            net.minecraft.world.phys.Vec3 centerPos = net.minecraft.world.phys.Vec3.m_82512_(data.center);
            if (playerPos.m_82554_(centerPos) <= data.radius) {
                event.setCanceled(true);
                player.m_5661_(Component.m_237113_("You cannot teleport inside a veil!"), true);
                return;
            }
        }
    }
}
