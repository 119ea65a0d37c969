// Stand-in for Minecraft's CommandSourceStack: a typing player and its feedback.
package net.minecraft.commands;

import java.util.function.*;

import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;

public class CommandSourceStack {
    private final ServerPlayer player;
    private final Consumer<Component> feedback;

    public CommandSourceStack(ServerPlayer player, Consumer<Component> feedback) {
        this.player = player;
        this.feedback = feedback;
    }

    public ServerPlayer m_81375_() { return player; }
    public MinecraftServer m_81377_() { return player.m_284548_().server; }
    public void m_288197_(Supplier<Component> message, boolean broadcast) { feedback.accept(message.get()); }
    public void m_81352_(Component message) { feedback.accept(message); }
}
