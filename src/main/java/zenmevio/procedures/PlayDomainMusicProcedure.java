/*
 * Plays a sound to each server player within 27 blocks of a point and records, per player and per
 * source entity, which sound was sent so it can be stopped later. Before sending, execute stops
 * any earlier sound from the same entity for that player. stopForEntity reaches players in a
 * 60-block box, then any other tracked player the level finds by UUID. All methods share the
 * static ACTIVE_SOUNDS map.
 */
package zenmevio.procedures;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.Holder;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.network.protocol.game.ClientboundStopSoundPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;

public class PlayDomainMusicProcedure {
    // player UUID -> (domain entity UUID -> sound playing for that player)
    private static final Map<UUID, Map<UUID, ResourceLocation>> ACTIVE_SOUNDS = new HashMap<>();

    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String soundId) {
        if (entity == null || !(world instanceof Level level))
            return;

        ResourceLocation soundLocation = new ResourceLocation(soundId);

        // The cube is only a coarse filter, because its corners lie about 46.8 blocks away (27 *
        // sqrt 3). The squared-distance test below trims it to a sphere: a player offset by (20,
        // 20, 0) is inside the box, but 800 > 729, so that player is skipped.
        AABB searchBox = new AABB(x - 27, y - 27, z - 27, x + 27, y + 27, z + 27);
        List<Player> nearbyPlayers = level.m_45976_(Player.class, searchBox);

        for (Player player : nearbyPlayers) {
            if (player instanceof ServerPlayer serverPlayer) {
                double distance = player.m_20275_(x, y, z);

                if (distance <= 729) { // squared distance, i.e. within 27 blocks
                    // Stopping first keeps a replay from the same entity from layering over what
                    // this player already hears. It also runs when the new id is unregistered,
                    // which leaves the player with no sound from this entity.
                    stopSoundForPlayer(serverPlayer, entity.m_20148_());

                    SoundEvent soundEvent = ForgeRegistries.SOUND_EVENTS.getValue(soundLocation);
                    if (soundEvent != null) {
                        serverPlayer.f_8906_.m_9829_(new ClientboundSoundPacket(
                                Holder.m_205709_(soundEvent),
                                SoundSource.RECORDS,
                                x, y, z,
                                1.0f, 1.0f,
                                level.f_46441_.m_188505_()));

                        // Recorded only after a packet is sent, so a later play for the same
                        // player and entity pair replaces this entry.
                        ACTIVE_SOUNDS.computeIfAbsent(serverPlayer.m_20148_(), k -> new HashMap<>())
                                .put(entity.m_20148_(), soundLocation);
                    }
                }
            }
        }
    }

    /**
     * The stop packet names the recorded sound in the RECORDS source. The entry is removed even
     * when that sound is unregistered, so isMusicPlayingForEntity no longer counts it.
     */
    private static void stopSoundForPlayer(ServerPlayer player, UUID entityUUID) {
        Map<UUID, ResourceLocation> playerSounds = ACTIVE_SOUNDS.get(player.m_20148_());
        if (playerSounds != null && playerSounds.containsKey(entityUUID)) {
            ResourceLocation soundToStop = playerSounds.get(entityUUID);
            SoundEvent soundEvent = ForgeRegistries.SOUND_EVENTS.getValue(soundToStop);
            if (soundEvent != null) {
                player.f_8906_.m_9829_(new ClientboundStopSoundPacket(
                        soundEvent.m_11660_(),
                        SoundSource.RECORDS));
            }
            playerSounds.remove(entityUUID);
        }
    }

    public static void stopForEntity(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null || !(world instanceof Level level))
            return;

        // Wider than the play range so players who moved away are still reached
        double checkRange = 60;
        AABB searchBox = new AABB(
                x - checkRange, y - checkRange, z - checkRange,
                x + checkRange, y + checkRange, z + checkRange);

        List<Player> nearbyPlayers = level.m_45976_(Player.class, searchBox);

        for (Player player : nearbyPlayers) {
            if (player instanceof ServerPlayer serverPlayer) {
                stopSoundForPlayer(serverPlayer, entity.m_20148_());
            }
        }

        // Stop the sound for every other tracked player still hearing this entity
        ACTIVE_SOUNDS.forEach((playerUUID, sounds) -> {
            // Reaches tracked players outside the box, but only those this level resolves by UUID;
            // the rest keep their entry. Removal changes only the inner map, not the outer one
            // being iterated.
            if (sounds.containsKey(entity.m_20148_())) {
                Player targetPlayer = level.m_46003_(playerUUID);
                if (targetPlayer instanceof ServerPlayer targetServerPlayer) {
                    stopSoundForPlayer(targetServerPlayer, entity.m_20148_());
                }
            }
        });
    }

    // Forgets all tracked sounds for a player
    public static void cleanup(UUID playerUUID) {
        // Drops entries without sending any stop packet.
        ACTIVE_SOUNDS.remove(playerUUID);
    }

    /**
     * Scans every player's map, across all levels, for the entity.
     */
    public static boolean isMusicPlayingForEntity(UUID entityUUID) {
        return ACTIVE_SOUNDS.values().stream()
                .anyMatch(sounds -> sounds.containsKey(entityUUID));
    }
}
