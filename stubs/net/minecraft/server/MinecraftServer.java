// Stand-in for Minecraft's MinecraftServer, over a world folder.
package net.minecraft.server;

import com.mojang.brigadier.*;

import java.nio.file.*;
import java.util.*;

import net.minecraft.commands.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.server.players.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.server.*;

public class MinecraftServer {
    public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    public final DimensionDataStorage storage;
    private final PlayerList playerList = new PlayerList();
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();

    public MinecraftServer(Path world) {
        storage = new DimensionDataStorage(world);
        // Only two levels exist; Minecraft also has the_end, for which m_129880_ here returns
        // null.
        for (String name : List.of("overworld", "the_nether")) {
            ResourceKey<Level> key = ResourceKey.m_135785_(Registries.f_256858_, ResourceLocation.m_135820_(name));
            levels.put(key, new ServerLevel(this, key));
        }
        // Both events fire within the constructor, unlike Minecraft's separate start-up steps.
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
        MinecraftForge.EVENT_BUS.post(new ServerStartedEvent());
    }

    public ServerLevel m_129783_() { return levels.values().iterator().next(); }
    public ServerLevel m_129880_(ResourceKey<Level> dimension) { return levels.get(dimension); }
    public PlayerList m_6846_() { return playerList; }

    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
        levels.values().forEach(ServerLevel::tick);
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
    }

    public void stop() {
        MinecraftForge.EVENT_BUS.post(new ServerStoppingEvent());
        for (ServerLevel level : levels.values()) {
            List.copyOf(level.players).forEach(player -> level.m_143261_(player, Entity.RemovalReason.UNLOADED_WITH_PLAYER));
        }
        storage.save();
    }
}
