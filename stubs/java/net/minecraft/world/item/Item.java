// Stand-in for Minecraft 1.20.1 (see README): only what the mod and the stand-in launcher use.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

/**
 * An item type with its durability and fire resistance.
 */
public class Item implements ItemLike {
    private final int maxDamage;
    private final boolean fireResistant;

    /**
     * Creates an item of those properties.
     */
    public Item(Properties properties) {
        this.maxDamage = properties.maxDamage;
        this.fireResistant = properties.fireResistant;
    }

    @Override
    public Item asItem() {
        return this;
    }

    /**
     * Returns the durability, 0 for an item that does not wear.
     */
    public int getMaxDamage() {
        return maxDamage;
    }

    /**
     * Returns whether the item survives fire and lava.
     */
    public boolean isFireResistant() {
        return fireResistant;
    }

    /**
     * Returns the enchantability: 0, not enchantable.
     */
    public int m_6473_() {
        return 0;
    }

    /**
     * Adds the item's own tooltip lines: none.
     */
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    /**
     * Returns whether the repair stack repairs the stack: no.
     */
    public boolean m_6832_(ItemStack toRepair, ItemStack repair) {
        return false;
    }

    /**
     * Returns the use animation: none.
     */
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.NONE;
    }

    /**
     * The properties an item is created with.
     */
    public static class Properties {
        private int maxDamage;
        private boolean fireResistant;

        /**
         * Sets the durability.
         */
        public Properties m_41503_(int maxDamage) {
            this.maxDamage = maxDamage;
            return this;
        }

        /**
         * Makes the item fire resistant.
         */
        public Properties m_41486_() {
            this.fireResistant = true;
            return this;
        }
    }
}
