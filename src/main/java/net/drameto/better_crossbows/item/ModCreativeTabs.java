/*
 * Declares one creative tab in a deferred register for the better_crossbows namespace, with the
 * copper crossbow as its icon and all four crossbows as its contents.
 */
package net.drameto.better_crossbows.item;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS =
            DeferredRegister.create("better_crossbows", Registries.f_279569_);

    /**
     * The icon and contents lambdas call get() on the ModItems suppliers only when the tab is
     * built or filled, so the items must be registered by then; a new crossbow in ModItems also
     * needs its own line here.
     */
    public static final RegistrySupplier<CreativeModeTab> BETTER_CROSSBOWS_TAB = CREATIVE_TABS.register("better_crossbows_tab",
            () -> CreativeModeTab.m_257815_(CreativeModeTab.Row.TOP, -1)
                    .m_257737_(() -> new ItemStack(ModItems.COPPER_CROSSBOW.get()))
                    .m_257941_(Component.m_237115_("itemGroup.better_crossbows.better_crossbows_tab"))
                    .m_257501_((parameters, output) -> {
                        // Add all crossbow variants
                        output.m_246326_(ModItems.COPPER_CROSSBOW.get());
                        output.m_246326_(ModItems.GOLD_CROSSBOW.get());
                        output.m_246326_(ModItems.DIAMOND_CROSSBOW.get());
                        output.m_246326_(ModItems.NETHERITE_CROSSBOW.get());
                    }).m_257652_());

    /**
     * Must be called once during mod setup, or the tab never reaches the registry.
     */
    public static void register() {
        CREATIVE_TABS.register();
    }
}
