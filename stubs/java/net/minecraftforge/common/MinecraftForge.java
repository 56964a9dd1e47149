// Stand-in for Forge 47 (see README): only what the mod and the stand-in launcher use.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

/**
 * Holds the game's event bus.
 */
public final class MinecraftForge {
    /** The bus of game events, such as loot table loads. */
    public static final IEventBus EVENT_BUS = new EventBus();
}
