// Stand-in for Forge 47 (see README): only what the mod and the stand-in launcher use.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;

/**
 * Posted on each mod bus once for each registry, when that registry takes its entries.
 */
public class RegisterEvent extends Event {
    private final ResourceKey<?> key;
    private final Registry<?> registry;

    /**
     * Creates the event for the registry of that key.
     */
    public <T> RegisterEvent(ResourceKey<Registry<T>> key, Registry<T> registry) {
        this.key = key;
        this.registry = registry;
    }

    /**
     * Registers the supplier's value under that id when the event is for that registry.
     */
    @SuppressWarnings("unchecked")
    public <T> void register(ResourceKey<? extends Registry<T>> key, ResourceLocation id, Supplier<T> value) {
        if (this.key.equals(key)) {
            ((Registry<T>) registry).register(id, value.get());
        }
    }
}
