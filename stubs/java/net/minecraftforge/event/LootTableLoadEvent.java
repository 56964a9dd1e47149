// Stand-in for Forge 47 (see README): only what the mod and the stand-in launcher use.
package net.minecraftforge.event;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraftforge.eventbus.api.Event;

/**
 * Posted when a loot table is loaded, so that mods can change it.
 */
public class LootTableLoadEvent extends Event {
    private final ResourceLocation name;
    private final LootTable table;

    /**
     * Creates the event for the table of that id.
     */
    public LootTableLoadEvent(ResourceLocation name, LootTable table) {
        this.name = name;
        this.table = table;
    }

    /**
     * Returns the table's id.
     */
    public ResourceLocation getName() {
        return name;
    }

    /**
     * Returns the table.
     */
    public LootTable getTable() {
        return table;
    }
}
