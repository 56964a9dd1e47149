// Stand-in for Forge 47 (see README): only what the mod and the stand-in launcher use.
package net.minecraftforge.fml.config;

/**
 * A mod's config file.
 */
public final class ModConfig {
    /**
     * Where a config applies; a COMMON one lives in the game folder's config/.
     */
    public enum Type {
        COMMON,
        CLIENT,
        SERVER
    }
}
