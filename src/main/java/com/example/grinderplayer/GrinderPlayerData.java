/*
 * Keeps the grinder's identity and placement as world saved data, so that restore can rebuild it
 * after a restart. load and m_7176_ map each field to the same tag keys, and every mutator ends
 * with m_77762_. get hands load and create to the storage lookup under one fixed key, so create
 * supplies the defaults when nothing is stored.
 */
package com.example.grinderplayer;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.saveddata.SavedData;

public class GrinderPlayerData extends SavedData {

    /**
     * These defaults are what a fresh create() returns: inactive, no UUID, overworld, all
     * coordinates 0.
     */
    private boolean active = false;
    private UUID playerUUID = null;
    private String dimension = "minecraft:overworld";
    private double x = 0;
    private double y = 0;
    private double z = 0;
    private float yaw = 0;
    private float pitch = 0;

    /**
     * Private, so instances come only from create or load, normally via get.
     */
    private GrinderPlayerData() {
    }

    public static GrinderPlayerData create() {
        return new GrinderPlayerData();
    }

    /**
     * PlayerUUID and Dimension are read only when their keys are present, so a tag without them
     * keeps a null UUID and the overworld default.
     */
    public static GrinderPlayerData load(CompoundTag tag) {
        GrinderPlayerData data = new GrinderPlayerData();
        data.active = tag.m_128471_("Active");
        if (tag.m_128403_("PlayerUUID")) {
            data.playerUUID = tag.m_128342_("PlayerUUID");
        }
        if (tag.m_128441_("Dimension")) {
            data.dimension = tag.m_128461_("Dimension");
        }
        data.x = tag.m_128459_("X");
        data.y = tag.m_128459_("Y");
        data.z = tag.m_128459_("Z");
        data.yaw = tag.m_128457_("Yaw");
        data.pitch = tag.m_128457_("Pitch");
        return data;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        tag.m_128379_("Active", this.active);
        // A null UUID is not written, which is why load guards its read.
        if (this.playerUUID != null) {
            tag.m_128362_("PlayerUUID", this.playerUUID);
        }
        tag.m_128359_("Dimension", this.dimension);
        tag.m_128347_("X", this.x);
        tag.m_128347_("Y", this.y);
        tag.m_128347_("Z", this.z);
        tag.m_128350_("Yaw", this.yaw);
        tag.m_128350_("Pitch", this.pitch);
        return tag;
    }

    public boolean isActive() {
        return this.active;
    }

    @Nullable
    public UUID getPlayerUUID() {
        return this.playerUUID;
    }

    /**
     * Setting a UUID also sets active to true, so isActive reports true afterwards.
     */
    public void setPlayerUUID(UUID uuid) {
        this.playerUUID = uuid;
        this.active = true;
        this.m_77762_();
    }

    public String getDimension() {
        return this.dimension;
    }

    /**
     * Stored as a string; GrinderPlayerManager.restore parses it back into a ResourceLocation.
     */
    public void setDimension(ResourceLocation dim) {
        this.dimension = dim.toString();
        this.m_77762_();
    }

    public double getX() {
        return this.x;
    }

    public double getY() {
        return this.y;
    }

    public double getZ() {
        return this.z;
    }

    public float getYaw() {
        return this.yaw;
    }

    public float getPitch() {
        return this.pitch;
    }

    public void setPosition(double x, double y, double z, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
        this.m_77762_();
    }

    /**
     * GrinderPlayerManager.spawn uses this to set every field at once, with a single m_77762_ call
     * at the end.
     */
    public void activate(UUID uuid, ResourceLocation dimension, double x, double y, double z, float yaw, float pitch) {
        this.active = true;
        this.playerUUID = uuid;
        this.dimension = dimension.toString();
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
        this.m_77762_();
    }

    /**
     * Only active and the UUID are cleared; dimension and coordinates keep their last values.
     */
    public void deactivate() {
        this.active = false;
        this.playerUUID = null;
        this.m_77762_();
    }

    /**
     * Every caller uses the same key on the same m_129783_ storage, so spawn, remove and restore
     * share one record.
     */
    public static GrinderPlayerData get(MinecraftServer server) {
        return server.m_129783_().m_8895_()
                .m_164861_(GrinderPlayerData::load, GrinderPlayerData::create, "grinderplayer_data");
    }
}
