// Stand-in for Forge 47 (see README): only what the mod and the stand-in launcher use.
package net.minecraftforge.eventbus.api;

/**
 * Something posted on an event bus.
 */
public class Event {
}
