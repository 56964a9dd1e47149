package net.drameto.better_crossbows.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.drameto.better_crossbows.config.BetterCrossbowsConfig;

/**
 * A crossbow whose damage and charge speed come from the diamond config entries.
 */
public class DiamondCrossbowItem extends CrossbowItem {
    public DiamondCrossbowItem(Item.Properties properties) {
        super(properties);
    }

    /**
     * Returns the enchantability of the diamond crossbow
     * Lower value = harder to enchant (diamond level: ~10)
     */
    @Override
    public int m_6473_() {
        return 10;
    }

    /**
     * Adds custom tooltip information for the diamond crossbow
     */
    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltipComponents,
                                TooltipFlag tooltipFlag) {
        super.m_7373_(stack, level, tooltipComponents, tooltipFlag);

        // Add stat modifications
        tooltipComponents.add(Component.m_237113_("§7+ Damage"));
        // This text is fixed and does not change with the configured diamond speed.
        tooltipComponents.add(Component.m_237113_("§7+ 50% Faster"));

        // Add vertical spacing
        tooltipComponents.add(Component.m_237113_(""));
    }

    /**
     * Calculates diamond crossbow damage from a uniform distribution over the configured range
     * The result is divided by 4
     *
     * @return float representing arrow damage for this shot
     */
    public static float getDamage() {
        // Get the damage range from config
        int[] damageRange = BetterCrossbowsConfig.getDiamondDamageRange();

        // Generate random damage within the configured range
        float damage = (float) Math.floor(damageRange[0] + Math.random() * (damageRange[1] - damageRange[0] + 1)) / 4.0F;
        // With the fallback 10-15 the floored sum is 10 to 15, giving damage from 2.5 to 3.75.
        return damage;
    }

    /**
     * Gets the charging speed multiplier for the diamond crossbow
     *
     * @return float multiplier from config
     */
    public static float getChargingSpeedMultiplier() {
        // Each call repeats the reflective config lookup.
        return BetterCrossbowsConfig.getDiamondSpeed();
    }

    /**
     * Specifies which item can repair this crossbow
     * Diamonds can repair it in addition to the default repair items
     */
    @Override
    public boolean m_6832_(ItemStack toRepair, ItemStack repair) {
        // Allow diamonds to repair this crossbow
        return repair.m_150930_(Items.f_42415_) || super.m_6832_(toRepair, repair);
    }

    /**
     * Every stack of this item uses the crossbow use animation.
     */
    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.CROSSBOW;
    }

}
