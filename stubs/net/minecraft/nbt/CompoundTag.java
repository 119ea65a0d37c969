// Stand-in for Minecraft's CompoundTag: named values; a missing key reads false, 0 or "".
package net.minecraft.nbt;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class CompoundTag implements Serializable {
    private final Map<String, Object> values = new HashMap<>();

    public boolean m_128441_(String key) {
        return values.containsKey(key);
    }

    public boolean m_128403_(String key) {
        return values.get(key) instanceof UUID;
    }

    public void m_128379_(String key, boolean value) {
        values.put(key, value);
    }

    public void m_128362_(String key, UUID value) {
        values.put(key, value);
    }

    public void m_128359_(String key, String value) {
        values.put(key, value);
    }

    public void m_128347_(String key, double value) {
        values.put(key, value);
    }

    public void m_128350_(String key, float value) {
        values.put(key, value);
    }

    public boolean m_128471_(String key) {
        return (Boolean) values.getOrDefault(key, false);
    }

    public UUID m_128342_(String key) {
        return (UUID) values.get(key);
    }

    public String m_128461_(String key) {
        return (String) values.getOrDefault(key, "");
    }

    public double m_128459_(String key) {
        return (Double) values.getOrDefault(key, 0.0);
    }

    public float m_128457_(String key) {
        return (Float) values.getOrDefault(key, 0f);
    }
}
