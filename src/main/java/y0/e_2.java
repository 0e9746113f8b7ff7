package y0;

import z0.k_2;

public abstract class e_2 {

    /**
     * @param feature to be tested
     * @return true if feature can be used
     */
    public static boolean a(String feature) {
        // Delegates entirely to k_2.b; nothing is cached or checked here.
        return k_2.b(feature);
    }

}
