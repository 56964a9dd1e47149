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
 * A crossbow whose damage and charge speed come from the golden config entries.
 */
public class GoldCrossbowItem extends CrossbowItem {
    public GoldCrossbowItem(Item.Properties properties) {
        super(properties);
    }

    /**
     * Returns the enchantability of the gold crossbow
     * Higher value = easier to enchant (gold enchantability: 22)
     */
    @Override
    public int m_6473_() {
        return 22;
    }

    /**
     * Adds custom tooltip information for the gold crossbow
     */
    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltipComponents,
                                TooltipFlag tooltipFlag) {
        super.m_7373_(stack, level, tooltipComponents, tooltipFlag);

        // Add stat modifications
        tooltipComponents.add(Component.m_237113_("§7+ 40% Faster"));
        // These lines are fixed text and do not follow the configured golden values.
        tooltipComponents.add(Component.m_237113_("§7- Durability"));
        tooltipComponents.add(Component.m_237113_("§7- Damage"));

        // Add vertical spacing
        tooltipComponents.add(Component.m_237113_(""));
    }

    /**
     * Calculates gold crossbow damage from a uniform distribution over the configured range
     * The result is divided by 4
     *
     * @return float representing arrow damage for this shot
     */
    public static float getDamage() {
        // Get the damage range from config
        int[] damageRange = BetterCrossbowsConfig.getGoldenDamageRange();

        // Generate random damage within the configured range
        float damage = (float) Math.floor(damageRange[0] + Math.random() * (damageRange[1] - damageRange[0] + 1)) / 4.0F;
        // With the fallback 4-9 the floored sum is 4 to 9, giving damage from 1.0 to 2.25.
        return damage;
    }

    /**
     * Gets the charging speed multiplier for the gold crossbow
     *
     * @return float multiplier from config
     */
    public static float getChargingSpeedMultiplier() {
        // Each call repeats the reflective config lookup.
        return BetterCrossbowsConfig.getGoldenSpeed();
    }

    /**
     * Specifies which item can repair this crossbow
     * Gold ingots can repair it in addition to the default repair items
     */
    @Override
    public boolean m_6832_(ItemStack toRepair, ItemStack repair) {
        // Allow gold ingots to repair this crossbow
        return repair.m_150930_(Items.f_42417_) || super.m_6832_(toRepair, repair);
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.CROSSBOW;
    }

}
