// Stand-in for Architectury API 9 (see README): only what the mod uses.
package dev.architectury.platform.forge;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraftforge.eventbus.api.IEventBus;

/**
 * The mod event bus of each mod id.
 */
public final class EventBuses {
    private static final Map<String, IEventBus> BUSES = new HashMap<>();

    /**
     * Records the mod's event bus; a mod id gives its bus once.
     */
    public static void registerModEventBus(String modId, IEventBus bus) {
        if (BUSES.putIfAbsent(modId, bus) != null) {
            throw new IllegalStateException("Mod event bus of " + modId + " registered twice");
        }
    }

    /**
     * Returns the mod's event bus, if it gave one.
     */
    public static Optional<IEventBus> getModEventBus(String modId) {
        return Optional.ofNullable(BUSES.get(modId));
    }
}
