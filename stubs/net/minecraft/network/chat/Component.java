// Stand-in for Minecraft's Component: a text and its colour.
package net.minecraft.network.chat;

import net.minecraft.*;

public class Component {
    public final String text;
    public ChatFormatting color;

    private Component(String text) {
        this.text = text;
    }

    public static Component m_237113_(String text) { return new Component(text); }
    /**
     * Minecraft's toString is not the bare text.
     */
    public String toString() { return text; }

    public Component m_130940_(ChatFormatting color) {
        this.color = color;
        return this;
    }
}
