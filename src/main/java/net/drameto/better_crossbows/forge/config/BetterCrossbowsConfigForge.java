/*
 * Declares the COMMON Forge config, with one table per crossbow tier (copper, golden, diamond,
 * netherite), each holding a damage-range string and a charge-speed multiplier. The private
 * constructor defines all eight values on the shared BUILDER while CONFIG is created, and only
 * afterwards is CONFIG_SPEC built from that builder.
 */
package net.drameto.better_crossbows.forge.config;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * The COMMON config file better_crossbows.toml. BetterCrossbowsConfig reads the fields below by
 * name through reflection, so they keep these names and stay public.
 */
public class BetterCrossbowsConfigForge {
    /**
     * Static fields initialise in textual order, so CONFIG has to define its values on this
     * builder before CONFIG_SPEC calls build(). Otherwise the spec would hold none of the tier
     * values.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    /**
     * The values of the config file.
     */
    public static final BetterCrossbowsConfigForge CONFIG = new BetterCrossbowsConfigForge(BUILDER);

    /**
     * The spec registered with Forge, which loads the file into the values.
     */
    public static final ForgeConfigSpec CONFIG_SPEC = BUILDER.build();

    public final ForgeConfigSpec.ConfigValue<String> copperDamage;
    public final ForgeConfigSpec.ConfigValue<Double> copperSpeed;
    public final ForgeConfigSpec.ConfigValue<String> goldenDamage;
    public final ForgeConfigSpec.ConfigValue<Double> goldenSpeed;
    public final ForgeConfigSpec.ConfigValue<String> diamondDamage;
    public final ForgeConfigSpec.ConfigValue<Double> diamondSpeed;
    public final ForgeConfigSpec.ConfigValue<String> netheriteDamage;
    public final ForgeConfigSpec.ConfigValue<Double> netheriteSpeed;

    /**
     * Each push opens a table named after the tier, and pop closes it, so every tier gets its own
     * damage and speed keys.
     */
    private BetterCrossbowsConfigForge(ForgeConfigSpec.Builder builder) {
        builder.push("copper");
        copperDamage = defineDamage(builder, "5-10");
        copperSpeed = defineSpeed(builder, 1.2);
        builder.pop().push("golden");
        goldenDamage = defineDamage(builder, "4-9");
        goldenSpeed = defineSpeed(builder, 0.6);
        builder.pop().push("diamond");
        diamondDamage = defineDamage(builder, "10-15");
        diamondSpeed = defineSpeed(builder, 0.5);
        builder.pop().push("netherite");
        netheriteDamage = defineDamage(builder, "12-17");
        netheriteSpeed = defineSpeed(builder, 0.4);
        builder.pop();
    }

    /**
     * The spec checks only the value's type. A non-string such as 7 is replaced by the tier's
     * default, while text like "x-17" is kept and left for parsing.
     */
    private static ForgeConfigSpec.ConfigValue<String> defineDamage(ForgeConfigSpec.Builder builder, String range) {
        return builder.comment("Arrow damage range \"min-max\": a shot deals a random whole amount from min to max, over 4")
                .define("damage", range);
    }

    /**
     * Worked example: copper's 1.2 times the vanilla 25 ticks gives 30 ticks.
     */
    private static ForgeConfigSpec.ConfigValue<Double> defineSpeed(ForgeConfigSpec.Builder builder, double speed) {
        return builder.comment("Charge time multiplier: below 1 charges faster than a vanilla crossbow")
                .define("speed", speed);
    }
}
