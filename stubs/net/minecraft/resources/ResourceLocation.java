// Stand-in for Minecraft's ResourceLocation: "namespace:path".
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    public static ResourceLocation m_135820_(String location) {
        int colon = location.indexOf(':');
        // Characters go unchecked; Minecraft rejects invalid ones.
        return new ResourceLocation(colon < 0 ? "minecraft" : location.substring(0, colon), location.substring(colon + 1));
    }

    public String toString() { return namespace + ":" + path; }
}
