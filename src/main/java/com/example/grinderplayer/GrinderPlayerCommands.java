/*
 * Builds a player command tree with spawn, remove and status branches, each handed to
 * GrinderPlayerManager. Both spawn forms pass the manager the source's ServerPlayer level and its
 * coordinates and rotation, plus a UUID that is either fixed or parsed from the argument. Remove
 * checks isActive first, and status only reports. Handlers return 1 when they act and 0 after
 * sending a red error message.
 */
package com.example.grinderplayer;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class GrinderPlayerCommands {

    /**
     * Forge calls this with the dispatcher, and the whole tree is registered in one call. Only
     * spawn and remove carry a requires predicate, so status is reachable without that check.
     */
    @SubscribeEvent
    public void registerCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        dispatcher.register(
                Commands.m_82127_("player")
                        .then(Commands.m_82127_("spawn")
                                .requires(source -> source.m_6761_(2))
                                .executes(this::spawnDefault)
                                .then(Commands.m_82129_("uuid", StringArgumentType.word())
                                        .executes(this::spawnWithUUID)))
                        .then(Commands.m_82127_("remove")
                                .requires(source -> source.m_6761_(2))
                                .executes(this::remove))
                        .then(Commands.m_82127_("status")
                                .executes(this::status))
        );
    }

    /**
     * GrinderPlayerManager.spawn removes any current grinder before creating one, so repeated
     * default spawns replace each other rather than adding more.
     */
    private int spawnDefault(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        ServerPlayer player = context.getSource().m_81375_();
        MinecraftServer server = context.getSource().m_81377_();
        ServerLevel level = player.m_284548_();

        // Use a fixed UUID based on mod name for consistent grinder identity
        UUID uuid = UUID.nameUUIDFromBytes("grinderplayer-default".getBytes(StandardCharsets.UTF_8));

        GrinderPlayerManager.spawn(server, level,
                player.m_20185_(), player.m_20186_(), player.m_20189_(),
                player.m_146908_(), player.m_146909_(),
                uuid);

        context.getSource().m_288197_(
                () -> Component.m_237113_("Grinder player spawned.").m_130940_(ChatFormatting.GREEN),
                true
        );
        return 1;
    }

    /**
     * The argument is parsed before any world access, so a bad UUID leaves the current grinder
     * untouched.
     */
    private int spawnWithUUID(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        String uuidString = StringArgumentType.getString(context, "uuid");
        UUID uuid;
        try {
            // fromString expects the hyphenated form, for example
            // 123e4567-e89b-12d3-a456-426614174000; StringArgumentType.word() accepts hyphens, so
            // that form arrives intact.
            uuid = UUID.fromString(uuidString);
        } catch (IllegalArgumentException e) {
            context.getSource().m_81352_(
                    Component.m_237113_("Invalid UUID.").m_130940_(ChatFormatting.RED));
            return 0;
        }

        ServerPlayer player = context.getSource().m_81375_();
        MinecraftServer server = context.getSource().m_81377_();
        ServerLevel level = player.m_284548_();

        GrinderPlayerManager.spawn(server, level,
                player.m_20185_(), player.m_20186_(), player.m_20189_(),
                player.m_146908_(), player.m_146909_(),
                uuid);

        context.getSource().m_288197_(
                () -> Component.m_237113_("Grinder player spawned with UUID: " + uuid)
                        .m_130940_(ChatFormatting.GREEN),
                true
        );
        return 1;
    }

    /**
     * If the saved data still marks a grinder active but none is live yet, because restore has not
     * run, this reports an error and leaves the data as it is.
     */
    private int remove(CommandContext<CommandSourceStack> context) {
        MinecraftServer server = context.getSource().m_81377_();

        if (!GrinderPlayerManager.isActive()) {
            context.getSource().m_81352_(
                    Component.m_237113_("There is no grinder player.")
                            .m_130940_(ChatFormatting.RED));
            return 0;
        }

        GrinderPlayerManager.remove(server);
        context.getSource().m_288197_(
                () -> Component.m_237113_("Grinder player removed.").m_130940_(ChatFormatting.YELLOW),
                true
        );
        return 1;
    }

    /**
     * The message text is built inside the supplier, and false is passed where the other handlers
     * pass true.
     */
    private int status(CommandContext<CommandSourceStack> context) {
        context.getSource().m_288197_(
                () -> Component.m_237113_(GrinderPlayerManager.getStatus())
                        .m_130940_(ChatFormatting.AQUA),
                false
        );
        return 1;
    }
}
