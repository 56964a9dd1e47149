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
 * A crossbow whose damage and charge speed come from the copper config entries. Everything else is
 * inherited from CrossbowItem.
 */
public class CopperCrossbowItem extends CrossbowItem {
    public CopperCrossbowItem(Item.Properties properties) {
        super(properties);
    }

    /**
     * Returns the enchantability of the copper crossbow
     * Lower value = harder to enchant (copper level: ~14)
     */
    @Override
    public int m_6473_() {
        return 14;
    }

    /**
     * Adds custom tooltip information for the copper crossbow
     */
    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltipComponents,
                                TooltipFlag tooltipFlag) {
        // The base tooltip lines come first. The stat lines and a blank line are appended after
        // them.
        super.m_7373_(stack, level, tooltipComponents, tooltipFlag);

        // Add stat modifications
        tooltipComponents.add(Component.m_237113_("§7- Damage"));
        tooltipComponents.add(Component.m_237113_("§7- Durability"));
        // The percentage is fixed text. It does not follow the configured value from
        // getChargingSpeedMultiplier.
        tooltipComponents.add(Component.m_237113_("§7- 15% Faster"));

        // Add vertical spacing
        tooltipComponents.add(Component.m_237113_(""));
    }

    /**
     * Calculates copper crossbow damage from a uniform distribution over the configured range
     * The result is divided by 4
     *
     * @return float representing arrow damage for this shot
     */
    public static float getDamage() {
        // Get the damage range from config
        int[] damageRange = BetterCrossbowsConfig.getCopperDamageRange();

        // Generate random damage within the configured range
        float damage = (float) Math.floor(damageRange[0] + Math.random() * (damageRange[1] - damageRange[0] + 1)) / 4.0F;
        // The sum is floored to a whole number from min to max. With the fallback 5-10 that gives
        // damage from 1.25 to 2.5.
        return damage;
    }

    /**
     * Gets the charging speed multiplier for the copper crossbow
     *
     * @return float multiplier from config
     */
    public static float getChargingSpeedMultiplier() {
        // Not cached, so each call goes through the reflective config lookup.
        return BetterCrossbowsConfig.getCopperSpeed();
    }

    /**
     * Specifies which item can repair this crossbow
     * Copper ingots can repair it in addition to the default repair items
     */
    @Override
    public boolean m_6832_(ItemStack toRepair, ItemStack repair) {
        // Allow copper ingots to repair this crossbow
        return repair.m_150930_(Items.f_151052_) || super.m_6832_(toRepair, repair);
    }

    /**
     * Every stack of this item uses the crossbow use animation.
     */
    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.CROSSBOW;
    }

}
