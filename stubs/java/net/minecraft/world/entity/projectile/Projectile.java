// Stand-in for Minecraft 1.20.1 (see README): only what the mod and the stand-in launcher use.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;

/**
 * Anything shot or thrown.
 */
public abstract class Projectile extends Entity {
    /**
     * Aims the projectile along the rotation at that speed; the stand-in has no motion to set.
     */
    public void m_37251_(Entity shooter, float xRot, float yRot, float roll, float speed, float inaccuracy) {
    }
}
