// Stand-in for Minecraft 1.20.1 (see README): only what the mod and the stand-in launcher use.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

/**
 * A pool of a loot table: how often it rolls and its entries.
 *
 * @param rolls how often it rolls
 * @param entries its entries
 */
public record LootPool(UniformGenerator rolls, List<LootItem> entries) {
    /**
     * Starts a pool.
     */
    public static Builder m_79043_() {
        return new Builder();
    }

    /**
     * Builds a pool.
     */
    public static final class Builder {
        private UniformGenerator rolls;
        private final List<LootItem> entries = new ArrayList<>();

        /**
         * Sets how often it rolls.
         */
        public Builder m_165133_(UniformGenerator rolls) {
            this.rolls = rolls;
            return this;
        }

        /**
         * Adds an entry.
         */
        public Builder m_79076_(LootItem.Builder entry) {
            entries.add(entry.build());
            return this;
        }

        /**
         * Returns the pool.
         */
        public LootPool m_79082_() {
            return new LootPool(rolls, List.copyOf(entries));
        }
    }
}
