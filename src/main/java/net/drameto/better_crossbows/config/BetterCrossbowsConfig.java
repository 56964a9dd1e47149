package net.drameto.better_crossbows.config;

import dev.architectury.platform.Platform;

/**
 * Reads per-crossbow settings from whichever loader's config class is present. Every getter looks
 * the value up again on each call, and nothing is cached.
 */
public class BetterCrossbowsConfig {
    /**
     * Parses a damage range string in the format "min-max" (e.g., "5-10")
     *
     * @param damageStr The damage range string to parse
     * @return int array with [min, max] damage, or default values if parsing fails
     */
    public static int[] parseDamageRange(String damageStr) {
        // split drops trailing empty pieces, so "5-10-" still gives two parts. A leading minus as
        // in "-5-10" gives three parts and falls through to the default.
        String[] parts = damageStr.split("-");
        // Exactly one dash is required. "7" or "5-10-15" go straight to the fallback.
        if (parts.length == 2) {
            try {
                int min = Integer.parseInt(parts[0].trim());
                int max = Integer.parseInt(parts[1].trim());
                return new int[] {min, max};
            } catch (NumberFormatException e) {
                // A malformed number gets 6-11 for every crossbow type, not the per-type fallback
                // the getters use.
                return new int[] {6, 11};
            }
        }
        // A null string is not handled here and throws. The getters catch that and return their
        // own default.
        return new int[] {6, 11};
    }

    /**
     * Gets the copper crossbow damage range from config
     * Works on both Forge and Fabric
     *
     * @return int array with [min, max] damage
     */
    public static int[] getCopperDamageRange() {
        // Any platform other than Forge takes the Fabric branch.
        if (Platform.isForge()) {
            // Forge config
            try {
                // Loaded by name so this common class has no compile-time link to the Forge config
                // class. The class and field names must match that class exactly.
                Class<?> configClass = Class.forName(
                    "net.drameto.better_crossbows.forge.config.BetterCrossbowsConfigForge"
                );
                // CONFIG is read as a static field. Each entry on it is then read as an instance
                // field and unwrapped through its public get() method.
                Object config = configClass.getField("CONFIG").get(null);
                Object copperDamage = config.getClass().getField("copperDamage").get(config);
                String damageStr = (String) copperDamage.getClass().getMethod("get").invoke(copperDamage);
                return parseDamageRange(damageStr);
            } catch (Exception e) {
                // Any failure lands here: missing class, renamed field, a non-String value, a
                // null, or a parse error. Each type uses its own range.
                return new int[] {5, 10}; // Default fallback
            }
        } else {
            // Fabric config
            try {
                Class<?> configClass = Class.forName(
                    "net.drameto.better_crossbows.fabric.config.BetterCrossbowsConfigFabric"
                );
                // The Fabric side is expected to hold the range as a plain static String.
                String damageStr = (String) configClass.getField("copperDamage").get(null);
                return parseDamageRange(damageStr);
            } catch (Exception e) {
                return new int[] {5, 10}; // Default fallback
            }
        }
    }

    /**
     * Gets the copper crossbow charging speed multiplier from config
     * Works on both Forge and Fabric
     *
     * @return float multiplier
     */
    public static float getCopperSpeed() {
        // Same lookup as the damage getters, but no parsing. The value only has to be a Number.
        if (Platform.isForge()) {
            // Forge config
            try {
                Class<?> configClass = Class.forName(
                    "net.drameto.better_crossbows.forge.config.BetterCrossbowsConfigForge"
                );
                Object config = configClass.getField("CONFIG").get(null);
                Object copperSpeed = config.getClass().getField("copperSpeed").get(config);
                // Going through Number lets the stored value be a Double, Float or Integer.
                return ((Number) copperSpeed.getClass().getMethod("get").invoke(copperSpeed)).floatValue();
            } catch (Exception e) {
                return 1.2f; // Default fallback
            }
        } else {
            // Fabric config
            try {
                Class<?> configClass = Class.forName(
                    "net.drameto.better_crossbows.fabric.config.BetterCrossbowsConfigFabric"
                );
                return ((Number) configClass.getField("copperSpeed").get(null)).floatValue();
            } catch (Exception e) {
                return 1.2f; // Default fallback
            }
        }
    }

    /**
     * Gets the golden crossbow damage range from config
     * Works on both Forge and Fabric
     *
     * @return int array with [min, max] damage
     */
    public static int[] getGoldenDamageRange() {
        // The golden, diamond and netherite getters below repeat the copper pattern. Only the
        // field names and fallback values differ.
        if (Platform.isForge()) {
            // Forge config
            try {
                Class<?> configClass = Class.forName(
                    "net.drameto.better_crossbows.forge.config.BetterCrossbowsConfigForge"
                );
                Object config = configClass.getField("CONFIG").get(null);
                Object goldenDamage = config.getClass().getField("goldenDamage").get(config);
                String damageStr = (String) goldenDamage.getClass().getMethod("get").invoke(goldenDamage);
                return parseDamageRange(damageStr);
            } catch (Exception e) {
                return new int[] {4, 9}; // Default fallback
            }
        } else {
            // Fabric config
            try {
                Class<?> configClass = Class.forName(
                    "net.drameto.better_crossbows.fabric.config.BetterCrossbowsConfigFabric"
                );
                String damageStr = (String) configClass.getField("goldenDamage").get(null);
                return parseDamageRange(damageStr);
            } catch (Exception e) {
                return new int[] {4, 9}; // Default fallback
            }
        }
    }

    /**
     * Gets the golden crossbow charging speed multiplier from config
     * Works on both Forge and Fabric
     *
     * @return float multiplier
     */
    public static float getGoldenSpeed() {
        if (Platform.isForge()) {
            // Forge config
            try {
                Class<?> configClass = Class.forName(
                    "net.drameto.better_crossbows.forge.config.BetterCrossbowsConfigForge"
                );
                Object config = configClass.getField("CONFIG").get(null);
                Object goldenSpeed = config.getClass().getField("goldenSpeed").get(config);
                return ((Number) goldenSpeed.getClass().getMethod("get").invoke(goldenSpeed)).floatValue();
            } catch (Exception e) {
                return 0.6f; // Default fallback
            }
        } else {
            // Fabric config
            try {
                Class<?> configClass = Class.forName(
                    "net.drameto.better_crossbows.fabric.config.BetterCrossbowsConfigFabric"
                );
                return ((Number) configClass.getField("goldenSpeed").get(null)).floatValue();
            } catch (Exception e) {
                return 0.6f; // Default fallback
            }
        }
    }

    /**
     * Gets the diamond crossbow damage range from config
     * Works on both Forge and Fabric
     *
     * @return int array with [min, max] damage
     */
    public static int[] getDiamondDamageRange() {
        if (Platform.isForge()) {
            // Forge config
            try {
                Class<?> configClass = Class.forName(
                    "net.drameto.better_crossbows.forge.config.BetterCrossbowsConfigForge"
                );
                Object config = configClass.getField("CONFIG").get(null);
                Object diamondDamage = config.getClass().getField("diamondDamage").get(config);
                String damageStr = (String) diamondDamage.getClass().getMethod("get").invoke(diamondDamage);
                return parseDamageRange(damageStr);
            } catch (Exception e) {
                return new int[] {10, 15}; // Default fallback
            }
        } else {
            // Fabric config
            try {
                Class<?> configClass = Class.forName(
                    "net.drameto.better_crossbows.fabric.config.BetterCrossbowsConfigFabric"
                );
                String damageStr = (String) configClass.getField("diamondDamage").get(null);
                return parseDamageRange(damageStr);
            } catch (Exception e) {
                return new int[] {10, 15}; // Default fallback
            }
        }
    }

    /**
     * Gets the diamond crossbow charging speed multiplier from config
     * Works on both Forge and Fabric
     *
     * @return float multiplier
     */
    public static float getDiamondSpeed() {
        if (Platform.isForge()) {
            // Forge config
            try {
                Class<?> configClass = Class.forName(
                    "net.drameto.better_crossbows.forge.config.BetterCrossbowsConfigForge"
                );
                Object config = configClass.getField("CONFIG").get(null);
                Object diamondSpeed = config.getClass().getField("diamondSpeed").get(config);
                return ((Number) diamondSpeed.getClass().getMethod("get").invoke(diamondSpeed)).floatValue();
            } catch (Exception e) {
                return 0.5f; // Default fallback
            }
        } else {
            // Fabric config
            try {
                Class<?> configClass = Class.forName(
                    "net.drameto.better_crossbows.fabric.config.BetterCrossbowsConfigFabric"
                );
                return ((Number) configClass.getField("diamondSpeed").get(null)).floatValue();
            } catch (Exception e) {
                return 0.5f; // Default fallback
            }
        }
    }

    /**
     * Gets the netherite crossbow damage range from config
     * Works on both Forge and Fabric
     *
     * @return int array with [min, max] damage
     */
    public static int[] getNetheriteDamageRange() {
        if (Platform.isForge()) {
            // Forge config
            try {
                Class<?> configClass = Class.forName(
                    "net.drameto.better_crossbows.forge.config.BetterCrossbowsConfigForge"
                );
                Object config = configClass.getField("CONFIG").get(null);
                Object netheriteDamage = config.getClass().getField("netheriteDamage").get(config);
                String damageStr = (String) netheriteDamage.getClass().getMethod("get").invoke(netheriteDamage);
                return parseDamageRange(damageStr);
            } catch (Exception e) {
                return new int[] {12, 17}; // Default fallback
            }
        } else {
            // Fabric config
            try {
                Class<?> configClass = Class.forName(
                    "net.drameto.better_crossbows.fabric.config.BetterCrossbowsConfigFabric"
                );
                String damageStr = (String) configClass.getField("netheriteDamage").get(null);
                return parseDamageRange(damageStr);
            } catch (Exception e) {
                return new int[] {12, 17}; // Default fallback
            }
        }
    }

    /**
     * Gets the netherite crossbow charging speed multiplier from config
     * Works on both Forge and Fabric
     *
     * @return float multiplier
     */
    public static float getNetheriteSpeed() {
        if (Platform.isForge()) {
            // Forge config
            try {
                Class<?> configClass = Class.forName(
                    "net.drameto.better_crossbows.forge.config.BetterCrossbowsConfigForge"
                );
                Object config = configClass.getField("CONFIG").get(null);
                Object netheriteSpeed = config.getClass().getField("netheriteSpeed").get(config);
                return ((Number) netheriteSpeed.getClass().getMethod("get").invoke(netheriteSpeed)).floatValue();
            } catch (Exception e) {
                return 0.4f; // Default fallback
            }
        } else {
            // Fabric config
            try {
                Class<?> configClass = Class.forName(
                    "net.drameto.better_crossbows.fabric.config.BetterCrossbowsConfigFabric"
                );
                return ((Number) configClass.getField("netheriteSpeed").get(null)).floatValue();
            } catch (Exception e) {
                return 0.4f; // Default fallback
            }
        }
    }
}
