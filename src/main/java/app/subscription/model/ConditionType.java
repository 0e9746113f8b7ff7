/*
 * Maps condition type tags to their JSON strings; fromValue matches case-insensitively and
 * toString returns the JSON string.
 */
package app.subscription.model;

import quadalia.myo2.utils.StringUtils;

public enum ConditionType {
    UNKNOWN(""),
    TEXT("text"),
    ARRAY("array"),
    KEYVALUE("keyValue"),
    ZONES("zones");

    private String value;

    ConditionType(String value) {
        this.value = value;
    }

    /**
     * Null or empty input returns UNKNOWN directly, so UNKNOWN's "" is never matched by the loop.
     */
    public static ConditionType fromValue(String value) {
        if (StringUtils.isNotEmpty(value)) {
            for (ConditionType b : ConditionType.values()) {
                if (b.value.equalsIgnoreCase(value)) {
                    return b;
                }
            }
        }
        return UNKNOWN;
    }

    @Override
    public String toString() {
        return value;
    }
}
