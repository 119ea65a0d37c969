// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
    public enum RemovalReason { DISCARDED, UNLOADED_WITH_PLAYER }

    protected UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private float yaw, pitch;
    public Vec3 motion = Vec3.f_82478_;
    public RemovalReason removed;
    public boolean invulnerable, silent, noGravity, sprinting, shiftKeyDown;

    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public float m_146908_() { return yaw; }
    public float m_146909_() { return pitch; }
    public UUID m_20148_() { return uuid; }
    public boolean m_213877_() { return removed != null; }
    public boolean m_6094_() { return true; }
    public boolean m_6673_(DamageSource source) { return invulnerable; }
    public void m_20256_(Vec3 motion) { this.motion = motion; }
    public void m_20331_(boolean invulnerable) { this.invulnerable = invulnerable; }
    public void m_20225_(boolean silent) { this.silent = silent; }
    public void m_20242_(boolean noGravity) { this.noGravity = noGravity; }
    public void m_6858_(boolean sprinting) { this.sprinting = sprinting; }
    public void m_6862_(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }

    public void m_7678_(double x, double y, double z, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public ChunkPos m_146902_() {
        return new ChunkPos((int) Math.floor(x) >> 4, (int) Math.floor(z) >> 4);
    }

    public void m_5997_(double x, double y, double z) {
        motion = new Vec3(motion.x() + x, motion.y() + y, motion.z() + z);
    }

    /**
     * Scales the raw offset by 0.05; Minecraft normalises it first.
     */
    public void m_7334_(Entity other) {
        m_5997_((x - other.x) * 0.05, 0, (z - other.z) * 0.05);
    }

    /**
     * Each tick just adds motion to position, with no gravity, friction or collision as in
     * Minecraft.
     */
    public void m_8119_() {
        m_7678_(x + motion.x(), y + motion.y(), z + motion.z(), yaw, pitch);
    }
}
