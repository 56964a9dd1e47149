// Stand-in for Forge 47 (see README): only what the mod and the stand-in launcher use.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

/**
 * Delivers each posted event to the listeners of its type.
 */
public interface IEventBus {
    /**
     * Adds a listener for the event type that it takes.
     */
    <T extends Event> void addListener(Consumer<T> listener);

    /**
     * Delivers the event to the listeners of its type, in the order they were added.
     */
    void post(Event event);
}
