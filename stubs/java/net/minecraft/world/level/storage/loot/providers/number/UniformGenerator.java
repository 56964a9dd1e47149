// Stand-in for Minecraft 1.20.1 (see README): only what the mod and the stand-in launcher use.
package net.minecraft.world.level.storage.loot.providers.number;

/**
 * A number drawn evenly between two bounds.
 *
 * @param min the lower bound
 * @param max the upper bound
 */
public record UniformGenerator(float min, float max) {
    /**
     * Returns the generator of those bounds.
     */
    public static UniformGenerator m_165780_(float min, float max) {
        return new UniformGenerator(min, max);
    }
}
