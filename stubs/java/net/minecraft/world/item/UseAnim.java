// Stand-in for Minecraft 1.20.1 (see README): only what the mod and the stand-in launcher use.
package net.minecraft.world.item;

/**
 * The animation of an item in use.
 */
public enum UseAnim {
    NONE,
    CROSSBOW
}
