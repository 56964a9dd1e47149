// Stand-in for Minecraft 1.20.1 (see README): only what the mod and the stand-in launcher use.
package net.minecraft.world.item;

/**
 * Whether advanced tooltips are shown; nothing of it is used here.
 */
public interface TooltipFlag {
}
