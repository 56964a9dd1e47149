// Stand-in for Architectury API 9 (see README): only what the mod uses.
package dev.architectury.registry.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

/**
 * A queued entry, which gives its object once it is registered.
 *
 * @param <T> the kind of entry
 */
public final class RegistrySupplier<T> implements Supplier<T> {
    final ResourceLocation id;
    private final Supplier<? extends T> supplier;
    private T value;

    RegistrySupplier(ResourceLocation id, Supplier<? extends T> supplier) {
        this.id = id;
        this.supplier = supplier;
    }

    T create() {
        value = supplier.get();
        return value;
    }

    /**
     * Returns the registered object; fails before registration.
     */
    @Override
    public T get() {
        if (value == null) {
            throw new IllegalStateException("Registry object " + id + " not registered yet");
        }
        return value;
    }
}
