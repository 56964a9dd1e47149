package net.drameto.better_crossbows;

import net.drameto.better_crossbows.item.ModCreativeTabs;
import net.drameto.better_crossbows.item.ModItems;

/**
 * Common setup shared by every loader. The loader's entry point calls init() once, after the mod
 * event bus has been handed to Architectury.
 */
public final class Better_crossbows {
    /**
     * Queues the items, then the creative tab, with their deferred registers.
     */
    public static void init() {
        ModItems.register();
        ModCreativeTabs.register();
    }
}
