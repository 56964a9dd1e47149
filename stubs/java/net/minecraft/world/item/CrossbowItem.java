// Stand-in for Minecraft 1.20.1 (see README): only what the mod and the stand-in launcher use.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;

/**
 * The vanilla crossbow.
 */
public class CrossbowItem extends ProjectileWeaponItem {
    /**
     * Creates a crossbow of those properties.
     */
    public CrossbowItem(Item.Properties properties) {
        super(properties);
    }

    /**
     * Returns the ticks a stack takes to charge: the vanilla 25.
     */
    public static int m_40939_(ItemStack stack) {
        return 25;
    }

    /**
     * Returns the arrow that the crossbow fires, of the vanilla base damage 2.0.
     */
    public static AbstractArrow m_40914_(Level level, LivingEntity shooter, ItemStack crossbow, ItemStack ammo) {
        return new AbstractArrow();
    }
}
