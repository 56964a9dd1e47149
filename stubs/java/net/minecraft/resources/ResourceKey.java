// Stand-in for Minecraft 1.20.1 (see README): only what the mod and the stand-in launcher use.
package net.minecraft.resources;

/**
 * The key of a registry.
 *
 * @param <T> what the key stands for
 */
public record ResourceKey<T>(ResourceLocation location) {
}
