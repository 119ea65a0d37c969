// Stand-in for the dedicated server's start: loads the mod, runs the server, lets one player type commands.
package net.minecraft.server;

import com.example.grinderplayer.*;
import com.mojang.authlib.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;

import net.minecraft.commands.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;

public class Main {
    public static void main(String[] args) throws Exception {
        String[] given = {"world", "0.5", "64", "0.5", "minecraft:overworld"};
        System.arraycopy(args, 0, given, 0, Math.min(args.length, 5));
        new GrinderPlayer();
        ScheduledExecutorService thread = Executors.newSingleThreadScheduledExecutor();
        MinecraftServer server = thread.submit(() -> new MinecraftServer(Path.of(given[0]))).get();
        ServerLevel level = server.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, ResourceLocation.m_135820_(given[4])));
        ServerPlayer player = new ServerPlayer(level, new GameProfile(UUID.randomUUID(), "Player"));
        player.m_7678_(Double.parseDouble(given[1]), Double.parseDouble(given[2]), Double.parseDouble(given[3]), 0, 0);
        // The player is only added to the level, with no login or packets as Minecraft sends for a
        // joining player.
        thread.submit(() -> level.m_8834_(player)).get();
        CommandSourceStack source = new CommandSourceStack(player, 4, System.out::println);
        thread.scheduleAtFixedRate(server::tick, 50, 50, TimeUnit.MILLISECONDS);

        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line = input.readLine(); line != null && !line.equals("stop"); line = input.readLine()) {
            String command = line.startsWith("/") ? line.substring(1) : line;
            try {
                thread.submit(() -> server.dispatcher.execute(command, source)).get();
            } catch (ExecutionException e) {
                System.out.println(e.getCause().getMessage());
            }
        }
        thread.submit(server::stop).get();
        thread.shutdown();
    }
}
