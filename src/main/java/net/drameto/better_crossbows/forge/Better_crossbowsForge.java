/*
 * Forge entry point: the constructor wires the mod into Forge and a loot handler adds copper
 * crossbows to chest loot. It hands the mod event bus to Architectury, registers the COMMON config
 * spec whose CONFIG object BetterCrossbowsConfig later reads by reflection, runs the shared setup,
 * then subscribes onLootTableLoad on the global Forge bus. The handler matches each loaded table's
 * id against four vanilla chest tables and appends a pool to the ones that match.
 */
package net.drameto.better_crossbows.forge;

import dev.architectury.platform.forge.EventBuses;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.drameto.better_crossbows.Better_crossbows;
import net.drameto.better_crossbows.forge.config.BetterCrossbowsConfigForge;
import net.drameto.better_crossbows.item.ModItems;

@Mod("better_crossbows")
public final class Better_crossbowsForge {
    /**
     * The bus handoff stays ahead of Better_crossbows.init(), since Architectury's deferred
     * registers on Forge need the mod event bus before they are registered.
     */
    public Better_crossbowsForge(FMLJavaModLoadingContext context) {
        // Submit our event bus to let Architectury API register our content on the right time.
        EventBuses.registerModEventBus("better_crossbows", context.getModEventBus());

        // Register configuration
        context.registerConfig(ModConfig.Type.COMMON, BetterCrossbowsConfigForge.CONFIG_SPEC, "better_crossbows.toml");

        // Run our common setup.
        Better_crossbows.init();

        // Listen for loot table load events
        MinecraftForge.EVENT_BUS.addListener(this::onLootTableLoad);
    }

    /**
     * Runs once per loot table load; a table whose id matches none of the four below is left
     * untouched.
     */
    private void onLootTableLoad(LootTableLoadEvent event) {
        ResourceLocation id = event.getName();

        // Village structure loot tables
        ResourceLocation weaponsmith = ResourceLocation.m_214293_("minecraft", "chests/village/village_weaponsmith");
        ResourceLocation fletcher = ResourceLocation.m_214293_("minecraft", "chests/village/village_fletcher");
        ResourceLocation armorer = ResourceLocation.m_214293_("minecraft", "chests/village/village_armorer");

        // Pillager outpost loot table
        ResourceLocation pillagerOutpost = ResourceLocation.m_214293_("minecraft", "chests/pillager_outpost");

        // Add copper crossbows to village structures
        if (id.equals(weaponsmith) || id.equals(fletcher) || id.equals(armorer)) {
            // The three village tables get the same one-entry pool holding the copper crossbow; it
            // differs from the outpost pool only in the integer given to the entry, 2 here against
            // 4 there.
            LootPool pool = LootPool.m_79043_()
                    .m_165133_(UniformGenerator.m_165780_(0.0F, 1.0F))
                    .m_79076_(LootItem.m_79579_(ModItems.COPPER_CROSSBOW.get()).m_79707_(2))
                    .m_79082_();
            // addPool appends, so the table's own pools still roll alongside this one.
            event.getTable().addPool(pool);
        }

        // Add copper crossbows to pillager outposts
        if (id.equals(pillagerOutpost)) {
            LootPool pool = LootPool.m_79043_()
                    .m_165133_(UniformGenerator.m_165780_(0.0F, 1.0F))
                    .m_79076_(LootItem.m_79579_(ModItems.COPPER_CROSSBOW.get()).m_79707_(4))
                    .m_79082_();
            event.getTable().addPool(pool);
        }
    }
}
