// Stand-in for Minecraft's packet that announces players to the clients.
package net.minecraft.network.protocol.game;

import java.util.*;

import net.minecraft.server.level.*;

public record ClientboundPlayerInfoUpdatePacket(List<ServerPlayer> players) {
    public static ClientboundPlayerInfoUpdatePacket m_247122_(List<ServerPlayer> players) {
        return new ClientboundPlayerInfoUpdatePacket(players);
    }
}
