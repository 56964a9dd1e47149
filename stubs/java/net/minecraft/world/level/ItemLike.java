// Stand-in for Minecraft 1.20.1 (see README): only what the mod and the stand-in launcher use.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

/**
 * Anything that stands for an item.
 */
public interface ItemLike {
    /**
     * Returns the item.
     */
    Item asItem();
}
