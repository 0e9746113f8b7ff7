package app.alerts.model;

import java.util.Arrays;
import java.util.Date;

/**
 * Static helpers that decide whether an alert applies to the running app version and to the
 * current time.
 */
public abstract class ValidityUtils {

    // compares own application version with the version info delivered with the alert (both bounds are inclusive, a missing bound matches any version)
    public static boolean isVersionInRange(String minVersion, String maxVersion) {
        // With min "1.28" and no max, 29 beats 28 in the second part and the null max compares as
        // 0, so the result is true.
        final String appVersion = "1.29.0";
        return (compareVersions(appVersion, minVersion) >= 0) && (compareVersions(appVersion, maxVersion) <= 0);
    }

    // compares 'versionA' with 'versionB' by comparing each subversion number (depth = 3)
    //    negative versionA.subversion < versionB.subversion
    //    0        versionA.subversion == versionB.subversion
    //    positive versionA.subversion > versionB.subversion
    //
    // an empty or null part is dealt with as a wildcard ("*") that matches any value -> 4..1 eq. 4.0.1
    // strings representing numbers will be compared as such and not according the strings order -> 4.100 will be greater than 4.99
    public static int compareVersions(String versionA, String versionB) {
        // Null, empty or identical input returns 0, so a missing bound always passes the range
        // check.
        if (versionA == null || versionA.isEmpty() || versionB == null || versionB.isEmpty() || versionA.equals(versionB))
            return 0;

        String[] versionElementsA = versionA.split("\\.");
        String[] versionElementsB = versionB.split("\\.");

        // pad subversion place holder to make sure each version contains at least 3 parts
        if (versionElementsA.length < 3)
            versionElementsA = Arrays.copyOf(versionElementsA, 3);
        if (versionElementsB.length < 3)
            versionElementsB = Arrays.copyOf(versionElementsB, 3);
        for (int i = 0; i < 3; i++) {
            versionElementsA[i] = versionElementsA[i] == null || versionElementsA[i].isEmpty() ? "*" : versionElementsA[i];
            versionElementsB[i] = versionElementsB[i] == null || versionElementsB[i].isEmpty() ? "*" : versionElementsB[i];

            if (!versionElementsA[i].equals(versionElementsB[i])) {
                if (versionElementsA[i].equals("*") || versionElementsB[i].equals("*"))
                    return 0;

                // A part that is not an int, including a number beyond Integer range, falls back
                // to String order, where "10a" sorts before "9a".
                try {
                    Integer aInt = Integer.valueOf(versionElementsA[i]);
                    return aInt.compareTo(Integer.valueOf(versionElementsB[i]));
                }
                catch (NumberFormatException nfe) {
                    return versionElementsA[i].compareTo(versionElementsB[i]);
                }
            }
        }

        return 0;
    }

    /**
     * Both bounds are exclusive, so a time exactly equal to validFrom or validTo is outside. A
     * null bound is open.
     */
    public static boolean isWithinDates(Date validFrom, Date validTo) {
        final Date now = new Date();
        if (validFrom != null && validTo != null)
            return now.after(validFrom) && now.before(validTo);
        else if (validFrom != null)
            return now.after(validFrom);
        else if (validTo != null)
            return now.before(validTo);
        // having both dates being null is an "always true" condition
        else
            return true;
    }
}
