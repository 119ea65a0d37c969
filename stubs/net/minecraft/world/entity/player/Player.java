// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import com.mojang.authlib.*;

import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.food.*;

public abstract class Player extends Entity {
    private final FoodData foodData = new FoodData();
    private float health = 20, headYaw, bodyYaw;
    public boolean sleeping;

    protected Player(GameProfile profile) {
        this.uuid = profile.id();
    }

    /**
     * Fixed at 20, where Minecraft reads the max-health attribute.
     */
    public float m_21233_() { return 20; }
    public float m_21223_() { return health; }
    public void m_21153_(float health) { this.health = Math.max(0, Math.min(health, m_21233_())); }
    public FoodData m_36324_() { return foodData; }
    public boolean m_5803_() { return sleeping; }
    public void m_5796_() { sleeping = false; }
    public void m_5616_(float yaw) { headYaw = yaw; }
    public void m_5618_(float yaw) { bodyYaw = yaw; }
    /**
     * Always true; Minecraft checks teams.
     */
    public boolean m_7099_(Player other) { return true; }

    public boolean m_6469_(DamageSource source, float amount) {
        if (m_6673_(source)) {
            return false;
        }
        m_21153_(health - amount);
        return true;
    }
}
