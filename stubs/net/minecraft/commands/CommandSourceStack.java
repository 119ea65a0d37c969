// Stand-in for Minecraft's CommandSourceStack: a typing player, its permission level and its feedback.
package net.minecraft.commands;

import java.util.function.*;

import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;

public record CommandSourceStack(ServerPlayer player, int permission, Consumer<Component> feedback) {
    public ServerPlayer m_81375_() { return player; }
    public MinecraftServer m_81377_() { return player.m_284548_().server; }
    public boolean m_6761_(int level) { return permission >= level; }
    /**
     * broadcast is ignored; Minecraft may also tell operators.
     */
    public void m_288197_(Supplier<Component> message, boolean broadcast) { feedback.accept(message.get()); }
    public void m_81352_(Component message) { feedback.accept(message); }
}
