// Stand-in for Forge 47 (see README): only what the mod and the stand-in launcher use.
package net.minecraftforge.fml.javafmlmod;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.config.ModConfig;

/**
 * What Forge hands the mod it constructs: its event bus and where its configs go.
 */
public class FMLJavaModLoadingContext {
    private final IEventBus modEventBus = new EventBus();
    private final Map<String, ForgeConfigSpec> configs = new LinkedHashMap<>();

    /**
     * Returns the mod's own event bus.
     */
    public IEventBus getModEventBus() {
        return modEventBus;
    }

    /**
     * Registers a config file of the mod under that file name.
     */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
        configs.put(fileName, spec);
    }

    /**
     * Loads each registered config from that folder, as Forge does once the mods are constructed.
     */
    public void loadConfigs(Path configDir) {
        configs.forEach((fileName, spec) -> spec.load(configDir.resolve(fileName)));
    }
}
