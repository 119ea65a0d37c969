// Stand-in for Minecraft's PlayerList: with no network, it keeps what it sent.
package net.minecraft.server.players;

import java.util.*;

public class PlayerList {
    public final List<Object> sent = new ArrayList<>();

    public void m_11268_(Object packet) { sent.add(packet); }
}
