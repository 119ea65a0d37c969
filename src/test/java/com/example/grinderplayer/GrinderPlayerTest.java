package com.example.grinderplayer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundPlayerInfoRemovePacket;
import net.minecraft.network.protocol.game.ClientboundPlayerInfoUpdatePacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GrinderPlayerTest {

    private static final String GIVEN_UUID = "123e4567-e89b-12d3-a456-426614174000";

    @TempDir
    Path world;
    private MinecraftServer server;
    private ServerPlayer player;
    private Component answer;

    @BeforeAll
    static void loadMod() {
        new GrinderPlayer();
    }

    @BeforeEach
    void startServer() {
        server = new MinecraftServer(world);
        join("minecraft:overworld");
    }

    @AfterEach
    void stopServer() {
        server.stop();
    }

    private void join(String dimension) {
        player = new ServerPlayer(level(dimension), new GameProfile(UUID.randomUUID(), "Player"));
        player.m_7678_(20.5, 64, -7.5, 90, 10);
        level(dimension).m_8834_(player);
    }

    private ServerLevel level(String dimension) {
        return server.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, ResourceLocation.m_135820_(dimension)));
    }

    private String run(String command) throws CommandSyntaxException {
        server.dispatcher.execute(command, new CommandSourceStack(player, component -> answer = component));
        return answer.text;
    }

    private void restart(int ticks) {
        server.stop();
        server = new MinecraftServer(world);
        for (int i = 0; i < ticks; i++) {
            server.tick();
        }
    }

    @Test
    void spawnPutsTheGrinderWhereThePlayerStandsAndReplacesTheLastOne() throws Exception {
        assertEquals("Grinder player spawned.", run("player spawn"));
        assertEquals(ChatFormatting.GREEN, answer.color);
        GrinderFakePlayer grinder = GrinderPlayerManager.getCurrentPlayer();
        assertEquals(UUID.nameUUIDFromBytes("grinderplayer-default".getBytes(StandardCharsets.UTF_8)), grinder.m_20148_());
        assertEquals(List.of(20.5, 64.0, -7.5, 90f), List.of(grinder.m_20185_(), grinder.m_20186_(), grinder.m_20189_(), grinder.m_146908_()));
        assertSame(player.m_284548_(), grinder.m_284548_());
        assertEquals(List.of(List.of(1, -1)), List.copyOf(player.m_284548_().forcedChunks));
        assertInstanceOf(ClientboundPlayerInfoUpdatePacket.class, server.m_6846_().sent.get(0));

        run("player spawn");
        assertTrue(grinder.m_213877_());
        assertEquals(1, player.m_284548_().players.stream().filter(GrinderFakePlayer.class::isInstance).count());
    }

    @Test
    void spawnTakesAGivenUuidAndRefusesAWordThatIsNone() throws Exception {
        assertEquals("Invalid UUID.", run("player spawn nonsense"));
        assertEquals(ChatFormatting.RED, answer.color);
        assertFalse(GrinderPlayerManager.isActive());

        assertEquals("Grinder player spawned with UUID: " + GIVEN_UUID, run("player spawn " + GIVEN_UUID));
        assertEquals(UUID.fromString(GIVEN_UUID), GrinderPlayerManager.getCurrentPlayer().m_20148_());
    }

    @Test
    void removeTakesTheGrinderOutAndReleasesItsChunk() throws Exception {
        assertEquals("There is no grinder player.", run("player remove"));
        assertEquals(ChatFormatting.RED, answer.color);

        run("player spawn");
        GrinderFakePlayer grinder = GrinderPlayerManager.getCurrentPlayer();
        assertEquals("Grinder player removed.", run("player remove"));
        assertTrue(grinder.m_213877_());
        assertFalse(player.m_284548_().players.contains(grinder));
        assertTrue(player.m_284548_().forcedChunks.isEmpty());
        assertEquals(new ClientboundPlayerInfoRemovePacket(List.of(grinder.m_20148_())), server.m_6846_().sent.get(1));
    }

    @Test
    void statusTellsWhetherAndWhereTheGrinderIs() throws Exception {
        assertEquals("No grinder player is active.", run("player status"));
        run("player spawn");
        assertEquals("Grinder player is active at 20.5, 64.0, -7.5 in minecraft:overworld", run("player status"));
    }

    @Test
    void theSavedGrinderComesBackTwentyTicksAfterARestart() throws Exception {
        join("minecraft:the_nether");
        run("player spawn " + GIVEN_UUID);
        restart(19);
        assertFalse(GrinderPlayerManager.isActive());
        server.tick();
        GrinderFakePlayer grinder = GrinderPlayerManager.getCurrentPlayer();
        assertEquals(List.of(20.5, 64.0, -7.5), List.of(grinder.m_20185_(), grinder.m_20186_(), grinder.m_20189_()));
        assertTrue(level("minecraft:the_nether").players.contains(grinder));
        assertEquals(UUID.fromString(GIVEN_UUID), grinder.m_20148_());

        GrinderPlayerData.get(server).activate(UUID.fromString(GIVEN_UUID), ResourceLocation.m_135820_("the_end"), 0, 64, 0, 0, 0);
        restart(20);
        assertFalse(GrinderPlayerManager.isActive());
    }

    @Test
    void theGrinderIsNeverHurtPushedHungryTiredOrMoving() throws Exception {
        run("player spawn");
        GrinderFakePlayer grinder = GrinderPlayerManager.getCurrentPlayer();
        assertFalse(grinder.m_6469_(new DamageSource(), 5));
        assertEquals(20, grinder.m_21223_());
        player.m_7678_(22, 64, -7.5, 0, 0);
        grinder.m_7334_(player);
        grinder.m_5997_(0.3, 0, 0);
        assertEquals(Vec3.f_82478_, grinder.motion);

        grinder.m_21153_(5);
        grinder.m_36324_().m_38705_(0);
        grinder.m_36324_().m_38717_(0);
        grinder.sleeping = true;
        grinder.sprinting = true;
        grinder.motion = new Vec3(1, 0, 0);
        server.tick();
        assertEquals(List.of(20f, 20, 20f, false, false, Vec3.f_82478_), List.of(grinder.m_21223_(),
                grinder.m_36324_().foodLevel, grinder.m_36324_().saturation, grinder.sleeping, grinder.sprinting, grinder.motion));
    }
}
