// Stand-in for Minecraft 1.20.1 (see README): only what the mod and the stand-in launcher use.
package net.minecraft.world.item;

/**
 * The vanilla items the mod names.
 */
public final class Items {
    /** Air, the item of an empty stack. */
    public static final Item AIR = new Item(new Item.Properties());
    /** Copper ingot. */
    public static final Item f_151052_ = new Item(new Item.Properties());
    /** Gold ingot. */
    public static final Item f_42417_ = new Item(new Item.Properties());
    /** Diamond. */
    public static final Item f_42415_ = new Item(new Item.Properties());
    /** Netherite ingot. */
    public static final Item f_42418_ = new Item(new Item.Properties().m_41486_());
}
