// Stand-in for Minecraft 1.20.1 (see README): only what the mod and the stand-in launcher use.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

/**
 * Objects of one kind by id, in the order they were registered.
 *
 * @param <T> the kind of object
 */
public final class Registry<T> {
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    /**
     * Registers the value under the id, which must be free.
     */
    public T register(ResourceLocation id, T value) {
        if (entries.putIfAbsent(id, value) != null) {
            throw new IllegalStateException("Duplicate registration " + id);
        }
        return value;
    }

    /**
     * Returns the value of the id, or null.
     */
    public T get(ResourceLocation id) {
        return entries.get(id);
    }

    /**
     * Returns the id of the value, or null.
     */
    public ResourceLocation getKey(T value) {
        return entries.entrySet().stream().filter(e -> e.getValue() == value)
                .map(Map.Entry::getKey).findFirst().orElse(null);
    }
}
