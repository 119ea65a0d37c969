// Stand-in for Minecraft's CompoundTag: named values; a missing key reads false, 0 or "".
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag extends HashMap<String, Object> {
    public boolean m_128441_(String key) { return containsKey(key); }
    public boolean m_128403_(String key) { return get(key) instanceof UUID; }
    public void m_128379_(String key, boolean value) { put(key, value); }
    public void m_128362_(String key, UUID value) { put(key, value); }
    public void m_128359_(String key, String value) { put(key, value); }
    public void m_128347_(String key, double value) { put(key, value); }
    public void m_128350_(String key, float value) { put(key, value); }
    /**
     * A value of another type throws ClassCastException here; Minecraft's getters return the
     * default instead.
     */
    public boolean m_128471_(String key) { return (Boolean) getOrDefault(key, false); }
    public UUID m_128342_(String key) { return (UUID) get(key); }
    public String m_128461_(String key) { return (String) getOrDefault(key, ""); }
    public double m_128459_(String key) { return (Double) getOrDefault(key, 0.0); }
    public float m_128457_(String key) { return (Float) getOrDefault(key, 0f); }
}
