// Stand-in for Minecraft's packet that drops players from the clients' list.
package net.minecraft.network.protocol.game;

import java.util.*;

public record ClientboundPlayerInfoRemovePacket(List<UUID> profileIds) {
}
