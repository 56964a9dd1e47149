// Stand-in for Architectury API 9 (see README): only what the mod uses.
package dev.architectury.registry.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import dev.architectury.platform.forge.EventBuses;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Entries of one registry, queued until the game registers them.
 *
 * @param <T> the kind of entry
 */
public final class DeferredRegister<T> {
    private final String modId;
    private final ResourceKey<Registry<T>> key;
    private final List<RegistrySupplier<T>> entries = new ArrayList<>();

    private DeferredRegister(String modId, ResourceKey<Registry<T>> key) {
        this.modId = modId;
        this.key = key;
    }

    /**
     * Creates the register of that mod for the registry of that key.
     */
    public static <T> DeferredRegister<T> create(String modId, ResourceKey<Registry<T>> key) {
        return new DeferredRegister<>(modId, key);
    }

    /**
     * Queues an entry of the mod under that path; the supplier runs at registration.
     */
    @SuppressWarnings("unchecked")
    public <R extends T> RegistrySupplier<R> register(String id, Supplier<? extends R> supplier) {
        RegistrySupplier<R> entry = new RegistrySupplier<>(ResourceLocation.m_214293_(modId, id), supplier);
        entries.add((RegistrySupplier<T>) entry);
        return entry;
    }

    /**
     * Registers the queued entries when the game posts the registration event on the mod's bus.
     */
    public void register() {
        EventBuses.getModEventBus(modId)
                .orElseThrow(() -> new IllegalStateException("No mod event bus registered for " + modId))
                .addListener((RegisterEvent event) -> entries.forEach(entry -> event.register(key, entry.id, entry::create)));
    }
}
