/*
 * Drives the mod's player commands through the stub server and checks the grinder player they
 * create, the chunk it forces, the packets sent and the record saved. Before each test a fresh
 * server is built over a temporary world folder, and a typing player joins the overworld at 20.5,
 * 64, -7.5 with yaw 90. run sends a command as that player and returns the colour and text of its
 * reply. restart stops the server, which saves its data, then builds a new one over the same
 * folder and ticks it, so a test can check what comes back and on which tick.
 */
package com.example.grinderplayer;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.*;
import com.mojang.brigadier.exceptions.*;

import java.nio.file.*;
import java.util.*;

import net.minecraft.commands.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.*;

class GrinderPlayerTest {

    /**
     * Fixed UUID that is passed to spawn and then checked again after a restart.
     */
    private static final UUID GIVEN = UUID.fromString("123e4567-e89b-12d3-a456-426614174000");

    @TempDir
    Path world;
    private MinecraftServer server;
    private ServerPlayer player;
    /**
     * Holds the last reply and is never cleared, so a command that sends no feedback leaves the
     * previous reply here.
     */
    private Component answer;
    /**
     * Level 2 lets the commands through; tests drop it to 0 so the dispatcher finds no allowed
     * node and throws.
     */
    private int permission = 2;

    @BeforeAll
    static void loadMod() {
        // Created once, before any server exists, because each server's constructor posts the
        // command-registration and started events.
        new GrinderPlayer();
    }

    @BeforeEach
    void startServer() {
        server = new MinecraftServer(world);
        join(server.m_129783_());
    }

    @AfterEach
    void stopServer() {
        server.stop();
    }

    private void join(ServerLevel level) {
        player = new ServerPlayer(level, new GameProfile(UUID.randomUUID(), "Player"));
        // Yaw 90, pitch 10; these coordinates put the player in chunk (1, -1).
        player.m_7678_(20.5, 64, -7.5, 90, 10);
        level.m_8834_(player);
    }

    private ServerLevel nether() {
        return server.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, ResourceLocation.m_135820_("the_nether")));
    }

    private String run(String command) throws Exception {
        server.dispatcher.execute(command, new CommandSourceStack(player, permission, component -> answer = component));
        return answer.color + " " + answer.text;
    }

    private void restart(int ticks) {
        server.stop();
        server = new MinecraftServer(world);
        for (int i = 0; i < ticks; i++) {
            server.tick();
        }
    }

    @Test
    void spawnStandsWhereThePlayerStandsAndReplacesTheLastOne() throws Exception {
        assertEquals("GREEN Grinder player spawned.", run("player spawn"));
        GrinderFakePlayer grinder = GrinderPlayerManager.getCurrentPlayer();
        assertEquals(UUID.nameUUIDFromBytes("grinderplayer-default".getBytes()), grinder.m_20148_());
        assertEquals(List.of(20.5, 64.0, -7.5, 90f), List.of(grinder.m_20185_(), grinder.m_20186_(), grinder.m_20189_(), grinder.m_146908_()));
        assertTrue(player.m_284548_().players.contains(grinder));
        // 20.5 floors to 20, and 20 >> 4 = 1; -7.5 floors to -8, and -8 >> 4 = -1.
        assertEquals(Set.of(List.of(1, -1)), player.m_284548_().forcedChunks);
        assertInstanceOf(ClientboundPlayerInfoUpdatePacket.class, server.m_6846_().sent.get(0));

        // A second spawn must remove the grinder from the first spawn.
        run("player spawn");
        assertTrue(grinder.m_213877_());

        permission = 0;
        assertThrows(CommandSyntaxException.class, () -> run("player spawn"));
    }

    @Test
    void spawnTakesAGivenUuidAndRefusesAWordThatIsNone() throws Exception {
        assertEquals("RED Invalid UUID.", run("player spawn nonsense"));
        assertFalse(GrinderPlayerManager.isActive());

        assertEquals("GREEN Grinder player spawned with UUID: " + GIVEN, run("player spawn " + GIVEN));
        assertEquals(GIVEN, GrinderPlayerManager.getCurrentPlayer().m_20148_());
    }

    @Test
    void removeTakesTheGrinderOutAndReleasesItsChunk() throws Exception {
        assertEquals("RED There is no grinder player.", run("player remove"));

        run("player spawn");
        GrinderFakePlayer grinder = GrinderPlayerManager.getCurrentPlayer();
        assertEquals("YELLOW Grinder player removed.", run("player remove"));
        assertTrue(grinder.m_213877_());
        assertEquals(List.of(player), player.m_284548_().players);
        assertTrue(player.m_284548_().forcedChunks.isEmpty());
        // Index 1: the remove packet follows the update packet sent at spawn, and record equality
        // compares the UUID list.
        assertEquals(new ClientboundPlayerInfoRemovePacket(List.of(grinder.m_20148_())), server.m_6846_().sent.get(1));

        permission = 0;
        assertThrows(CommandSyntaxException.class, () -> run("player remove"));
    }

    @Test
    void statusTellsWhetherAndWhereTheGrinderIs() throws Exception {
        assertEquals("AQUA No grinder player is active.", run("player status"));
        run("player spawn");
        assertEquals("AQUA Grinder player is active at 20.5, 64.0, -7.5 in minecraft:overworld", run("player status"));
    }

    @Test
    void theSavedGrinderComesBackTwentyTicksAfterARestart() throws Exception {
        // The typing player now stands in the nether at the same coordinates, so the grinder
        // spawns there.
        join(nether());
        run("player spawn " + GIVEN);
        // Nothing is back after 19 ticks; the 20th tick must restore the grinder where it was
        // saved.
        restart(19);
        assertFalse(GrinderPlayerManager.isActive());
        server.tick();
        GrinderFakePlayer grinder = GrinderPlayerManager.getCurrentPlayer();
        assertEquals(List.of(20.5, 64.0, -7.5, GIVEN), List.of(grinder.m_20185_(), grinder.m_20186_(), grinder.m_20189_(), grinder.m_20148_()));
        assertTrue(nether().players.contains(grinder));

        // This server has levels only for overworld and the_nether, so m_129880_ gives null for
        // the_end and the record cannot be restored.
        GrinderPlayerData.get(server).activate(GIVEN, ResourceLocation.m_135820_("the_end"), 0, 64, 0, 0, 0);
        restart(20);
        assertFalse(GrinderPlayerManager.isActive());
        // A chunk forced by hand in the nether must stay forced when a new grinder spawns in the
        // overworld.
        nether().m_8602_(1, -1, true);
        join(server.m_129783_());
        run("player spawn");
        assertTrue(nether().forcedChunks.contains(List.of(1, -1)));
    }

    @Test
    void theGrinderIsNeverHurtPushedHungryTiredOrMoving() throws Exception {
        run("player spawn");
        GrinderFakePlayer grinder = GrinderPlayerManager.getCurrentPlayer();
        assertFalse(grinder.m_6469_(new DamageSource(), 5));
        // At x 22 the push alone would add (20.5 - 22) * 0.05 = -0.075 to x motion; together with
        // the 0.3 push, motion must still stay zero.
        player.m_7678_(22, 64, -7.5, 0, 0);
        grinder.m_7334_(player);
        grinder.m_5997_(0.3, 0, 0);
        assertEquals(Vec3.f_82478_, grinder.motion);

        grinder.m_21153_(5);
        grinder.m_36324_().m_38705_(0);
        grinder.m_36324_().m_38717_(0);
        grinder.sleeping = grinder.sprinting = true;
        grinder.motion = new Vec3(1, 0, 0);
        // One tick must bring health, food and saturation back to 20, clear sleeping and
        // sprinting, and zero the motion.
        server.tick();
        assertEquals(List.of(20f, 20, 20f, false, false, Vec3.f_82478_), List.of(grinder.m_21223_(),
                grinder.m_36324_().foodLevel, grinder.m_36324_().saturation, grinder.sleeping, grinder.sprinting, grinder.motion));
    }
}
