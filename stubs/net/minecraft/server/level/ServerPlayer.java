// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import com.mojang.authlib.*;

import net.minecraft.world.entity.player.*;

public class ServerPlayer extends Player {
    private final ServerLevel level;

    /**
     * Minecraft's constructor also takes the server.
     */
    public ServerPlayer(ServerLevel level, GameProfile profile) {
        super(profile);
        this.level = level;
    }

    public ServerLevel m_284548_() { return level; }
}
