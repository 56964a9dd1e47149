// Stand-in for Minecraft 1.20.1 (see README): only what the mod and the stand-in launcher use.
package net.minecraft.world.level;

/**
 * A world; nothing of it is used here.
 */
public class Level {
}
