// Stand-in for Minecraft 1.20.1 (see README): only what the mod and the stand-in launcher use.
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

/**
 * A pool entry that gives one item, drawn by its weight.
 *
 * @param item the item
 * @param weight the weight
 */
public record LootItem(Item item, int weight) {
    /**
     * Starts an entry of that item, of weight 1.
     */
    public static Builder m_79579_(ItemLike item) {
        return new Builder(item.asItem());
    }

    /**
     * Builds an entry.
     */
    public static final class Builder {
        private final Item item;
        private int weight = 1;

        private Builder(Item item) {
            this.item = item;
        }

        /**
         * Sets the weight.
         */
        public Builder m_79707_(int weight) {
            this.weight = weight;
            return this;
        }

        /**
         * Returns the entry.
         */
        public LootItem build() {
            return new LootItem(item, weight);
        }
    }
}
