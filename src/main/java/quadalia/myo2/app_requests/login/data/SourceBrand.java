/*
 * Maps a brand string to a SourceBrand constant, with UNKNOWN as the fallback.
 */
package quadalia.myo2.app_requests.login.data;

import quadalia.myo2.utils.StringUtils;

public enum SourceBrand {

    o2("o2"),
    BASE("BASE"),
    EPLUS("EPLUS"),
    BLAU("BLAU"),
    SIMYO("SIMYO"),
    UNKNOWN("UNKNOWN");

    private String value;

    SourceBrand( String value) {
        this.value = value;
    }

    /**
     * Uppercases the input and returns the first constant whose stored value equals it exactly.
     * For example, "simyo" becomes "SIMYO" and returns SIMYO. Input that StringUtils.isNotEmpty
     * rejects, or input with no match, gives UNKNOWN.
     */
    public static SourceBrand fromValue(String source) {
        if(StringUtils.isNotEmpty(source)) {
            String sourceBrand = source.toUpperCase();
            for( SourceBrand loginSourceBrand : values()) {
                if(loginSourceBrand.value != null && loginSourceBrand.value.equals(sourceBrand)) {
                    return loginSourceBrand;
                }
            }
        }
        return UNKNOWN;
    }
}
