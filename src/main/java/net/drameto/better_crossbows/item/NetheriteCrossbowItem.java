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
 * A crossbow whose damage and charge speed come from the netherite config entries.
 */
public class NetheriteCrossbowItem extends CrossbowItem {
    public NetheriteCrossbowItem(Item.Properties properties) {
        super(properties);
    }

    /**
     * Returns the enchantability of the netherite crossbow
     * Lower value = harder to enchant (netherite level: ~15)
     */
    @Override
    public int m_6473_() {
        return 15;
    }

    /**
     * Adds custom tooltip information for the netherite crossbow
     */
    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltipComponents,
                                TooltipFlag tooltipFlag) {
        super.m_7373_(stack, level, tooltipComponents, tooltipFlag);

        // Add stat modifications
        tooltipComponents.add(Component.m_237113_("§7+ Damage"));
        // This text is fixed and does not change with the configured netherite speed.
        tooltipComponents.add(Component.m_237113_("§7+ 60% Faster"));

        // Add vertical spacing
        tooltipComponents.add(Component.m_237113_(""));
    }

    /**
     * Calculates netherite crossbow damage from a uniform distribution over the configured range
     * The result is divided by 4
     *
     * @return float representing arrow damage for this shot
     */
    public static float getDamage() {
        // Get the damage range from config
        int[] damageRange = BetterCrossbowsConfig.getNetheriteDamageRange();

        // Generate random damage within the configured range
        float damage = (float) Math.floor(damageRange[0] + Math.random() * (damageRange[1] - damageRange[0] + 1)) / 4.0F;
        // With the fallback 12-17 the floored sum is 12 to 17, giving damage from 3.0 to 4.25.
        return damage;
    }

    /**
     * Gets the charging speed multiplier for the netherite crossbow
     *
     * @return float multiplier from config
     */
    public static float getChargingSpeedMultiplier() {
        // Each call repeats the reflective config lookup.
        return BetterCrossbowsConfig.getNetheriteSpeed();
    }

    /**
     * Specifies which item can repair this crossbow
     * Netherite ingots can repair it in addition to the default repair items
     */
    @Override
    public boolean m_6832_(ItemStack toRepair, ItemStack repair) {
        // Allow netherite ingots to repair this crossbow
        return repair.m_150930_(Items.f_42418_) || super.m_6832_(toRepair, repair);
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.CROSSBOW;
    }

}
