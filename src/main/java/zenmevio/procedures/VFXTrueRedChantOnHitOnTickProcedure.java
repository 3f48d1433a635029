/*
 * Runs a short-lived impact effect entity, called once per tick with the entity and its position.
 * On the first call it sets up counters in the entity's persistent data, starts a particle effect
 * through a server command and plays three sounds. Every call then grows the MaxBlue size counter,
 * carves an ellipsoid of blocks when the WorldDestruction map variable is on, and pushes and hurts
 * nearby entities for the owner named by the PlayerUUID string. The MaxBlueTurnOff counter, kept
 * across calls in persistent data, removes the entity once it reaches 16.
 */
package zenmevio.procedures;

import com.mojang.util.UUIDTypeAdapter;

import zenmevio.entity.HollowPurpleBigProjectileEntity;
import zenmevio.entity.HollowPurpleProjectileEntity;
import zenmevio.entity.HollowPurpleProjectileNPCEntity;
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
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class VFXTrueRedChantOnHitOnTickProcedure {
    /**
     * Meant to be called repeatedly on the same entity; all state between calls lives in its
     * persistent data, while x, y and z only centre the blocks, sounds and entity search.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;
        // The check flag makes this setup block run once per entity: it reads false until set
        // below, so the first call resets both counters before they are used.
        if (!entity.getPersistentData().m_128471_("check")) {
            entity.getPersistentData().m_128347_("MaxBlueTurnOff", 0);
            // MaxBlue starts at 2 and is raised to 3 before its first use below, which keeps the
            // vertical carving radius at least 1.
            entity.getPersistentData().m_128347_("MaxBlue", 2);
            {
                Entity _ent = entity;
                // The command runs only on a logical server, as this entity at its position and
                // rotation with permission level 4, so @s targets this entity.
                if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
                    _ent.m_20194_().m_129892_().m_230957_(
                            new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
                                    _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
                                    _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
                            "/photon fx photon:trueredexplosionchant entity @s 0 0 0 0 0 0 0 false true");
            }
            // Set right after the setup so later ticks skip it; the sounds below follow only in
            // server worlds.
            entity.getPersistentData().m_128379_("check", true);
            if (!world.m_5776_()) {
                if (world instanceof Level _level) {
                    if (!_level.m_5776_()) {
                        // Each of the three sounds plays at the impact point with volume 2 and
                        // pitch 0.8, with no player excluded.
                        _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS
                                        .getValue(new ResourceLocation("entity.generic.explode")),
                                SoundSource.PLAYERS, (float) 2, (float) 0.8);
                    } else {
                        _level.m_7785_(x, y, z,
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
                                SoundSource.PLAYERS, (float) 2, (float) 0.8, false);
                    }
                }
                if (world instanceof Level _level) {
                    if (!_level.m_5776_()) {
                        _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS
                                        .getValue(new ResourceLocation("zenmevio:lapseblueexplosion")),
                                SoundSource.PLAYERS, (float) 2, (float) 0.8);
                    } else {
                        _level.m_7785_(x, y, z,
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:lapseblueexplosion")),
                                SoundSource.PLAYERS, (float) 2, (float) 0.8, false);
                    }
                }
                if (world instanceof Level _level) {
                    if (!_level.m_5776_()) {
                        _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS
                                        .getValue(new ResourceLocation("entity.generic.extinguish_fire")),
                                SoundSource.PLAYERS, (float) 2, (float) 0.8);
                    } else {
                        _level.m_7785_(x, y, z,
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.extinguish_fire")),
                                SoundSource.PLAYERS, (float) 2, (float) 0.8, false);
                    }
                }
            }
        }
        // Grows by 1 on every call, so across the 16-call lifetime MaxBlue runs from 3 to 18 and
        // both the carved region and the entity search box widen each tick.
        entity.getPersistentData().m_128347_("MaxBlue", (entity.getPersistentData().m_128459_("MaxBlue") + 1));
        if (ZenmevioModVariables.MapVariables.get(world).WorldDestruction) {
            {
                // Clear an ellipsoid around the impact point that grows with MaxBlue
                int horizontalRadiusSphere = (int) (entity.getPersistentData().m_128459_("MaxBlue") / 2 + 2) - 1;
                // Both radii are halved and rounded down. Example: MaxBlue 3 gives horizontal
                // (int)3.5 - 1 = 2 and vertical (int)2.5 - 1 = 1; MaxBlue 18 gives 10 and 9.
                int verticalRadiusSphere = (int) (entity.getPersistentData().m_128459_("MaxBlue") / 2 + 1) - 1;
                int yIterationsSphere = verticalRadiusSphere;
                for (int i = -yIterationsSphere; i <= yIterationsSphere; i++) {
                    for (int xi = -horizontalRadiusSphere; xi <= horizontalRadiusSphere; xi++) {
                        for (int zi = -horizontalRadiusSphere; zi <= horizontalRadiusSphere; zi++) {
                            // Normalised ellipsoid test: a cell is inside when the sum of each
                            // offset squared over its radius squared is at most 1, so with radii 2
                            // and 1 the cell (2, 0, 0) is kept and (2, 1, 0) is not.
                            double distanceSq = (double) (xi * xi) / (horizontalRadiusSphere * horizontalRadiusSphere)
                                    + (double) (i * i) / (verticalRadiusSphere * verticalRadiusSphere)
                                    + (double) (zi * zi) / (horizontalRadiusSphere * horizontalRadiusSphere);
                            // Blocks change only off the client; in a client world the loops run
                            // but change nothing.
                            if (distanceSq <= 1.0 && !world.m_5776_()) {
                                BlockPos pos = BlockPos.m_274561_(x + xi, y + i, z + zi);
                                BlockState state = world.m_8055_(pos);
                                // Any block holding a fluid becomes air first, whatever its
                                // hardness, with flag 3 so neighbours are notified and clients
                                // receive the change.
                                if (!state.m_60819_().m_76178_())
                                    world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                                // The state is read again after the fluid step; only blocks with
                                // hardness above 0 and at most 3 break, so unbreakable blocks with
                                // negative hardness and zero-hardness blocks such as air stay.
                                if (3.0F >= world.m_8055_(BlockPos.m_274561_(x + xi, y + i, z + zi))
                                        .m_60800_(world, BlockPos.m_274561_(x + xi, y + i, z + zi))
                                        && 0.0F < world.m_8055_(BlockPos.m_274561_(x + xi, y + i, z + zi))
                                        .m_60800_(world, BlockPos.m_274561_(x + xi, y + i, z + zi))) {
                                    // About one block in 30 (a random int in 1..30 equal to 3)
                                    // fires level event 2001 with its state id; this must come
                                    // before the block is set to air, or the id would be that of
                                    // air.
                                    if (Mth.m_216271_(RandomSource.m_216327_(), 1, 30) == 3) {
                                        world.m_46796_(2001, BlockPos.m_274561_(x + xi, y + i, z + zi),
                                                Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x + xi, y + i, z + zi))));
                                    }
                                    world.m_7731_(BlockPos.m_274561_(x + xi, y + i, z + zi), Blocks.f_50016_.m_49966_(), 3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The owner is found by the UUID string in PlayerUUID; a malformed string throws
        // IllegalArgumentException, which is caught so the lookup gives null, as does any
        // non-server world. With no owner found, no entity is pushed or hurt.
        if (new Object() {
            Entity getEntity(String uuid) {
                Entity uuidEntity = null;
                if (world instanceof ServerLevel _server) {
                    try {
                        uuidEntity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
                    } catch (java.lang.IllegalArgumentException ignored) {
                    }
                }
                return uuidEntity;
            }
        }
                .getEntity(entity.getPersistentData().m_128461_("PlayerUUID")) != null) {
            Vec3 _center = new Vec3(x, y, z);
            // The search box is the impact point inflated by (MaxBlue / 1.3 + 2) / 2 each way,
            // about 2.15 blocks for MaxBlue 3. Sorting nearest first by squared distance only sets
            // the order in which targets are hit.
            List<Entity> _entfound = world
                    .m_6443_(Entity.class,
                            new AABB(_center, _center).m_82400_((entity.getPersistentData().m_128459_("MaxBlue") / 1.3 + 2) / 2),
                            e -> true)
                    .stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
            for (Entity entityiterator : _entfound) {
                // Skips the effect entity itself, its owner, experience orbs, item entities and
                // the three hollow purple projectile types.
                if ((entityiterator != entity && entityiterator != new Object() {
                    Entity getEntity(String uuid) {
                        Entity uuidEntity = null;
                        if (world instanceof ServerLevel _server) {
                            try {
                                uuidEntity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
                            } catch (java.lang.IllegalArgumentException ignored) {
                            }
                        }
                        return uuidEntity;
                    }
                }.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")))
                        && !(entityiterator instanceof ExperienceOrb) && !(entityiterator instanceof ItemEntity)
                        && !(entityiterator instanceof HollowPurpleBigProjectileEntity)
                        && !(entityiterator instanceof HollowPurpleProjectileEntity)
                        && !(entityiterator instanceof HollowPurpleProjectileNPCEntity)) {
                    if (!world.m_5776_()) {
                        // Velocity is replaced, not added: 0.55 times the horizontal offset from
                        // the effect entity plus a fixed 0.25 upward, so a target 4 blocks east is
                        // launched at 2.2 along x.
                        entityiterator.m_20256_(new Vec3((entityiterator.m_20185_() - entity.m_20185_()) / 2 * 1.1, 0.25,
                                (entityiterator.m_20189_() - entity.m_20189_()) / 2 * 1.1));
                        // Marks the target so its new velocity is sent to clients.
                        entityiterator.f_19864_ = true;
                    }
                    // Damage uses the zenmevio:innate damage type with the owner, found again by
                    // the same UUID lookup, as the attacker.
                    entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
                            .m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), new Object() {
                                Entity getEntity(String uuid) {
                                    Entity uuidEntity = null;
                                    if (world instanceof ServerLevel _server) {
                                        try {
                                            uuidEntity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
                                        } catch (java.lang.IllegalArgumentException ignored) {
                                        }
                                    }
                                    return uuidEntity;
                                }
                            }.getEntity(entity.getPersistentData().m_128461_("PlayerUUID"))),
                            (float) ((new Object() {
                                // The amount is the owner's InnateDamageBoost plus 15; an owner
                                // without the player-variables capability uses a new
                                // PlayerVariables object's boost instead.
                                Entity getEntity(String uuid) {
                                    Entity uuidEntity = null;
                                    if (world instanceof ServerLevel _server) {
                                        try {
                                            uuidEntity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
                                        } catch (java.lang.IllegalArgumentException ignored) {
                                        }
                                    }
                                    return uuidEntity;
                                }
                            }.getEntity(entity.getPersistentData().m_128461_("PlayerUUID"))
                                    .getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                    .orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost + 15));
                }
            }
        }
        // Counts calls since setup: the first call leaves it at 1, so the 16th call reaches the
        // threshold and, on the server, removes the entity.
        entity.getPersistentData().m_128347_("MaxBlueTurnOff", (entity.getPersistentData().m_128459_("MaxBlueTurnOff") + 1));
        if (entity.getPersistentData().m_128459_("MaxBlueTurnOff") >= 16 && !entity.m_9236_().m_5776_())
            entity.m_146870_();
    }
}
