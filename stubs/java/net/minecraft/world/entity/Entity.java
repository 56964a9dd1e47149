// Stand-in for Minecraft 1.20.1 (see README): only what the mod and the stand-in launcher use.
package net.minecraft.world.entity;

/**
 * Anything in the world that moves.
 */
public class Entity {
}
