// Stand-in for Minecraft's Registries: the dimension registry's key.
package net.minecraft.core.registries;

import net.minecraft.resources.*;

public class Registries {
    public static final ResourceKey<?> f_256858_ = ResourceKey.m_135785_(null, ResourceLocation.m_135820_("dimension"));
}
