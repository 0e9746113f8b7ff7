/*
 * Holds fixed durations in milliseconds, many of them paired by the comments as cache keep and
 * refresh times. They are computed once by a nested helper that converts minutes, hours, days or
 * seconds by multiplying. Days go through hours and hours through minutes, so each of those
 * conversions ends in the same factor of 60,000 per minute. The values are longs because thirty
 * days, 2,592,000,000 ms, is beyond the int range. All fields are set during class initialization,
 * in declaration order, and never change afterwards.
 */
package analytics2;

/**
 * Declared abstract with only static members, so it serves as a holder and cannot be instantiated
 * directly.
 */
public abstract class DurationConstants {

    public abstract static class DurationUnits {

        /**
         * Multiplies by 60 and then by 1000 in long arithmetic, so 30 minutes gives 1,800,000.
         * There is no range check: negative input yields a negative duration, and inputs above
         * about 153 trillion minutes wrap around silently.
         */
        public static long minutesToMillis(long minutes) {
            return minutes * 60 * 1000;
        }

        /**
         * Converts hours to minutes first and then reuses the minutes conversion, so 2 hours
         * becomes 120 minutes and then 7,200,000 ms.
         */
        public static long hoursToMillis(long hours) {
            return minutesToMillis(hours * 60);
        }

        /**
         * Converts days to hours and then follows the chain down: 1 day is 24 hours, then 1,440
         * minutes, then 86,400,000 ms, and 30 days is 2,592,000,000 ms.
         */
        public static long daysToMillis(long days) {
            return hoursToMillis(days * 24);
        }

        /**
         * Multiplies by 1000 directly instead of going through the minutes chain, so 10 seconds
         * gives 10,000 ms.
         */
        public static long secondsToMillis(long seconds) {
            return seconds * 1000;
        }
    }

    /**
     * Each field below is a static final set by a method call, so it is not a compile-time
     * constant. Its value is read from this class at run time instead of being copied into
     * callers. Many fields hold the same value under different names; these three are each
     * 7,200,000 ms, and changing one leaves the others as they are.
     */
    public static final long hours2_a = DurationUnits.hoursToMillis(2);
    public static final long hours2_b = DurationUnits.hoursToMillis(2);
    public static final long hours2_c = DurationUnits.hoursToMillis(2);
    public static final long days1_d = DurationUnits.daysToMillis(1);
    public static final long days1_e = DurationUnits.daysToMillis(1);
    public static final long days1_f = DurationUnits.daysToMillis(1);
    public static final long days1_g = DurationUnits.daysToMillis(1);
    /**
     * Thirty days, 2,592,000,000 ms, is the largest value in this class.
     */
    public static final long days30_h = DurationUnits.daysToMillis(30);
    public static final long days1_i = DurationUnits.daysToMillis(1);
    public static final long days30_j = DurationUnits.daysToMillis(30);
    public static final long days1_k = DurationUnits.daysToMillis(1);
    public static final long days30_l = DurationUnits.daysToMillis(30);
    public static final long days1_m = DurationUnits.daysToMillis(1);
    public static final long days30_n = DurationUnits.daysToMillis(30);
    public static final long days1_o = DurationUnits.daysToMillis(1);
    public static final long days30_p = DurationUnits.daysToMillis(30);
    /**
     * Thirty minutes is 1,800,000 ms.
     */
    public static final long minutes30_q = DurationUnits.minutesToMillis(30);
    /**
     * Ten seconds is 10,000 ms; this is the only field built from the seconds conversion.
     */
    public static final long seconds10_r = DurationUnits.secondsToMillis(10);
    public static final long days1_s = DurationUnits.daysToMillis(1);
    public static final long minutes30_t = DurationUnits.minutesToMillis(30);
    /**
     * Four hours is 14,400,000 ms.
     */
    public static final long hours4_u = DurationUnits.hoursToMillis(4);
    public static final long minutes30_v = DurationUnits.minutesToMillis(30);
    public static final long days1_w = DurationUnits.daysToMillis(1);
    public static final long minutes30_x = DurationUnits.minutesToMillis(30);
    public static final long days1_y = DurationUnits.daysToMillis(1);
    public static final long days1_z = DurationUnits.daysToMillis(1);
    public static final long days30_A = DurationUnits.daysToMillis(30);
    public static final long days1_B = DurationUnits.daysToMillis(1);
    public static final long days30_C = DurationUnits.daysToMillis(30);
    public static final long days1_D = DurationUnits.daysToMillis(1);
    public static final long days30_E = DurationUnits.daysToMillis(30);
    /**
     * One hour is 3,600,000 ms, and the five days on the next line are 432,000,000 ms.
     */
    public static final long hours1_F = DurationUnits.hoursToMillis(1);
    public static final long days5_G = DurationUnits.daysToMillis(5);
    /**
     * Five minutes is 300,000 ms.
     */
    public static final long minutes5_H = DurationUnits.minutesToMillis(5);
    public static final long days1_I = DurationUnits.daysToMillis(1);
    public static final long minutes5_J = DurationUnits.minutesToMillis(5);
    public static final long hours1_K = DurationUnits.hoursToMillis(1);
    public static final long hours1_L = DurationUnits.hoursToMillis(1);
    public static final long days1_M = DurationUnits.daysToMillis(1);
    public static final long hours1_N = DurationUnits.hoursToMillis(1);
    public static final long minutes30_O = DurationUnits.minutesToMillis(30);
    public static final long days1_P = DurationUnits.daysToMillis(1);
    public static final long minutes30_Q = DurationUnits.minutesToMillis(30);
    public static final long days1_R = DurationUnits.daysToMillis(1);
    public static final long minutes5_S = DurationUnits.minutesToMillis(5);
    public static final long hours1_T = DurationUnits.hoursToMillis(1);
    public static final long hours2_U = DurationUnits.hoursToMillis(2);
    public static final long days1_V = DurationUnits.daysToMillis(1);
    public static final long hours2_W = DurationUnits.hoursToMillis(2);
    public static final long days1_X = DurationUnits.daysToMillis(1);
    public static final long days30_Y = DurationUnits.daysToMillis(30);
    public static final long days1_Z = DurationUnits.daysToMillis(1);
    public static final long days30_a0 = DurationUnits.daysToMillis(30);
    public static final long days1_b0 = DurationUnits.daysToMillis(1);
    public static final long days30_c0 = DurationUnits.daysToMillis(30);
    public static final long days1_d0 = DurationUnits.daysToMillis(1);
    public static final long days30_e0 = DurationUnits.daysToMillis(30);
    public static final long days1_f0 = DurationUnits.daysToMillis(1);
    public static final long days30_g0 = DurationUnits.daysToMillis(30);
    public static final long days1_h0 = DurationUnits.daysToMillis(1);
    public static final long days30_i0 = DurationUnits.daysToMillis(30);
    public static final long days1_j0 = DurationUnits.daysToMillis(1);
    public static final long days30_k0 = DurationUnits.daysToMillis(30);
    public static final long days1_l0 = DurationUnits.daysToMillis(1);
    public static final long days30_m0 = DurationUnits.daysToMillis(30);
    public static final long days1_n0 = DurationUnits.daysToMillis(1);
    public static final long days30_o0 = DurationUnits.daysToMillis(30);
    public static final long days1_p0 = DurationUnits.daysToMillis(1);
    public static final long days30_q0 = DurationUnits.daysToMillis(30);
    public static final long days1_r0 = DurationUnits.daysToMillis(1);
    public static final long days30_s0 = DurationUnits.daysToMillis(30);
    /**
     * Six hours is 21,600,000 ms.
     */
    public static final long hours6_t0 = DurationUnits.hoursToMillis(6);
    public static final long hours6_u0 = DurationUnits.hoursToMillis(6);
    public static final long hours6_v0 = DurationUnits.hoursToMillis(6);
    public static final long hours6_w0 = DurationUnits.hoursToMillis(6);
    public static final long days1_x0 = DurationUnits.daysToMillis(1);
    public static final long hours4_y0 = DurationUnits.hoursToMillis(4);
    public static final long days1_z0 = DurationUnits.daysToMillis(1);
    public static final long days1_A0 = DurationUnits.daysToMillis(1);
    public static final long hours6_B0 = DurationUnits.hoursToMillis(6);
    public static final long hours6_C0 = DurationUnits.hoursToMillis(6);
    /**
     * Ten minutes is 600,000 ms, and twenty minutes is 1,200,000 ms.
     */
    public static final long minutes10_D0 = DurationUnits.minutesToMillis(10);
    public static final long minutes20_E0 = DurationUnits.minutesToMillis(20);
    public static final long minutes10_F0 = DurationUnits.minutesToMillis(10);
    public static final long minutes20_G0 = DurationUnits.minutesToMillis(20);
    public static final long hours6_H0 = DurationUnits.hoursToMillis(6);
    public static final long hours6_I0 = DurationUnits.hoursToMillis(6);
    /**
     * The proof verification lists (young people, SOHO) change rarely: kept 30 days, refreshed
     * after 1 day.
     */
    public static final long youngPeopleVerificationCacheTime = DurationUnits.daysToMillis(30);
    /**
     * Paired with the 2,592,000,000 ms value above, this 86,400,000 ms value is one thirtieth of
     * the keep time.
     */
    public static final long youngPeopleVerificationRefreshTime = DurationUnits.daysToMillis(1);
    public static final long sohoVerificationCacheTime = DurationUnits.daysToMillis(30);
    public static final long sohoVerificationRefreshTime = DurationUnits.daysToMillis(1);
    /**
     * The login account (per login name): kept 1 day, refreshed after 30 minutes.
     */
    public static final long LOGIN_ACCOUNT_LONG = DurationUnits.daysToMillis(1);
    /**
     * The 1,800,000 ms here fits 48 times into the 86,400,000 ms keep time above.
     */
    public static final long LOGIN_ACCOUNT_SHORT = DurationUnits.minutesToMillis(30);
    /**
     * Plain durations for reads without an entry of their own.
     */
    public static final long days30 = DurationUnits.daysToMillis(30);
    /**
     * One day is 86,400,000 ms, and the two hours on the next line are 7,200,000 ms.
     */
    public static final long days1 = DurationUnits.daysToMillis(1);
    public static final long hours2 = DurationUnits.hoursToMillis(2);
    /**
     * The shared persistent cache, passed as setCacheTimes(CACHE_TIME, CACHE_MAX_AGE): kept at most
     * 30 days (CacheParams maxAge), fresh for 1 day (CacheParams freshAge).
     */
    public static final long CACHE_TIME = DurationUnits.daysToMillis(30);
    /**
     * Despite its name, this field holds the shorter 1-day value of 86,400,000 ms, while
     * CACHE_TIME holds the 30-day value.
     */
    public static final long CACHE_MAX_AGE = DurationUnits.daysToMillis(1);
    /**
     * The red-dot notification cache: soft and hard expiry, 1 day each.
     */
    public static final long days1Soft = DurationUnits.daysToMillis(1);
    public static final long days1Hard = DurationUnits.daysToMillis(1);
    /**
     * This is the same 30-day and 1-day pair as the verification lists: 2,592,000,000 ms and
     * 86,400,000 ms.
     */
    public static final long PENDING_SIM_EXPIRY = DurationUnits.daysToMillis(30);
    public static final long PENDING_SIM_REFRESH = DurationUnits.daysToMillis(1);
}
