// Stand-in for Minecraft's ServerLevel: its players and its forced chunks.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;

public class ServerLevel extends Level {
    public final MinecraftServer server;
    public final List<ServerPlayer> players = new ArrayList<>();
    public final Set<List<Integer>> forcedChunks = new HashSet<>();

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(dimension);
        this.server = server;
    }

    public void m_8834_(ServerPlayer player) { players.add(player); }
    public DimensionDataStorage m_8895_() { return server.storage; }

    public void m_143261_(Entity entity, Entity.RemovalReason reason) {
        players.remove(entity);
        entity.removed = reason;
    }

    public boolean m_8602_(int chunkX, int chunkZ, boolean forced) {
        List<Integer> chunk = List.of(chunkX, chunkZ);
        return forced ? forcedChunks.add(chunk) : forcedChunks.remove(chunk);
    }

    /**
     * Only players tick here; Minecraft's level also ticks other entities, blocks and weather.
     */
    public void tick() {
        List.copyOf(players).forEach(ServerPlayer::m_8119_);
    }
}
