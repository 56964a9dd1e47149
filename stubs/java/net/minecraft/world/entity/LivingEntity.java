// Stand-in for Minecraft 1.20.1 (see README): only what the mod and the stand-in launcher use.
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;

/**
 * A living entity with what it holds in its hands.
 */
public class LivingEntity extends Entity {
    private final ItemStack mainHand;
    private final ItemStack offHand;

    /**
     * Creates an entity holding those stacks.
     */
    public LivingEntity(ItemStack mainHand, ItemStack offHand) {
        this.mainHand = mainHand;
        this.offHand = offHand;
    }

    /**
     * Returns the stack in the main hand.
     */
    public ItemStack m_21205_() {
        return mainHand;
    }

    /**
     * Returns the stack in the off hand.
     */
    public ItemStack m_21206_() {
        return offHand;
    }
}
