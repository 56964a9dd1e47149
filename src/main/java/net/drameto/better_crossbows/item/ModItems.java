/*
 * Declares the four crossbow items in a deferred item register for the better_crossbows namespace;
 * ModCreativeTabs and the Forge loot handler read them through the suppliers' get().
 */
package net.drameto.better_crossbows.item;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create("better_crossbows", Registries.f_256913_);

    /**
     * Each lambda runs only when the register is populated, and each passes a different integer to
     * Item.Properties: 285, 200, 1000 and 1561.
     */
    public static final RegistrySupplier<Item> COPPER_CROSSBOW = ITEMS.register("copper_crossbow",
            () -> new CopperCrossbowItem(new Item.Properties().m_41503_(285)));

    public static final RegistrySupplier<Item> GOLD_CROSSBOW = ITEMS.register("gold_crossbow",
            () -> new GoldCrossbowItem(new Item.Properties().m_41503_(200)));

    public static final RegistrySupplier<Item> DIAMOND_CROSSBOW = ITEMS.register("diamond_crossbow",
            () -> new DiamondCrossbowItem(new Item.Properties().m_41503_(1000)));

    public static final RegistrySupplier<Item> NETHERITE_CROSSBOW = ITEMS.register("netherite_crossbow",
            () -> new NetheriteCrossbowItem(new Item.Properties().m_41503_(1561).m_41486_()));

    /**
     * Call once during setup; until it runs, none of the lambdas above is invoked.
     */
    public static void register() {
        ITEMS.register();
    }
}
