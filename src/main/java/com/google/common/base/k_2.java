/*
 * Supplies a four-significant-digit number formatter, a nanosecond clock reading and a shared j_2
 * instance that is created once when the class initializes.
 */
package com.google.common.base;

import java.util.Locale;
import java.util.logging.Logger;

public abstract class k_2 {
    public static final Logger a = Logger.getLogger(k_2.class.getName());
    public static final j_2 b = b();

    public static String a(double value) {
        // Locale.ROOT keeps '.' as the decimal separator whatever the device locale is; for
        // example, 3.14159 becomes "3.142".
        return String.format(Locale.ROOT, "%.4g", value);
    }

    public static j_2 b() {
        return new b_2();
    }

    public static long c() {
        return System.nanoTime();
    }

    public static final class b_2 implements j_2 {
        public b_2() {
        }
    }

}
