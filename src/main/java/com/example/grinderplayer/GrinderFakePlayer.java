package com.example.grinderplayer;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.util.FakePlayer;

public class GrinderFakePlayer extends FakePlayer {

    public GrinderFakePlayer(ServerLevel level, GameProfile profile) {
        super(level, profile);
        // Invulnerable
        this.m_20331_(true);
        // Lock health to max
        this.m_21153_(this.m_21233_());
        // Lock hunger
        this.m_36324_().m_38705_(20);
        this.m_36324_().m_38717_(20.0f);
        // No initial motion
        this.m_20256_(Vec3.f_82478_);
        this.m_20225_(true);
        this.m_20242_(false);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // No velocity/movement
        this.m_20256_(Vec3.f_82478_);
        // Keep hunger full
        this.m_36324_().m_38705_(20);
        this.m_36324_().m_38717_(20.0f);
        // Keep health full
        if (this.m_21223_() < this.m_21233_()) {
            this.m_21153_(this.m_21233_());
        }
        // Wake up if sleeping
        if (this.m_5803_()) {
            this.m_5796_();
        }
        this.m_6858_(false);
        this.m_6862_(false);
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Never takes damage
        return false;
    }

    @Override
    public boolean m_6673_(DamageSource source) {
        // Immune to all damage sources
        return true;
    }

    @Override
    public boolean m_6094_() {
        // Cannot be pushed
        return false;
    }

    @Override
    public void m_7334_(Entity entity) {
        // Ignore pushes from other entities
    }

    @Override
    public void m_5997_(double x, double y, double z) {
        // Ignore push velocity
    }

    @Override
    public boolean m_7099_(Player player) {
        // Cannot harm other players
        return false;
    }
}
