package quadalia.myo2.banner.more_o2.model;

import androidx.annotation.NonNull;

import quadalia.myo2.utils.StringUtils;

/**
 * Different raw values defining the action to perform on a
 * BannerMo2 tap.
 */
public enum BannerMo2ActionType {

    /**
     * Unknown, default for invalid values
     */
    UNKNOWN(""),
    WEB("web"),
    APP("app"),
    EXTERNALWEB("externalweb");

    private String value;

    BannerMo2ActionType(String value) {
        this.value = value;
    }

    /**
     * Matching is exact and case-sensitive, so "Web" yields UNKNOWN. Empty input and unmatched
     * values both give UNKNOWN, never null.
     */
    @NonNull
    public static BannerMo2ActionType fromValue(String value) {
        if (StringUtils.isNotEmpty(value)) {
            for (BannerMo2ActionType t : BannerMo2ActionType.values()) {
                if (t.value.equals(value)) {
                    return t;
                }
            }
        }

        return UNKNOWN;
    }
}
