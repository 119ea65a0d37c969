/*
 * Mod entry point: its constructor registers a command handler and a server-event handler on the
 * Forge event bus.
 */
package com.example.grinderplayer;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

@Mod(GrinderPlayer.MOD_ID)
public class GrinderPlayer {

    public static final String MOD_ID = "grinderplayer";

    public GrinderPlayer() {
        MinecraftForge.EVENT_BUS.register(new GrinderPlayerCommands());
        MinecraftForge.EVENT_BUS.register(new GrinderPlayerEvents());
    }
}
