// Stand-in for the dedicated server's start: loads the mod, runs the server, lets one player type commands.
package net.minecraft.server;

import com.example.grinderplayer.GrinderPlayer;
import com.mojang.authlib.GameProfile;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class Main {
    // Usage: Main [world folder] [x y z] [dimension]
    public static void main(String[] args) throws Exception {
        new GrinderPlayer();
        ScheduledExecutorService serverThread = Executors.newSingleThreadScheduledExecutor();
        MinecraftServer server = serverThread.submit(() -> new MinecraftServer(Path.of(args.length > 0 ? args[0] : "world"))).get();
        ServerLevel level = server.m_129880_(ResourceKey.m_135785_(Registries.f_256858_,
                ResourceLocation.m_135820_(args.length > 4 ? args[4] : "minecraft:overworld")));
        ServerPlayer player = new ServerPlayer(level, new GameProfile(UUID.randomUUID(), "Player"));
        boolean placed = args.length > 3;
        player.m_7678_(placed ? Double.parseDouble(args[1]) : 0.5, placed ? Double.parseDouble(args[2]) : 64,
                placed ? Double.parseDouble(args[3]) : 0.5, 0, 0);
        serverThread.submit(() -> level.m_8834_(player)).get();
        CommandSourceStack source = new CommandSourceStack(player, System.out::println);
        serverThread.scheduleAtFixedRate(server::tick, 50, 50, TimeUnit.MILLISECONDS);

        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line = input.readLine(); line != null && !line.equals("stop"); line = input.readLine()) {
            String command = line.startsWith("/") ? line.substring(1) : line;
            try {
                serverThread.submit(() -> server.dispatcher.execute(command, source)).get();
            } catch (ExecutionException e) {
                System.out.println(e.getCause().getMessage());
            }
        }
        serverThread.submit(server::stop).get();
        serverThread.shutdown();
    }
}
