/*
 * Mixin adjusts the results of two static CrossbowItem methods at their return points for the four
 * mod crossbow classes. The int returned by m_40939_ is scaled by the matching class's
 * charging-speed multiplier. The AbstractArrow returned by m_40914_ gets that class's getDamage()
 * value through m_36781_. Stacks whose m_41720_() result is none of the four classes leave both
 * results unchanged.
 */
package net.drameto.better_crossbows.mixin;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.drameto.better_crossbows.item.CopperCrossbowItem;
import net.drameto.better_crossbows.item.DiamondCrossbowItem;
import net.drameto.better_crossbows.item.GoldCrossbowItem;
import net.drameto.better_crossbows.item.NetheriteCrossbowItem;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(CrossbowItem.class)
public class CrossbowItemMixin {

    /**
     * cancellable = true is required for setReturnValue below, which throws on a non-cancellable
     * injection; at RETURN the vanilla value is already computed and can be read first.
     */
    @Inject(method = "m_40939_(Lnet/minecraft/world/item/ItemStack;)I",
            at = @At("RETURN"),
            cancellable = true)
    private static void modifyChargeDuration(ItemStack stack, CallbackInfoReturnable<Integer> cir) {
        // The four classes are tested in order and only the first match applies, so a class
        // extending an earlier-listed one would take that earlier branch.
        if (stack.m_41720_() instanceof CopperCrossbowItem) {
            int originalDuration = cir.getReturnValue();
            // The product is cast to int, which truncates toward zero: a duration of 25 with a
            // multiplier of 0.75 gives 18.75, returned as 18.
            int newDuration = (int)(originalDuration * CopperCrossbowItem.getChargingSpeedMultiplier());
            cir.setReturnValue(newDuration);
        } else if (stack.m_41720_() instanceof GoldCrossbowItem) {
            int originalDuration = cir.getReturnValue();
            int newDuration = (int)(originalDuration * GoldCrossbowItem.getChargingSpeedMultiplier());
            cir.setReturnValue(newDuration);
        }
        else if (stack.m_41720_() instanceof DiamondCrossbowItem){
            int originalDuration = cir.getReturnValue();
            int newDuration = (int)(originalDuration * DiamondCrossbowItem.getChargingSpeedMultiplier());
            cir.setReturnValue(newDuration);
        }
        else if (stack.m_41720_() instanceof NetheriteCrossbowItem){
            int originalDuration = cir.getReturnValue();
            int newDuration = (int)(originalDuration * NetheriteCrossbowItem.getChargingSpeedMultiplier());
            cir.setReturnValue(newDuration);
        }
    }

    /**
     * No cancellable flag is needed because the returned arrow object is changed in place, not
     * replaced.
     */
    @Inject(method = "m_40914_(Lnet/minecraft/world/level/Level;Lnet/minecraft/world/entity/LivingEntity;Lnet/minecraft/world/item/ItemStack;Lnet/minecraft/world/item/ItemStack;)Lnet/minecraft/world/entity/projectile/AbstractArrow;",
            at = @At("RETURN"))
    private static void modifyArrowDamageOnCreation(Level level, LivingEntity shooter, ItemStack weapon, ItemStack ammo, CallbackInfoReturnable<AbstractArrow> cir) {
        AbstractArrow arrow = cir.getReturnValue();
        // The weapon stack passed to m_40914_ decides the class; any other weapon leaves the arrow
        // exactly as the target built it.
        if (weapon.m_41720_() instanceof CopperCrossbowItem) {
            arrow.m_36781_(CopperCrossbowItem.getDamage());
        } else if (weapon.m_41720_() instanceof GoldCrossbowItem) {
            arrow.m_36781_(GoldCrossbowItem.getDamage());
        }
        else if (weapon.m_41720_() instanceof DiamondCrossbowItem){
            arrow.m_36781_(DiamondCrossbowItem.getDamage());
        }
        else if (weapon.m_41720_() instanceof NetheriteCrossbowItem){
            arrow.m_36781_(NetheriteCrossbowItem.getDamage());
        }
    }
}
