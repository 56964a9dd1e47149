// Stand-in for Minecraft 1.20.1 (see README): only what the mod and the stand-in launcher use.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

/**
 * A loot table: its pools.
 */
public class LootTable {
    private final List<LootPool> pools = new ArrayList<>();

    /**
     * Adds a pool (Forge's addition).
     */
    public void addPool(LootPool pool) {
        pools.add(pool);
    }

    /**
     * Returns the pools.
     */
    public List<LootPool> getPools() {
        return pools;
    }
}
