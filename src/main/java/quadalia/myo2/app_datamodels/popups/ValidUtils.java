/*
 * Provides static checks for whether a version window or a date window holds right now; both treat
 * a missing bound as open.
 */
package quadalia.myo2.app_datamodels.popups;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Date;

public class ValidUtils {
    private ValidUtils() {
    }

    /**
     * Both bounds are inclusive and are checked against the fixed "1.8.1". For example, a min of
     * "1.8" pads to 1.8.* and compares as equal, so it passes.
     */
    public static boolean appVersionMatches(@Nullable String minVersion, @Nullable String maxVersion) {
        return compareVersions("1.8.1", minVersion) >= 0 && compareVersions("1.8.1", maxVersion) <= 0;
    }

    // < 0 : this one is smaller than other
    // == 0 : they are equal
    // > 0 : this one is bigger than other
    public static int compareVersions(@Nullable String version, @Nullable String other) {
        // Null, empty or identical inputs compare as equal, which is what lets a missing bound
        // pass.
        if (version == null || version.isEmpty() || other == null || other.isEmpty() || version.equals(other)) {
            return 0;
        }
        String[] thisParts = version.split("\\.");
        String[] thatParts = other.split("\\.");
        // Pads each version to three parts, and empty or padded parts become "*". A "*" on either
        // side ends the comparison as equal, e.g. "1.8.1" against "1.*" returns 0.
        if (thisParts.length < 3) {
            thisParts = Arrays.copyOf(thisParts, 3);
        }
        if (thatParts.length < 3) {
            thatParts = Arrays.copyOf(thatParts, 3);
        }
        for (int i = 0; i < 3; i++) {
            thisParts[i] = thisParts[i] == null || thisParts[i].isEmpty() ? "*" : thisParts[i];
            thatParts[i] = thatParts[i] == null || thatParts[i].isEmpty() ? "*" : thatParts[i];
            if (!thisParts[i].equals(thatParts[i])) {
                if (thisParts[i].equals("*") || thatParts[i].equals("*")) {
                    return 0;
                }
                try {
                    // Numeric parts compare as numbers, so "1.8.1" is below "1.10.0" because 8 <
                    // 10; a non-numeric part falls back to string order.
                    return Integer.valueOf(thisParts[i]).compareTo(Integer.valueOf(thatParts[i]));
                } catch (NumberFormatException nfe) {
                    return thisParts[i].compareTo(thatParts[i]);
                }
            }
        }
        return 0;
    }

    public static boolean dateMatches(@Nullable Date validFrom, @Nullable Date validTo) {
        Date now = new Date();
        // Both ends are exclusive, and with neither date set any time matches.
        if (validFrom != null && validTo != null) {
            return now.after(validFrom) && now.before(validTo);
        } else if (validFrom != null) {
            return now.after(validFrom);
        } else if (validTo != null) {
            return now.before(validTo);
        }
        return true;
    }
}
