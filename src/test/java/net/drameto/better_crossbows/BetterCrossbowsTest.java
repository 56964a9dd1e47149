/*
 * Runs the mod end to end. Each Launcher.run call starts the game in a temporary directory,
 * executes text commands, and returns their output lines. The commands check items, the creative
 * tab, charge time, arrow damage, repairs, loot pools and the config file, which the first start
 * writes and later starts read. Damage is random within a range, so damage checks assert an
 * interval rather than one value.
 */
package net.drameto.better_crossbows;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.drameto.better_crossbows.config.BetterCrossbowsConfig;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Launcher;

/**
 * Each job of the mod, run through the stand-in launcher with the mixins applied.
 */
class BetterCrossbowsTest {
    /**
     * Namespace prefix of the mod's item ids, such as better_crossbows:copper_crossbow.
     */
    private static final String MOD = "better_crossbows:";

    /**
     * JUnit gives each test its own empty directory, so a config written or edited in one test
     * cannot reach another.
     */
    @TempDir
    Path game;

    /**
     * Each call is a separate start, which is why a config edit shows up only in a later call.
     */
    private List<String> run(String... commands) throws IOException {
        return Launcher.run(game, commands);
    }

    private Path config() {
        return game.resolve("config/better_crossbows.toml");
    }

    /**
     * Reads only the first output line, which must start with "damage: ", and parses the number
     * after that prefix.
     */
    private double damage(String command) throws IOException {
        String line = run(command).get(0);
        assertTrue(line.startsWith("damage: "), line);
        return Double.parseDouble(line.substring("damage: ".length()));
    }

    /**
     * The upper bound is exclusive and is passed as (max+1)/4. For example, copper's 5-10 is
     * checked as [1.25, 2.75).
     */
    private static void assertBetween(double min, double maxExclusive, double value) {
        assertTrue(value >= min && value < maxExclusive, value + " not in [" + min + ", " + maxExclusive + ")");
    }

    @Test
    void startWritesTheConfigWithItsDefaults() throws IOException {
        // Running with no commands just starts the game, and that start writes the config file.
        run();
        String file = Files.readString(config());
        // The damage ranges are searched with their quotes because they are stored as strings. The
        // speeds are searched as bare numbers.
        for (String value : List.of("\"5-10\"", "1.2", "\"4-9\"", "0.6", "\"10-15\"", "0.5", "\"12-17\"", "0.4")) {
            assertTrue(file.contains(value), value + " missing from\n" + file);
        }
    }

    @Test
    void registersTheFourCrossbows() throws IOException {
        // Only the first three output lines (name, durability, fire resistance) are compared. Only
        // netherite is fire resistant.
        assertEquals(List.of("name: Copper Crossbow", "durability: 285", "fire resistant: false"),
                run("item " + MOD + "copper_crossbow").subList(0, 3));
        assertEquals(List.of("name: Gold Crossbow", "durability: 200", "fire resistant: false"),
                run("item " + MOD + "gold_crossbow").subList(0, 3));
        assertEquals(List.of("name: Diamond Crossbow", "durability: 1000", "fire resistant: false"),
                run("item " + MOD + "diamond_crossbow").subList(0, 3));
        assertEquals(List.of("name: Netherite Crossbow", "durability: 1561", "fire resistant: true"),
                run("item " + MOD + "netherite_crossbow").subList(0, 3));
    }

    @Test
    void creativeTabListsTheCrossbowsInOrder() throws IOException {
        assertEquals(List.of("title: Better Crossbows", "icon: " + MOD + "copper_crossbow",
                "entries: " + MOD + "copper_crossbow " + MOD + "gold_crossbow " + MOD + "diamond_crossbow "
                        + MOD + "netherite_crossbow"), run("tab"));
    }

    /**
     * Expected values are 25 ticks times each multiplier: 1.2 gives 30, 0.6 gives 15, 0.4 gives
     * 10. The vanilla crossbow keeps 25.
     */
    @Test
    void chargeTimeIsTheVanillaOneTimesTheMultiplierTruncated() throws IOException {
        // 25 * 0.5 = 12.5 is truncated to 12.
        assertEquals(List.of("charge: 30 ticks", "charge: 15 ticks", "charge: 12 ticks", "charge: 10 ticks",
                "charge: 25 ticks"), run("charge " + MOD + "copper_crossbow", "charge " + MOD + "gold_crossbow",
                "charge " + MOD + "diamond_crossbow", "charge " + MOD + "netherite_crossbow", "charge minecraft:crossbow"));
    }

    @Test
    void crossbowArrowsDealTheirRangeOverFour() throws IOException {
        // Worked ranges: gold 4-9 gives [1.0, 2.5), diamond 10-15 gives [2.5, 4.0), and netherite
        // 12-17 gives [3.0, 4.5). A vanilla crossbow keeps the base damage of 2.0.
        assertBetween(1.25, 2.75, damage("shoot " + MOD + "copper_crossbow"));
        assertBetween(1.0, 2.5, damage("shoot " + MOD + "gold_crossbow"));
        assertBetween(2.5, 4.0, damage("shoot " + MOD + "diamond_crossbow"));
        assertBetween(3.0, 4.5, damage("shoot " + MOD + "netherite_crossbow"));
        assertEquals(2.0, damage("shoot minecraft:crossbow"));
    }

    @Test
    void heldCrossbowSetsArrowDamageMainHandFirst() throws IOException {
        // The arguments are the main-hand item, then the off-hand item, with "-" meaning an empty
        // hand. Here the diamond range applies, so the main hand wins over the gold crossbow.
        assertBetween(2.5, 4.0, damage("arrow " + MOD + "diamond_crossbow " + MOD + "gold_crossbow"));
        assertBetween(3.0, 4.5, damage("arrow - " + MOD + "netherite_crossbow"));
        // A vanilla crossbow in the main hand keeps 2.0 even though a netherite crossbow is in the
        // off hand.
        assertEquals(2.0, damage("arrow minecraft:crossbow " + MOD + "netherite_crossbow"));
        assertEquals(2.0, damage("arrow minecraft:crossbow -"));
        assertEquals(2.0, damage("arrow - -"));
    }

    @Test
    void itemsHaveTheirEnchantabilityTooltipRepairAndAnimation() throws IOException {
        assertEquals(List.of("enchantability: 14", "use animation: CROSSBOW", "tooltip: - Damage",
                "tooltip: - Durability", "tooltip: - 15% Faster", "tooltip: "),
                run("item " + MOD + "copper_crossbow").subList(3, 9));
        assertEquals("enchantability: 22", run("item " + MOD + "gold_crossbow").get(3));
        assertEquals("enchantability: 10", run("item " + MOD + "diamond_crossbow").get(3));
        assertEquals("enchantability: 15", run("item " + MOD + "netherite_crossbow").get(3));
        // Each crossbow is repaired by its own material only. Netherite with a diamond and the
        // vanilla crossbow with copper both give false.
        assertEquals(List.of("repairs: true", "repairs: true", "repairs: true", "repairs: true", "repairs: false",
                "repairs: false"), run("repair " + MOD + "copper_crossbow minecraft:copper_ingot",
                "repair " + MOD + "gold_crossbow minecraft:gold_ingot", "repair " + MOD + "diamond_crossbow minecraft:diamond",
                "repair " + MOD + "netherite_crossbow minecraft:netherite_ingot",
                "repair " + MOD + "netherite_crossbow minecraft:diamond", "repair minecraft:crossbow minecraft:copper_ingot"));
    }

    @Test
    void villageAndOutpostChestsGetACopperCrossbowPool() throws IOException {
        // The copper crossbow pool rolls 0 to 1 times, with weight 2 in the three village chests
        // and 4 in the outpost chest. The toolsmith chest gets no pool.
        String pool = "pool: rolls 0.0 to 1.0, " + MOD + "copper_crossbow weight ";
        assertEquals(List.of(pool + 2, pool + 2, pool + 2, pool + 4, "pools: none"),
                run("loot minecraft:chests/village/village_weaponsmith", "loot minecraft:chests/village/village_fletcher",
                        "loot minecraft:chests/village/village_armorer", "loot minecraft:chests/pillager_outpost",
                        "loot minecraft:chests/village/village_toolsmith"));
    }

    @Test
    void configEditTakesEffectAtTheNextStart() throws IOException {
        assertEquals(List.of("charge: 30 ticks"), run("charge " + MOD + "copper_crossbow"));
        // Worked example: speed 2.0 gives 25 × 2 = 50 ticks, and range 40-40 gives exactly 40/4 =
        // 10.0.
        Files.writeString(config(), Files.readString(config())
                .replace("speed = 1.2", "speed = 2.0").replace("\"5-10\"", "\"40-40\""));
        assertEquals(List.of("charge: 50 ticks"), run("charge " + MOD + "copper_crossbow"));
        assertBetween(10.0, 10.25, damage("shoot " + MOD + "copper_crossbow"));
    }

    @Test
    void badConfigValuesFallBack() throws IOException {
        Files.createDirectories(config().getParent());
        // Writes a file by hand before the first start, so the game reads these values instead of
        // writing its defaults.
        Files.writeString(config(), "[copper]\nspeed = \"fast\"\n[diamond]\ndamage = 7\n[netherite]\ndamage = \"x-17\"\n");
        // A wrong type gives the crossbow's own default; a malformed number gives 6-11 to every crossbow.
        assertEquals(List.of("charge: 30 ticks"), run("charge " + MOD + "copper_crossbow"));
        // Damage 7 is a number, not a string, so diamond falls back to its own 10-15, checked as
        // [2.5, 4.0).
        assertBetween(2.5, 4.0, damage("shoot " + MOD + "diamond_crossbow"));
        // "x-17" parses to the fallback 6-11, checked as [1.5, 3.0). Copper's "fast" speed above
        // falls back to 1.2, giving 30 ticks.
        assertBetween(1.5, 3.0, damage("shoot " + MOD + "netherite_crossbow"));
    }

    @Test
    void parseDamageRangeTakesExactlyOneDash() {
        // Spaces around the numbers and the dash are accepted.
        assertArrayEquals(new int[] {5, 10}, BetterCrossbowsConfig.parseDamageRange(" 5 - 10 "));
        // A non-number part, a missing dash and a second dash all give the fallback {6, 11}.
        assertArrayEquals(new int[] {6, 11}, BetterCrossbowsConfig.parseDamageRange("5-ten"));
        assertArrayEquals(new int[] {6, 11}, BetterCrossbowsConfig.parseDamageRange("7"));
        assertArrayEquals(new int[] {6, 11}, BetterCrossbowsConfig.parseDamageRange("5-10-15"));
    }
}
