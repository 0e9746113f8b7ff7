/*
 * Maps short backend codes to debt types: fromValue scans every constant and compares its code
 * ignoring case, so "fr" gives FRAUD and "IS" gives COLLECTION. Null, empty or unmatched input
 * gives UNKNOWN.
 */
package billing;

import androidx.annotation.NonNull;

import quadalia.myo2.utils.StringUtils;

/**
 * An enum describing all the possible debt types.
 */
public enum DebtType {
    UNKNOWN("UNKNOWN"),
    FRAUD("FR"),
    COLLECTION("IS"),;

    private final String value;

    DebtType(final String value) {
        this.value = value;
    }

    @NonNull
    public static DebtType fromValue(final String value) {
        if (StringUtils.isNotEmpty(value)) {
            for (final DebtType debtType : DebtType.values()) {
                if (debtType.value.equalsIgnoreCase(value)) {
                    return debtType;
                }
            }
        }
        return UNKNOWN;
    }

    public String getValue() {
        return value;
    }
}
