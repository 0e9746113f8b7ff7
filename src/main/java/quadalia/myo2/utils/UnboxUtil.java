package quadalia.myo2.utils;

/**
 * Unboxes values that may be null: null gives the type's default value (false, 0, "").
 */
public final class UnboxUtil {

    private UnboxUtil() {
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static double safeUnbox(Double boxed) {
        return boxed == null ? 0d : boxed;
    }

    public static String safeUnbox(String boxed) {
        return boxed == null ? "" : boxed;
    }
}
