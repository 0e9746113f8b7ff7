/*
 * Maps replacement reason codes to fixed German display names. parse matches a code against the
 * constant names and falls back to UNKNOWN. Both the name lookup and the known-reason check build
 * on parse.
 */
package quadalia.myo2.order.prepaid.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public enum ReplacementReasonType {

    UNKNOWN(""), DEFECT("SIM-Karte defekt"), SIM_FORMAT_CHANGE("Anderes SIM-Format benötigt"),
    LOSS("SIM-Karte verloren"), THEFT("SIM-Karte gestohlen");

    private final String frontEndName;

    ReplacementReasonType(String frontEndName) {
        this.frontEndName = frontEndName;
    }

    @NonNull
    public static String getFrontendNameFor(@Nullable String reason) {
        return parse(reason).frontEndName;
    }

    @NonNull
    public static ReplacementReasonType parse(@Nullable String reasonCode) {
        for (ReplacementReasonType value : ReplacementReasonType.values()) {
            // Exact, case-sensitive match on the constant name: "LOSS" gives LOSS, while "loss",
            // null or any other string falls through to UNKNOWN.
            if (value.name().equals(reasonCode)) {
                return value;
            }
        }

        return UNKNOWN;
    }

    @SuppressWarnings("WeakerAccess")
    public static boolean isKnownReplacementReason(@Nullable String reasonCode) {
        return isKnownReplacementReason(parse(reasonCode));
    }
    @SuppressWarnings("WeakerAccess")
    public static boolean isKnownReplacementReason(@Nullable ReplacementReasonType reasonCode) {
        // True for every constant except UNKNOWN. Null yields false because each equals call
        // receives null.
        return DEFECT.equals(reasonCode)
                || SIM_FORMAT_CHANGE.equals(reasonCode)
                || LOSS.equals(reasonCode)
                || THEFT.equals(reasonCode);
    }
}
