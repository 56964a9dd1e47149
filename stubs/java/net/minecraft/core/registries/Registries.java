// Stand-in for Minecraft 1.20.1 (see README): only what the mod and the stand-in launcher use.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

/**
 * The keys of the registries.
 */
public final class Registries {
    /** Items. */
    public static final ResourceKey<Registry<Item>> f_256913_ =
            new ResourceKey<>(ResourceLocation.m_214293_("minecraft", "item"));
    /** Creative mode tabs. */
    public static final ResourceKey<Registry<CreativeModeTab>> f_279569_ =
            new ResourceKey<>(ResourceLocation.m_214293_("minecraft", "creative_mode_tab"));
}
