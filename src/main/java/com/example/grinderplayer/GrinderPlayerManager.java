/*
 * Tracks at most one live grinder fake player, plus the level key and ChunkPos it was spawned in,
 * in static fields shared by every caller. spawn and restore both build a GrinderFakePlayer, send
 * a player-info update packet, add the player to the level and record that chunk; only spawn
 * writes the saved data. remove undoes all of this and deactivates the saved record, while forget
 * drops the references without touching the world or the data.
 */
package com.example.grinderplayer;

import com.mojang.authlib.GameProfile;

import java.util.List;
import java.util.UUID;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.protocol.game.ClientboundPlayerInfoRemovePacket;
import net.minecraft.network.protocol.game.ClientboundPlayerInfoUpdatePacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;

public final class GrinderPlayerManager {

    /**
     * A non-null value can still point to a removed entity, which is why isActive and restore also
     * test m_213877_.
     */
    private static GrinderFakePlayer currentPlayer = null;
    /**
     * Kept separately from currentPlayer so that remove can still reach the right level's chunk.
     */
    private static ResourceKey<Level> forcedDimension = null;
    private static ChunkPos forcedChunkPos = null;

    private GrinderPlayerManager() {
    }

    public static GrinderFakePlayer getCurrentPlayer() {
        return currentPlayer;
    }

    public static boolean isActive() {
        return currentPlayer != null && !currentPlayer.m_213877_();
    }

    /**
     * The chunk is taken after positioning, so it contains x and z: for example, x = 100 and z =
     * -20 give chunk (6, -2).
     */
    public static GrinderFakePlayer spawn(MinecraftServer server, ServerLevel level, double x, double y, double z,
                                           float yaw, float pitch, UUID uuid) {
        // Remove existing player if any
        remove(server);

        GameProfile profile = new GameProfile(uuid, "GrinderPlayer");
        GrinderFakePlayer fakePlayer = new GrinderFakePlayer(level, profile);

        fakePlayer.m_7678_(x, y, z, yaw, pitch);
        fakePlayer.m_5616_(yaw);
        fakePlayer.m_5618_(yaw);

        // Announce to the clients' player list and add to the level
        server.m_6846_().m_11268_(ClientboundPlayerInfoUpdatePacket.m_247122_(List.of(fakePlayer)));
        level.m_8834_(fakePlayer);

        // Force-load the player's chunk
        ChunkPos chunkPos = fakePlayer.m_146902_();
        // Called with true here; remove later calls it with false for the coordinates saved below.
        level.m_8602_(chunkPos.f_45578_, chunkPos.f_45579_, true);
        forcedDimension = level.m_46472_();
        forcedChunkPos = chunkPos;

        currentPlayer = fakePlayer;

        // Save to persistent data
        GrinderPlayerData data = GrinderPlayerData.get(server);
        // The saved values are the requested arguments, not values read back from the entity.
        data.activate(uuid, level.m_46472_().m_135782_(), x, y, z, yaw, pitch);

        return fakePlayer;
    }

    /**
     * Every step is guarded, so this also works when nothing is spawned; the saved data is
     * deactivated only when it is active.
     */
    public static void remove(MinecraftServer server) {
        if (currentPlayer != null) {
            ServerLevel level = currentPlayer.m_284548_();
            // An already-removed player gets no packet or discard, but the reference and chunk are
            // still cleared.
            if (!currentPlayer.m_213877_()) {
                // Remove from player list
                server.m_6846_().m_11268_(
                        new ClientboundPlayerInfoRemovePacket(List.of(currentPlayer.m_20148_())));
                // Discard entity
                level.m_143261_(currentPlayer, Entity.RemovalReason.DISCARDED);
            }
            currentPlayer = null;
        }

        // Release forced chunk
        if (forcedDimension != null && forcedChunkPos != null) {
            ServerLevel forcedLevel = server.m_129880_(forcedDimension);
            // If the level no longer resolves, the chunk call is skipped but the fields are reset
            // anyway.
            if (forcedLevel != null) {
                forcedLevel.m_8602_(forcedChunkPos.f_45578_, forcedChunkPos.f_45579_, false);
            }
            forcedDimension = null;
            forcedChunkPos = null;
        }

        GrinderPlayerData data = GrinderPlayerData.get(server);
        if (data.isActive()) {
            data.deactivate();
        }
    }

    /**
     * Called when the server stops; the saved data stays active, so restore brings the grinder
     * back on the next start.
     */
    public static void forget() {
        currentPlayer = null;
        forcedDimension = null;
        forcedChunkPos = null;
    }

    /**
     * Any missing piece (an inactive record, a null UUID, a null dimension parse or an unknown
     * level) makes this return without changing the saved data.
     */
    public static void restore(MinecraftServer server) {
        GrinderPlayerData data = GrinderPlayerData.get(server);
        if (!data.isActive()) {
            return;
        }

        UUID uuid = data.getPlayerUUID();
        if (uuid == null) {
            return;
        }

        ResourceLocation dimLocation = ResourceLocation.m_135820_(data.getDimension());
        if (dimLocation == null) {
            return;
        }

        ResourceKey<Level> dimKey = ResourceKey.m_135785_(Registries.f_256858_, dimLocation);
        ServerLevel level = server.m_129880_(dimKey);
        if (level == null) {
            return;
        }

        // Skip if a grinder player is already active
        if (currentPlayer != null && !currentPlayer.m_213877_()) {
            return;
        }

        GameProfile profile = new GameProfile(uuid, "GrinderPlayer");
        GrinderFakePlayer fakePlayer = new GrinderFakePlayer(level, profile);

        fakePlayer.m_7678_(data.getX(), data.getY(), data.getZ(),
                data.getYaw(), data.getPitch());
        fakePlayer.m_5616_(data.getYaw());
        fakePlayer.m_5618_(data.getYaw());

        server.m_6846_().m_11268_(ClientboundPlayerInfoUpdatePacket.m_247122_(List.of(fakePlayer)));
        level.m_8834_(fakePlayer);

        ChunkPos chunkPos = fakePlayer.m_146902_();
        level.m_8602_(chunkPos.f_45578_, chunkPos.f_45579_, true);
        forcedDimension = level.m_46472_();
        forcedChunkPos = chunkPos;

        currentPlayer = fakePlayer;
    }

    /**
     * Coordinates come from the live entity and are formatted to one decimal place, so 12.34 shows
     * as 12.3.
     */
    public static String getStatus() {
        if (!isActive()) {
            return "No grinder player is active.";
        }
        return "Grinder player is active at " + String.format("%.1f, %.1f, %.1f",
                currentPlayer.m_20185_(), currentPlayer.m_20186_(), currentPlayer.m_20189_()) +
                " in " + currentPlayer.m_284548_().m_46472_().m_135782_();
    }
}
