// Stand-in for Architectury API 9 (see README): only what the mod uses.
package dev.architectury.platform;

import architectury_inject_better_crossbows_common_27095bf121dc4e9e8db360782d0a17b2_d2bfc4063d98174e05e0efe71b4d9cefa39db9345d9bbdda03497c01cb33eaa1Better_crossbowscommon100devjar.PlatformMethods;

/**
 * Tells which loader runs the game.
 */
public final class Platform {
    /**
     * Returns whether Forge runs the game, as the mod's generated PlatformMethods reports.
     */
    public static boolean isForge() {
        return "forge".equals(PlatformMethods.getCurrentTarget());
    }
}
