// Stand-in for Minecraft 1.20.1 (see README): only what the mod and the stand-in launcher use.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

/**
 * A stack of one item.
 */
public final class ItemStack {
    /** The empty stack, of air. */
    public static final ItemStack EMPTY = new ItemStack(Items.AIR);

    private final Item item;

    /**
     * Creates a stack of that item.
     */
    public ItemStack(ItemLike item) {
        this.item = item.asItem();
    }

    /**
     * Returns the item.
     */
    public Item m_41720_() {
        return item;
    }

    /**
     * Returns whether the stack is of that item.
     */
    public boolean m_150930_(Item other) {
        return item == other;
    }
}
