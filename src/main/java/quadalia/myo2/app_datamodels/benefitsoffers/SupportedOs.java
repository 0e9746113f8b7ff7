/*
 * Operating systems an offer can target, each with its lowercase wire value. fromValue compares
 * exactly and case-sensitively, so "Android" gives UNKNOWN unless it is lowercased first; null or
 * empty input also returns UNKNOWN.
 */
package quadalia.myo2.app_datamodels.benefitsoffers;

import quadalia.myo2.utils.StringUtils;

public enum SupportedOs {
    UNKNOWN(""),
    ANDROID("android"),
    IOS("ios"),
    WINDOWS("windows"),;

    private String value;

    SupportedOs(String value) {
        this.value = value;
    }

    public static SupportedOs fromValue(String value) {
        if (StringUtils.isNotEmpty(value)) {
            for (SupportedOs supportedOs : SupportedOs.values()) {
                if (supportedOs.value.equals(value)) {
                    return supportedOs;
                }
            }
        }
        return UNKNOWN;
    }
}
