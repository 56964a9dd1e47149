package architectury_inject_better_crossbows_common_27095bf121dc4e9e8db360782d0a17b2_d2bfc4063d98174e05e0efe71b4d9cefa39db9345d9bbdda03497c01cb33eaa1Better_crossbowscommon100devjar;

/**
 * Helper class that contains auto-generated methods, DO NOT modify anything here!
 */
public final class PlatformMethods {
    /**
     * Get the current target's identifier
     *
     * @return target's identifier
     */
    public static String getCurrentTarget() {
        // This injected copy always reports "forge", whatever loader it actually runs on.
        return "forge";
    }
}
