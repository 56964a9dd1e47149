// Stand-in for Minecraft 1.20.1 (see README): only what the mod and the stand-in launcher use.
package net.minecraft.world.item;

/**
 * An item that fires projectiles, as bows and crossbows do.
 */
public abstract class ProjectileWeaponItem extends Item {
    /**
     * Creates a weapon of those properties.
     */
    public ProjectileWeaponItem(Item.Properties properties) {
        super(properties);
    }
}
