package com.example.grinderplayer;

import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.event.server.ServerStoppingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class GrinderPlayerEvents {

    private int restoreDelay = 0;

    @SubscribeEvent
    public void onServerStarted(ServerStartedEvent event) {
        // Restore the grinder player 20 ticks after startup
        this.restoreDelay = 20;
    }

    @SubscribeEvent
    public void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) {
            return;
        }

        if (this.restoreDelay > 0) {
            this.restoreDelay--;
            if (this.restoreDelay == 0) {
                GrinderPlayerManager.restore(event.getServer());
            }
        }
    }

    @SubscribeEvent
    public void onServerStopping(ServerStoppingEvent event) {
        // The grinder state is kept in the saved data; forget this server's objects
        GrinderPlayerManager.forget();
    }
}
