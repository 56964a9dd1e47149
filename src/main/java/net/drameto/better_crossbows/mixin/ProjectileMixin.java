/*
 * Mixin runs at the start of Projectile's m_37251_ and, when the projectile is an AbstractArrow
 * fired by a LivingEntity, gives the arrow the getDamage() value of a mod crossbow that entity
 * holds. The two held stacks are compared to pick one. The chosen stack's class then selects the
 * value passed to m_36781_, using the same four-way check as CrossbowItemMixin.
 */
package net.drameto.better_crossbows.mixin;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.drameto.better_crossbows.item.CopperCrossbowItem;
import net.drameto.better_crossbows.item.DiamondCrossbowItem;
import net.drameto.better_crossbows.item.GoldCrossbowItem;
import net.drameto.better_crossbows.item.NetheriteCrossbowItem;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Projectile.class)
public abstract class ProjectileMixin {

    /**
     * HEAD places this before any of m_37251_'s own code, so the damage value is already set when
     * the rest of the method runs.
     */
    @Inject(method = "m_37251_(Lnet/minecraft/world/entity/Entity;FFFFF)V",
            at = @At("HEAD"))
    private void modifyArrowDamage(Entity shooter, float pitch, float yaw, float roll, float velocity, float inaccuracy, CallbackInfo ci) {
        // The cast through Object lets mixin code treat itself as the target instance, since the
        // compiler sees ProjectileMixin as unrelated to Projectile.
        Projectile projectile = (Projectile) (Object) this;
        // Other projectiles, and shooters that are not LivingEntity (including a null shooter,
        // which fails instanceof), skip the whole adjustment.
        if (projectile instanceof AbstractArrow arrow && shooter instanceof LivingEntity living) {
            ItemStack mainHand = living.m_21205_();
            ItemStack offHand = living.m_21206_();

            // The main hand takes precedence over the off hand
            ItemStack crossbow = null;
            // The held items are checked, not the item that fired. The off hand counts only when
            // the main hand holds no bow or crossbow, which would have fired the arrow.
            if (mainHand.m_41720_() instanceof CopperCrossbowItem || 
                mainHand.m_41720_() instanceof GoldCrossbowItem ||
                mainHand.m_41720_() instanceof DiamondCrossbowItem ||
                mainHand.m_41720_() instanceof NetheriteCrossbowItem) {
                crossbow = mainHand;
            } else if (!(mainHand.m_41720_() instanceof ProjectileWeaponItem) &&
                    (offHand.m_41720_() instanceof CopperCrossbowItem || 
                    offHand.m_41720_() instanceof GoldCrossbowItem  ||
                    offHand.m_41720_() instanceof DiamondCrossbowItem ||
                    offHand.m_41720_() instanceof NetheriteCrossbowItem)) {
                // Example: a bow in the main hand with a diamond crossbow in the off hand leaves
                // crossbow null, because the bow is a ProjectileWeaponItem; an empty main hand
                // with a gold crossbow in the off hand selects the off hand.
                crossbow = offHand;
            }

            // If no hand was taken, the arrow keeps its current damage.
            if (crossbow != null) {
                // The branch order matches the hand check's class list, so the value applied
                // belongs to the class that caused this stack to be chosen.
                if (crossbow.m_41720_() instanceof CopperCrossbowItem) {
                    arrow.m_36781_(CopperCrossbowItem.getDamage());
                } else if (crossbow.m_41720_() instanceof GoldCrossbowItem) {
                    arrow.m_36781_(GoldCrossbowItem.getDamage());
                }
                else if (crossbow.m_41720_() instanceof DiamondCrossbowItem){
                    arrow.m_36781_(DiamondCrossbowItem.getDamage());
                }
                else if (crossbow.m_41720_() instanceof NetheriteCrossbowItem){
                    arrow.m_36781_(NetheriteCrossbowItem.getDamage());
                }
            }
        }
    }
}
