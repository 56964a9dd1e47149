// Stand-in for Minecraft 1.20.1 (see README): only what the mod and the stand-in launcher use.
package net.minecraft.world.entity.projectile;

/**
 * An arrow with its base damage.
 */
public class AbstractArrow extends Projectile {
    private double baseDamage = 2.0;

    /**
     * Sets the base damage.
     */
    public void m_36781_(double baseDamage) {
        this.baseDamage = baseDamage;
    }

    /**
     * Returns the base damage.
     */
    public double getBaseDamage() {
        return baseDamage;
    }
}
